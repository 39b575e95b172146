/*
 * Binds a row layout with a LinearLayout root to four typed TextView references. Both inflate
 * overloads turn the layout resource into views and pass the root to bind. bind looks up each id
 * in order and either builds the instance or throws, naming the first missing id.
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

public final class ActivityOrderFinishDetailGoodsItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, which is the object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntegal;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvTime;

  private ActivityOrderFinishDetailGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIntegal, @NonNull TextView tvPayName, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvIntegal = tvIntegal;
    this.tvPayName = tvPayName;
    this.tvSaleAmount = tvSaleAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishDetailGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishDetailGoodsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root matching layout params, and the
    // explicit addView does the attaching.
    View root = inflater.inflate(R.layout.activity_order_finish_detail_goods_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishDetailGoodsItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The same ids tv_integal, tv_pay_name, tv_saleAmount and tv_time are looked up by the
      // pays-item binding too; each search is limited to this rootView, so sharing id names across
      // layouts does not mix their views.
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

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityOrderFinishDetailGoodsItemBinding((LinearLayout) rootView, tvIntegal,
          tvPayName, tvSaleAmount, tvTime);
    }
    // For example, if tv_pay_name is missing, id holds R.id.tv_pay_name, and its
    // package:id/tv_pay_name name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
