/*
 * Binds the activity_order_list layout, whose root is a FrameLayout, to a back image, a title row
 * and title text, a TabLayout and a ViewPager. inflate builds the tree and calls bind. bind finds
 * each id in order and throws, naming the first absent one, instead of returning a binding with
 * null fields. Nothing here connects tlTabs to viewPager or gives the pager an adapter; that
 * wiring is the caller's job.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torretro.kaichuncustomer.R;

/**
 * Fields are final and set only by the private constructor from bind, so each one is a non-null
 * view inside getRoot's tree.
 */
public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only by bind once all five views have been found.
   */
  private ActivityOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull TabLayout tlTabs, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tlTabs = tlTabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params suit it; attaching is done separately
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = rootView.findViewById(id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityOrderListBinding((FrameLayout) rootView, ivBack, llTitle, tlTabs, tvTitle,
          viewPager);
    }
    // id holds the first failed lookup, because each break leaves the block right after id was set
    // for that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
