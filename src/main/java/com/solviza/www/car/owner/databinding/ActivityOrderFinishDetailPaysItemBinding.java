/*
 * Binds a row layout with a LinearLayout root to typed references for one inner LinearLayout and
 * five TextViews. Both inflate overloads inflate the layout resource and hand the root to bind.
 * bind looks up each required id beneath the root in a fixed order. It builds the instance only
 * when all six are present, and otherwise throws naming the first absent id.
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

public final class ActivityOrderFinishDetailPaysItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same view that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so instances come only from bind after every child has been found
   * non-null.
   */
  private ActivityOrderFinishDetailPaysItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTop, @NonNull TextView tvIntegal, @NonNull TextView tvPayName,
      @NonNull TextView tvPayTime, @NonNull TextView tvSaleAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvIntegal = tvIntegal;
    this.tvPayName = tvPayName;
    this.tvPayTime = tvPayTime;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishDetailPaysItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishDetailPaysItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false yields layout params suited to the parent, and the
    // addView below performs any attaching.
    View root = inflater.inflate(R.layout.activity_order_finish_detail_pays_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishDetailPaysItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // These text view ids also occur in other row bindings; the lookup only searches below this
      // rootView, so views from other inflated rows are never returned.
      id = R.id.tv_integal;
      TextView tvIntegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegal == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_saleAmount;
      TextView tvSaleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ActivityOrderFinishDetailPaysItemBinding((LinearLayout) rootView, llTop, tvIntegal,
          tvPayName, tvPayTime, tvSaleAmount, tvTime);
    }
    // For example, if tv_pay_time is absent, id is R.id.tv_pay_time, and getResourceName supplies
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
