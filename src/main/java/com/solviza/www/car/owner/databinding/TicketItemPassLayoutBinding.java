/*
 * Binds the views of the ticket_item_pass_layout resource to typed fields. inflate creates the
 * view tree, optionally attaches it to a parent, and hands its root to bind; bind can also be
 * called on a root inflated elsewhere. bind requires a RelativeLayout root and looks up thirteen
 * children by id in a fixed order. It returns one immutable instance only if all of them are
 * found; otherwise it throws, naming the first id that was not found.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class TicketItemPassLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child lookup: bind stores the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlFullDiscount;

  @NonNull
  public final RelativeLayout rlPlummet;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDiscountLimit;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvPlummetMoney;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeExclusion;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private TicketItemPassLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView date, @NonNull TextView money,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlFullDiscount,
      @NonNull RelativeLayout rlPlummet, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tvDiscountLimit, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvPlummetMoney, @NonNull TextView tvTypeName, @NonNull TextView type,
      @NonNull TextView typeExclusion) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.money = money;
    this.rlDiscount = rlDiscount;
    this.rlFullDiscount = rlFullDiscount;
    this.rlPlummet = rlPlummet;
    this.title = title;
    this.tv1 = tv1;
    this.tvDiscountLimit = tvDiscountLimit;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPlummetMoney = tvPlummetMoney;
    this.tvTypeName = tvTypeName;
    this.type = type;
    this.typeExclusion = typeExclusion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then has no layout params until the
   * caller adds it to a parent.
   */
  @NonNull
  public static TicketItemPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.ticket_item_pass_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemPassLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rl_discount;
      // The found view is cast to the declared type on assignment, so a view with this id of
      // another class throws ClassCastException here.
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rl_full_discount;
      RelativeLayout rlFullDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlFullDiscount == null) {
        break missingId;
      }

      id = R.id.rl_plummet;
      RelativeLayout rlPlummet = ViewBindings.findChildViewById(rootView, id);
      if (rlPlummet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_discountLimit;
      TextView tvDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_plummet_money;
      TextView tvPlummetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPlummetMoney == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_exclusion;
      TextView typeExclusion = ViewBindings.findChildViewById(rootView, id);
      if (typeExclusion == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; the root is passed as both rootView and container.
      return new TicketItemPassLayoutBinding((RelativeLayout) rootView, container, date, money,
          rlDiscount, rlFullDiscount, rlPlummet, title, tv1, tvDiscountLimit, tvDiscountMoney,
          tvPlummetMoney, tvTypeName, type, typeExclusion);
    }
    // id still holds the lookup that failed: for example, with money absent, date succeeds, money
    // returns null, the break skips the return, and the message names the money entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
