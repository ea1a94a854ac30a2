/*
 * Holds typed references to four views of the activity_modify_name layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind resolves the four
 * ids in order and constructs the holder only if every one is found; otherwise it throws, naming
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityModifyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView saveName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way in, and it supplies views it has already checked are
   * non-null.
   */
  private ActivityModifyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull AppCompatTextView saveName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.saveName = saveName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrowed to ConstraintLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_modify_name, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // save_name is held as an AppCompatTextView, so the layout must place a view of that class,
      // or a subclass, under this id.
      id = R.id.save_name;
      AppCompatTextView saveName = rootView.findViewById(id);
      if (saveName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws here, after all four lookups have passed.
      return new ActivityModifyNameBinding((ConstraintLayout) rootView, ivBack, llTitle, saveName,
          tvTitle);
    }
    // For example, a missing save_name leaves id at that constant, and the message ends in
    // id/save_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
