/*
 * Binds the order_item layout, a CardView root, to the card itself plus two AppCompatImageViews
 * and six TextViews. The one-argument inflate delegates to the three-argument form, which inflates
 * the layout, optionally attaches it, and hands the root to bind. bind casts the root to CardView
 * for card, then resolves the eight children by id in a fixed sequence and returns the binding
 * only if each one is found. Field names mirror the ids, so img_phone becomes imgPhone and
 * tv_service_no becomes tvServiceNo.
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

public final class OrderItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The root view under a second name: bind fills it from the cast root, so card and getRoot()
     * are the same object.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView imgIconOver;

    @NonNull
    public final AppCompatImageView imgPhone;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvOrderNow;

    @NonNull
    public final TextView tvServiceNo;

    @NonNull
    public final TextView tvServiceTime;

    @NonNull
    public final TextView tvServiceType;

    @NonNull
    public final TextView tvTime;

    private OrderItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                             @NonNull AppCompatImageView imgIconOver, @NonNull AppCompatImageView imgPhone,
                             @NonNull TextView tvOrderName, @NonNull TextView tvOrderNow, @NonNull TextView tvServiceNo,
                             @NonNull TextView tvServiceTime, @NonNull TextView tvServiceType, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.card = card;
        this.imgIconOver = imgIconOver;
        this.imgPhone = imgPhone;
        this.tvOrderName = tvOrderName;
        this.tvOrderNow = tvOrderNow;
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
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the returned view has no parent and no
        // container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true. With a null parent this call throws
            // NullPointerException, so that combination cannot be used.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports the id that was not found.
        int id;
        missingId:
        {
            // The CardView cast on the root comes first, so a different root type throws
            // ClassCastException before any child is searched.
            CardView card = (CardView) rootView;

            id = R.id.img_icon_over;
            AppCompatImageView imgIconOver = rootView.findViewById(id);
            if (imgIconOver == null) {
                break missingId;
            }

            id = R.id.img_phone;
            AppCompatImageView imgPhone = rootView.findViewById(id);
            if (imgPhone == null) {
                break missingId;
            }

            id = R.id.tv_order_name;
            TextView tvOrderName = rootView.findViewById(id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tv_order_now;
            TextView tvOrderNow = rootView.findViewById(id);
            if (tvOrderNow == null) {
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

            // tv_time is the last check. For example, if only tv_time is absent, seven lookups
            // succeed, id equals R.id.tv_time at the break, and the exception names it in
            // package:id/tv_time form.
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView is cast a second time for the constructor, so card and rootView end up
            // referencing the same CardView.
            return new OrderItemBinding((CardView) rootView, card, imgIconOver, imgPhone, tvOrderName,
                    tvOrderNow, tvServiceNo, tvServiceTime, tvServiceType, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
