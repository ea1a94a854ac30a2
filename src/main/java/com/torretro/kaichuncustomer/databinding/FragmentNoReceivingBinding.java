/*
 * Wraps the fragment_no_receiving layout, rooted at a SmartRefreshLayout that contains the
 * recycle_order RecyclerView. Instances come only from bind, reached directly or through inflate.
 * bind resolves the one child by id and reuses the root for the srfRefresh field; if the child is
 * absent, it throws with that id's resource name.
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

public final class FragmentNoReceivingBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  /**
   * Never looked up by id: it is the root cast to SmartRefreshLayout, the same value getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentNoReceivingBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentNoReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_receiving, parent, false);
    if (attachToParent) {
      // parent is dereferenced only in this branch, so a null parent is accepted as long as
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoReceivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srfRefresh = (SmartRefreshLayout) rootView;

      return new FragmentNoReceivingBinding((SmartRefreshLayout) rootView, recycleOrder,
          srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when recycle_order is absent, so the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
