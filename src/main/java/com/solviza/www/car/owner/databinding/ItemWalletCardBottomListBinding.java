/*
 * Binds the item_wallet_card_bottom_list layout, whose root is a LinearLayout, to sixteen child
 * views found by id. Both inflate overloads feed into bind, which looks up the children in
 * alphabetical order of their field names and builds the holder only once all of them are found.
 * Unlike the wallet card binding, the root has no named public field and is reachable only through
 * getRoot. Its ticketBottom is also a LinearLayout rather than a RelativeLayout. The holder never
 * changes after construction; callers change view content through the public fields.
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

public final class ItemWalletCardBottomListBinding implements ViewBinding {
  /**
   * The only reference to the root. No public field aliases it, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  /**
   * A container looked up separately from integrationTopTv, so the layout must provide both ids.
   */
  @NonNull
  public final LinearLayout integrationTop;

  @NonNull
  public final TextView integrationTopTv;

  @NonNull
  public final LinearLayout llCardUse;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout moneyTop;

  @NonNull
  public final TextView moneyTopTv;

  @NonNull
  public final LinearLayout ticketBottom;

  @NonNull
  public final LinearLayout ticketTop;

  @NonNull
  public final TextView ticketTopTv;

  @NonNull
  public final TextView tvCarUse;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so instances come only from bind, after all sixteen lookups succeeded. Each argument
   * is stored unchanged.
   */
  private ItemWalletCardBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNameTop, @NonNull TextView cardNumTop,
      @NonNull LinearLayout cardTopContainer, @NonNull LinearLayout integrationTop,
      @NonNull TextView integrationTopTv, @NonNull LinearLayout llCardUse,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout moneyTop, @NonNull TextView moneyTopTv,
      @NonNull LinearLayout ticketBottom, @NonNull LinearLayout ticketTop,
      @NonNull TextView ticketTopTv, @NonNull TextView tvCarUse, @NonNull TextView tvMoney,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.integrationTop = integrationTop;
    this.integrationTopTv = integrationTopTv;
    this.llCardUse = llCardUse;
    this.llChangePwd = llChangePwd;
    this.llRecharge = llRecharge;
    this.moneyTop = moneyTop;
    this.moneyTopTv = moneyTopTv;
    this.ticketBottom = ticketBottom;
    this.ticketTop = ticketTop;
    this.ticketTopTv = ticketTopTv;
    this.tvCarUse = tvCarUse;
    this.tvMoney = tvMoney;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCardBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCardBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the caller's control. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_card_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCardBottomListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the shared error path below. Because id is set just before each
    // search, that path always names the view that was not found.
    missingId: {
      id = R.id.card_name_top;
      TextView cardNameTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTop == null) {
        break missingId;
      }

      id = R.id.card_num_top;
      TextView cardNumTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTop == null) {
        break missingId;
      }

      id = R.id.card_top_container;
      LinearLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.integration_top;
      LinearLayout integrationTop = ViewBindings.findChildViewById(rootView, id);
      if (integrationTop == null) {
        break missingId;
      }

      id = R.id.integration_top_tv;
      TextView integrationTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integrationTopTv == null) {
        break missingId;
      }

      id = R.id.ll_card_use;
      LinearLayout llCardUse = ViewBindings.findChildViewById(rootView, id);
      if (llCardUse == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.money_top;
      LinearLayout moneyTop = ViewBindings.findChildViewById(rootView, id);
      if (moneyTop == null) {
        break missingId;
      }

      id = R.id.money_top_tv;
      TextView moneyTopTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTopTv == null) {
        break missingId;
      }

      // Typed LinearLayout here. If the layout's ticket_bottom were another type, the assignment
      // would throw ClassCastException instead of reporting a missing view.
      id = R.id.ticket_bottom;
      LinearLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      id = R.id.ticket_top;
      LinearLayout ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      id = R.id.ticket_top_tv;
      TextView ticketTopTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTopTv == null) {
        break missingId;
      }

      id = R.id.tv_car_use;
      TextView tvCarUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCarUse == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Most parameters share a type, so a swap
      // would compile but wire the wrong view to a field.
      return new ItemWalletCardBottomListBinding((LinearLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTop, integrationTopTv, llCardUse, llChangePwd, llRecharge,
          moneyTop, moneyTopTv, ticketBottom, ticketTop, ticketTopTv, tvCarUse, tvMoney, tvPwd);
    }
    // Only reached through a break. If card_name_top was found and card_num_top was not, id holds
    // R.id.card_num_top and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
