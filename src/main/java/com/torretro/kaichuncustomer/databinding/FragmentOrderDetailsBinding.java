/*
 * Binds the fragment_order_details layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up nine descendant views by id and stores them, with the
 * FrameLayout root, in a holder whose fields are all final. Callers can either inflate here or
 * pass an already inflated root to bind. Both paths either return a holder whose public fields are
 * all non-null or throw before construction, so no partly filled binding exists.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llGzPic;

  @NonNull
  public final LinearLayout llRepairMan;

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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is a view
   * inside rootView's tree.
   */
  private FragmentOrderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llGzPic, @NonNull LinearLayout llRepairMan,
      @NonNull RecyclerView recycleRepairList, @NonNull RecyclerView recycleRepairMan,
      @NonNull RecyclerView recycleRepairPic, @NonNull AppCompatTextView tvDescribe,
      @NonNull TextView tvInitiator, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPhoneNum) {
    this.rootView = rootView;
    this.llGzPic = llGzPic;
    this.llRepairMan = llRepairMan;
    this.recycleRepairList = recycleRepairList;
    this.recycleRepairMan = recycleRepairMan;
    this.recycleRepairPic = recycleRepairPic;
    this.tvDescribe = tvDescribe;
    this.tvInitiator = tvInitiator;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPhoneNum = tvPhoneNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root belongs to no view hierarchy until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false because with true, inflate returns the parent instead
    // of the layout's own root, and bind needs that root. The parent still supplies layout
    // parameters, and the explicit addView below does the attaching. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is reassigned just before each lookup, so after a break it holds the id that failed. For
    // example, if tv_order_status is absent, tv_phone_num is never checked and the message names
    // tv_order_status.
    missingId: {
      id = R.id.ll_gz_pic;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but an unrelated class throws ClassCastException rather than
      // taking the missing-view path.
      LinearLayout llGzPic = rootView.findViewById(id);
      if (llGzPic == null) {
        break missingId;
      }

      id = R.id.ll_repair_man;
      LinearLayout llRepairMan = rootView.findViewById(id);
      if (llRepairMan == null) {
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
      // Declared as AppCompatTextView, so the view with this id must be that class or a subclass.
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

      // The cast requires the layout's root to be a FrameLayout. Any other root type throws
      // ClassCastException here, after all nine child lookups have passed.
      return new FragmentOrderDetailsBinding((FrameLayout) rootView, llGzPic, llRepairMan,
          recycleRepairList, recycleRepairMan, recycleRepairPic, tvDescribe, tvInitiator,
          tvOrderStatus, tvPhoneNum);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/tv_order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
