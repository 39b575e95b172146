/*
 * Gives typed access to the eight TextViews of an msg_coupon_item row under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks each view up by id in declaration order and
 * constructs the binding only after all eight are found. A missing view ends in a
 * NullPointerException carrying the resource name of the first one absent.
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

public final class MsgCouponItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView condition;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, with bind as the only caller. bind must pass the views in this exact parameter order;
   * all eight are TextViews, so the compiler cannot catch a swap.
   */
  private MsgCouponItemBinding(@NonNull LinearLayout rootView, @NonNull TextView condition,
      @NonNull TextView detail, @NonNull TextView endDate, @NonNull TextView money,
      @NonNull TextView startDate, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.condition = condition;
    this.detail = detail;
    this.endDate = endDate;
    this.money = money;
    this.startDate = startDate;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the next step attaches the root, and it fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCouponItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks decides what is reported: if both condition and money are missing, id
      // still equals R.id.condition at the break, so that name appears in the message.
      id = R.id.condition;
      TextView condition = ViewBindings.findChildViewById(rootView, id);
      if (condition == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reachable only when all eight lookups returned non-null, which keeps the @NonNull fields
      // honest; the cast fails if the root is not a LinearLayout.
      return new MsgCouponItemBinding((LinearLayout) rootView, condition, detail, endDate, money,
          startDate, time, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
