/*
 * Holds typed references to the fifteen child views of the activity_order_detail_wait layout plus
 * its root LinearLayout. Inflating through either inflate method, or passing an existing root to
 * bind, ends in bind. bind finds every child by id and only then builds the instance through the
 * private constructor. A missing child stops construction with a NullPointerException naming its
 * id, so no field of a built binding is null.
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

public final class ActivityOrderDetailWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llNeedPay and realMoney are the two LinearLayout children; the other thirteen are TextViews.
   */
  @NonNull
  public final LinearLayout llNeedPay;

  @NonNull
  public final TextView money;

  /**
   * R.id.real_money is the same id constant that ActivityOrderDetailBinding uses, but each binding
   * searches only under its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout realMoney;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOilGun;

  @NonNull
  public final TextView tvOilL;

  @NonNull
  public final TextView tvOilName;

  @NonNull
  public final TextView tvOilPrice;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTitleRealMoney;

  /**
   * Arguments are positional; thirteen are TextViews, so swapping any two of those in the call
   * inside bind would compile yet bind the wrong view.
   */
  private ActivityOrderDetailWaitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNeedPay, @NonNull TextView money, @NonNull LinearLayout realMoney,
      @NonNull TextView stationName, @NonNull TextView status, @NonNull TextView tvCoupon,
      @NonNull TextView tvDiscount, @NonNull TextView tvIntegal, @NonNull TextView tvMoney,
      @NonNull TextView tvOilGun, @NonNull TextView tvOilL, @NonNull TextView tvOilName,
      @NonNull TextView tvOilPrice, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTitleRealMoney) {
    this.rootView = rootView;
    this.llNeedPay = llNeedPay;
    this.money = money;
    this.realMoney = realMoney;
    this.stationName = stationName;
    this.status = status;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvIntegal = tvIntegal;
    this.tvMoney = tvMoney;
    this.tvOilGun = tvOilGun;
    this.tvOilL = tvOilL;
    this.tvOilName = tvOilName;
    this.tvOilPrice = tvOilPrice;
    this.tvRealMoney = tvRealMoney;
    this.tvTitleRealMoney = tvTitleRealMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailWaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root is neither attached nor
    // given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of the parent, which
    // bind needs. Attaching is done on the next line and throws a NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailWaitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the block so it survives the break and names the failed lookup. For
    // example, if only tv_oil_l is missing, the ten lookups before it succeed, id becomes
    // R.id.tv_oil_l, and tv_oil_name and the later ids are skipped.
    missingId: {
      id = R.id.ll_need_pay;
      LinearLayout llNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (llNeedPay == null) {
        break missingId;
      }

      id = R.id.money;
      // A view with this id that is not a TextView makes the inferred cast on assignment throw a
      // ClassCastException.
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.real_money;
      LinearLayout realMoney = ViewBindings.findChildViewById(rootView, id);
      if (realMoney == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_oil_gun;
      TextView tvOilGun = ViewBindings.findChildViewById(rootView, id);
      if (tvOilGun == null) {
        break missingId;
      }

      id = R.id.tv_oil_l;
      TextView tvOilL = ViewBindings.findChildViewById(rootView, id);
      if (tvOilL == null) {
        break missingId;
      }

      id = R.id.tv_oil_name;
      TextView tvOilName = ViewBindings.findChildViewById(rootView, id);
      if (tvOilName == null) {
        break missingId;
      }

      id = R.id.tv_oil_price;
      TextView tvOilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOilPrice == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_title_real_money;
      TextView tvTitleRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRealMoney == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root that is not a LinearLayout then
      // fails this cast with a ClassCastException.
      return new ActivityOrderDetailWaitBinding((LinearLayout) rootView, llNeedPay, money,
          realMoney, stationName, status, tvCoupon, tvDiscount, tvIntegal, tvMoney, tvOilGun, tvOilL,
          tvOilName, tvOilPrice, tvRealMoney, tvTitleRealMoney);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/tv_oil_l rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
