/*
 * Binds the my_dialog_view layout, rooted at a LinearLayout, to twelve typed fields: four layout
 * containers, two TextViews, an ImageView, two Buttons and three fields typed only as View. bind
 * walks the ids in a fixed order and stops at the first missing one. mainContent is not looked up
 * but is the root itself, cast in the middle of the sequence. The inflate overloads only create
 * the view tree and delegate to bind, so bind is the one place that decides whether a binding can
 * exist.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class MyDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCenterContent;

  @NonNull
  public final TextView dialogContent;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View dialogContentViewDeiver;

  @NonNull
  public final View dialogDiliverLine;

  @NonNull
  public final View dialogDivier;

  @NonNull
  public final RelativeLayout dialogHeadLineTitle;

  @NonNull
  public final ImageView dialogIc;

  @NonNull
  public final Button dialogNagetivebutton;

  @NonNull
  public final Button dialogOppotion;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Same object as rootView, assigned from a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout mainContent;

  /**
   * Resolved by id like the other children, unlike mainContent, which is the root.
   */
  @NonNull
  public final LinearLayout mydialogMain;

  private MyDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCenterContent, @NonNull TextView dialogContent,
      @NonNull View dialogContentViewDeiver, @NonNull View dialogDiliverLine,
      @NonNull View dialogDivier, @NonNull RelativeLayout dialogHeadLineTitle,
      @NonNull ImageView dialogIc, @NonNull Button dialogNagetivebutton,
      @NonNull Button dialogOppotion, @NonNull TextView dialogTitle,
      @NonNull LinearLayout mainContent, @NonNull LinearLayout mydialogMain) {
    this.rootView = rootView;
    this.dialogCenterContent = dialogCenterContent;
    this.dialogContent = dialogContent;
    this.dialogContentViewDeiver = dialogContentViewDeiver;
    this.dialogDiliverLine = dialogDiliverLine;
    this.dialogDivier = dialogDivier;
    this.dialogHeadLineTitle = dialogHeadLineTitle;
    this.dialogIc = dialogIc;
    this.dialogNagetivebutton = dialogNagetivebutton;
    this.dialogOppotion = dialogOppotion;
    this.dialogTitle = dialogTitle;
    this.mainContent = mainContent;
    this.mydialogMain = mydialogMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_dialog_view, parent, false);
    // The inflater never attaches the view; this addView does, which needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDialogViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Order matters for diagnostics. With dialog_content and dialog_title both absent,
      // dialog_content is the first check to fail, so id holds R.id.dialog_content at the break
      // and dialog_title is never searched.
      id = R.id.dialog_centerContent;
      LinearLayout dialogCenterContent = rootView.findViewById(id);
      if (dialogCenterContent == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_contentView_deiver;
      View dialogContentViewDeiver = rootView.findViewById(id);
      if (dialogContentViewDeiver == null) {
        break missingId;
      }

      id = R.id.dialog_diliver_line;
      View dialogDiliverLine = rootView.findViewById(id);
      if (dialogDiliverLine == null) {
        break missingId;
      }

      id = R.id.dialog_divier;
      View dialogDivier = rootView.findViewById(id);
      if (dialogDivier == null) {
        break missingId;
      }

      id = R.id.dialog_head_line_title;
      RelativeLayout dialogHeadLineTitle = rootView.findViewById(id);
      if (dialogHeadLineTitle == null) {
        break missingId;
      }

      id = R.id.dialog_ic;
      ImageView dialogIc = rootView.findViewById(id);
      if (dialogIc == null) {
        break missingId;
      }

      id = R.id.dialog_nagetivebutton;
      Button dialogNagetivebutton = rootView.findViewById(id);
      if (dialogNagetivebutton == null) {
        break missingId;
      }

      id = R.id.dialog_oppotion;
      Button dialogOppotion = rootView.findViewById(id);
      if (dialogOppotion == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout throws ClassCastException
      // here only if the first ten lookups succeeded; a missing earlier child is reported first.
      LinearLayout mainContent = (LinearLayout) rootView;

      id = R.id.mydialog_main;
      LinearLayout mydialogMain = rootView.findViewById(id);
      if (mydialogMain == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as mainContent, both typed LinearLayout.
      return new MyDialogViewBinding((LinearLayout) rootView, dialogCenterContent, dialogContent,
          dialogContentViewDeiver, dialogDiliverLine, dialogDivier, dialogHeadLineTitle, dialogIc,
          dialogNagetivebutton, dialogOppotion, dialogTitle, mainContent, mydialogMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
