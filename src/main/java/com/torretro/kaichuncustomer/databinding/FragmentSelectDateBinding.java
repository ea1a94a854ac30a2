/*
 * Binds fragment_select_date, a layout whose root is a SmartRefreshLayout containing a
 * RecyclerView. bind finds the RecyclerView by id and reuses the root as the refresh layout, so
 * srfRefresh and getRoot return one object. inflate builds the tree and delegates to bind, which
 * throws naming recycle_order when that view is absent.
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

public final class FragmentSelectDateBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycleOrder;

  /**
   * Refers to the root view itself, not to a separate descendant.
   */
  @NonNull
  public final SmartRefreshLayout srfRefresh;

  private FragmentSelectDateBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind casts to
    // SmartRefreshLayout. The parent only provides layout parameters unless attachToParent asks
    // addView to attach it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycle_order;
      RecyclerView recycleOrder = rootView.findViewById(id);
      if (recycleOrder == null) {
        break missingId;
      }

      // The root serves directly as the refresh layout. If the root has another class, this cast
      // throws ClassCastException rather than reaching the error below.
      SmartRefreshLayout srfRefresh = (SmartRefreshLayout) rootView;

      return new FragmentSelectDateBinding((SmartRefreshLayout) rootView, recycleOrder, srfRefresh);
    }
    // id can only be recycle_order here, because it is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
