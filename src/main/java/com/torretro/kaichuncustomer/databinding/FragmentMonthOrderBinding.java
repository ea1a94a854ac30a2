/*
 * Binds the fragment_month_order layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. Both inflate overloads reach bind, which finds recycle_order by id and reuses the
 * root as srfRefresh. rootView and srfRefresh therefore hold the same object, and getRoot returns
 * it typed as SmartRefreshLayout.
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

public final class FragmentMonthOrderBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentMonthOrderBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentMonthOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout params from it, while false defers
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.fragment_month_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthOrderBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so whenever the error path runs, id is R.id.recycle_order.
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // The refresh layout is the root view itself.
      SmartRefreshLayout srfRefresh = (SmartRefreshLayout) rootView;

      // If the layout root is not a SmartRefreshLayout, the cast for srfRefresh already throws
      // ClassCastException before this line.
      return new FragmentMonthOrderBinding((SmartRefreshLayout) rootView, recycleOrder, srfRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
