/*
 * Binds fragment_serviceing, a layout with a ConstraintLayout root that contains a RecyclerView
 * and a SmartRefreshLayout, both found by id. inflate creates the tree and bind checks each view
 * in turn. It returns the holder only when both exist and otherwise throws, naming the first id
 * that was not found.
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

public final class FragmentServiceingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentServiceingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentServiceingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always gets the layout's own root. When
    // attachToParent is true, addView attaches it afterwards and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_serviceing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle_order;
      // If recycle_order is missing, srf_refresh is not searched, and the error reports
      // recycle_order even when both are absent.
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      // Searched among rootView's descendants, so here the refresh layout is a child rather than
      // the root.
      SmartRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentServiceingBinding((ConstraintLayout) rootView, recycleOrder, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
