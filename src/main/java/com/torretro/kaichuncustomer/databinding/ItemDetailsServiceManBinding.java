/*
 * Gives typed handles to the item_details_service_man layout: a LinearLayout root with one
 * AppCompatImageView and two AppCompatTextViews. Callers get an instance from inflate, which
 * inflates and then binds, or from bind on an existing root. bind checks the three IDs in turn and
 * stops at the first that is not found.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemDetailsServiceManBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgServiceManPhone;

    @NonNull
    public final AppCompatTextView serviceManName;

    @NonNull
    public final AppCompatTextView serviceManType;

    /**
     * Private, so every instance comes through bind and has all three views resolved.
     */
    private ItemDetailsServiceManBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgServiceManPhone,
            @NonNull AppCompatTextView serviceManName,
            @NonNull AppCompatTextView serviceManType
    ) {
        this.rootView = rootView;
        this.imgServiceManPhone = imgServiceManPhone;
        this.serviceManName = serviceManName;
        this.serviceManType = serviceManType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsServiceManBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, root layout attributes from the XML that need a container are not
        // applied, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsServiceManBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.item_details_service_man, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsServiceManBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.img_service_man_phone;
            // The assignment casts the found view to AppCompatImageView, so a view of another type
            // under this ID throws ClassCastException.
            AppCompatImageView imgServiceManPhone = rootView.findViewById(id);
            if (imgServiceManPhone == null) {
                break missingId;
            }

            id = R.id.service_man_name;
            AppCompatTextView serviceManName = rootView.findViewById(id);
            if (serviceManName == null) {
                break missingId;
            }

            id = R.id.service_man_type;
            AppCompatTextView serviceManType = rootView.findViewById(id);
            if (serviceManType == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new ItemDetailsServiceManBinding((LinearLayout) rootView, imgServiceManPhone,
                    serviceManName, serviceManType);
        }
        // For example, if service_man_type alone were missing, id would still hold
        // R.id.service_man_type and the message would end with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
