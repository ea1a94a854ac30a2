/*
 * Binds the item_details_parts layout, whose root ConstraintLayout also serves as the constParts
 * field, plus two TextViews. inflate builds the tree and delegates to bind, which resolves each
 * child by ID and throws NullPointerException naming the first one that is absent.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemDetailsPartsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind takes it from the root cast, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout constParts;

    @NonNull
    public final TextView tvDetailsParts;

    @NonNull
    public final TextView tvPartsNum;

    private ItemDetailsPartsBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constParts,
            @NonNull TextView tvDetailsParts,
            @NonNull TextView tvPartsNum
    ) {
        this.rootView = rootView;
        this.constParts = constParts;
        this.tvDetailsParts = tvDetailsParts;
        this.tvPartsNum = tvPartsNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsPartsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach. When attachToParent is true, the root is
        // added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_details_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsPartsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root is cast before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than with the missing-ID error.
            ConstraintLayout constParts = (ConstraintLayout) rootView;

            id = R.id.tv_details_parts;
            // findViewById checks the root itself and all its descendants, so the view need not be
            // a direct child.
            TextView tvDetailsParts = rootView.findViewById(id);
            if (tvDetailsParts == null) {
                break missingId;
            }

            id = R.id.tv_parts_num;
            TextView tvPartsNum = rootView.findViewById(id);
            if (tvPartsNum == null) {
                break missingId;
            }

            return new ItemDetailsPartsBinding((ConstraintLayout) rootView, constParts,
                    tvDetailsParts, tvPartsNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
