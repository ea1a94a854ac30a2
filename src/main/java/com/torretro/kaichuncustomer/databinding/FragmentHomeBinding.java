/*
 * Gives the fragment_home layout a FrameLayout-rooted binding with nine required children, among
 * them a Banner, a SmartRefreshLayout, a NestedScrollView and an announcements RecyclerView. Both
 * inflate overloads delegate to bind, which walks the children in a fixed order and keeps the
 * current id in one local. On the first findViewById that returns null, bind leaves the labeled
 * block and throws with that id's resource name. The fields are final and set once in the private
 * constructor, so a binding refers to the views of a single inflated tree.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torretro.kaichuncustomer.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a FrameLayout rather than a plain
   * View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView imgHomeTab;

  @NonNull
  public final AppCompatImageView imgRepairBtn;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recycleAnnouncement;

  @NonNull
  public final SmartRefreshLayout srfHomeRefresh;

  @NonNull
  public final TextView tvAnnouncementMore;

  @NonNull
  public final AppCompatTextView tvTitleTab;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView imgHomeTab, @NonNull AppCompatImageView imgRepairBtn,
      @NonNull LinearLayout llAnnouncement, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recycleAnnouncement, @NonNull SmartRefreshLayout srfHomeRefresh,
      @NonNull TextView tvAnnouncementMore, @NonNull AppCompatTextView tvTitleTab) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgHomeTab = imgHomeTab;
    this.imgRepairBtn = imgRepairBtn;
    this.llAnnouncement = llAnnouncement;
    this.nestedScroll = nestedScroll;
    this.recycleAnnouncement = recycleAnnouncement;
    this.srfHomeRefresh = srfHomeRefresh;
    this.tvAnnouncementMore = tvAnnouncementMore;
    this.tvTitleTab = tvTitleTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachToParent is applied below with addView
    // instead.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // Example: if the layout lacked img_repair_btn, the banner and img_home_tab lookups succeed,
    // id is set to R.id.img_repair_btn, that lookup returns null, and the break skips the rest, so
    // the error names img_repair_btn.
    missingId: {
      id = R.id.banner;
      // findViewById searches the whole subtree under the root, so each child may sit at any
      // depth.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_home_tab;
      AppCompatImageView imgHomeTab = rootView.findViewById(id);
      if (imgHomeTab == null) {
        break missingId;
      }

      id = R.id.img_repair_btn;
      AppCompatImageView imgRepairBtn = rootView.findViewById(id);
      if (imgRepairBtn == null) {
        break missingId;
      }

      id = R.id.ll_announcement;
      LinearLayout llAnnouncement = rootView.findViewById(id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycle_announcement;
      RecyclerView recycleAnnouncement = rootView.findViewById(id);
      if (recycleAnnouncement == null) {
        break missingId;
      }

      id = R.id.srf_home_refresh;
      SmartRefreshLayout srfHomeRefresh = rootView.findViewById(id);
      if (srfHomeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_announcement_more;
      TextView tvAnnouncementMore = rootView.findViewById(id);
      if (tvAnnouncementMore == null) {
        break missingId;
      }

      id = R.id.tv_title_tab;
      AppCompatTextView tvTitleTab = rootView.findViewById(id);
      if (tvTitleTab == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the FrameLayout cast requires the
      // layout's root element to be a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, banner, imgHomeTab, imgRepairBtn,
          llAnnouncement, nestedScroll, recycleAnnouncement, srfHomeRefresh, tvAnnouncementMore,
          tvTitleTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, and its message joins the fixed prefix with the full
    // package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
