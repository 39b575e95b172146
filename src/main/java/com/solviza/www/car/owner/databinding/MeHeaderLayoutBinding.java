/*
 * Wraps an inflated me_header_layout tree in an object holding typed references to its
 * LinearLayout root and twenty-six descendant views. Callers either use an inflate overload, which
 * ends in bind, or call bind on a tree they already have. bind looks up each view by id in a fixed
 * order. It builds the binding only when every lookup succeeds; otherwise it throws, naming the
 * first missing id. All fields are final and set once, so a binding never exists half-filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class MeHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id; none can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView allArrow;

  @NonNull
  public final LinearLayout collectStation;

  @NonNull
  public final LinearLayout collectStore;

  @NonNull
  public final LinearLayout entityCard;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout mineAddress;

  @NonNull
  public final LinearLayout mineCar;

  @NonNull
  public final LinearLayout orderSteam;

  @NonNull
  public final LinearLayout orderStore;

  @NonNull
  public final LinearLayout returnGoods;

  @NonNull
  public final LinearLayout ticket;

  @NonNull
  public final LinearLayout ticketGoods;

  /**
   * The nine tv*Num text views are only located here; nothing in this class sets their text, so
   * callers write to them through these fields.
   */
  @NonNull
  public final TextView tvAuditNum;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDeliveredNum;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvNotPayNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPurchaseNum;

  @NonNull
  public final TextView tvRefundNum;

  @NonNull
  public final TextView tvStoreNum;

  @NonNull
  public final LinearLayout waitFahuo;

  @NonNull
  public final LinearLayout waitPay;

  @NonNull
  public final LinearLayout waitPingjia;

  @NonNull
  public final LinearLayout waitShouhuo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The argument order must match the call in bind exactly: many parameters share a type, so
   * a swap would still compile but would bind the wrong views.
   */
  private MeHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull ImageView allArrow, @NonNull LinearLayout collectStation,
      @NonNull LinearLayout collectStore, @NonNull LinearLayout entityCard,
      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout mineAddress,
      @NonNull LinearLayout mineCar, @NonNull LinearLayout orderSteam,
      @NonNull LinearLayout orderStore, @NonNull LinearLayout returnGoods,
      @NonNull LinearLayout ticket, @NonNull LinearLayout ticketGoods,
      @NonNull TextView tvAuditNum, @NonNull TextView tvCouponNum,
      @NonNull TextView tvDeliveredNum, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvNotPayNum, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPurchaseNum, @NonNull TextView tvRefundNum, @NonNull TextView tvStoreNum,
      @NonNull LinearLayout waitFahuo, @NonNull LinearLayout waitPay,
      @NonNull LinearLayout waitPingjia, @NonNull LinearLayout waitShouhuo) {
    this.rootView = rootView;
    this.all = all;
    this.allArrow = allArrow;
    this.collectStation = collectStation;
    this.collectStore = collectStore;
    this.entityCard = entityCard;
    this.llAllOrder = llAllOrder;
    this.mineAddress = mineAddress;
    this.mineCar = mineCar;
    this.orderSteam = orderSteam;
    this.orderStore = orderStore;
    this.returnGoods = returnGoods;
    this.ticket = ticket;
    this.ticketGoods = ticketGoods;
    this.tvAuditNum = tvAuditNum;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliveredNum = tvDeliveredNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvNotPayNum = tvNotPayNum;
    this.tvOrderNum = tvOrderNum;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvRefundNum = tvRefundNum;
    this.tvStoreNum = tvStoreNum;
    this.waitFahuo = waitFahuo;
    this.waitPay = waitPay;
    this.waitPingjia = waitPingjia;
    this.waitShouhuo = waitShouhuo;
  }

  /**
   * Returns the same LinearLayout that bind cast from its rootView argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and is left detached.
   */
  @NonNull
  public static MeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static MeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it, while false keeps the
    // inflater from attaching; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.me_header_layout, parent, false);
    // When attachToParent is false, the caller must add getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached to it.
    return bind(root);
  }

  /**
   * Binds an existing tree whose root must be a LinearLayout, because the return statement casts
   * it.
   */
  @NonNull
  public static MeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block turns every failed lookup into a jump past the return, so the code after
    // the block runs only when some view is missing.
    missingId: {
      // id is set before each lookup so that at a break it still names the view that failed. For
      // example, if all is found but all_arrow is not, id equals R.id.all_arrow and the exception
      // reports that name.
      id = R.id.all;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has this id. Its generic result is cast to the declared type on
      // assignment, so a view of another class throws ClassCastException rather than counting as
      // missing.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_arrow;
      ImageView allArrow = ViewBindings.findChildViewById(rootView, id);
      if (allArrow == null) {
        break missingId;
      }

      id = R.id.collect_station;
      LinearLayout collectStation = ViewBindings.findChildViewById(rootView, id);
      if (collectStation == null) {
        break missingId;
      }

      id = R.id.collect_store;
      LinearLayout collectStore = ViewBindings.findChildViewById(rootView, id);
      if (collectStore == null) {
        break missingId;
      }

      id = R.id.entity_card;
      LinearLayout entityCard = ViewBindings.findChildViewById(rootView, id);
      if (entityCard == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.mine_address;
      LinearLayout mineAddress = ViewBindings.findChildViewById(rootView, id);
      if (mineAddress == null) {
        break missingId;
      }

      id = R.id.mine_car;
      LinearLayout mineCar = ViewBindings.findChildViewById(rootView, id);
      if (mineCar == null) {
        break missingId;
      }

      id = R.id.order_steam;
      LinearLayout orderSteam = ViewBindings.findChildViewById(rootView, id);
      if (orderSteam == null) {
        break missingId;
      }

      id = R.id.order_store;
      LinearLayout orderStore = ViewBindings.findChildViewById(rootView, id);
      if (orderStore == null) {
        break missingId;
      }

      id = R.id.return_goods;
      LinearLayout returnGoods = ViewBindings.findChildViewById(rootView, id);
      if (returnGoods == null) {
        break missingId;
      }

      id = R.id.ticket;
      LinearLayout ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.ticket_goods;
      LinearLayout ticketGoods = ViewBindings.findChildViewById(rootView, id);
      if (ticketGoods == null) {
        break missingId;
      }

      // Checks run in this fixed sequence, so when several views are missing, only the earliest
      // one in the sequence is reported.
      id = R.id.tv_audit_num;
      TextView tvAuditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditNum == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      TextView tvCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_delivered_num;
      TextView tvDeliveredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_notPay_num;
      TextView tvNotPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPayNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      TextView tvPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_refund_num;
      TextView tvRefundNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundNum == null) {
        break missingId;
      }

      id = R.id.tv_store_num;
      TextView tvStoreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreNum == null) {
        break missingId;
      }

      id = R.id.wait_fahuo;
      LinearLayout waitFahuo = ViewBindings.findChildViewById(rootView, id);
      if (waitFahuo == null) {
        break missingId;
      }

      id = R.id.wait_pay;
      LinearLayout waitPay = ViewBindings.findChildViewById(rootView, id);
      if (waitPay == null) {
        break missingId;
      }

      id = R.id.wait_pingjia;
      LinearLayout waitPingjia = ViewBindings.findChildViewById(rootView, id);
      if (waitPingjia == null) {
        break missingId;
      }

      // Last check; getting past it means all twenty-six lookups succeeded.
      id = R.id.wait_shouhuo;
      LinearLayout waitShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (waitShouhuo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though every
      // descendant was found.
      return new MeHeaderLayoutBinding((LinearLayout) rootView, all, allArrow, collectStation,
          collectStore, entityCard, llAllOrder, mineAddress, mineCar, orderSteam, orderStore,
          returnGoods, ticket, ticketGoods, tvAuditNum, tvCouponNum, tvDeliveredNum, tvGoodsNum,
          tvNotPayNum, tvOrderNum, tvPurchaseNum, tvRefundNum, tvStoreNum, waitFahuo, waitPay,
          waitPingjia, waitShouhuo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller catching it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
