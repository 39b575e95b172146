/*
 * Builds typed references to the views of the entity-card recharge layout. The inflate overloads
 * expand the layout and pass its root to bind. bind searches for fourteen required children in a
 * fixed order and either returns a complete instance through the private constructor or throws a
 * NullPointerException naming the first id it could not find. The root must be a
 * LinearLayoutCompat, since bind casts it. The object keeps no state beyond these final
 * references, taken once at bind time.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityEntityCardRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox entityCheckboxCheck;

  @NonNull
  public final EditText etRechargeMoney;

  @NonNull
  public final ImageView ivPayArrow;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPayType;

  /**
   * One of two RecyclerViews in this layout, found under id recyclerview; rvRechargeCards is a
   * separate list with its own id.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvRechargeCards;

  /**
   * Bound as a TextView, so only text methods apply to it.
   */
  @NonNull
  public final TextView rvRechargeLimt;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Bound as an ImageView, so it carries an image rather than text.
   */
  @NonNull
  public final ImageView tvBillDetails;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvRebateMoneyValue;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, and only once all fourteen views have been found.
   */
  private ActivityEntityCardRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox entityCheckboxCheck, @NonNull EditText etRechargeMoney,
      @NonNull ImageView ivPayArrow, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llPayType, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView rvRechargeCards, @NonNull TextView rvRechargeLimt,
      @NonNull TextView tvAgreement, @NonNull ImageView tvBillDetails, @NonNull TextView tvCheck,
      @NonNull TextView tvEcardBalance, @NonNull TextView tvRebateMoneyValue,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.entityCheckboxCheck = entityCheckboxCheck;
    this.etRechargeMoney = etRechargeMoney;
    this.ivPayArrow = ivPayArrow;
    this.llCheck = llCheck;
    this.llPayType = llPayType;
    this.recyclerview = recyclerview;
    this.rvRechargeCards = rvRechargeCards;
    this.rvRechargeLimt = rvRechargeLimt;
    this.tvAgreement = tvAgreement;
    this.tvBillDetails = tvBillDetails;
    this.tvCheck = tvCheck;
    this.tvEcardBalance = tvEcardBalance;
    this.tvRebateMoneyValue = tvRebateMoneyValue;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntityCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntityCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false.
    // Attaching is done by addView below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_entity_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntityCardRechargeBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its resource name.
    int id;
    // Each id is written before its search, so breaking out leaves id on the failed view. With
    // tv_agreement missing, the eight earlier lookups succeed, the message names tv_agreement, and
    // the five later views are not searched.
    missingId: {
      id = R.id.entity_checkbox_check;
      CheckBox entityCheckboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (entityCheckboxCheck == null) {
        break missingId;
      }

      id = R.id.et_recharge_money;
      EditText etRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeMoney == null) {
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      ImageView ivPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayArrow == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_recharge_cards;
      RecyclerView rvRechargeCards = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeCards == null) {
        break missingId;
      }

      id = R.id.rv_recharge_limt;
      TextView rvRechargeLimt = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeLimt == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_bill_details;
      ImageView tvBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillDetails == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_ecardBalance;
      TextView tvEcardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardBalance == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money_value;
      TextView tvRebateMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast fails with ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new ActivityEntityCardRechargeBinding((LinearLayoutCompat) rootView,
          entityCheckboxCheck, etRechargeMoney, ivPayArrow, llCheck, llPayType, recyclerview,
          rvRechargeCards, rvRechargeLimt, tvAgreement, tvBillDetails, tvCheck, tvEcardBalance,
          tvRebateMoneyValue, tvSubmit);
    }
    // Only reached by a break, so id holds the missing view's id; getResourceName renders it as
    // readable package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
