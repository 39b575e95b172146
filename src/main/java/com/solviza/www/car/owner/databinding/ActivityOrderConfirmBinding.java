/*
 * Holds typed references to the views of the activity_order_confirm layout, so callers can use
 * them without their own findViewById calls. Both inflate methods inflate that layout and pass the
 * new root to bind. bind can also be called directly on a root inflated elsewhere. bind looks up
 * all twenty-six child views by id and only then hands them, with the root, to the private
 * constructor, so an instance exists only when every one was found. All fields are final and set
 * once, so one binding always refers to the same view tree.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast made in bind, so the
   * layout's outermost element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public fields are read directly by callers; none is null on a constructed instance, because
   * bind throws before construction when any lookup fails.
   */
  @NonNull
  public final ImageView ivBottomRoll;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final ImageView ivPayArrow;

  @NonNull
  public final LinearLayout llAllGoodsList;

  @NonNull
  public final LinearLayout llCouponList;

  @NonNull
  public final LinearLayout llGoodsCoupon;

  @NonNull
  public final LinearLayout llHotGoods;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llTopGoods;

  /**
   * Only the view reference is stored here; this class gives neither RecyclerView an adapter or a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerviewCoupon;

  @NonNull
  public final RecyclerView recyclerviewGoods;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponGoods;

  @NonNull
  public final TextView tvCouponTips;

  @NonNull
  public final TextView tvCouponTips2;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOilGunNo;

  @NonNull
  public final TextView tvOilName;

  @NonNull
  public final TextView tvOliAmountMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way in. Arguments are matched by position, and many share the
   * type TextView, so swapping two of them in the call inside bind would still compile but wire a
   * field to the wrong view.
   */
  private ActivityOrderConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivBottomRoll, @NonNull ImageView ivIntegral, @NonNull ImageView ivPayArrow,
      @NonNull LinearLayout llAllGoodsList, @NonNull LinearLayout llCouponList,
      @NonNull LinearLayout llGoodsCoupon, @NonNull LinearLayout llHotGoods,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llTopGoods, @NonNull RecyclerView recyclerviewCoupon,
      @NonNull RecyclerView recyclerviewGoods, @NonNull TextView tvAmount, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponGoods, @NonNull TextView tvCouponTips,
      @NonNull TextView tvCouponTips2, @NonNull TextView tvDiscount, @NonNull TextView tvIntegal,
      @NonNull TextView tvItemPrice, @NonNull TextView tvMoney, @NonNull TextView tvOilGunNo,
      @NonNull TextView tvOilName, @NonNull TextView tvOliAmountMoney,
      @NonNull TextView tvRealMoney, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivBottomRoll = ivBottomRoll;
    this.ivIntegral = ivIntegral;
    this.ivPayArrow = ivPayArrow;
    this.llAllGoodsList = llAllGoodsList;
    this.llCouponList = llCouponList;
    this.llGoodsCoupon = llGoodsCoupon;
    this.llHotGoods = llHotGoods;
    this.llIntegral = llIntegral;
    this.llPayType = llPayType;
    this.llTopGoods = llTopGoods;
    this.recyclerviewCoupon = recyclerviewCoupon;
    this.recyclerviewGoods = recyclerviewGoods;
    this.tvAmount = tvAmount;
    this.tvCoupon = tvCoupon;
    this.tvCouponGoods = tvCouponGoods;
    this.tvCouponTips = tvCouponTips;
    this.tvCouponTips2 = tvCouponTips2;
    this.tvDiscount = tvDiscount;
    this.tvIntegal = tvIntegal;
    this.tvItemPrice = tvItemPrice;
    this.tvMoney = tvMoney;
    this.tvOilGunNo = tvOilGunNo;
    this.tvOilName = tvOilName;
    this.tvOliAmountMoney = tvOliAmountMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The return type narrows View to LinearLayoutCompat, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // rather than the layout's root, which bind could not use. A given parent still lets the
    // inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    // Attaching is done by hand instead; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, but it must contain every id looked up below, as a root
   * inflated from this layout does.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is declared before this labeled block so it stays in scope after a break and still holds
    // the id of the lookup that failed. The block never falls through, since it ends in a return.
    missingId: {
      id = R.id.iv_bottom_roll;
      // The generic return type is inferred from the variable, so if the view found with this id
      // is not an ImageView, the assignment throws a ClassCastException rather than yielding null.
      ImageView ivBottomRoll = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRoll == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        // Example: if iv_bottom_roll is found but iv_integral is not, the break happens with id
        // equal to R.id.iv_integral, and none of the later ids are looked up.
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      ImageView ivPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayArrow == null) {
        break missingId;
      }

      id = R.id.ll_all_goods_list;
      LinearLayout llAllGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (llAllGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_coupon_list;
      LinearLayout llCouponList = ViewBindings.findChildViewById(rootView, id);
      if (llCouponList == null) {
        break missingId;
      }

      id = R.id.ll_goods_coupon;
      LinearLayout llGoodsCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCoupon == null) {
        break missingId;
      }

      id = R.id.ll_hot_goods;
      LinearLayout llHotGoods = ViewBindings.findChildViewById(rootView, id);
      if (llHotGoods == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_top_goods;
      LinearLayout llTopGoods = ViewBindings.findChildViewById(rootView, id);
      if (llTopGoods == null) {
        break missingId;
      }

      id = R.id.recyclerview_coupon;
      RecyclerView recyclerviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerview_goods;
      RecyclerView recyclerviewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGoods == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_goods;
      TextView tvCouponGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoods == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips;
      TextView tvCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tips_2;
      TextView tvCouponTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTips2 == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_integal;
      TextView tvIntegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegal == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_gun_no;
      TextView tvOilGunNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOilGunNo == null) {
        break missingId;
      }

      id = R.id.tv_oil_name;
      TextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tv_oli_amount_money;
      TextView tvOliAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOliAmountMoney == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root of another type then throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityOrderConfirmBinding((LinearLayoutCompat) rootView, ivBottomRoll,
          ivIntegral, ivPayArrow, llAllGoodsList, llCouponList, llGoodsCoupon, llHotGoods,
          llIntegral, llPayType, llTopGoods, recyclerviewCoupon, recyclerviewGoods, tvAmount,
          tvCoupon, tvCouponGoods, tvCouponTips, tvCouponTips2, tvDiscount, tvIntegal, tvItemPrice,
          tvMoney, tvOilGunNo, tvOilName, tvOliAmountMoney, tvRealMoney, tvSubmit);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_submit yields a
    // message ending in id/tv_submit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
