/*
 * Binds the order_over_item layout, a CardView root, to the card, one AppCompatImageView and five
 * TextViews. It covers the same ids as the order_item binding minus img_phone and tv_order_now,
 * and resolves them in the same relative order. inflate creates and optionally attaches the view.
 * bind then casts the root, checks the six children by id, and constructs the binding only when
 * none is missing.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class OrderOverItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Holds the root itself, not a child found by id, so it and getRoot() return one object.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView imgIconOver;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvServiceNo;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvTime;

    private OrderOverItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                                 @NonNull AppCompatImageView imgIconOver, @NonNull TextView tvOrderName,
                                 @NonNull TextView tvServiceNo, @NonNull TextView tvServiceTime, @NonNull TextView tvServiceType,
                                 @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.card = card;
        this.imgIconOver = imgIconOver;
        this.tvOrderName = tvOrderName;
        this.tvServiceNo = tvServiceNo;
        this.tvServiceTime = tvServiceTime;
        this.tvServiceType = tvServiceType;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderOverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached, so no layout params from a
        // container are applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderOverItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false for the inflater so it can still derive layout params
        // from parent. Attaching is done by the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.order_over_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderOverItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports the id that was not found.
        int id;
        missingId:
        {
            // Casting first makes a non-CardView root fail with ClassCastException before any
            // lookup.
            CardView card = (CardView) rootView;

            // Lookups stop at the first miss. If tv_service_no is absent, id is R.id.tv_service_no
            // when the break runs, the three later ids are never searched, and only that name
            // appears in the message.
            id = R.id.img_icon_over;
            AppCompatImageView imgIconOver = rootView.findViewById(id);
            if (imgIconOver == null) {
                break missingId;
            }

            id = R.id.tv_order_name;
            TextView tvOrderName = rootView.findViewById(id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tv_service_no;
            TextView tvServiceNo = rootView.findViewById(id);
            if (tvServiceNo == null) {
                break missingId;
            }

            id = R.id.tv_service_time;
            TextView tvServiceTime = rootView.findViewById(id);
            if (tvServiceTime == null) {
                break missingId;
            }

            id = R.id.tv_service_type;
            TextView tvServiceType = rootView.findViewById(id);
            if (tvServiceType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new OrderOverItemBinding((CardView) rootView, card, imgIconOver, tvOrderName,
                    tvServiceNo, tvServiceTime, tvServiceType, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
