/*
 * Binds the activity_order_cancel layout, whose root is a FrameLayout, to five typed child views,
 * including an editable text field and a plain TextView. inflate creates the tree and forwards to
 * bind. bind checks each id in turn and throws with the resource name of the first one it cannot
 * find, so callers never see a partially filled binding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * same views for as long as it lives.
 */
public final class ActivityOrderCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatEditText tvCancelCause;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityOrderCancelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull AppCompatEditText tvCancelCause, @NonNull TextView tvOrderCancel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvCancelCause = tvCancelCause;
    this.tvOrderCancel = tvOrderCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached case: the root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching happens on the next lines, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_cancel_cause;
      AppCompatEditText tvCancelCause = rootView.findViewById(id);
      if (tvCancelCause == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = rootView.findViewById(id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a FrameLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityOrderCancelBinding((FrameLayout) rootView, ivBack, llTitle, tvCancelCause,
          tvOrderCancel, tvTitle);
    }
    // Only reachable through a break, so id is the first required view missing in lookup order,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
