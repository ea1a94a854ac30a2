/*
 * Fades each bound item in by animating its alpha property from fromAlpha to 1; with the
 * one-argument constructor the start is 0, fully transparent.
 */
package app.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Animates items from the given alpha to fully opaque.
 */
public class FadeInAnimationAdapter extends BaseAnimationAdapter {
    public final float fromAlpha;

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter) {
        this(adapter, 0f);
    }

    public FadeInAnimationAdapter(RecyclerView.Adapter adapter, float fromAlpha) {
        super(adapter);
        this.fromAlpha = fromAlpha;
    }

    @Override
    public Animator[] createAnimators(View view) {
        // A new animator is built on every call, since the base adapter starts the returned
        // animators on each animated bind.
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1f)
        };
    }

}
