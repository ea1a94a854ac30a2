/*
 * Wraps the personal-details layout in an object that holds a typed reference to each of its
 * fifteen child views and to its LinearLayout root. Callers either call inflate, which builds the
 * layout and hands its root to bind, or call bind on a view tree they already have. bind looks up
 * every child by id in a fixed order. It builds the binding only when all of them are found, and
 * otherwise throws a NullPointerException that names the first id it could not find. The fields
 * are final and set once in the private constructor, so the references never change after binding.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.torretro.kaichuncustomer.R;

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgHeadIcon;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llHeadImg;

  @NonNull
  public final LinearLayout llMail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvMail;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgHeadIcon, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llHeadImg,
      @NonNull LinearLayout llMail, @NonNull LinearLayout llName, @NonNull LinearLayout llProject,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llTitle,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvMail,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProject,
      @NonNull AppCompatTextView tvSex, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgHeadIcon = imgHeadIcon;
    this.ivBack = ivBack;
    this.llAddress = llAddress;
    this.llHeadImg = llHeadImg;
    this.llMail = llMail;
    this.llName = llName;
    this.llProject = llProject;
    this.llSex = llSex;
    this.llTitle = llTitle;
    this.tvAddress = tvAddress;
    this.tvMail = tvMail;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the layout's own root, and bind must search and cast that root. Supplying the parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a LinearLayout holding all fifteen ids; a root of any other type
   * makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it holds exactly the id that failed.
      id = R.id.img_head_icon;
      ShapeableImageView imgHeadIcon = rootView.findViewById(id);
      if (imgHeadIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_head_img;
      LinearLayout llHeadImg = rootView.findViewById(id);
      if (llHeadImg == null) {
        break missingId;
      }

      id = R.id.ll_mail;
      LinearLayout llMail = rootView.findViewById(id);
      if (llMail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mail;
      AppCompatTextView tvMail = rootView.findViewById(id);
      if (tvMail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      AppCompatTextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so every argument meets the
      // constructor's non-null annotations.
      return new ActivityPersonalBinding((LinearLayout) rootView, imgHeadIcon, ivBack, llAddress,
          llHeadImg, llMail, llName, llProject, llSex, llTitle, tvAddress, tvMail, tvName,
          tvProject, tvSex, tvTitle);
    }
    // Example: if the first four views are found but ll_mail is missing, id still holds
    // R.id.ll_mail and the later lookups never run. The message then names ll_mail in the
    // package:type/entry form that getResourceName returns, and any further missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
