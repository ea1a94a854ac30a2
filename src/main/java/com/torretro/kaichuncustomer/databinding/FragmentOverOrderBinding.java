/*
 * Binds fragment_over_order, whose root is itself the SmartRefreshLayout. Only the RecyclerView is
 * looked up by id. The refresh field and getRoot refer to the same root object. Inflating or
 * binding an existing root yields this holder, or an exception naming recycle_order when that view
 * is absent.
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

public final class FragmentOverOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  /**
   * Same object as rootView; it is never searched for by id.
   */
  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentOverOrderBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the SmartRefreshLayout root and not the parent.
    // Attaching, if requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_over_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is the refresh layout. A root of
      // another class throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout srfRefresh = (SmartRefreshLayout) rootView;

      return new FragmentOverOrderBinding((SmartRefreshLayout) rootView, recycleOrder, srfRefresh);
    }
    // Only recycle_order can lead here, since it is the only id assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
