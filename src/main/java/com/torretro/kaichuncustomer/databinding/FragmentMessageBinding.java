/*
 * Binds the fragment_message layout: a LinearLayout root whose RecyclerView, SmartRefreshLayout,
 * plain status bar View and TextView become final public fields. inflate inflates the layout and
 * passes its root to bind. bind checks the four ids in turn and either builds the binding or
 * throws, naming the missing one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torretro.kaichuncustomer.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleMessage;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCleanAll;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleMessage, @NonNull SmartRefreshLayout srfRefresh,
      @NonNull View statusBarView, @NonNull TextView tvCleanAll) {
    this.rootView = rootView;
    this.recycleMessage = recycleMessage;
    this.srfRefresh = srfRefresh;
    this.statusBarView = statusBarView;
    this.tvCleanAll = tvCleanAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // recycle_message is checked first, so if every child were missing, the error would name
      // recycle_message.
      id = R.id.recycle_message;
      RecyclerView recycleMessage = rootView.findViewById(id);
      if (recycleMessage == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SmartRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_clean_all;
      TextView tvCleanAll = rootView.findViewById(id);
      if (tvCleanAll == null) {
        break missingId;
      }

      // Only the root needs a cast here, because findViewById is generic and each local already
      // has its widget type.
      return new FragmentMessageBinding((LinearLayout) rootView, recycleMessage, srfRefresh,
          statusBarView, tvCleanAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and also either inflate overload, since both call bind directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
