/*
 * Gives typed access to four child views of the item_ecard_recharge_card_layout layout, whose root
 * is a RelativeLayout. inflate builds the tree from that layout and passes its root to bind. bind
 * finds llPay, tvRebateMoney, tvRechargeMoney and tvUnity by ID and stores them through the
 * private constructor; a missing one aborts with an exception.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemEcardRechargeCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvUnity;

  private ItemEcardRechargeCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPay, @NonNull TextView tvRebateMoney,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvUnity) {
    this.rootView = rootView;
    this.llPay = llPay;
    this.tvRebateMoney = tvRebateMoney;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvUnity = tvUnity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params for any
   * container.
   */
  @NonNull
  public static ItemEcardRechargeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets the root pick up layout params for
   * that parent, while attachment stays under the attachToParent flag. A true flag with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemEcardRechargeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ecard_recharge_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the IDs in the order ll_pay, tv_rebate_money, tv_recharge_money, tv_unity, so the
   * first absent one in that order is named in the exception. rootView must be a RelativeLayout
   * for the final cast.
   */
  @NonNull
  public static ItemEcardRechargeCardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_unity;
      TextView tvUnity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnity == null) {
        break missingId;
      }

      return new ItemEcardRechargeCardLayoutBinding((RelativeLayout) rootView, llPay,
          tvRebateMoney, tvRechargeMoney, tvUnity);
    }
    // id still holds the ID whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
