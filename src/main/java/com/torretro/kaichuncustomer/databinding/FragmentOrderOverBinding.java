/*
 * Binds the fragment_order_over layout, whose ConstraintLayout root contains a SmartRefreshLayout
 * and a RecyclerView that are both found by id. inflate produces the root and passes it to bind.
 * bind returns the holder only when both lookups succeed and otherwise throws, naming the first
 * missing id.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torretro.kaichuncustomer.R;

public final class FragmentOrderOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentOrderOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.recycleOrder = recycleOrder;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so bind always receives the
    // layout's own root rather than the parent. addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOverBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle_order;
      // recycle_order is checked before srf_refresh, so when both are absent the error names
      // recycle_order.
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SmartRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentOrderOverBinding((ConstraintLayout) rootView, recycleOrder, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
