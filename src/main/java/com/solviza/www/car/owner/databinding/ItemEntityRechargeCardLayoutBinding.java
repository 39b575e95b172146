/*
 * Gives typed access to four child views of the item_entity_recharge_card_layout layout, whose
 * root is a RelativeLayout. Its view IDs and types match those of
 * ItemEcardRechargeCardLayoutBinding, but it binds a different layout. inflate builds the tree and
 * passes the root to bind. bind finds llPay, tvRebateMoney, tvRechargeMoney and tvUnity by ID and
 * stores them, or throws if any is absent.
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

public final class ItemEntityRechargeCardLayoutBinding implements ViewBinding {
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

  private ItemEntityRechargeCardLayoutBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent, so the root is not attached and its layout_ attributes yield no
   * layout params.
   */
  @NonNull
  public static ItemEntityRechargeCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only to build layout params. Attachment is done by addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemEntityRechargeCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entity_recharge_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are tried in the order ll_pay, tv_rebate_money, tv_recharge_money, tv_unity, and the first
   * one missing is reported. rootView must be a RelativeLayout for the final cast.
   */
  @NonNull
  public static ItemEntityRechargeCardLayoutBinding bind(@NonNull View rootView) {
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

      return new ItemEntityRechargeCardLayoutBinding((RelativeLayout) rootView, llPay,
          tvRebateMoney, tvRechargeMoney, tvUnity);
    }
    // Resolves the failing ID kept in id to its resource name so the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
