/*
 * Gives typed access to the item_repair_equipment layout: a FrameLayout root holding an
 * AppCompatImageView, two LinearLayouts, an AppCompatTextView and three TextViews. inflate builds
 * the tree and always finishes in bind, which resolves the seven views by ID in declaration order.
 * bind returns a fully filled binding when all are present, and otherwise throws
 * NullPointerException naming the first ID not found. The root is not looked up; it is the view
 * given to bind, cast to FrameLayout.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

/**
 * Unchanging once built: all fields are final and set only by the private constructor.
 */
public final class ItemRepairEquipmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imgDeleteEquipment;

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

    private ItemRepairEquipmentBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppCompatImageView imgDeleteEquipment,
            @NonNull LinearLayout llEquipmentDescription,
            @NonNull LinearLayout llEquipmentDetails,
            @NonNull AppCompatTextView tvEquipmentDescription,
            @NonNull TextView tvEquipmentName,
            @NonNull TextView tvEquipmentSite,
            @NonNull TextView tvEquipmentType
    ) {
        this.rootView = rootView;
        this.imgDeleteEquipment = imgDeleteEquipment;
        this.llEquipmentDescription = llEquipmentDescription;
        this.llEquipmentDetails = llEquipmentDetails;
        this.tvEquipmentDescription = tvEquipmentDescription;
        this.tvEquipmentName = tvEquipmentName;
        this.tvEquipmentSite = tvEquipmentSite;
        this.tvEquipmentType = tvEquipmentType;
    }

    /**
     * Returns the same FrameLayout that bind received, typed more narrowly than ViewBinding's
     * View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepairEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the root without container layout
        // parameters until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepairEquipmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is never passed to the inflater. The root is added to parent by hand
        // below, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_repair_equipment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepairEquipmentBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and read only after a break, where it holds the ID
        // that just returned null.
        int id;
        missingId:
        {
            id = R.id.img_delete_equipment;
            AppCompatImageView imgDeleteEquipment = rootView.findViewById(id);
            if (imgDeleteEquipment == null) {
                break missingId;
            }

            id = R.id.ll_equipment_description;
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

            // Reached only when all seven lookups found views. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new ItemRepairEquipmentBinding((FrameLayout) rootView, imgDeleteEquipment,
                    llEquipmentDescription, llEquipmentDetails, tvEquipmentDescription,
                    tvEquipmentName, tvEquipmentSite, tvEquipmentType);
        }
        // For example, with img_delete_equipment present and ll_equipment_description absent, the
        // second check breaks and the message names ll_equipment_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
