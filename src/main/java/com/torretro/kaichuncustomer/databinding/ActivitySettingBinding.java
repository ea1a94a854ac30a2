/*
 * Binds the settings layout, giving typed access to eleven child views under a LinearLayout root:
 * nine LinearLayout rows or containers and two text views, plus one more text view used as an
 * action row. inflate builds the layout and passes its root to bind. bind searches for each id in
 * turn and constructs the binding only when all are present, otherwise throwing a
 * NullPointerException with the first missing id's resource name. The instance keeps fixed
 * references and does no click handling or text setting itself.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llFeekback;

  /**
   * Held as a TextView, not a LinearLayout, so the view with ll_out_login in the layout must be a
   * TextView or binding throws ClassCastException.
   */
  @NonNull
  public final TextView llOutLogin;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llVersions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * A plain TextView; this class does not write any text into it.
   */
  @NonNull
  public final TextView tvVersion;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llChangePassword,
      @NonNull LinearLayout llFeekback, @NonNull TextView llOutLogin,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llService,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llVersions,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llAbout = llAbout;
    this.llChangePassword = llChangePassword;
    this.llFeekback = llFeekback;
    this.llOutLogin = llOutLogin;
    this.llPrivacy = llPrivacy;
    this.llService = llService;
    this.llTitle = llTitle;
    this.llVersions = llVersions;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, so bind can cast it to LinearLayout; the
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // addView is called directly, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of lookups sets which id is reported. If ll_privacy and tv_version are both missing,
    // the first five lookups succeed, ll_privacy fails, id keeps R.id.ll_privacy and tv_version is
    // never searched.
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = rootView.findViewById(id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_feekback;
      LinearLayout llFeekback = rootView.findViewById(id);
      if (llFeekback == null) {
        break missingId;
      }

      id = R.id.ll_out_login;
      // Looked up as a TextView; the assignment fails with ClassCastException if the layout puts a
      // different view type under this id.
      TextView llOutLogin = rootView.findViewById(id);
      if (llOutLogin == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_versions;
      LinearLayout llVersions = rootView.findViewById(id);
      if (llVersions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; a root that is not a LinearLayout fails at
      // this cast.
      return new ActivitySettingBinding((LinearLayout) rootView, ivBack, llAbout, llChangePassword,
          llFeekback, llOutLogin, llPrivacy, llService, llTitle, llVersions, tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
