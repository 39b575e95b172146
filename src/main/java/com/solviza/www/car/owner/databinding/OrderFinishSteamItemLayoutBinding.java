/*
 * Holds typed references to the eight required children of the order_finish_steam_item_layout
 * tree, and keeps its LinearLayout root private behind getRoot. Every instance comes from bind.
 * The inflate overloads inflate the layout, add it to a parent if asked, then pass the root on.
 * bind checks the children in a fixed order, from des to tv_ticket_none, and either returns a
 * holder with every field set or throws, so callers never see a null field. The fields are final,
 * so an instance stays tied to the one tree it was bound to.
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

public final class OrderFinishSteamItemLayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed as LinearLayout because bind casts the passed root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout payContainer;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTicketNone;

  private OrderFinishSteamItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView des,
      @NonNull TextView money, @NonNull RelativeLayout payContainer,
      @NonNull TextView stationName, @NonNull TextView status, @NonNull TextView time,
      @NonNull TextView tvTicket, @NonNull TextView tvTicketNone) {
    this.rootView = rootView;
    this.des = des;
    this.money = money;
    this.payContainer = payContainer;
    this.stationName = stationName;
    this.status = status;
    this.time = time;
    this.tvTicket = tvTicket;
    this.tvTicketNone = tvTicketNone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFinishSteamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with a null parent the inflater has no parent type to build layout params
    // from, so the layout_ attributes on the XML root are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFinishSteamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_finish_steam_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderFinishSteamItemLayoutBinding.bind(root);
  }

  @NonNull
  public static OrderFinishSteamItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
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
      // pay_container is the only child here that is not a TextView; a view of another class under
      // that id fails this assignment with ClassCastException rather than with the missing-view
      // error.
      RelativeLayout payContainer = ViewBindings.findChildViewById(rootView, id);
      if (payContainer == null) {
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

      id = R.id.tv_ticket_none;
      TextView tvTicketNone = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNone == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast here requires rootView to be a
      // LinearLayout, and a different root type throws ClassCastException only after the child
      // checks have passed.
      return new OrderFinishSteamItemLayoutBinding((LinearLayout) rootView, des, money,
          payContainer, stationName, status, time, tvTicket, tvTicketNone);
    }
    // Example: if des and money are present but pay_container is absent, id still holds
    // R.id.pay_container, so the message names that id; later absent children such as time are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
