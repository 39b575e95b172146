/*
 * Holds typed references to the ten child views of the activity_order_detail layout plus its root.
 * The inflate methods inflate that layout and pass the root to bind, which finds every child by id
 * before calling the private constructor. A built instance therefore never has a null field; a
 * missing child instead ends in a NullPointerException naming its id.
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

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * realMoney is a LinearLayout, not a TextView like tvRealMoney, and bind looks it up with that
   * type.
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
  public final TextView tvGoods;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTitleRealMoney;

  /**
   * Arguments are positional and nine of them are TextViews, so their order must match the call in
   * bind exactly; a swap would compile but bind the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout realMoney, @NonNull TextView stationName, @NonNull TextView status,
      @NonNull TextView tvCoupon, @NonNull TextView tvDiscount, @NonNull TextView tvGoods,
      @NonNull TextView tvIntegal, @NonNull TextView tvMoney, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTitleRealMoney) {
    this.rootView = rootView;
    this.realMoney = realMoney;
    this.stationName = stationName;
    this.status = status;
    this.tvCoupon = tvCoupon;
    this.tvDiscount = tvDiscount;
    this.tvGoods = tvGoods;
    this.tvIntegal = tvIntegal;
    this.tvMoney = tvMoney;
    this.tvRealMoney = tvRealMoney;
    this.tvTitleRealMoney = tvTitleRealMoney;
  }

  /**
   * Returns the root that bind cast to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root, not the parent.
    // Attaching, when asked for, happens on the next line, and a null parent with attachToParent
    // true throws there.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id stays in scope after a break out of this block and names the lookup that failed. For
    // example, a missing status view leaves id equal to R.id.status, and tv_coupon and the later
    // ids are never checked.
    missingId: {
      id = R.id.real_money;
      // If the view with this id is not a LinearLayout, the inferred cast on assignment throws a
      // ClassCastException.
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

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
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

      // Reached only when all ten lookups found a view; the root must itself be a LinearLayout or
      // this cast throws.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, realMoney, stationName, status,
          tvCoupon, tvDiscount, tvGoods, tvIntegal, tvMoney, tvRealMoney, tvTitleRealMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
