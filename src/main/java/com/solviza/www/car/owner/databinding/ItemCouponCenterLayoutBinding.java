/*
 * Holds typed references to the views of the item_coupon_center_layout layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds eleven child views by ID and passes them, with the root,
 * to the private constructor. The object keeps no other state, and a missing required view makes
 * bind throw rather than return a partial binding.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemCouponCenterLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as container, because bind
   * passes the root view into both slots.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's top-level RelativeLayout itself, not a child found by ID: bind obtains it by
   * casting rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView couponTvEmploy;

  @NonNull
  public final ImageView ivSelectTick;

  @NonNull
  public final RelativeLayout manjianGroup;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final RelativeLayout zhekouGroup;

  @NonNull
  public final TextView zhekouMoney;

  @NonNull
  public final RelativeLayout zhijiangGroup;

  @NonNull
  public final TextView zhijiangMoney;

  /**
   * Only bind calls this, and only after each of its lookups has returned a view, so none of the
   * stored references is null.
   */
  private ItemCouponCenterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView couponTvEmploy,
      @NonNull ImageView ivSelectTick, @NonNull RelativeLayout manjianGroup,
      @NonNull TextView money, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type, @NonNull RelativeLayout zhekouGroup, @NonNull TextView zhekouMoney,
      @NonNull RelativeLayout zhijiangGroup, @NonNull TextView zhijiangMoney) {
    this.rootView = rootView;
    this.container = container;
    this.couponTvEmploy = couponTvEmploy;
    this.ivSelectTick = ivSelectTick;
    this.manjianGroup = manjianGroup;
    this.money = money;
    this.time = time;
    this.title = title;
    this.type = type;
    this.zhekouGroup = zhekouGroup;
    this.zhekouMoney = zhekouMoney;
    this.zhijiangGroup = zhijiangGroup;
    this.zhijiangMoney = zhijiangMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the root are not turned into layout
   * params and the root is not attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ItemCouponCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root receives layout params suited to that parent.
   * Attaching is done here by addView when attachToParent is true. That case needs a non-null
   * parent, or addView throws a NullPointerException. With attachToParent false and a parent
   * given, the root is sized for that parent but left detached.
   */
  @NonNull
  public static ItemCouponCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a RelativeLayout, or the casts throw
   * ClassCastException, and it must contain a view for each of the eleven IDs looked up below.
   */
  @NonNull
  public static ItemCouponCenterLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Leaving this block by break is the only way to reach the error code after it; a full pass
    // returns from inside the block.
    missingId: {
      RelativeLayout container = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, if both money and time are absent, the money lookup fails first and its ID is the
      // one reported.
      id = R.id.coupon_tv_employ;
      TextView couponTvEmploy = ViewBindings.findChildViewById(rootView, id);
      if (couponTvEmploy == null) {
        break missingId;
      }

      id = R.id.iv_select_tick;
      ImageView ivSelectTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTick == null) {
        break missingId;
      }

      id = R.id.manjian_group;
      RelativeLayout manjianGroup = ViewBindings.findChildViewById(rootView, id);
      if (manjianGroup == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.zhekou_group;
      RelativeLayout zhekouGroup = ViewBindings.findChildViewById(rootView, id);
      if (zhekouGroup == null) {
        break missingId;
      }

      id = R.id.zhekou_money;
      TextView zhekouMoney = ViewBindings.findChildViewById(rootView, id);
      if (zhekouMoney == null) {
        break missingId;
      }

      id = R.id.zhijiang_group;
      RelativeLayout zhijiangGroup = ViewBindings.findChildViewById(rootView, id);
      if (zhijiangGroup == null) {
        break missingId;
      }

      id = R.id.zhijiang_money;
      TextView zhijiangMoney = ViewBindings.findChildViewById(rootView, id);
      if (zhijiangMoney == null) {
        break missingId;
      }

      return new ItemCouponCenterLayoutBinding((RelativeLayout) rootView, container,
          couponTvEmploy, ivSelectTick, manjianGroup, money, time, title, type, zhekouGroup,
          zhekouMoney, zhijiangGroup, zhijiangMoney);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view (one ending in id/money, say) rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind, and of both inflate overloads that return
    // its result, since no null or partly filled binding can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
