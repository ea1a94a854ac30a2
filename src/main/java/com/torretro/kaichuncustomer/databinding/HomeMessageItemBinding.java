/*
 * Binds home_message_item, a layout with a ConstraintLayout root holding an ImageView, a
 * LinearLayout and two TextViews, all found by id. inflate creates the tree and passes its root to
 * bind. bind checks the four views in order and either builds the holder or throws, naming the
 * first missing one.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class HomeMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGContent;

  @NonNull
  public final TextView tvGTitle;

  private HomeMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTag,
      @NonNull LinearLayout llContent, @NonNull TextView tvGContent, @NonNull TextView tvGTitle) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.llContent = llContent;
    this.tvGContent = tvGContent;
    this.tvGTitle = tvGTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind gets the item's own root. When attachToParent is
    // true, addView attaches it, and a null parent then fails.
    View root = inflater.inflate(R.layout.home_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in the order img_tag, ll_content, tv_g_content, tv_g_title. If ll_content and
    // tv_g_title are both missing, id still holds ll_content when the break happens, so that is
    // the name reported.
    missingId: {
      id = R.id.img_tag;
      // findViewById searches rootView and its descendants. A view with this id but an unrelated
      // class throws ClassCastException on assignment rather than being reported missing.
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_g_content;
      TextView tvGContent = rootView.findViewById(id);
      if (tvGContent == null) {
        break missingId;
      }

      id = R.id.tv_g_title;
      TextView tvGTitle = rootView.findViewById(id);
      if (tvGTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, which happens only
      // after all four lookups succeed.
      return new HomeMessageItemBinding((ConstraintLayout) rootView, imgTag, llContent, tvGContent,
          tvGTitle);
    }
    // getResourceName maps the failing numeric id to a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
