/*
 * Binds the layout_addrss_item layout, rooted at a LinearLayout, to four typed child views: an
 * AppCompatImageView named index, a nested LinearLayout and two TextViews. Both inflate paths end
 * in bind, which resolves the children by id in declaration order and constructs the binding only
 * once every lookup returns non-null.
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
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class LayoutAddrssItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView index;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvFirst;

    private LayoutAddrssItemBinding(@NonNull LinearLayout rootView,
                                    @NonNull AppCompatImageView index, @NonNull LinearLayout itemLayout,
                                    @NonNull TextView title, @NonNull TextView tvFirst) {
        this.rootView = rootView;
        this.index = index;
        this.itemLayout = itemLayout;
        this.title = title;
        this.tvFirst = tvFirst;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAddrssItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params are generated for the root, and the returned
        // view is unattached, so the caller has to add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAddrssItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_addrss_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAddrssItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports the id that was not found.
        int id;
        missingId:
        {
            // findViewById also matches the view it is called on, so a lookup here can return the
            // root itself if the root carries the searched id; otherwise it searches the
            // descendants.
            id = R.id.index;
            AppCompatImageView index = rootView.findViewById(id);
            if (index == null) {
                break missingId;
            }

            id = R.id.item_layout;
            LinearLayout itemLayout = rootView.findViewById(id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_first;
            TextView tvFirst = rootView.findViewById(id);
            if (tvFirst == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout. It runs only after all four lookups succeed,
            // so a wrong root type surfaces as ClassCastException rather than as the missing-view
            // message.
            return new LayoutAddrssItemBinding((LinearLayout) rootView, index, itemLayout, title,
                    tvFirst);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
