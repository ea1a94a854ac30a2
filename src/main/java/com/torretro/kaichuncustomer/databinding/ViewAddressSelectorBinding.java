/*
 * Wraps the view_address_selector layout, whose RelativeLayout root holds an IndexBar, a
 * RecyclerView and a TextView with id tv_letter, and hands all three back as final fields.
 * Instances are only built through bind, which is called directly or from either inflate overload.
 * bind looks up each child in a fixed order and stops at the first one missing.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;
import com.torretro.kaichuncustomer.ui.repair.scanequipment.widget.IndexBar;

public final class ViewAddressSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLetter;

  private ViewAddressSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull IndexBar indexBar, @NonNull RecyclerView recyclerView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.recyclerView = recyclerView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view. If index_bar is
    // found but recycler_view is not, the message names recycler_view and tv_letter is never
    // searched.
    missingId: {
      id = R.id.index_bar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ViewAddressSelectorBinding((RelativeLayout) rootView, indexBar, recyclerView,
          tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
