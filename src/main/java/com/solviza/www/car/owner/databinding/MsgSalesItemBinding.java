/*
 * Holds typed references to the six TextViews of an msg_sales_item row under a LinearLayout root.
 * The inflate overloads feed the inflated tree to bind. bind resolves each view by id in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing view.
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

public final class MsgSalesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView salesContent;

  @NonNull
  public final TextView salesName;

  @NonNull
  public final TextView salesTime;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs this, passing views in parameter order; a swap among the six TextViews
   * would compile and still bind the wrong views.
   */
  private MsgSalesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull TextView salesContent, @NonNull TextView salesName, @NonNull TextView salesTime,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.salesContent = salesContent;
    this.salesName = salesName;
    this.salesTime = salesTime;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgSalesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgSalesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches only when asked; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.msg_sales_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgSalesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking starts here; if detail and sales_time are both missing, id stays R.id.detail at
      // the break and only that name is reported.
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.sales_content;
      TextView salesContent = ViewBindings.findChildViewById(rootView, id);
      if (salesContent == null) {
        break missingId;
      }

      id = R.id.sales_name;
      TextView salesName = ViewBindings.findChildViewById(rootView, id);
      if (salesName == null) {
        break missingId;
      }

      // Each lookup casts its result to TextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      id = R.id.sales_time;
      TextView salesTime = ViewBindings.findChildViewById(rootView, id);
      if (salesTime == null) {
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

      return new MsgSalesItemBinding((LinearLayout) rootView, detail, salesContent, salesName,
          salesTime, time, title);
    }
    // Converts the id left by the break into its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
