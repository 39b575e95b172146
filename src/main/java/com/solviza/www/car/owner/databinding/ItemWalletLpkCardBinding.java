/*
 * Gives typed, final access to the views of the item_wallet_lpk_card layout, whose top view is a
 * RelativeLayout. Both inflate overloads inflate the layout without letting the inflater attach
 * it, add it to the parent only on request, and pass the root to bind. bind looks up seventeen
 * child ids in a fixed order, takes one more reference directly from the root, and throws naming
 * the first id it cannot find. Only a complete set of views reaches the private constructor. After
 * that, the binding holds references only.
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

public final class ItemWalletLpkCardBinding implements ViewBinding {
  /**
   * The layout's top RelativeLayout, returned by getRoot; rlEcardRoot refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final TextView integrationTopTv;

  @NonNull
  public final TextView ivChangePwd;

  @NonNull
  public final LinearLayout llCardUse;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llIntegrationTop;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llTicketTop;

  @NonNull
  public final LinearLayout moneyTop;

  @NonNull
  public final TextView moneyTopTv;

  /**
   * Set in bind from the root itself rather than by a lookup, so it is always the same view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlEcardRoot;

  @NonNull
  public final RelativeLayout ticketBottom;

  @NonNull
  public final TextView ticketTopTv;

  @NonNull
  public final TextView tvCarUse;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; the constructor
   * stores the references and nothing else.
   */
  private ItemWalletLpkCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardNameTop, @NonNull TextView cardNumTop,
      @NonNull LinearLayout cardTopContainer, @NonNull TextView integrationTopTv,
      @NonNull TextView ivChangePwd, @NonNull LinearLayout llCardUse,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llIntegrationTop,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llTicketTop,
      @NonNull LinearLayout moneyTop, @NonNull TextView moneyTopTv,
      @NonNull RelativeLayout rlEcardRoot, @NonNull RelativeLayout ticketBottom,
      @NonNull TextView ticketTopTv, @NonNull TextView tvCarUse, @NonNull TextView tvMoney,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.integrationTopTv = integrationTopTv;
    this.ivChangePwd = ivChangePwd;
    this.llCardUse = llCardUse;
    this.llChangePwd = llChangePwd;
    this.llIntegrationTop = llIntegrationTop;
    this.llRecharge = llRecharge;
    this.llTicketTop = llTicketTop;
    this.moneyTop = moneyTop;
    this.moneyTopTv = moneyTopTv;
    this.rlEcardRoot = rlEcardRoot;
    this.ticketBottom = ticketBottom;
    this.ticketTopTv = ticketTopTv;
    this.tvCarUse = tvCarUse;
    this.tvMoney = tvMoney;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletLpkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletLpkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search and cast the wrong view. The parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.item_wallet_lpk_card, parent, false);
    // Attaches only after inflation, so root stays the card's own RelativeLayout whether or not it
    // ends up inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletLpkCardBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value, the id that failed, is still readable when
    // building the error message.
    int id;
    // A break from any lookup below jumps past the constructor call and straight to the exception
    // that names the missing view.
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

      id = R.id.integration_top_tv;
      TextView integrationTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integrationTopTv == null) {
        break missingId;
      }

      id = R.id.iv_change_pwd;
      // Read as a TextView; the generic lookup casts on assignment, so a view of another type
      // under this id throws ClassCastException here instead of yielding null.
      TextView ivChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePwd == null) {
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

      id = R.id.ll_integration_top;
      LinearLayout llIntegrationTop = ViewBindings.findChildViewById(rootView, id);
      if (llIntegrationTop == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_ticket_top;
      LinearLayout llTicketTop = ViewBindings.findChildViewById(rootView, id);
      if (llTicketTop == null) {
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

      // No lookup is needed, so this step cannot break out of the block. It does throw
      // ClassCastException if the root is not a RelativeLayout, before the remaining ids are
      // checked.
      RelativeLayout rlEcardRoot = (RelativeLayout) rootView;

      id = R.id.ticket_bottom;
      RelativeLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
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

      // The root is cast again here and passed both as rootView and, through rlEcardRoot, as a
      // named field.
      return new ItemWalletLpkCardBinding((RelativeLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTopTv, ivChangePwd, llCardUse, llChangePwd,
          llIntegrationTop, llRecharge, llTicketTop, moneyTop, moneyTopTv, rlEcardRoot,
          ticketBottom, ticketTopTv, tvCarUse, tvMoney, tvPwd);
    }
    // Example: if tv_car_use is missing, the lookups before it succeed and id holds
    // R.id.tv_car_use. getResourceName turns that into a name of the form package:id/tv_car_use,
    // which the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
