/*
 * Binds the nine required children of order_moeny_item_layout, seven TextViews and two
 * RelativeLayouts, to public final fields under a LinearLayout root. Inflation and binding run in
 * a set order: inflate builds the tree, attaches it if asked and hands the root to bind. bind then
 * finds the children from buy through tv_ticket and builds the holder only after all of them
 * succeed. A layout lacking any of these ids fails at bind time with a NullPointerException naming
 * the first one missing, so code reading these fields needs no null checks.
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

public final class OrderMoenyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final RelativeLayout rlTicket;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument was
   * found; the references are stored exactly as given.
   */
  private OrderMoenyItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull TextView des, @NonNull TextView money, @NonNull RelativeLayout payContainer,
      @NonNull RelativeLayout rlTicket, @NonNull TextView stationName, @NonNull TextView status,
      @NonNull TextView time, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.buy = buy;
    this.des = des;
    this.money = money;
    this.payContainer = payContainer;
    this.rlTicket = rlTicket;
    this.stationName = stationName;
    this.status = status;
    this.time = time;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMoenyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached, and with no parent to derive layout params from, the
    // layout_ attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMoenyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_moeny_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderMoenyItemLayoutBinding.bind(root);
  }

  @NonNull
  public static OrderMoenyItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.buy;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the root element counts as missing. A rootView that is not a ViewGroup makes this first
      // lookup null, and bind throws naming buy.
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pay_container;
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

      // Like pay_container, rl_ticket must be a RelativeLayout. A view of another class under
      // either id fails its assignment with ClassCastException instead of the missing-view error.
      id = R.id.rl_ticket;
      RelativeLayout rlTicket = ViewBindings.findChildViewById(rootView, id);
      if (rlTicket == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
        break missingId;
      }

      return new OrderMoenyItemLayoutBinding((LinearLayout) rootView, buy, des, money, payContainer,
          rlTicket, stationName, status, time, tvTicket);
    }
    // Example: a tree with buy, des and money but no pay_container leaves the block with id at
    // R.id.pay_container, so the message names pay_container, and any later gaps go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
