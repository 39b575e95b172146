/*
 * Binds the layout activity_order_select_pay_type_good_bottom, which has two LinearLayout
 * containers and four TextViews under a LinearLayout root. Both inflate overloads hand the
 * inflated root to bind. bind looks the six children up in declaration order and either constructs
 * the binding or throws a NullPointerException carrying the resource name of the first id not
 * found. Every field is final and set once in the private constructor, so the binding keeps the
 * views found at bind time.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityOrderSelectPayTypeGoodBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llOtherPayList;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOilMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvShopMoney;

  private ActivityOrderSelectPayTypeGoodBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llOtherPayList,
      @NonNull TextView tvDiscount, @NonNull TextView tvOilMoney, @NonNull TextView tvRealMoney,
      @NonNull TextView tvShopMoney) {
    this.rootView = rootView;
    this.llDiscount = llDiscount;
    this.llOtherPayList = llOtherPayList;
    this.tvDiscount = tvDiscount;
    this.tvOilMoney = tvOilMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvShopMoney = tvShopMoney;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps control of attaching here while still giving the
    // root layout params that suit parent's type.
    View root = inflater.inflate(R.layout.activity_order_select_pay_type_good_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // If ll_discount and ll_other_pay_list resolve but tv_discount does not, the break leaves id
    // at R.id.tv_discount, and the lookups from tv_oil_money onward never run.
    missingId: {
      id = R.id.ll_discount;
      // The search covers only rootView's children and their descendants, so views elsewhere in
      // the window that share this id are not picked up.
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_other_pay_list;
      LinearLayout llOtherPayList = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPayList == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_oil_money;
      TextView tvOilMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOilMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_shop_money;
      TextView tvShopMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMoney == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; a LinearLayout root is still
      // required by the cast.
      return new ActivityOrderSelectPayTypeGoodBottomBinding((LinearLayout) rootView, llDiscount,
          llOtherPayList, tvDiscount, tvOilMoney, tvRealMoney, tvShopMoney);
    }
    // Converts the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
