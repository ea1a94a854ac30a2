/*
 * Binds fragment_work_order, whose root view is a SmartRefreshLayout holding a RecyclerView. Only
 * recycle_order is looked up by id. The refresh field is the root itself, so srfRefresh and
 * getRoot return the same object. bind throws, naming recycle_order, if that view is absent.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torretro.kaichuncustomer.R;

public final class FragmentWorkOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  /**
   * Same object as rootView, assigned by casting the root instead of by lookup.
   */
  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentWorkOrderBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycleOrder, @NonNull SmartRefreshLayout srfRefresh) {
    this.rootView = rootView;
    this.recycleOrder = recycleOrder;
    this.srfRefresh = srfRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the value returned is the inflated root that bind expects.
    // Attaching is done separately by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // No null check is needed for the root. A root that is not a SmartRefreshLayout throws
      // ClassCastException here, not the missing-view error.
      SmartRefreshLayout srfRefresh = (SmartRefreshLayout) rootView;

      return new FragmentWorkOrderBinding((SmartRefreshLayout) rootView, recycleOrder, srfRefresh);
    }
    // Only recycle_order is assigned to id before a break, so it is the only name this can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
