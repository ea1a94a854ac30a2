/*
 * Wraps the we_indicator2 layout and keeps only its LinearLayout root, since bind resolves no
 * child views. Both inflate overloads route through bind.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class WeIndicator2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeIndicator2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeIndicator2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeIndicator2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.we_indicator2, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // asking to attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeIndicator2Binding bind(@NonNull View rootView) {
    // This check makes a null argument fail at once with the message "rootView", rather than
    // producing a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new WeIndicator2Binding((LinearLayout) rootView);
  }
}
