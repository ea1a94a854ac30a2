/*
 * Wraps the item_order_repair_info layout: a ConstraintLayout root with two LinearLayouts, an
 * AppCompatTextView and three TextViews. inflate creates the view tree and passes its root to
 * bind, which finds the six children by ID one after another. The constructor is private, so any
 * instance obtained here has passed every lookup. A missing ID ends bind with a
 * NullPointerException that names it.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemOrderRepairInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llEquipmentDescription;

    @NonNull
    public final LinearLayout llEquipmentDetails;

    @NonNull
    public final AppCompatTextView tvEquipmentDescription;

    @NonNull
    public final TextView tvEquipmentName;

    @NonNull
    public final TextView tvEquipmentSite;

    @NonNull
    public final TextView tvEquipmentType;

    /**
     * Private so that instances come only from bind, which supplies views it has already checked
     * for null.
     */
    private ItemOrderRepairInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llEquipmentDescription,
            @NonNull LinearLayout llEquipmentDetails,
            @NonNull AppCompatTextView tvEquipmentDescription,
            @NonNull TextView tvEquipmentName,
            @NonNull TextView tvEquipmentSite,
            @NonNull TextView tvEquipmentType
    ) {
        this.rootView = rootView;
        this.llEquipmentDescription = llEquipmentDescription;
        this.llEquipmentDetails = llEquipmentDetails;
        this.tvEquipmentDescription = tvEquipmentDescription;
        this.tvEquipmentName = tvEquipmentName;
        this.tvEquipmentSite = tvEquipmentSite;
        this.tvEquipmentType = tvEquipmentType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderRepairInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means layout attributes on the XML root that depend on a container are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderRepairInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent lets the inflater build the root's layout parameters while the root stays
        // detached. Attaching is left to addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_order_repair_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderRepairInfoBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup break straight to the error path below, skipping the
        // remaining lookups and the constructor.
        missingId:
        {
            id = R.id.ll_equipment_description;
            // findViewById searches the root and everything beneath it.
            LinearLayout llEquipmentDescription = rootView.findViewById(id);
            if (llEquipmentDescription == null) {
                break missingId;
            }

            id = R.id.ll_equipment_details;
            LinearLayout llEquipmentDetails = rootView.findViewById(id);
            if (llEquipmentDetails == null) {
                break missingId;
            }

            id = R.id.tv_equipment_description;
            // The assignment casts to AppCompatTextView, so a view under this ID of another type
            // throws ClassCastException here.
            AppCompatTextView tvEquipmentDescription = rootView.findViewById(id);
            if (tvEquipmentDescription == null) {
                break missingId;
            }

            id = R.id.tv_equipment_name;
            TextView tvEquipmentName = rootView.findViewById(id);
            if (tvEquipmentName == null) {
                break missingId;
            }

            id = R.id.tv_equipment_site;
            TextView tvEquipmentSite = rootView.findViewById(id);
            if (tvEquipmentSite == null) {
                break missingId;
            }

            id = R.id.tv_equipment_type;
            TextView tvEquipmentType = rootView.findViewById(id);
            if (tvEquipmentType == null) {
                break missingId;
            }

            return new ItemOrderRepairInfoBinding((ConstraintLayout) rootView, llEquipmentDescription,
                    llEquipmentDetails, tvEquipmentDescription, tvEquipmentName, tvEquipmentSite,
                    tvEquipmentType);
        }
        // If both tv_equipment_name and tv_equipment_site were missing, the break after
        // tv_equipment_name stops the search, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
