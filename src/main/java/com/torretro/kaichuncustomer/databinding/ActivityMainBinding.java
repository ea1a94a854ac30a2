/*
 * Holds typed references to twelve views of the activity_main layout, whose root is a
 * LinearLayout. The ids come in home, message and mine sets, each with an AppCompatImageView, a
 * LinearLayout container and an AppCompatTextView. There are also a red-dot LinearLayout and
 * TextView, and a ViewPager. inflate produces the tree and passes its root to bind. bind returns a
 * filled instance when every id resolves, and otherwise throws for the first unresolved id.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torretro.kaichuncustomer.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgMine;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llRedDot;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Reached only from bind, after all twelve views were found; the fields never change after this.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgHome,
      @NonNull AppCompatImageView imgMessage, @NonNull AppCompatImageView imgMine,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMessage, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llRedDot, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvMine,
      @NonNull TextView tvRedDot, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgMessage = imgMessage;
    this.imgMine = imgMine;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llRedDot = llRedDot;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvRedDot = tvRedDot;
    this.viewPage = viewPage;
  }

  /**
   * The return type is narrowed to LinearLayout because bind casts the root to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut with no parent and no attachment; the root comes back on its own.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root. With attachToRoot true, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each id may sit at any depth in
      // activity_main.
      id = R.id.img_home;
      AppCompatImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_mine;
      AppCompatImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = rootView.findViewById(id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_red_dot;
      LinearLayout llRedDot = rootView.findViewById(id);
      if (llRedDot == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      AppCompatTextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_red_dot;
      TextView tvRedDot = rootView.findViewById(id);
      if (tvRedDot == null) {
        break missingId;
      }

      // The local's type is the androidx.viewpager ViewPager. A layout that puts a different pager
      // class under viewPage makes this assignment throw a ClassCastException.
      id = R.id.viewPage;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, matching the field type; any other class throws
      // here.
      return new ActivityMainBinding((LinearLayout) rootView, imgHome, imgMessage, imgMine, llHome,
          llMessage, llMine, llRedDot, tvHome, tvMessage, tvMine, tvRedDot, viewPage);
    }
    // id still holds the failed lookup. For example, a missing img_mine yields a message that ends
    // in id/img_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
