package app.animation;

import android.view.View;

/**
 * Helpers for views that adapters in this package animate.
 */
public final class ViewHelper {

    private ViewHelper() {}

    /**
     * Puts back the view properties an entry animation may have changed (alpha, scale, translation
     * and rotation), so that a view bound without animation is shown as laid out.
     */
    public static void clear(View view) {
        // These are View's defaults, since a reused view keeps whatever values an earlier
        // animation left on it.
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setRotation(0f);
        view.setRotationX(0f);
        view.setRotationY(0f);
    }
}
