/*
 * Binds the fragment_mine layout, where the LinearLayout root is itself the llMine field,
 * alongside a RecyclerView, an image view and a text view found by id. inflate hands the inflated
 * root to bind. bind takes llMine straight from the root, then looks up the other three children
 * in order and throws, naming the first missing id.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root.
   */
  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final RecyclerView recycleCy;

  @NonNull
  public final AppCompatImageView tvImgHead;

  @NonNull
  public final AppCompatTextView tvMineNickName;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMine,
      @NonNull RecyclerView recycleCy, @NonNull AppCompatImageView tvImgHead,
      @NonNull AppCompatTextView tvMineNickName) {
    this.rootView = rootView;
    this.llMine = llMine;
    this.recycleCy = recycleCy;
    this.tvImgHead = tvImgHead;
    this.tvMineNickName = tvMineNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // llMine gets no findViewById and no null check because it is the root itself, so id is not
      // yet assigned here and only the later lookups can lead to the error path.
      LinearLayout llMine = (LinearLayout) rootView;

      id = R.id.recycle_cy;
      RecyclerView recycleCy = rootView.findViewById(id);
      if (recycleCy == null) {
        break missingId;
      }

      id = R.id.tv_img_head;
      AppCompatImageView tvImgHead = rootView.findViewById(id);
      if (tvImgHead == null) {
        break missingId;
      }

      id = R.id.tv_mine_nickName;
      AppCompatTextView tvMineNickName = rootView.findViewById(id);
      if (tvMineNickName == null) {
        break missingId;
      }

      // llMine and the first argument are the same reference, passed twice because the constructor
      // keeps the root and the field separately.
      return new FragmentMineBinding((LinearLayout) rootView, llMine, recycleCy, tvImgHead,
          tvMineNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
