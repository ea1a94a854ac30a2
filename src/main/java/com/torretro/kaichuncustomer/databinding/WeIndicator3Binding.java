/*
 * Wraps the we_indicator3 layout, a FrameLayout root containing a Button with id btn_enter that
 * becomes the only public field. Inflating routes through bind, which checks that the button
 * exists before building the binding and otherwise throws with the missing id's resource name.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class WeIndicator3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEnter;

  private WeIndicator3Binding(@NonNull FrameLayout rootView, @NonNull Button btnEnter) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeIndicator3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeIndicator3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means bind always searches and
    // casts this layout's FrameLayout, not the parent container.
    View root = inflater.inflate(R.layout.we_indicator3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeIndicator3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    // With only one lookup, the break can only ever report btn_enter, and the resource-name call
    // below is reached only in that case.
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      // A non-FrameLayout root makes this cast throw ClassCastException even when the button was
      // found.
      return new WeIndicator3Binding((FrameLayout) rootView, btnEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
