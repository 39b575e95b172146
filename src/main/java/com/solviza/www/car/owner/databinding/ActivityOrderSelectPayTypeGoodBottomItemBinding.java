/*
 * Binds a small row layout, activity_order_select_pay_type_good_bottom_item, which holds one
 * LinearLayout and two TextViews under a LinearLayout root. inflate creates the root detached,
 * attaches it if asked, and then calls bind. bind resolves the three children by id and throws a
 * NullPointerException naming the first missing one. Each inflate call builds a new view tree, so
 * repeated calls against one parent give separate bindings for separate rows.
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

public final class ActivityOrderSelectPayTypeGoodBottomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayItem;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayName;

  private ActivityOrderSelectPayTypeGoodBottomItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayItem, @NonNull TextView tvPayMoney, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.llPayItem = llPayItem;
    this.tvPayMoney = tvPayMoney;
    this.tvPayName = tvPayName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params from that parent while the addView
    // below decides whether it is actually attached.
    View root = inflater.inflate(R.layout.activity_order_select_pay_type_good_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeGoodBottomItemBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // With three checks, a failure message can name only ll_pay_item, tv_pay_money or tv_pay_name,
    // reported in that order of checking.
    missingId: {
      id = R.id.ll_pay_item;
      LinearLayout llPayItem = ViewBindings.findChildViewById(rootView, id);
      if (llPayItem == null) {
        break missingId;
      }

      // tv_pay_money is resolved only inside this row's root. The same id in other rows, or in
      // another layout under the same parent, does not clash.
      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires this row's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups pass.
      return new ActivityOrderSelectPayTypeGoodBottomItemBinding((LinearLayout) rootView, llPayItem,
          tvPayMoney, tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
