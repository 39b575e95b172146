/*
 * Binds the layout_lnpay_top layout, a FrameLayout with three ImageView children, to a holder with
 * one final field per image. inflate builds the tree and calls bind, which checks iv_lnpay_car,
 * iv_lnpay_pay and iv_lnpay_vipcard in that order. It passes them with the root to the private
 * constructor, or throws NullPointerException naming the first id it could not find.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class LayoutLnpayTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLnpayCar;

  @NonNull
  public final ImageView ivLnpayPay;

  @NonNull
  public final ImageView ivLnpayVipcard;

  private LayoutLnpayTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLnpayCar,
      @NonNull ImageView ivLnpayPay, @NonNull ImageView ivLnpayVipcard) {
    this.rootView = rootView;
    this.ivLnpayCar = ivLnpayCar;
    this.ivLnpayPay = ivLnpayPay;
    this.ivLnpayVipcard = ivLnpayVipcard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLnpayTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the returned root is detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLnpayTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lnpay_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLnpayTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if only iv_lnpay_pay is absent, the first lookup succeeds and id becomes
    // iv_lnpay_pay. The second lookup then returns null, and the break skips the vipcard lookup
    // entirely.
    missingId: {
      id = R.id.iv_lnpay_car;
      ImageView ivLnpayCar = ViewBindings.findChildViewById(rootView, id);
      if (ivLnpayCar == null) {
        break missingId;
      }

      id = R.id.iv_lnpay_pay;
      ImageView ivLnpayPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLnpayPay == null) {
        break missingId;
      }

      id = R.id.iv_lnpay_vipcard;
      ImageView ivLnpayVipcard = ViewBindings.findChildViewById(rootView, id);
      if (ivLnpayVipcard == null) {
        break missingId;
      }

      return new LayoutLnpayTopBinding((FrameLayout) rootView, ivLnpayCar, ivLnpayPay,
          ivLnpayVipcard);
    }
    // Resolves the failing id to its resource name, so the error reads as a layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
