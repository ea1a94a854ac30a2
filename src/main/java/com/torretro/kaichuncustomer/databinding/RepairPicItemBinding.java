/*
 * Inflates or wraps the repair_pic_item layout and exposes its ShapeableImageView with id
 * img_repair as a field, next to the LinearLayout root. Both inflate overloads end in bind. bind
 * looks the child up once and throws if it is absent, so a returned binding always holds non-null
 * views.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torretro.kaichuncustomer.R;

public final class RepairPicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgRepair;

  private RepairPicItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgRepair) {
    this.rootView = rootView;
    this.imgRepair = imgRepair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when a parent is given, so the inflater still
    // takes layout params from the parent but returns the layout's own root. The separate addView
    // keeps that root, not the parent, as the view bind casts and searches.
    View root = inflater.inflate(R.layout.repair_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairPicItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.img_repair;
      ShapeableImageView imgRepair = rootView.findViewById(id);
      if (imgRepair == null) {
        break missingId;
      }

      return new RepairPicItemBinding((LinearLayout) rootView, imgRepair);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
