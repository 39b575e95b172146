/*
 * Binds the item_wallet_card layout, a RelativeLayout root with card, money, ticket, integration,
 * password and recharge views beneath it. inflate builds the tree and passes it to bind, which
 * resolves seventeen children by id and takes the root itself as an eighteenth reference. All of
 * them, plus rootView, go into one immutable holder. Callers set text and listeners through the
 * public fields after construction; nothing in this class changes them. One missing id aborts the
 * whole bind with an exception, so the layout must contain every id looked up here, with a
 * matching view type.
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

public final class ItemWalletCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed publicly as rlEcardRoot.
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

  /**
   * Declared and looked up as a TextView. The layout's view with this id must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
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
   * Refers to the same RelativeLayout as rootView, so this field and getRoot are interchangeable.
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
   * Private, so only bind can create an instance, and only after every lookup has succeeded. The
   * references are stored exactly as passed.
   */
  private ItemWalletCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNameTop,
      @NonNull TextView cardNumTop, @NonNull LinearLayout cardTopContainer,
      @NonNull TextView integrationTopTv, @NonNull TextView ivChangePwd,
      @NonNull LinearLayout llCardUse, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llIntegrationTop, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llTicketTop, @NonNull LinearLayout moneyTop,
      @NonNull TextView moneyTopTv, @NonNull RelativeLayout rlEcardRoot,
      @NonNull RelativeLayout ticketBottom, @NonNull TextView ticketTopTv,
      @NonNull TextView tvCarUse, @NonNull TextView tvMoney, @NonNull TextView tvPwd) {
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
  public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The view is attached by the addView
    // call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one error path. id is assigned before
    // each search so that path knows which view was missing.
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

      // The generic lookup result is cast to TextView on assignment. A view of another type with
      // this id throws ClassCastException here instead of taking the missing-view path.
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

      // The root is taken directly instead of searched for, because the child lookup skips the
      // root. This step sets no id, so its position among the lookups does not change which id
      // gets reported.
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

      // The arguments must follow the constructor's parameter order. Many share a type, so
      // swapping two of them would still compile but bind the wrong view to a field.
      return new ItemWalletCardBinding((RelativeLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTopTv, ivChangePwd, llCardUse, llChangePwd, llIntegrationTop,
          llRecharge, llTicketTop, moneyTop, moneyTopTv, rlEcardRoot, ticketBottom, ticketTopTv,
          tvCarUse, tvMoney, tvPwd);
    }
    // id still holds the last value assigned. For example, if ticket_top_tv was found and
    // tv_car_use was not, the message names tv_car_use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
