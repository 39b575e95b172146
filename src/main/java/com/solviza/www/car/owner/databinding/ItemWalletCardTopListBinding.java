/*
 * Gives typed, final access to the views of the item_wallet_card_top_list layout, so callers reach
 * the card name, number, balance, ticket, integration, recharge and password views without looking
 * each one up again. An instance comes from either inflate overload, which inflates the layout and
 * hands its root to bind, or from calling bind directly on a view that is already inflated. bind
 * looks up fourteen child ids in a fixed order and stops at the first one it cannot find, throwing
 * an exception that names it. Only when every lookup succeeds does it call the private
 * constructor, which just stores the references.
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

public final class ItemWalletCardTopListBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, held privately and handed out through getRoot so callers can
   * attach it or use it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final LinearLayout integrationTop;

  @NonNull
  public final TextView integrationTopTv;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private, so every instance comes through bind, which has already checked each argument against
   * null; the constructor only stores references and does no further work.
   */
  private ItemWalletCardTopListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNameTop, @NonNull TextView cardNumTop,
      @NonNull LinearLayout cardTopContainer, @NonNull LinearLayout integrationTop,
      @NonNull TextView integrationTopTv, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout moneyTop,
      @NonNull TextView moneyTopTv, @NonNull LinearLayout ticketBottom,
      @NonNull LinearLayout ticketTop, @NonNull TextView ticketTopTv, @NonNull TextView tvMoney,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.integrationTop = integrationTop;
    this.integrationTopTv = integrationTopTv;
    this.llChangePwd = llChangePwd;
    this.llRecharge = llRecharge;
    this.moneyTop = moneyTop;
    this.moneyTopTv = moneyTopTv;
    this.ticketBottom = ticketBottom;
    this.ticketTop = ticketTop;
    this.ticketTopTv = ticketTopTv;
    this.tvMoney = tvMoney;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCardTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller has
    // to attach it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCardTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater because with true it would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view. Passing parent still lets
    // its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_wallet_card_top_list, parent, false);
    // Attaching by hand after inflation gives the same view tree as letting the inflater attach,
    // while root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCardTopListBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it still names the view that was not
    // found, and the code after the block relies on that.
    int id;
    // Each break jumps past the end of this labeled block at the first missing id, skipping the
    // remaining lookups and the constructor call.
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

      // The cast throws ClassCastException if bind is given a view whose top element is not a
      // LinearLayout.
      return new ItemWalletCardTopListBinding((LinearLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTop, integrationTopTv, llChangePwd, llRecharge, moneyTop,
          moneyTopTv, ticketBottom, ticketTop, ticketTopTv, tvMoney, tvPwd);
    }
    // Example: if card_num_top is absent, id still equals R.id.card_num_top, and getResourceName
    // returns its full name in the form package:id/card_num_top, which the message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
