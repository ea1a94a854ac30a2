/*
 * Binds the item_mine_menu layout, a LinearLayout root with an AppCompatImageView and an
 * AppCompatTextView, to typed fields. inflate creates the tree and passes it to bind. bind looks
 * up the image first, then the text, and throws NullPointerException naming whichever is missing
 * first.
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

public final class ItemMineMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgMineMenu;

    @NonNull
    public final AppCompatTextView tvMineMenu;

    private ItemMineMenuBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgMineMenu,
            @NonNull AppCompatTextView tvMineMenu
    ) {
        this.rootView = rootView;
        this.imgMineMenu = imgMineMenu;
        this.tvMineMenu = tvMineMenu;
    }

    /**
     * Returns the LinearLayout the binding was created with, narrowing the View type that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent, if given, only provides layout parameters. Attaching is done by parent.addView,
        // which requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineMenuBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path after it, with
        // id recording which lookup failed.
        missingId:
        {
            id = R.id.img_mine_menu;
            AppCompatImageView imgMineMenu = rootView.findViewById(id);
            if (imgMineMenu == null) {
                break missingId;
            }

            id = R.id.tv_mine_menu;
            AppCompatTextView tvMineMenu = rootView.findViewById(id);
            if (tvMineMenu == null) {
                break missingId;
            }

            return new ItemMineMenuBinding((LinearLayout) rootView, imgMineMenu, tvMineMenu);
        }
        // getResourceName converts the int id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
