/*
 * Binds item_calendar, whose FrameLayout root contains an ImageView, a LinearLayout and two
 * TextViews, each found by id. inflate creates the tree and passes its root to bind. bind returns
 * a holder only when all four views exist and otherwise throws, naming the first one missing.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRedPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLunar;

  private ItemCalendarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRedPoint,
      @NonNull LinearLayout llContent, @NonNull TextView tvItem, @NonNull TextView tvLunar) {
    this.rootView = rootView;
    this.imgRedPoint = imgRedPoint;
    this.llContent = llContent;
    this.tvItem = tvItem;
    this.tvLunar = tvLunar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the FrameLayout root and not the
    // parent. The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in the order img_red_point, ll_content, tv_item, tv_lunar. For example, with only
    // tv_lunar missing, the first three succeed and the error names tv_lunar.
    missingId: {
      id = R.id.img_red_point;
      // Searches rootView and its descendants, so the view with this id may be nested at any
      // depth. A view with this id but a different class fails with ClassCastException instead.
      ImageView imgRedPoint = rootView.findViewById(id);
      if (imgRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = rootView.findViewById(id);
      if (tvLunar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // type.
      return new ItemCalendarBinding((FrameLayout) rootView, imgRedPoint, llContent, tvItem,
          tvLunar);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
