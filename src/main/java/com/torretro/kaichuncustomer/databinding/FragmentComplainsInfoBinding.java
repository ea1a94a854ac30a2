/*
 * Binds the fragment_complains_info layout, whose LinearLayout root holds three LinearLayout
 * sections, two RecyclerViews and three TextViews, to final fields that callers read after
 * construction. Either inflate overload inflates the layout and hands its root to bind, the one
 * place instances are built. bind resolves the eight children by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class FragmentComplainsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplainsPic;

  @NonNull
  public final LinearLayout llDealResult;

  @NonNull
  public final LinearLayout llOtherBz;

  @NonNull
  public final RecyclerView recycleComplainsPic;

  @NonNull
  public final RecyclerView recycleComplainsType;

  @NonNull
  public final TextView tvComplainsDealResult;

  @NonNull
  public final TextView tvComplainsDealStatus;

  @NonNull
  public final TextView tvComplainsOtherNote;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * the layout.
   */
  private FragmentComplainsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplainsPic, @NonNull LinearLayout llDealResult,
      @NonNull LinearLayout llOtherBz, @NonNull RecyclerView recycleComplainsPic,
      @NonNull RecyclerView recycleComplainsType, @NonNull TextView tvComplainsDealResult,
      @NonNull TextView tvComplainsDealStatus, @NonNull TextView tvComplainsOtherNote) {
    this.rootView = rootView;
    this.llComplainsPic = llComplainsPic;
    this.llDealResult = llDealResult;
    this.llOtherBz = llOtherBz;
    this.recycleComplainsPic = recycleComplainsPic;
    this.recycleComplainsType = recycleComplainsType;
    this.tvComplainsDealResult = tvComplainsDealResult;
    this.tvComplainsDealStatus = tvComplainsDealStatus;
    this.tvComplainsOtherNote = tvComplainsOtherNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplainsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplainsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complains_info, parent, false);
    // The root is added to parent here, after inflation, so parent must be non-null when
    // attachToParent is true; bind then runs on the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplainsInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // Lookups run in this order, so if both ll_deal_result and tv_complains_other_note are absent,
    // id still holds ll_deal_result when the block is left, and that is the name reported.
    missingId: {
      id = R.id.ll_complains_pic;
      LinearLayout llComplainsPic = rootView.findViewById(id);
      if (llComplainsPic == null) {
        break missingId;
      }

      id = R.id.ll_deal_result;
      LinearLayout llDealResult = rootView.findViewById(id);
      if (llDealResult == null) {
        break missingId;
      }

      id = R.id.ll_other_bz;
      LinearLayout llOtherBz = rootView.findViewById(id);
      if (llOtherBz == null) {
        break missingId;
      }

      id = R.id.recycle_complains_pic;
      RecyclerView recycleComplainsPic = rootView.findViewById(id);
      if (recycleComplainsPic == null) {
        break missingId;
      }

      id = R.id.recycle_complains_type;
      RecyclerView recycleComplainsType = rootView.findViewById(id);
      if (recycleComplainsType == null) {
        break missingId;
      }

      id = R.id.tv_complains_deal_result;
      TextView tvComplainsDealResult = rootView.findViewById(id);
      if (tvComplainsDealResult == null) {
        break missingId;
      }

      id = R.id.tv_complains_deal_status;
      TextView tvComplainsDealStatus = rootView.findViewById(id);
      if (tvComplainsDealStatus == null) {
        break missingId;
      }

      id = R.id.tv_complains_other_note;
      TextView tvComplainsOtherNote = rootView.findViewById(id);
      if (tvComplainsOtherNote == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a layout with a
      // root of another type fails here with a ClassCastException.
      return new FragmentComplainsInfoBinding((LinearLayout) rootView, llComplainsPic, llDealResult,
          llOtherBz, recycleComplainsPic, recycleComplainsType, tvComplainsDealResult,
          tvComplainsDealStatus, tvComplainsOtherNote);
    }
    // Turns the numeric id into its resource name for the message; reaching this line means a
    // break ran, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
