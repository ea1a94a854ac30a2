/*
 * Looks up the nine views of the activity_add_complains layout by ID once and keeps them in public
 * final fields, so callers reach each one without calling findViewById again. Both inflate methods
 * build the view tree and hand its root to bind. bind checks every ID and is the only caller of
 * the private constructor, so a returned binding never holds a null field. If the layout lacks any
 * of the nine IDs, bind throws instead of returning a partly filled binding.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class ActivityAddComplainsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llComplainsPic;

  @NonNull
  public final LinearLayout llOtherBz;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleComplainsPic;

  @NonNull
  public final RecyclerView recycleComplainsType;

  @NonNull
  public final TextView tvComplainsBtnSubmit;

  @NonNull
  public final AppCompatEditText tvComplainsOtherNote;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind; it stores the views as given without checking
   * them, because bind has already rejected nulls.
   */
  private ActivityAddComplainsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llComplainsPic,
      @NonNull LinearLayout llOtherBz, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycleComplainsPic, @NonNull RecyclerView recycleComplainsType,
      @NonNull TextView tvComplainsBtnSubmit, @NonNull AppCompatEditText tvComplainsOtherNote,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llComplainsPic = llComplainsPic;
    this.llOtherBz = llOtherBz;
    this.llTitle = llTitle;
    this.recycleComplainsPic = recycleComplainsPic;
    this.recycleComplainsType = recycleComplainsType;
    this.tvComplainsBtnSubmit = tvComplainsBtnSubmit;
    this.tvComplainsOtherNote = tvComplainsOtherNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplainsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent, when given, only supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_add_complains, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplainsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after it, and reaching its end
    // returns the binding. Lookups stop at the first failure, so if ivBack and tvTitle were both
    // absent only ivBack would be reported.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView and all its descendants and returns null when none has this
      // ID.
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_complains_pic;
      LinearLayout llComplainsPic = rootView.findViewById(id);
      if (llComplainsPic == null) {
        break missingId;
      }

      id = R.id.ll_other_bz;
      LinearLayout llOtherBz = rootView.findViewById(id);
      if (llOtherBz == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycle_complains_pic;
      RecyclerView recycleComplainsPic = rootView.findViewById(id);
      if (recycleComplainsPic == null) {
        break missingId;
      }

      id = R.id.recycle_complains_type;
      RecyclerView recycleComplainsType = rootView.findViewById(id);
      if (recycleComplainsType == null) {
        break missingId;
      }

      id = R.id.tv_complains_btn_submit;
      TextView tvComplainsBtnSubmit = rootView.findViewById(id);
      if (tvComplainsBtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_complains_other_note;
      AppCompatEditText tvComplainsOtherNote = rootView.findViewById(id);
      if (tvComplainsOtherNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after every ID
      // was found.
      return new ActivityAddComplainsBinding((FrameLayout) rootView, ivBack, llComplainsPic,
          llOtherBz, llTitle, recycleComplainsPic, recycleComplainsType, tvComplainsBtnSubmit,
          tvComplainsOtherNote, tvTitle);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, so a
    // failed ll_title lookup produces a name ending in :id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor its callers must declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
