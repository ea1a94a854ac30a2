/*
 * Builds and holds typed references to the equipmaent_item layout: a CardView root, an image, a
 * content row and two text views. The inflate overloads create the layout and pass its root to
 * bind, which treats the root itself as the card and then looks up the four children by id. The
 * private constructor runs only after all four lookups succeed, so every field in a returned
 * holder is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class EquipmaentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both fields.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvGContent;

  @NonNull
  public final TextView tvGTitle;

  private EquipmaentItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull AppCompatImageView imgTag, @NonNull LinearLayout llContent,
      @NonNull TextView tvGContent, @NonNull TextView tvGTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imgTag = imgTag;
    this.llContent = llContent;
    this.tvGContent = tvGContent;
    this.tvGTitle = tvGTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipmaentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipmaentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params; the root is added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.equipmaent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipmaentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any missing child could be reported.
      CardView card = (CardView) rootView;

      // From here on each lookup sets id first, so a break leaves id naming the first absent child
      // in field order; if tv_g_content is missing, the message names it and tv_g_title is never
      // checked.
      id = R.id.img_tag;
      AppCompatImageView imgTag = rootView.findViewById(id);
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

      // Reached only after all four child lookups returned views.
      return new EquipmaentItemBinding((CardView) rootView, card, imgTag, llContent, tvGContent,
          tvGTitle);
    }
    // Turns the failing id into its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
