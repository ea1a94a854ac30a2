/*
 * Collects five views from the activity_callback layout under a LinearLayout root: a RecyclerView,
 * a refresh layout, and the title and back elements. inflate builds the root and passes it to
 * bind. bind checks each ID in turn and calls the private constructor only after all five were
 * found. A layout lacking any of these IDs ends in a NullPointerException that names it.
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

public final class ActivityCallbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout in this layout, so it is not an image view despite its name.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleComplains;

  @NonNull
  public final SmartRefreshLayout srfRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; the only instances are those bind returns with every view non-null.
   */
  private ActivityCallbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycleComplains,
      @NonNull SmartRefreshLayout srfRefresh, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recycleComplains = recycleComplains;
    this.srfRefresh = srfRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not parent; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_callback, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before looking up, so breaking out of this block leaves id pointing
    // at the first view not found.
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

      id = R.id.recycle_complains;
      RecyclerView recycleComplains = rootView.findViewById(id);
      if (recycleComplains == null) {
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

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCallbackBinding((LinearLayout) rootView, ivBack, llTitle, recycleComplains,
          srfRefresh, tvTitle);
    }
    // Yields a name such as one ending in :id/srf_refresh, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
