/*
 * Holds typed references to the seven child views of the item_transport layout, whose root is a
 * LinearLayout. The inflate overloads produce the root view and pass it to bind. bind resolves the
 * children one id at a time in a fixed order and returns a binding only after all seven are found.
 * The fields are final and public, so after construction a caller reads the views directly instead
 * of repeating findViewById.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.torretro.kaichuncustomer.R;

public final class ItemTransportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ShapeableImageView tvRedPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTip;

  private ItemTransportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTag,
      @NonNull LinearLayout rlLeft, @NonNull TextView tvDescribe, @NonNull TextView tvLine,
      @NonNull ShapeableImageView tvRedPoint, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rlLeft = rlLeft;
    this.tvDescribe = tvDescribe;
    this.tvLine = tvLine;
    this.tvRedPoint = tvRedPoint;
    this.tvTime = tvTime;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to resolve
    // against, so the view is returned detached and without parent-derived layout params. The
    // three-argument form supplies a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    // The lookups run top to bottom and stop at the first miss. For example, if tv_line is absent,
    // id still holds R.id.tv_line at the break, and the message ends with its resource name in the
    // package:id/tv_line form.
    missingId: {
      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_red_point;
      ShapeableImageView tvRedPoint = rootView.findViewById(id);
      if (tvRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = rootView.findViewById(id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout. A different root type throws
      // ClassCastException here, after every child lookup has succeeded.
      return new ItemTransportBinding((LinearLayout) rootView, ivTag, rlLeft, tvDescribe, tvLine,
          tvRedPoint, tvTime, tvTimeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
