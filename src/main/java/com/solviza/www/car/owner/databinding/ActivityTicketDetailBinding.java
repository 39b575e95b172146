/*
 * Holds typed references to seven text views found in one inflated layout. Inflating builds the
 * view tree and hands its root to bind, which resolves each ID in a fixed order. Bind stops at the
 * first missing view with a NullPointerException naming it, and otherwise constructs the object
 * with every field set.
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

public final class ActivityTicketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvUnitsPlummet;

  @NonNull
  public final TextView tvUsedeclare;

  @NonNull
  public final TextView type;

  /**
   * Every view parameter is a TextView, so the argument order in bind must match this list
   * exactly; a swap would still compile but put the wrong view in a field.
   */
  private ActivityTicketDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView money, @NonNull TextView title, @NonNull TextView tvUnits,
      @NonNull TextView tvUnitsPlummet, @NonNull TextView tvUsedeclare, @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.money = money;
    this.title = title;
    this.tvUnits = tvUnits;
    this.tvUnitsPlummet = tvUnitsPlummet;
    this.tvUsedeclare = tvUsedeclare;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, the same type bind casts it to.
    return rootView;
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. Attaching, if asked, is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ticket_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Lookups follow field-name order, date through type. With both money and type missing,
      // money is the one reported.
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_units;
      TextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.tv_units_plummet;
      TextView tvUnitsPlummet = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsPlummet == null) {
        break missingId;
      }

      id = R.id.tv_usedeclare;
      TextView tvUsedeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedeclare == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a wrong root type only shows once all seven views
      // exist.
      return new ActivityTicketDetailBinding((LinearLayout) rootView, date, money, title, tvUnits,
          tvUnitsPlummet, tvUsedeclare, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message uses the resource name rather than the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
