/*
 * Binds the views of the ticket_item_layout resource to typed fields, so callers can reach each
 * child without their own findViewById calls. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up every required child by id in a fixed
 * order. It then either builds one immutable instance holding all of them or throws if any child
 * is absent, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class TicketItemLayoutBinding implements ViewBinding {
  /**
   * Same object as container; both are set from the view passed to bind, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivSelectTick;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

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
  public final TextView tvShare;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView typeExclusion;

  private TicketItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView date, @NonNull ImageView ivSelectTick,
      @NonNull ImageView ivShare, @NonNull LinearLayout llShare, @NonNull TextView money,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlFullDiscount,
      @NonNull RelativeLayout rlPlummet, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tvDiscountLimit, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvPlummetMoney, @NonNull TextView tvShare, @NonNull TextView tvTypeName,
      @NonNull TextView type, @NonNull TextView typeExclusion) {
    this.rootView = rootView;
    this.container = container;
    this.date = date;
    this.ivSelectTick = ivSelectTick;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.money = money;
    this.rlDiscount = rlDiscount;
    this.rlFullDiscount = rlFullDiscount;
    this.rlPlummet = rlPlummet;
    this.title = title;
    this.tv1 = tv1;
    this.tvDiscountLimit = tvDiscountLimit;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPlummetMoney = tvPlummetMoney;
    this.tvShare = tvShare;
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
   * Inflates with no parent, so the new root is not attached and gets no layout params from a
   * parent; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static TicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so that LayoutInflater can build
    // layout params for the root from it; attaching is then done by hand just below, and only when
    // asked.
    View root = inflater.inflate(R.layout.ticket_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the labelled block is left with
    // this value intact, and the error message is built from it.
    int id;
    missingId: {
      // The root itself serves as container; this cast runs before any lookup, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.date;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // if a view with the id exists but is not a TextView, the assignment throws
      // ClassCastException.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_select_tick;
      ImageView ivSelectTick = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTick == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.rl_discount;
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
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

      // Reached only when all seventeen lookups returned a view; rootView is passed twice, once as
      // the private root and once as container.
      return new TicketItemLayoutBinding((RelativeLayout) rootView, container, date, ivSelectTick,
          ivShare, llShare, money, rlDiscount, rlFullDiscount, rlPlummet, title, tv1,
          tvDiscountLimit, tvDiscountMoney, tvPlummetMoney, tvShare, tvTypeName, type,
          typeExclusion);
    }
    // Worked case: if date is found but iv_select_tick is not, the break leaves id equal to
    // R.id.iv_select_tick, so the message names that entry, the first absent one in lookup order,
    // and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
