/*
 * Wraps the order_steam_item_layout tree in a holder with ten public final child views, eight
 * TextViews and two RelativeLayouts, plus the LinearLayout root returned by getRoot. Both inflate
 * overloads end in bind, and bind can also be called on a tree the caller already holds. bind
 * walks the ids from cancel to tv_ticket in a fixed order and leaves the labeled block at the
 * first miss. Otherwise it builds the holder in one constructor call, so a returned instance
 * always has every field set.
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

public final class OrderSteamItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView pay;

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

  private OrderSteamItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView des, @NonNull TextView money, @NonNull TextView pay,
      @NonNull RelativeLayout payContainer, @NonNull RelativeLayout rlTicket,
      @NonNull TextView stationName, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.des = des;
    this.money = money;
    this.pay = pay;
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
  public static OrderSteamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSteamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; passing false keeps the return value the inflated root
    // rather than parent. The manual addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.order_steam_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderSteamItemLayoutBinding.bind(root);
  }

  @NonNull
  public static OrderSteamItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      // Lookups search below rootView only. If rootView is not a ViewGroup, this first lookup
      // gives null and bind throws naming cancel.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_container;
      // The cast to RelativeLayout happens at this assignment, so a pay_container view of another
      // class throws ClassCastException, not the missing-view error.
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
        break missingId;
      }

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

      // The constructor takes eleven arguments: the root first, then the children in the same
      // alphabetical order as the checks above. Swapping two arguments of the same type, such as
      // des and money, would still compile and bind the wrong views.
      return new OrderSteamItemLayoutBinding((LinearLayout) rootView, cancel, des, money, pay,
          payContainer, rlTicket, stationName, status, time, tvTicket);
    }
    // Example: a row missing both status and time stops at status, because id is set to
    // R.id.status before that lookup; time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
