/*
 * Binds the activity_original_change_pwd layout to fifteen typed views under a LinearLayout root.
 * They are three AppCompatEditText fields, each paired with an AppCompatImageView and a
 * LinearLayout row, plus two TextView labels, the title parts and a submit control typed as
 * Button. Both inflate overloads end in bind, which looks up each id in turn and builds the
 * binding only if all fifteen are present; otherwise it throws with the resource name of the first
 * missing one. The binding holds references only, so listeners, input checks and any use of the
 * delete images belong to the code that uses it.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * All public fields are final and set once, so the binding refers to exactly one view tree, the
 * one returned by getRoot.
 */
public final class ActivityOriginalChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtPsw;

  @NonNull
  public final AppCompatEditText edtPswNew;

  @NonNull
  public final AppCompatEditText edtRepswNew;

  @NonNull
  public final AppCompatImageView imgDeletePsw;

  @NonNull
  public final AppCompatImageView imgDeletePswNew;

  @NonNull
  public final AppCompatImageView imgDeleteRepswNew;

  /**
   * ivBack is typed as a LinearLayout here, so callers must treat it as a container rather than an
   * image view.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llPswNew;

  @NonNull
  public final LinearLayout llPswOld;

  @NonNull
  public final LinearLayout llRepswNew;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvNewPwd;

  @NonNull
  public final TextView tvOldPwd;

  /**
   * tvSubmit is typed as Button, not TextView, so code that uses it may rely on Button behaviour.
   */
  @NonNull
  public final Button tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Many parameters share a type (three AppCompatEditText, three AppCompatImageView, five
   * LinearLayout), so the argument order in bind must match this order exactly; a swap would
   * compile and bind the wrong view.
   */
  private ActivityOriginalChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtPsw, @NonNull AppCompatEditText edtPswNew,
      @NonNull AppCompatEditText edtRepswNew, @NonNull AppCompatImageView imgDeletePsw,
      @NonNull AppCompatImageView imgDeletePswNew, @NonNull AppCompatImageView imgDeleteRepswNew,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout llPswNew, @NonNull LinearLayout llPswOld,
      @NonNull LinearLayout llRepswNew, @NonNull LinearLayout llTitle, @NonNull TextView tvNewPwd,
      @NonNull TextView tvOldPwd, @NonNull Button tvSubmit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtPsw = edtPsw;
    this.edtPswNew = edtPswNew;
    this.edtRepswNew = edtRepswNew;
    this.imgDeletePsw = imgDeletePsw;
    this.imgDeletePswNew = imgDeletePswNew;
    this.imgDeleteRepswNew = imgDeleteRepswNew;
    this.ivBack = ivBack;
    this.llPswNew = llPswNew;
    this.llPswOld = llPswOld;
    this.llRepswNew = llRepswNew;
    this.llTitle = llTitle;
    this.tvNewPwd = tvNewPwd;
    this.tvOldPwd = tvOldPwd;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginalChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root has no parent-derived layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginalChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent; the addView
    // below attaches it, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_original_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginalChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and a failure stops the rest, so only one missing id is ever
    // reported per call.
    missingId: {
      // findViewById searches rootView and all its descendants, so an id reused elsewhere in the
      // tree would bind whichever match the search reaches first.
      id = R.id.edt_psw;
      AppCompatEditText edtPsw = rootView.findViewById(id);
      if (edtPsw == null) {
        break missingId;
      }

      id = R.id.edt_psw_new;
      AppCompatEditText edtPswNew = rootView.findViewById(id);
      if (edtPswNew == null) {
        break missingId;
      }

      id = R.id.edt_repsw_new;
      AppCompatEditText edtRepswNew = rootView.findViewById(id);
      if (edtRepswNew == null) {
        break missingId;
      }

      id = R.id.img_delete_psw;
      AppCompatImageView imgDeletePsw = rootView.findViewById(id);
      if (imgDeletePsw == null) {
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

      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_psw_new;
      LinearLayout llPswNew = rootView.findViewById(id);
      if (llPswNew == null) {
        break missingId;
      }

      id = R.id.ll_psw_old;
      LinearLayout llPswOld = rootView.findViewById(id);
      if (llPswOld == null) {
        break missingId;
      }

      id = R.id.ll_repsw_new;
      LinearLayout llRepswNew = rootView.findViewById(id);
      if (llRepswNew == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_pwd;
      TextView tvNewPwd = rootView.findViewById(id);
      if (tvNewPwd == null) {
        break missingId;
      }

      id = R.id.tv_old_pwd;
      TextView tvOldPwd = rootView.findViewById(id);
      if (tvOldPwd == null) {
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

      // Reached only when all fifteen lookups succeed; the cast requires the inflated root element
      // to be a LinearLayout, otherwise it throws ClassCastException.
      return new ActivityOriginalChangePwdBinding((LinearLayout) rootView, edtPsw, edtPswNew,
          edtRepswNew, imgDeletePsw, imgDeletePswNew, imgDeleteRepswNew, ivBack, llPswNew, llPswOld,
          llRepswNew, llTitle, tvNewPwd, tvOldPwd, tvSubmit, tvTitle);
    }
    // Only reachable through a break, so id is the first missing view in lookup order; for
    // example, if img_delete_psw and tv_submit were both absent, img_delete_psw would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
