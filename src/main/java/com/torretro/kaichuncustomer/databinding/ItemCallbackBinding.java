/*
 * Binds item_callback, whose root ConstraintLayout also serves as the conLayoutCallback field,
 * plus a LinearLayout and two TextViews found by id. inflate builds the tree and calls bind. bind
 * returns the holder when the three lookups succeed and throws otherwise, naming the first missing
 * id.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout conLayoutCallback;

  @NonNull
  public final LinearLayout llComplains;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderTitle;

  private ItemCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLayoutCallback, @NonNull LinearLayout llComplains,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.conLayoutCallback = conLayoutCallback;
    this.llComplains = llComplains;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, as bind requires. Attaching,
    // if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as this view, so no lookup happens and it can never be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout conLayoutCallback = (ConstraintLayout) rootView;

      // Lookups run in the order ll_complains, tv_create_date, tv_order_title. If tv_create_date
      // and tv_order_title are both missing, the message names tv_create_date.
      id = R.id.ll_complains;
      LinearLayout llComplains = rootView.findViewById(id);
      if (llComplains == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = rootView.findViewById(id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // Both the first and second arguments refer to rootView, so the holder stores the same view
      // twice.
      return new ItemCallbackBinding((ConstraintLayout) rootView, conLayoutCallback, llComplains,
          tvCreateDate, tvOrderTitle);
    }
    // Only ids from the three lookups can reach here, since the root is taken without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
