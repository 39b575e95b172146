/*
 * Connects the activity_recharge layout to typed fields, so callers reach its sixteen named child
 * views without their own findViewById calls. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks each child up by id in a fixed order and throws on the first one
 * missing. If every lookup succeeds, it creates the single instance through the private
 * constructor. The object holds only final references, so callers create it once, read the public
 * fields, and use getRoot as the view to show or attach.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRechargeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which exposes it as a LinearLayoutCompat rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btRebateMoney;

  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final EditText etRechargeMoney;

  @NonNull
  public final ImageView ivPayArrow;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as a TextView, so the lookup in bind must find a TextView (or a subclass) under this id.
   */
  @NonNull
  public final TextView rvRechargeLimt;

  @NonNull
  public final RecyclerView rvRechargeRule;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvRebateMoneyValue;

  @NonNull
  public final TextView tvRebateTotal;

  @NonNull
  public final TextView tvRechargeTotal;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no public field is ever
   * null on a constructed binding.
   */
  private ActivityRechargeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btRebateMoney,
      @NonNull CheckBox checkboxCheck, @NonNull EditText etRechargeMoney,
      @NonNull ImageView ivPayArrow, @NonNull LinearLayout llCheck, @NonNull LinearLayout llPayType,
      @NonNull RecyclerView recyclerview, @NonNull TextView rvRechargeLimt,
      @NonNull RecyclerView rvRechargeRule, @NonNull TextView tvAgreement, @NonNull TextView tvCheck,
      @NonNull TextView tvEcardBalance, @NonNull TextView tvRebateMoneyValue,
      @NonNull TextView tvRebateTotal, @NonNull TextView tvRechargeTotal,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btRebateMoney = btRebateMoney;
    this.checkboxCheck = checkboxCheck;
    this.etRechargeMoney = etRechargeMoney;
    this.ivPayArrow = ivPayArrow;
    this.llCheck = llCheck;
    this.llPayType = llPayType;
    this.recyclerview = recyclerview;
    this.rvRechargeLimt = rvRechargeLimt;
    this.rvRechargeRule = rvRechargeRule;
    this.tvAgreement = tvAgreement;
    this.tvCheck = tvCheck;
    this.tvEcardBalance = tvEcardBalance;
    this.tvRebateMoneyValue = tvRebateMoneyValue;
    this.tvRebateTotal = tvRebateTotal;
    this.tvRechargeTotal = tvRechargeTotal;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Overrides ViewBinding.getRoot with a narrower return type, so callers need no cast to use
    // LinearLayoutCompat methods.
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no container to
    // build LayoutParams from, and the returned root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while still
    // returning the layout's own root; with true, inflate would return the parent, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation as a separate step; a true flag therefore needs a
      // non-null parent to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw below, so the throw runs only when some lookup
    // came back null.
    missingId: {
      id = R.id.bt_rebate_money;
      Button btRebateMoney = ViewBindings.findChildViewById(rootView, id);
      if (btRebateMoney == null) {
        break missingId;
      }

      id = R.id.checkbox_check;
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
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

      id = R.id.rv_recharge_limt;
      // findChildViewById is generic, so a view under this id that is not a TextView fails this
      // assignment with a ClassCastException, not with the missing-view message.
      TextView rvRechargeLimt = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeLimt == null) {
        break missingId;
      }

      id = R.id.rv_recharge_rule;
      RecyclerView rvRechargeRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRechargeRule == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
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

      id = R.id.tv_rebateTotal;
      TextView tvRebateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTotal == null) {
        break missingId;
      }

      id = R.id.tv_rechargeTotal;
      TextView tvRechargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTotal == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast expects the inflated layout's root element to be a LinearLayoutCompat; any other
      // root type throws ClassCastException here.
      return new ActivityRechargeBinding((LinearLayoutCompat) rootView, btRebateMoney, checkboxCheck,
          etRechargeMoney, ivPayArrow, llCheck, llPayType, recyclerview, rvRechargeLimt,
          rvRechargeRule, tvAgreement, tvCheck, tvEcardBalance, tvRebateMoneyValue, tvRebateTotal,
          tvRechargeTotal, tvSubmit);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, if
    // ll_pay_type is absent, id still holds R.id.ll_pay_type at the break, so the name ends in
    // id/ll_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named: if both tv_agreement and tv_submit are
    // absent, the message names tv_agreement.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
