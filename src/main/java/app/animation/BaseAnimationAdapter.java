/*
 * Wraps another RecyclerView adapter and forwards creation, binding, counts, ids, view types,
 * lifecycle callbacks and observer registration to it. The only thing it adds is an entry
 * animation on bind. Subclasses supply the animators through createAnimators, and onBindViewHolder
 * applies the shared duration and interpolator to each one and starts it. lastPosition is state
 * shared across binds: with firstOnly set, only positions beyond the highest one already animated
 * are animated, so scrolling back over earlier items does not replay the effect.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for adapters which wrap their child with some animation.
 */
public abstract class BaseAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Animation length in milliseconds, passed to Animator.setDuration for each animator; 250 by
     * default.
     */
    public int duration;
    public Interpolator interpolator;
    /**
     * Highest adapter position animated so far; starting at -1 lets position 0 animate on its
     * first bind.
     */
    public int lastPosition;
    public boolean firstOnly;

    public BaseAnimationAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        duration = 250;
        interpolator = new LinearInterpolator();
        lastPosition = -1;
        firstOnly = true;
        this.adapter = adapter;
    }

    public abstract Animator[] createAnimators(View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        int adapterPosition = holder.getAdapterPosition();
        // Items already animated once are only reset when firstOnly is set
        if (firstOnly && adapterPosition <= lastPosition) {
            ViewHelper.clear(holder.itemView);
        } else {
            Animator[] animators = createAnimators(holder.itemView);
            Animator[] as = animators;
            int n = as.length;
            for (int i = 0; i < n; i++) {
                Animator animator = as[i];
                animator
                        .setDuration(duration)
                        .start();
                animator.setInterpolator(interpolator);
            }

            // Records this position as it is, so with firstOnly false it can move lower than
            // before.
            lastPosition = adapterPosition;
        }
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        adapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Registering on the wrapped adapter too lets that adapter's own notify calls reach the
        // RecyclerView's observer.
        adapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        adapter.unregisterAdapterDataObserver(observer);
    }
}
