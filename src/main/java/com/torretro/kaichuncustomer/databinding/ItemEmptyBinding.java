/*
 * Wraps the item_empty layout, whose LinearLayout root is exposed both as the root and as llEmpty.
 * No child views are looked up, so bind only checks for a null root and casts it.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final LinearLayout llEmpty;

    private ItemEmptyBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmpty
    ) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches. A true attachToParent adds the root by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmptyBinding bind(@NonNull View rootView) {
        // Without this check, a null root would pass the casts below and yield a binding with null
        // fields. A root that is not a LinearLayout throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout llEmpty = (LinearLayout) rootView;

        return new ItemEmptyBinding((LinearLayout) rootView, llEmpty);
    }
}
