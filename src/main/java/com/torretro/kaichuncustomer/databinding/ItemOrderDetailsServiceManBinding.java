/*
 * Binds the item_order_details_service_man layout, a ConstraintLayout root with one
 * AppCompatImageView and four TextViews, to typed fields. Both inflate overloads hand the new tree
 * to bind. bind resolves the five views in a fixed order, from img_repair_phone to tv_repair_type,
 * and the first null result ends the search and raises NullPointerException naming that ID.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemOrderDetailsServiceManBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgRepairPhone;

    @NonNull
    public final TextView tvRepairName;

    @NonNull
    public final TextView tvRepairPhone;

    @NonNull
    public final TextView tvRepairTime;

    @NonNull
    public final TextView tvRepairType;

    /**
     * Only bind calls this, after confirming every argument is non-null, which is what the NonNull
     * annotations rely on.
     */
    private ItemOrderDetailsServiceManBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgRepairPhone,
            @NonNull TextView tvRepairName,
            @NonNull TextView tvRepairPhone,
            @NonNull TextView tvRepairTime,
            @NonNull TextView tvRepairType
    ) {
        this.rootView = rootView;
        this.imgRepairPhone = imgRepairPhone;
        this.tvRepairName = tvRepairName;
        this.tvRepairPhone = tvRepairPhone;
        this.tvRepairTime = tvRepairTime;
        this.tvRepairType = tvRepairType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderDetailsServiceManBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root is left detached and gets no container layout
        // parameters; callers add it to a hierarchy themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailsServiceManBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is told not to attach. When attachToParent is true, the code below adds
        // root to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.item_order_details_service_man, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailsServiceManBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each step sets id first, and the shared throw after the block reads it, so the order
            // of these steps decides which ID is reported when several are missing.
            id = R.id.img_repair_phone;
            AppCompatImageView imgRepairPhone = rootView.findViewById(id);
            if (imgRepairPhone == null) {
                break missingId;
            }

            id = R.id.tv_repair_name;
            TextView tvRepairName = rootView.findViewById(id);
            if (tvRepairName == null) {
                break missingId;
            }

            id = R.id.tv_repair_phone;
            TextView tvRepairPhone = rootView.findViewById(id);
            if (tvRepairPhone == null) {
                break missingId;
            }

            id = R.id.tv_repair_time;
            TextView tvRepairTime = rootView.findViewById(id);
            if (tvRepairTime == null) {
                break missingId;
            }

            id = R.id.tv_repair_type;
            TextView tvRepairType = rootView.findViewById(id);
            if (tvRepairType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs
            // only after all five lookups succeed.
            return new ItemOrderDetailsServiceManBinding((ConstraintLayout) rootView,
                    imgRepairPhone, tvRepairName, tvRepairPhone, tvRepairTime, tvRepairType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
