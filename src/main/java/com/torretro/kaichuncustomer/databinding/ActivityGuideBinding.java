/*
 * Finds a dot container and a ViewPager in the activity_guide layout and holds them under a
 * FrameLayout root. inflate passes the inflated root to bind. bind checks both IDs and calls the
 * private constructor only when both are present; otherwise it throws, naming the first ID not
 * found.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.torretro.kaichuncustomer.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ViewPager mainVp;

  /**
   * Only bind calls this, so both views are non-null.
   */
  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout dotLayout,
      @NonNull ViewPager mainVp) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.mainVp = mainVp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root itself is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: dot_layout is checked first, so if both IDs are absent only dot_layout is
    // named.
    missingId: {
      id = R.id.dot_layout;
      LinearLayout dotLayout = rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.main_vp;
      ViewPager mainVp = rootView.findViewById(id);
      if (mainVp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityGuideBinding((FrameLayout) rootView, dotLayout, mainVp);
    }
    // Gives the full resource name, such as one ending in :id/main_vp, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
