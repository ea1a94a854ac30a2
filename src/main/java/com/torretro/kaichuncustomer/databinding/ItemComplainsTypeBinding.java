/*
 * Wraps the item_complains_type layout, a LinearLayout root holding one TextView, and gives typed
 * access to it. The inflate overloads build the view tree and pass it to bind, which looks the
 * TextView up by ID and throws if it is absent, so a returned instance never has a null field.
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

public final class ItemComplainsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvComplainsType;

    private ItemComplainsTypeBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvComplainsType
    ) {
        this.rootView = rootView;
        this.tvComplainsType = tvComplainsType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemComplainsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComplainsTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is never left to the inflater. parent only supplies layout parameters for the
        // root, and addView below attaches it by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_complains_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemComplainsTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the view that was not
        // found.
        missingId:
        {
            id = R.id.tv_complains_type;
            TextView tvComplainsType = rootView.findViewById(id);
            if (tvComplainsType == null) {
                break missingId;
            }

            return new ItemComplainsTypeBinding((LinearLayout) rootView, tvComplainsType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
