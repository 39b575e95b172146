/*
 * Maps the wallactivity_detail layout onto 21 typed, final child-view fields plus its LinearLayout
 * root, so code using this screen reads its views from one object. Both inflate overloads build
 * the view tree and pass it to bind, which resolves every child in a fixed order and stops at the
 * first one that is absent. Construction goes only through bind, so a returned instance has every
 * field set, and a layout lacking any listed id yields an exception rather than a partly filled
 * binding.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class WallactivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final TextView integrationTopTv;

  @NonNull
  public final ImageView ivBarCode;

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

  @NonNull
  public final RelativeLayout rlEcardRoot;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RelativeLayout ticketBottom;

  @NonNull
  public final TextView ticketTopTv;

  @NonNull
  public final TextView tvCarUse;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPwd;

  /**
   * Private so that bind, after checking each view, is the only way to create an instance;
   * parameters follow the same order as the fields.
   */
  private WallactivityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView cardNameTop,
      @NonNull TextView cardNumTop, @NonNull LinearLayout cardTopContainer,
      @NonNull TextView integrationTopTv, @NonNull ImageView ivBarCode,
      @NonNull TextView ivChangePwd, @NonNull LinearLayout llCardUse,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llIntegrationTop,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout llTicketTop,
      @NonNull LinearLayout moneyTop, @NonNull TextView moneyTopTv,
      @NonNull RelativeLayout rlEcardRoot, @NonNull RecyclerView rvCommon,
      @NonNull RelativeLayout ticketBottom, @NonNull TextView ticketTopTv,
      @NonNull TextView tvCarUse, @NonNull TextView tvMoney, @NonNull TextView tvNumber,
      @NonNull TextView tvPwd) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.integrationTopTv = integrationTopTv;
    this.ivBarCode = ivBarCode;
    this.ivChangePwd = ivChangePwd;
    this.llCardUse = llCardUse;
    this.llChangePwd = llChangePwd;
    this.llIntegrationTop = llIntegrationTop;
    this.llRecharge = llRecharge;
    this.llTicketTop = llTicketTop;
    this.moneyTop = moneyTop;
    this.moneyTopTv = moneyTopTv;
    this.rlEcardRoot = rlEcardRoot;
    this.rvCommon = rvCommon;
    this.ticketBottom = ticketBottom;
    this.ticketTopTv = ticketTopTv;
    this.tvCarUse = tvCarUse;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvPwd = tvPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static WallactivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive layout params from, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallactivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachment is requested it is done below by
    // addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.wallactivity_detail, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, but bind searches only within rootView, so the parent's
      // other children cannot satisfy a lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallactivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null result breaks out of the labelled
      // block with id left set to that view's id, skipping all later lookups.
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

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type acts as an implicit cast: a view
      // with this id that is not a TextView throws ClassCastException rather than returning null.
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

      id = R.id.rl_ecard_root;
      RelativeLayout rlEcardRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlEcardRoot == null) {
        break missingId;
      }

      // bind only locates the RecyclerView; no adapter or layout manager is attached here.
      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Passing this check means all 21 children were found.
      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order. Many neighbours share a
      // type (TextView or LinearLayout), so swapping two still compiles but binds the wrong views.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new WallactivityDetailBinding((LinearLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, integrationTopTv, ivBarCode, ivChangePwd, llCardUse, llChangePwd,
          llIntegrationTop, llRecharge, llTicketTop, moneyTop, moneyTopTv, rlEcardRoot, rvCommon,
          ticketBottom, ticketTopTv, tvCarUse, tvMoney, tvNumber, tvPwd);
    }
    // For example, if card_name_top and card_num_top exist but card_top_container does not, the
    // third break fires, id is R.id.card_top_container, and the message carries its resource name
    // from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
