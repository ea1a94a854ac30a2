/*
 * Looks up six views of the activity_change_pwd layout under a LinearLayout root and exposes them
 * as final fields. Among them are two rows for the original-password and phone-verification paths,
 * a hint text and a title. inflate produces the layout root and passes it to bind. bind finds each
 * view by ID and calls the private constructor only once all six exist. The first ID it cannot
 * find ends the call with a NullPointerException carrying that ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout in this layout, not an image view.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llOriginalPassword;

  @NonNull
  public final LinearLayout llPhoneVerification;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only source of instances and guarantees all six arguments are
   * non-null.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llOriginalPassword,
      @NonNull LinearLayout llPhoneVerification, @NonNull LinearLayout llTitle,
      @NonNull TextView tvHint, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llOriginalPassword = llOriginalPassword;
    this.llPhoneVerification = llPhoneVerification;
    this.llTitle = llTitle;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that inflate returns it rather than parent; parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    // True requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path below reports exactly the ID that was not
    // found.
    int id;
    // Lookups run in field order and break at the first null; if both tv_hint and tvTitle were
    // absent, only tv_hint would be named.
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_original_password;
      LinearLayout llOriginalPassword = rootView.findViewById(id);
      if (llOriginalPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone_verification;
      LinearLayout llPhoneVerification = rootView.findViewById(id);
      if (llPhoneVerification == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // ClassCastException if the given root is not a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, ivBack, llOriginalPassword,
          llPhoneVerification, llTitle, tvHint, tvTitle);
    }
    // Resource name of the unfound ID, e.g. ending in :id/ll_phone_verification, used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
