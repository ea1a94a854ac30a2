/*
 * Binds home_notice_item, whose ConstraintLayout root holds a ShapeableImageView, a LinearLayout,
 * a TextView and an AppCompatTextView, all located by id. inflate builds the tree and delegates to
 * bind. bind validates each view in turn and returns the holder only if all four are present,
 * otherwise throwing with the missing id's name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torretro.kaichuncustomer.R;

public final class HomeNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGContent;

  @NonNull
  public final AppCompatTextView tvGTitle;

  private HomeNoticeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgTag,
      @NonNull LinearLayout llContent, @NonNull TextView tvGContent,
      @NonNull AppCompatTextView tvGTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.llContent = llContent;
    this.tvGContent = tvGContent;
    this.tvGTitle = tvGTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root bind needs.
    // Attaching happens through addView only when requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.home_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNoticeItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The same four ids as in the message item layout are checked in the same order. The first
    // absent one is what the exception reports, and later ids are not checked.
    missingId: {
      id = R.id.img_tag;
      // Assignment to ShapeableImageView means the view with img_tag must be that class or a
      // subclass, or a ClassCastException is thrown.
      ShapeableImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_g_content;
      TextView tvGContent = rootView.findViewById(id);
      if (tvGContent == null) {
        break missingId;
      }

      id = R.id.tv_g_title;
      // Declared as AppCompatTextView, while tv_g_content only needs to be a plain TextView.
      AppCompatTextView tvGTitle = rootView.findViewById(id);
      if (tvGTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new HomeNoticeItemBinding((ConstraintLayout) rootView, imgTag, llContent, tvGContent,
          tvGTitle);
    }
    // Runs only after a break, with id holding the failed lookup, which getResourceName turns into
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
