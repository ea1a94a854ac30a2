/*
 * Holds typed references for the item_order layout: its ConstraintLayout root, exposed again as
 * consLayoutOrder, plus an AppCompatImageView, a LinearLayout and two TextViews. inflate delegates
 * to bind, which casts the root and then resolves the four children by ID in order. It throws
 * NullPointerException for the first child that cannot be found.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID. bind assigns the root itself here, so it is identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout consLayoutOrder;

    @NonNull
    public final AppCompatImageView imgComplainsTag;

    @NonNull
    public final LinearLayout llComplains;

    @NonNull
    public final TextView tvCreateDate;

    @NonNull
    public final TextView tvOrderTitle;

    private ItemOrderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout consLayoutOrder,
            @NonNull AppCompatImageView imgComplainsTag,
            @NonNull LinearLayout llComplains,
            @NonNull TextView tvCreateDate,
            @NonNull TextView tvOrderTitle
    ) {
        this.rootView = rootView;
        this.consLayoutOrder = consLayoutOrder;
        this.imgComplainsTag = imgComplainsTag;
        this.llComplains = llComplains;
        this.tvCreateDate = tvCreateDate;
        this.tvOrderTitle = tvOrderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated detached even when attachToParent is true, and the later addView
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another layout class fails with
            // ClassCastException even if every child is present.
            ConstraintLayout consLayoutOrder = (ConstraintLayout) rootView;

            id = R.id.img_complains_tag;
            AppCompatImageView imgComplainsTag = rootView.findViewById(id);
            if (imgComplainsTag == null) {
                break missingId;
            }

            // A view with this ID that is not a LinearLayout triggers ClassCastException at the
            // assignment, before the null check is reached.
            id = R.id.ll_complains;
            LinearLayout llComplains = rootView.findViewById(id);
            if (llComplains == null) {
                break missingId;
            }

            id = R.id.tv_create_date;
            TextView tvCreateDate = rootView.findViewById(id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_order_title;
            TextView tvOrderTitle = rootView.findViewById(id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView parameter, and both casts yield the
            // same object.
            return new ItemOrderBinding((ConstraintLayout) rootView, consLayoutOrder,
                    imgComplainsTag, llComplains, tvCreateDate, tvOrderTitle);
        }
        // If, say, tv_create_date were the first ID not found, id still holds R.id.tv_create_date
        // here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
