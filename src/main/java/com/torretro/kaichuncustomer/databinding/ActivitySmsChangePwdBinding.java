/*
 * Builds and holds typed references to the seventeen views of the activity_sms_change_pwd layout:
 * three text inputs, the three image views beside them, their containing rows, the phone number
 * and title texts, the text view used by tvGetSms and the submit button. The inflate overloads
 * create the layout and pass its root to bind, which checks every required child before the
 * private constructor stores them. Each field is final and set only there, so a holder is never
 * seen with some children missing. Callers that already have the inflated root call bind directly.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivitySmsChangePwdBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so another root type throws
   * ClassCastException before any holder exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtPswNew;

  @NonNull
  public final AppCompatEditText edtRepswNew;

  /**
   * Typed as plain EditText while the other two inputs are AppCompatEditText, so only EditText
   * members are reachable through this field.
   */
  @NonNull
  public final EditText edtSms;

  @NonNull
  public final AppCompatImageView imgDeletePswNew;

  @NonNull
  public final AppCompatImageView imgDeleteRepswNew;

  @NonNull
  public final ImageView imgDeleteSms;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llPhoneNum;

  @NonNull
  public final LinearLayout llPswNew;

  @NonNull
  public final LinearLayout llRepswNew;

  @NonNull
  public final LinearLayout llSmsChange;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvGetSms;

  @NonNull
  public final AppCompatTextView tvPhoneNum;

  /**
   * Declared as Button, so the layout must put a Button or a subclass of it under tv_submit.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySmsChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPswNew, @NonNull AppCompatEditText edtRepswNew,
      @NonNull EditText edtSms, @NonNull AppCompatImageView imgDeletePswNew,
      @NonNull AppCompatImageView imgDeleteRepswNew, @NonNull ImageView imgDeleteSms,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llPhoneNum,
      @NonNull LinearLayout llPswNew, @NonNull LinearLayout llRepswNew,
      @NonNull LinearLayout llSmsChange, @NonNull LinearLayout llTitle, @NonNull TextView tvGetSms,
      @NonNull AppCompatTextView tvPhoneNum, @NonNull Button tvSubmit,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtPswNew = edtPswNew;
    this.edtRepswNew = edtRepswNew;
    this.edtSms = edtSms;
    this.imgDeletePswNew = imgDeletePswNew;
    this.imgDeleteRepswNew = imgDeleteRepswNew;
    this.imgDeleteSms = imgDeleteSms;
    this.ivBack = ivBack;
    this.llPhoneNum = llPhoneNum;
    this.llPswNew = llPswNew;
    this.llRepswNew = llRepswNew;
    this.llSmsChange = llSmsChange;
    this.llTitle = llTitle;
    this.tvGetSms = tvGetSms;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and the explicit addView below does the attaching; a true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_sms_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsChangePwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id is reassigned before each
    // lookup, so after a break it holds the id that was missing and no other.
    missingId: {
      id = R.id.edt_psw_new;
      // findViewById is generic, so the cast to the declared type happens at this assignment; a
      // view of the wrong class under this id throws ClassCastException rather than the
      // missing-view error. The same holds for each lookup below.
      AppCompatEditText edtPswNew = rootView.findViewById(id);
      if (edtPswNew == null) {
        break missingId;
      }

      id = R.id.edt_repsw_new;
      AppCompatEditText edtRepswNew = rootView.findViewById(id);
      if (edtRepswNew == null) {
        break missingId;
      }

      id = R.id.edt_sms;
      EditText edtSms = rootView.findViewById(id);
      if (edtSms == null) {
        break missingId;
      }

      id = R.id.img_delete_psw_new;
      AppCompatImageView imgDeletePswNew = rootView.findViewById(id);
      if (imgDeletePswNew == null) {
        break missingId;
      }

      id = R.id.img_delete_repsw_new;
      AppCompatImageView imgDeleteRepswNew = rootView.findViewById(id);
      if (imgDeleteRepswNew == null) {
        break missingId;
      }

      id = R.id.img_delete_sms;
      // Checks run in field order, so if both img_delete_sms and ll_phone_num are absent, the
      // error reports img_delete_sms, the earlier one.
      ImageView imgDeleteSms = rootView.findViewById(id);
      if (imgDeleteSms == null) {
        break missingId;
      }

      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_phone_num;
      LinearLayout llPhoneNum = rootView.findViewById(id);
      if (llPhoneNum == null) {
        break missingId;
      }

      id = R.id.ll_psw_new;
      LinearLayout llPswNew = rootView.findViewById(id);
      if (llPswNew == null) {
        break missingId;
      }

      id = R.id.ll_repsw_new;
      LinearLayout llRepswNew = rootView.findViewById(id);
      if (llRepswNew == null) {
        break missingId;
      }

      id = R.id.ll_sms_change;
      LinearLayout llSmsChange = rootView.findViewById(id);
      if (llSmsChange == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_getSms;
      TextView tvGetSms = rootView.findViewById(id);
      if (tvGetSms == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      AppCompatTextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Button tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; the argument order must
      // match the constructor's parameter list.
      return new ActivitySmsChangePwdBinding((LinearLayout) rootView, edtPswNew, edtRepswNew,
          edtSms, imgDeletePswNew, imgDeleteRepswNew, imgDeleteSms, ivBack, llPhoneNum, llPswNew,
          llRepswNew, llSmsChange, llTitle, tvGetSms, tvPhoneNum, tvSubmit, tvTitle);
    }
    // getResourceName gives the package:type/name text of the failing id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
