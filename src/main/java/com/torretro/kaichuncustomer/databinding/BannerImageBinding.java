/*
 * Wraps the banner_image layout, whose root is a single ShapeableImageView from the Material
 * library. The inflate overloads create that view and pass it to bind, which casts it and exposes
 * it both as the root and as the image field.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torretro.kaichuncustomer.R;

public final class BannerImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast root view for both fields.
   */
  @NonNull
  public final ShapeableImageView image;

  private BannerImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  @Override
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so parent only supplies layout params; addView below attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this null check is the only validation before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView throws ClassCastException here, before any holder is
    // built.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new BannerImageBinding((ShapeableImageView) rootView, image);
  }
}
