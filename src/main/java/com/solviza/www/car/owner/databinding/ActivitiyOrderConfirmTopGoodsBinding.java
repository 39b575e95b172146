/*
 * Binds the activitiy_order_confirm_top_goods layout, a LinearLayout root holding three required
 * TextViews. inflate creates the views and bind looks up the three text views by id. The root is
 * also exposed as llGoodsTopList, so callers reach the same view through getRoot or that field.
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

public final class ActivitiyOrderConfirmTopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; no separate lookup finds it.
   */
  @NonNull
  public final LinearLayout llGoodsTopList;

  @NonNull
  public final TextView tvGoodMoney;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodNum;

  private ActivitiyOrderConfirmTopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoodsTopList, @NonNull TextView tvGoodMoney,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodNum) {
    this.rootView = rootView;
    this.llGoodsTopList = llGoodsTopList;
    this.tvGoodMoney = tvGoodMoney;
    this.tvGoodName = tvGoodName;
    this.tvGoodNum = tvGoodNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiyOrderConfirmTopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiyOrderConfirmTopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below decides attachment; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activitiy_order_confirm_top_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiyOrderConfirmTopGoodsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before the missing-view check can report anything.
    LinearLayout llGoodsTopList = (LinearLayout) rootView;
    int id;
    // Lookups run in the order money, name, num, and the first null leaves id on that view; if
    // tv_good_name and tv_good_num are both missing, only tv_good_name is reported and tv_good_num
    // is never searched.
    missingId: {
      id = R.id.tv_good_money;
      TextView tvGoodMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodMoney == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      return new ActivitiyOrderConfirmTopGoodsBinding((LinearLayout) rootView, llGoodsTopList,
          tvGoodMoney, tvGoodName, tvGoodNum);
    }
    // getResourceName turns the numeric id into the readable resource name used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
