/*
 * Collects the sixteen child views of the scan-equipment layout under a FrameLayout root, among
 * them a TabLayout, a ViewPager, an edit text, several equipment text fields and clickable rows.
 * Callers call inflate, which builds the tree and passes its root to bind, or call bind on an
 * existing tree. bind looks up each id in a fixed order and creates the binding only if every view
 * is present. Otherwise it throws a NullPointerException naming the first missing id. This class
 * does not link tlTabs to viewpager or give the pager an adapter, so whatever uses the binding
 * must do both.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torretro.kaichuncustomer.R;

public final class ActivityScanEquipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText edtDescribe;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llEquipmentDetails;

  @NonNull
  public final LinearLayout llSelectEquipment;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Exposed separately from viewpager; nothing here ties the tabs to the pager's pages.
   */
  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView tvEquipmentBtn;

  @NonNull
  public final TextView tvEquipmentBtnSubmit;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentSite;

  @NonNull
  public final TextView tvEquipmentType;

  /**
   * Held as a LinearLayout; the view with this id in the layout must be a LinearLayout or binding
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvScanEquipment;

  @NonNull
  public final TextView tvScanProjectName;

  /**
   * Also held as a LinearLayout, under the same type requirement as tvScanEquipment.
   */
  @NonNull
  public final LinearLayout tvSearchEquipment;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Has no adapter set here, so it shows no pages until one is supplied.
   */
  @NonNull
  public final ViewPager viewpager;

  private ActivityScanEquipmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText edtDescribe, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llEquipmentDetails, @NonNull LinearLayout llSelectEquipment,
      @NonNull LinearLayout llTitle, @NonNull TabLayout tlTabs, @NonNull TextView tvEquipmentBtn,
      @NonNull TextView tvEquipmentBtnSubmit, @NonNull TextView tvEquipmentName,
      @NonNull TextView tvEquipmentSite, @NonNull TextView tvEquipmentType,
      @NonNull LinearLayout tvScanEquipment, @NonNull TextView tvScanProjectName,
      @NonNull LinearLayout tvSearchEquipment, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.edtDescribe = edtDescribe;
    this.ivBack = ivBack;
    this.llEquipmentDetails = llEquipmentDetails;
    this.llSelectEquipment = llSelectEquipment;
    this.llTitle = llTitle;
    this.tlTabs = tlTabs;
    this.tvEquipmentBtn = tvEquipmentBtn;
    this.tvEquipmentBtnSubmit = tvEquipmentBtnSubmit;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentSite = tvEquipmentSite;
    this.tvEquipmentType = tvEquipmentType;
    this.tvScanEquipment = tvScanEquipment;
    this.tvScanProjectName = tvScanProjectName;
    this.tvSearchEquipment = tvSearchEquipment;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind needs for its
    // search and its FrameLayout cast. The parent is still used for layout params, and attaching
    // is done afterwards with addView.
    View root = inflater.inflate(R.layout.activity_scan_equipment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break reports the right view. If
    // edt_describe is missing, the check fails at once and none of the other fifteen ids are
    // searched.
    missingId: {
      id = R.id.edt_describe;
      AppCompatEditText edtDescribe = rootView.findViewById(id);
      if (edtDescribe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_equipment_details;
      LinearLayout llEquipmentDetails = rootView.findViewById(id);
      if (llEquipmentDetails == null) {
        break missingId;
      }

      id = R.id.ll_select_equipment;
      LinearLayout llSelectEquipment = rootView.findViewById(id);
      if (llSelectEquipment == null) {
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

      id = R.id.tv_equipment_btn;
      TextView tvEquipmentBtn = rootView.findViewById(id);
      if (tvEquipmentBtn == null) {
        break missingId;
      }

      id = R.id.tv_equipment_btn_submit;
      TextView tvEquipmentBtnSubmit = rootView.findViewById(id);
      if (tvEquipmentBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_equipment_name;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_equipment_site;
      TextView tvEquipmentSite = rootView.findViewById(id);
      if (tvEquipmentSite == null) {
        break missingId;
      }

      id = R.id.tv_equipment_type;
      TextView tvEquipmentType = rootView.findViewById(id);
      if (tvEquipmentType == null) {
        break missingId;
      }

      id = R.id.tv_scan_equipment;
      LinearLayout tvScanEquipment = rootView.findViewById(id);
      if (tvScanEquipment == null) {
        break missingId;
      }

      id = R.id.tv_scan_project_name;
      TextView tvScanProjectName = rootView.findViewById(id);
      if (tvScanProjectName == null) {
        break missingId;
      }

      id = R.id.tv_search_equipment;
      LinearLayout tvSearchEquipment = rootView.findViewById(id);
      if (tvSearchEquipment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so when only viewpager is missing all fifteen earlier lookups succeed before
      // the break, and the message names viewpager.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Every local is non-null here; the cast needs a FrameLayout root or throws
      // ClassCastException.
      return new ActivityScanEquipmentBinding((FrameLayout) rootView, edtDescribe, ivBack,
          llEquipmentDetails, llSelectEquipment, llTitle, tlTabs, tvEquipmentBtn,
          tvEquipmentBtnSubmit, tvEquipmentName, tvEquipmentSite, tvEquipmentType, tvScanEquipment,
          tvScanProjectName, tvSearchEquipment, tvTitle, viewpager);
    }
    // getResourceName gives a readable package:type/entry name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
