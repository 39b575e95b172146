/*
 * Wraps the views of the item_wallet_me_card layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads build the view
 * tree from that layout and hand it to bind. bind finds fifteen children by id, takes the root
 * itself as rlEcardRoot, and passes them all to the private constructor. A child that cannot be
 * found stops binding with a NullPointerException naming its id, so a returned binding has every
 * field set.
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

public final class ItemWalletMeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the root view here and also as
   * rlEcardRoot, so both hold the same object.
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
   * Not looked up by id: bind fills it by casting the root view itself, so it can never be the
   * cause of a missing-view error.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ItemWalletMeCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNameTop,
      @NonNull TextView cardNumTop, @NonNull LinearLayout cardTopContainer,
      @NonNull TextView integrationTopTv, @NonNull TextView ivChangePwd,
      @NonNull LinearLayout llCardUse, @NonNull LinearLayout llIntegrationTop,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llTicketTop,
      @NonNull LinearLayout moneyTop, @NonNull TextView moneyTopTv,
      @NonNull RelativeLayout rlEcardRoot, @NonNull RelativeLayout ticketBottom,
      @NonNull TextView ticketTopTv, @NonNull TextView tvCarUse, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.integrationTopTv = integrationTopTv;
    this.ivChangePwd = ivChangePwd;
    this.llCardUse = llCardUse;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletMeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the returned root is the layout's own
    // view rather than the parent, while parent still supplies layout params. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_wallet_me_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated item_wallet_me_card tree. Lookups run in a fixed order and the first
   * null ends the search. If both ll_recharge and tv_money were absent, the exception would name
   * ll_recharge, the earlier one, and tv_money would never be checked.
   */
  @NonNull
  public static ItemWalletMeCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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
      TextView ivChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_card_use;
      LinearLayout llCardUse = ViewBindings.findChildViewById(rootView, id);
      if (llCardUse == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout. Because it sits
      // after money_top_tv, a wrong root type is only reported once the first eleven lookups have
      // succeeded.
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

      return new ItemWalletMeCardBinding((RelativeLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTopTv, ivChangePwd, llCardUse, llIntegrationTop, llRecharge,
          llTicketTop, moneyTop, moneyTopTv, rlEcardRoot, ticketBottom, ticketTopTv, tvCarUse,
          tvMoney);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the full resource name, so the message shows which view the layout lacks instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
