/*
 * Binds the activity_order_details layout to fourteen typed child views under a FrameLayout root:
 * three RecyclerViews, three LinearLayout containers, several TextViews and a back image. Both
 * inflate overloads end in bind, which resolves each id in a fixed order and passes the results to
 * a private constructor. Callers therefore get either a binding whose fields are all non-null or a
 * NullPointerException naming the first missing id. The binding only holds references; it sets no
 * adapters, text or listeners, so filling the three lists and labels is left to whoever holds it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

/**
 * Holds references only; every field points into the same tree as getRoot, so the binding is valid
 * for as long as that tree is in use.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llGzPic;

  @NonNull
  public final LinearLayout llRepairMan;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * recycleRepairList, recycleRepairMan and recyclerRepairPic are separate RecyclerViews; each
   * needs its own adapter and layout manager from the caller before it shows anything.
   */
  @NonNull
  public final RecyclerView recycleRepairList;

  @NonNull
  public final RecyclerView recycleRepairMan;

  @NonNull
  public final RecyclerView recycleRepairPic;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final TextView tvInitiator;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvSignBtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Argument order must match the order bind passes them; several share a type (five TextViews,
   * three RecyclerViews, three LinearLayouts), so a swap would compile and silently bind the wrong
   * view.
   */
  private ActivityOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llGzPic,
      @NonNull LinearLayout llRepairMan, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycleRepairList, @NonNull RecyclerView recycleRepairMan,
      @NonNull RecyclerView recycleRepairPic, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvInitiator, @NonNull TextView tvOrderStatus, @NonNull TextView tvPhoneNum,
      @NonNull TextView tvSignBtn, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGzPic = llGzPic;
    this.llRepairMan = llRepairMan;
    this.llTitle = llTitle;
    this.recycleRepairList = recycleRepairList;
    this.recycleRepairMan = recycleRepairMan;
    this.recycleRepairPic = recycleRepairPic;
    this.tvDescribe = tvDescribe;
    this.tvInitiator = tvInitiator;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhoneNum = tvPhoneNum;
    this.tvSignBtn = tvSignBtn;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root layout params that fit that
    // parent; the explicit addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the fourteen lookups runs only if all earlier ones succeeded, so a layout missing
    // several views reports only the first in this order.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // findViewById also checks rootView itself and searches every descendant, so a view nested
      // at any depth is found.
      id = R.id.ll_gz_pic;
      LinearLayout llGzPic = rootView.findViewById(id);
      if (llGzPic == null) {
        break missingId;
      }

      id = R.id.ll_repair_man;
      LinearLayout llRepairMan = rootView.findViewById(id);
      if (llRepairMan == null) {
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

      id = R.id.recycle_repair_man;
      RecyclerView recycleRepairMan = rootView.findViewById(id);
      if (recycleRepairMan == null) {
        break missingId;
      }

      id = R.id.recycle_repair_pic;
      RecyclerView recycleRepairPic = rootView.findViewById(id);
      if (recycleRepairPic == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      AppCompatTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_initiator;
      TextView tvInitiator = rootView.findViewById(id);
      if (tvInitiator == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_sign_btn;
      TextView tvSignBtn = rootView.findViewById(id);
      if (tvSignBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups pass; the cast requires the layout's root element
      // to be a FrameLayout.
      return new ActivityOrderDetailsBinding((FrameLayout) rootView, ivBack, llGzPic, llRepairMan,
          llTitle, recycleRepairList, recycleRepairMan, recycleRepairPic, tvDescribe, tvInitiator,
          tvOrderStatus, tvPhoneNum, tvSignBtn, tvTitle, tvType);
    }
    // Reached only via break, so id is the first missing view in lookup order; for example, if
    // tv_phone_num and tv_type were both absent, tv_phone_num is reported because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
