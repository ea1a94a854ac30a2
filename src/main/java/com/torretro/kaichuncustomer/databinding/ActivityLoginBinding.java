/*
 * Holds typed references to sixteen views of the activity_login layout and its FrameLayout root.
 * inflate builds the tree and hands its root to bind. bind checks each id in field order and
 * constructs the holder only if none is missing; otherwise it throws with the resource name of the
 * first missing id. The views are of several kinds: one Button, one EditText, two
 * AppCompatEditText, three each of ImageView, AppCompatImageView, LinearLayout and TextView. The
 * local type declared for each lookup in bind must match the class the layout places under that
 * id.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText edtPsw;

  @NonNull
  public final AppCompatEditText edtSms;

  @NonNull
  public final AppCompatImageView imgBtnSelPbox;

  @NonNull
  public final ImageView imgDeletePhone;

  @NonNull
  public final ImageView imgDeletePsw;

  @NonNull
  public final AppCompatImageView imgDeleteSms;

  @NonNull
  public final ImageView imgShowPwd;

  @NonNull
  public final AppCompatImageView imgSmsIcon;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llPswLogin;

  @NonNull
  public final LinearLayout llSmsLogin;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView spanText;

  @NonNull
  public final AppCompatEditText textPhoneLogin;

  @NonNull
  public final TextView tvGetSms;

  /**
   * The parameter order mirrors both the field order and the lookup order in bind. Several
   * parameters share a type (three ImageView, three LinearLayout, three TextView), so swapping two
   * of them still compiles; keep the three lists aligned when editing.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText edtPsw, @NonNull AppCompatEditText edtSms,
      @NonNull AppCompatImageView imgBtnSelPbox, @NonNull ImageView imgDeletePhone,
      @NonNull ImageView imgDeletePsw, @NonNull AppCompatImageView imgDeleteSms,
      @NonNull ImageView imgShowPwd, @NonNull AppCompatImageView imgSmsIcon,
      @NonNull LinearLayout llPhoneNum, @NonNull LinearLayout llPswLogin,
      @NonNull LinearLayout llSmsLogin, @NonNull TextView passwordLogin,
      @NonNull TextView spanText, @NonNull AppCompatEditText textPhoneLogin,
      @NonNull TextView tvGetSms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.edtPsw = edtPsw;
    this.edtSms = edtSms;
    this.imgBtnSelPbox = imgBtnSelPbox;
    this.imgDeletePhone = imgDeletePhone;
    this.imgDeletePsw = imgDeletePsw;
    this.imgDeleteSms = imgDeleteSms;
    this.imgShowPwd = imgShowPwd;
    this.imgSmsIcon = imgSmsIcon;
    this.llPhoneNum = llPhoneNum;
    this.llPswLogin = llPswLogin;
    this.llSmsLogin = llSmsLogin;
    this.passwordLogin = passwordLogin;
    this.spanText = spanText;
    this.textPhoneLogin = textPhoneLogin;
    this.tvGetSms = tvGetSms;
  }

  /**
   * Returns the FrameLayout that bind cast the supplied root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller receives a detached root with no
   * container-derived layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the value returned is the layout root rather than the
    // parent; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The generic result of findViewById is cast to the declared local type. If btn_Login names
      // a view that is not a Button, bind fails with a ClassCastException, not with the
      // missing-view message.
      id = R.id.btn_Login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edt_psw;
      EditText edtPsw = rootView.findViewById(id);
      if (edtPsw == null) {
        break missingId;
      }

      id = R.id.edt_sms;
      AppCompatEditText edtSms = rootView.findViewById(id);
      if (edtSms == null) {
        break missingId;
      }

      id = R.id.img_btn_sel_pbox;
      AppCompatImageView imgBtnSelPbox = rootView.findViewById(id);
      if (imgBtnSelPbox == null) {
        break missingId;
      }

      // The delete and show-password icons are held as plain ImageView, while the selection,
      // SMS-delete and SMS icons are held as AppCompatImageView. Changing either the layout or
      // these declarations alone can break the cast.
      id = R.id.img_delete_phone;
      ImageView imgDeletePhone = rootView.findViewById(id);
      if (imgDeletePhone == null) {
        break missingId;
      }

      id = R.id.img_delete_psw;
      ImageView imgDeletePsw = rootView.findViewById(id);
      if (imgDeletePsw == null) {
        break missingId;
      }

      id = R.id.img_delete_sms;
      AppCompatImageView imgDeleteSms = rootView.findViewById(id);
      if (imgDeleteSms == null) {
        break missingId;
      }

      id = R.id.img_show_pwd;
      ImageView imgShowPwd = rootView.findViewById(id);
      if (imgShowPwd == null) {
        break missingId;
      }

      id = R.id.img_sms_icon;
      AppCompatImageView imgSmsIcon = rootView.findViewById(id);
      if (imgSmsIcon == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = rootView.findViewById(id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_psw_login;
      LinearLayout llPswLogin = rootView.findViewById(id);
      if (llPswLogin == null) {
        break missingId;
      }

      id = R.id.ll_sms_login;
      LinearLayout llSmsLogin = rootView.findViewById(id);
      if (llSmsLogin == null) {
        break missingId;
      }

      id = R.id.password_login;
      TextView passwordLogin = rootView.findViewById(id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.span_text;
      TextView spanText = rootView.findViewById(id);
      if (spanText == null) {
        break missingId;
      }

      id = R.id.text_phone_login;
      AppCompatEditText textPhoneLogin = rootView.findViewById(id);
      if (textPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_getSms;
      TextView tvGetSms = rootView.findViewById(id);
      if (tvGetSms == null) {
        break missingId;
      }

      // This point is reached only after all sixteen lookups returned non-null. The root must
      // itself be a FrameLayout, or this cast throws.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLogin, edtPsw, edtSms,
          imgBtnSelPbox, imgDeletePhone, imgDeletePsw, imgDeleteSms, imgShowPwd, imgSmsIcon,
          llPhoneNum, llPswLogin, llSmsLogin, passwordLogin, spanText, textPhoneLogin, tvGetSms);
    }
    // Only the first missing id is reported. For example, if both img_show_pwd and tv_getSms are
    // absent, the loop stops at img_show_pwd and the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
