/*
 * Binds the activity_notice layout to typed, non-null view fields. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up five child views by id and hands them,
 * with the LinearLayout root, to the private constructor. No half-filled binding can escape,
 * because bind throws as soon as one lookup fails.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torretro.kaichuncustomer.R;

/**
 * Instances come only from bind, so each public field holds a view that was actually found under
 * the root returned by getRoot.
 */
public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleNotice;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only caller is bind, which has already checked every argument for null.
   */
  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycleNotice,
      @NonNull SmartRefreshLayout srfRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recycleNotice = recycleNotice;
    this.srfRefresh = srfRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root carries
    // none until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root's layout params for that
    // parent; the attach is then done by hand. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycle_notice;
      RecyclerView recycleNotice = rootView.findViewById(id);
      if (recycleNotice == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SmartRefreshLayout srfRefresh = rootView.findViewById(id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, and the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityNoticeBinding((LinearLayout) rootView, ivBack, llTitle, recycleNotice,
          srfRefresh, tvTitle);
    }
    // id still holds the lookup that failed, so the first absent view in lookup order is the one
    // named; if both ll_title and tvTitle were absent, ll_title would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views fail fast with the resource name, for example "Missing required view with ID:
    // com.torretro.kaichuncustomer:id/ll_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
