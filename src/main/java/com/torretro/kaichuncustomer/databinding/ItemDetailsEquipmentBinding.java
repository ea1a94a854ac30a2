/*
 * Binds the item_details_equipment layout, whose root is a LinearLayout, to two typed TextView
 * fields. Both inflate overloads end in bind, which finds each view by ID in a fixed order and
 * fails on the first one that is missing, reporting its resource name.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemDetailsEquipmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDetailsEquipment;

    @NonNull
    public final TextView tvIconArrows;

    private ItemDetailsEquipmentBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvDetailsEquipment,
            @NonNull TextView tvIconArrows
    ) {
        this.rootView = rootView;
        this.tvDetailsEquipment = tvDetailsEquipment;
        this.tvIconArrows = tvIconArrows;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsEquipmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_details_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsEquipmentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in declared order, so if both views were missing the error would name
            // tv_details_equipment, the first one checked.
            id = R.id.tv_details_equipment;
            TextView tvDetailsEquipment = rootView.findViewById(id);
            if (tvDetailsEquipment == null) {
                break missingId;
            }

            id = R.id.tv_icon_arrows;
            TextView tvIconArrows = rootView.findViewById(id);
            if (tvIconArrows == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout,
            // even after both lookups have succeeded.
            return new ItemDetailsEquipmentBinding((LinearLayout) rootView, tvDetailsEquipment,
                    tvIconArrows);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name,
        // such as one ending in id/tv_icon_arrows.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
