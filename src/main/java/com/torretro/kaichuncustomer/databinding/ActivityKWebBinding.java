/*
 * Holds typed references to nine views of the activity_k_web layout, plus that layout's
 * FrameLayout root. Both inflate overloads build the view tree and pass its top-level view to
 * bind. bind looks up every required child by id and builds an instance only when all nine are
 * found; otherwise it throws, naming the first id that is absent. The fields are final and set
 * once, so callers reach the views directly instead of calling findViewById again.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityKWebBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBackTab;

  @NonNull
  public final AppCompatImageView imgNoticeBg;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleTab;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityKWebBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgBackTab,
      @NonNull AppCompatImageView imgNoticeBg, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull NestedScrollView nested, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTitleTab, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgBackTab = imgBackTab;
    this.imgNoticeBg = imgNoticeBg;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.nested = nested;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTab = tvTitleTab;
    this.webView = webView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, matching the cast in bind, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is returned detached.
   */
  @NonNull
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // instead of the layout root, and bind needs the root. The parent is still used to work out
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_k_web, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back_tab;
      AppCompatImageView imgBackTab = rootView.findViewById(id);
      if (imgBackTab == null) {
        break missingId;
      }

      id = R.id.img_notice_bg;
      AppCompatImageView imgNoticeBg = rootView.findViewById(id);
      if (imgNoticeBg == null) {
        break missingId;
      }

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

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tab;
      AppCompatTextView tvTitleTab = rootView.findViewById(id);
      if (tvTitleTab == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with a ClassCastException.
      return new ActivityKWebBinding((FrameLayout) rootView, imgBackTab, imgNoticeBg, ivBack,
          llTitle, nested, tvTime, tvTitle, tvTitleTab, webView);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // img_notice_bg is missing, getResourceName turns its id into package:type/name form and the
    // message ends in id/img_notice_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
