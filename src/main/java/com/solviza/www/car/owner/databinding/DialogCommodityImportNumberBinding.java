/*
 * Binds the commodity number dialog layout: a RelativeLayout root with cancel and confirm Buttons,
 * an EditText, two ImageViews and a LinearLayout named l1. Inflation delegates to bind, which
 * resolves the six children one at a time in a fixed order. The binding is built only when every
 * child is found. The first null lookup jumps out of the block to throw a NullPointerException
 * with that view's resource name.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class DialogCommodityImportNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText edGoodNumber;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivSubNum;

  @NonNull
  public final LinearLayout l1;

  private DialogCommodityImportNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull EditText edGoodNumber,
      @NonNull ImageView ivAddNum, @NonNull ImageView ivSubNum, @NonNull LinearLayout l1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edGoodNumber = edGoodNumber;
    this.ivAddNum = ivAddNum;
    this.ivSubNum = ivSubNum;
    this.l1 = l1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommodityImportNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add the root to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommodityImportNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params but attach is false, so the returned view is the root
    // that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_commodity_import_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommodityImportNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // break missingId skips the remaining lookups and the return, landing on the throw with id
    // left at the failing view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ed_good_number;
      EditText edGoodNumber = ViewBindings.findChildViewById(rootView, id);
      if (edGoodNumber == null) {
        break missingId;
      }

      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_sub_num;
      ImageView ivSubNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSubNum == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      // This cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new DialogCommodityImportNumberBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          edGoodNumber, ivAddNum, ivSubNum, l1);
    }
    // Order is btn_cancel, btn_confirm, ed_good_number, iv_add_num, iv_sub_num, l1; if both
    // ImageViews are missing, only iv_add_num is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
