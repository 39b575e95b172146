/*
 * Binds a row layout with a LinearLayout root to five typed TextView references. Both inflate
 * overloads create the view tree from the layout resource and hand its root to bind. bind looks up
 * each id in a fixed order beneath the root. It returns an instance only when every view is
 * present, and otherwise throws naming the first missing id.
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

public final class ActivityOrderPaytypGoodsItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private so that bind, having checked all five children for null, is the
   * only way to construct the class.
   */
  private ActivityOrderPaytypGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvIntegal, @NonNull TextView tvItemPrice,
      @NonNull TextView tvPayName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvIntegal = tvIntegal;
    this.tvItemPrice = tvItemPrice;
    this.tvPayName = tvPayName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPaytypGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPaytypGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params for that parent, and
    // the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.activity_order_paytyp_goods_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPaytypGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_integal;
      TextView tvIntegal = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegal == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActivityOrderPaytypGoodsItemBinding((LinearLayout) rootView, tvAmount, tvIntegal,
          tvItemPrice, tvPayName, tvTime);
    }
    // For example, if tv_item_price is missing, id still holds R.id.tv_item_price, and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
