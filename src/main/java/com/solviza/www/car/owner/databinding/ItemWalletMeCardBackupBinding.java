/*
 * Gives typed, final access to the views of the item_wallet_me_card_backup layout, whose top view
 * is a RelativeLayout. Inflation goes through the inflate overloads, which inflate the layout
 * unattached, add it to a parent on request and pass the root to bind. bind checks fifteen child
 * ids in a fixed order and takes one more reference straight from the root. It throws on the first
 * id it cannot find and otherwise builds the binding. It neither looks up nor requires the
 * ll_change_pwd or tv_pwd ids, so the views those ids name are not required.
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

public final class ItemWalletMeCardBackupBinding implements ViewBinding {
  /**
   * The layout's top RelativeLayout, returned by getRoot and also stored as rlEcardRoot.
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
   * Assigned from the root in bind, not found by id, so it always equals the object getRoot
   * returns.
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
   * Private, so every instance has passed the null checks in bind; it stores the sixteen view
   * references alongside the root.
   */
  private ItemWalletMeCardBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardNameTop, @NonNull TextView cardNumTop,
      @NonNull LinearLayout cardTopContainer, @NonNull TextView integrationTopTv,
      @NonNull TextView ivChangePwd, @NonNull LinearLayout llCardUse,
      @NonNull LinearLayout llIntegrationTop, @NonNull LinearLayout llRecharge,
      @NonNull LinearLayout llTicketTop, @NonNull LinearLayout moneyTop,
      @NonNull TextView moneyTopTv, @NonNull RelativeLayout rlEcardRoot,
      @NonNull RelativeLayout ticketBottom, @NonNull TextView ticketTopTv,
      @NonNull TextView tvCarUse, @NonNull TextView tvMoney) {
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
  public static ItemWalletMeCardBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletMeCardBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root, which bind needs. With
    // attaching enabled the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_wallet_me_card_backup, parent, false);
    // Adds the root to the parent only after inflation, matching what an attaching inflate would
    // build while keeping root as the card view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletMeCardBackupBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the id of the failed lookup survives the break and can
    // be turned into a readable name afterwards.
    int id;
    // Any break below leaves this block at once, so lookups after a missing id are never run and
    // no binding is built.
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
      // The lookup's generic result is cast to TextView on assignment; a view of a different class
      // under this id throws ClassCastException rather than breaking.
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

      // Taken from the root without a lookup, so it can never trigger a break. A root that is not
      // a RelativeLayout throws ClassCastException at this point.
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

      // Reached only when all fifteen lookups have returned a view, so no constructor argument is
      // null.
      return new ItemWalletMeCardBackupBinding((RelativeLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTopTv, ivChangePwd, llCardUse, llIntegrationTop, llRecharge,
          llTicketTop, moneyTop, moneyTopTv, rlEcardRoot, ticketBottom, ticketTopTv, tvCarUse,
          tvMoney);
    }
    // Example: if ll_ticket_top is absent, id still holds R.id.ll_ticket_top, and getResourceName
    // gives a name of the form package:id/ll_ticket_top for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
