/*
 * Holds typed references to eleven views of the repair layout under a FrameLayout root: an edit
 * text, three image views, a title row, two RecyclerViews and four text views. inflate builds the
 * view tree and passes its root to bind, which searches that tree for each id in turn. The binding
 * is constructed only when every lookup succeeds. A missing view surfaces as a
 * NullPointerException carrying the resource name of the first id not found, so the layout must
 * keep the same ids, and a view of a different type fails at its assignment with
 * ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtDescribe;

  @NonNull
  public final AppCompatImageView imgAddRepair;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView llImgAddRepair;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This class sets no adapter or layout manager on either list.
   */
  @NonNull
  public final RecyclerView recycleRepairList;

  @NonNull
  public final RecyclerView recycleRepairPic;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvOrderBtnSubmit;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityRepairBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtDescribe, @NonNull AppCompatImageView imgAddRepair,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView llImgAddRepair,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycleRepairList,
      @NonNull RecyclerView recycleRepairPic, @NonNull TextView tvInitiator,
      @NonNull TextView tvOrderBtnSubmit, @NonNull TextView tvPhoneNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtDescribe = edtDescribe;
    this.imgAddRepair = imgAddRepair;
    this.ivBack = ivBack;
    this.llImgAddRepair = llImgAddRepair;
    this.llTitle = llTitle;
    this.recycleRepairList = recycleRepairList;
    this.recycleRepairPic = recycleRepairPic;
    this.tvInitiator = tvInitiator;
    this.tvOrderBtnSubmit = tvOrderBtnSubmit;
    this.tvPhoneNum = tvPhoneNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout's own FrameLayout root, not the
    // parent; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, which decides the reported id when several views are missing.
    // For example, with both tv_initiator and tvTitle absent, the message names tv_initiator.
    missingId: {
      id = R.id.edt_describe;
      AppCompatEditText edtDescribe = rootView.findViewById(id);
      if (edtDescribe == null) {
        break missingId;
      }

      id = R.id.img_add_repair;
      AppCompatImageView imgAddRepair = rootView.findViewById(id);
      if (imgAddRepair == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_img_add_repair;
      // Stored as an AppCompatImageView, so the view with this id must be of that type or the
      // assignment throws ClassCastException.
      AppCompatImageView llImgAddRepair = rootView.findViewById(id);
      if (llImgAddRepair == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycle_repair_list;
      RecyclerView recycleRepairList = rootView.findViewById(id);
      if (recycleRepairList == null) {
        break missingId;
      }

      id = R.id.recycle_repair_pic;
      RecyclerView recycleRepairPic = rootView.findViewById(id);
      if (recycleRepairPic == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      TextView tvInitiator = rootView.findViewById(id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_order_btn_submit;
      TextView tvOrderBtnSubmit = rootView.findViewById(id);
      if (tvOrderBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, matching the type getRoot returns.
      return new ActivityRepairBinding((FrameLayout) rootView, edtDescribe, imgAddRepair, ivBack,
          llImgAddRepair, llTitle, recycleRepairList, recycleRepairPic, tvInitiator,
          tvOrderBtnSubmit, tvPhoneNum, tvTitle);
    }
    // Turns the failing numeric id into its resource name so the message identifies the view; this
    // runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
