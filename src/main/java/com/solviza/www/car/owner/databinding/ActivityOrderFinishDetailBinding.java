/*
 * Binds the order-finish-detail layout to typed references so callers can reach its thirteen child
 * views without calling findViewById. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required id beneath that root in a fixed
 * order and builds the instance only if every lookup succeeds. Otherwise it throws with the
 * resource name of the first id it could not find. The built instance holds only final references,
 * and getRoot returns the same view bind received.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.MyBanner;

public final class ActivityOrderFinishDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the object passed to bind, not the result of an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allMoney;

  /**
   * MyBanner is the app's own class; findChildViewById casts whatever view carries this id, so a
   * different view type there throws ClassCastException at the assignment instead of taking the
   * missing-view path.
   */
  @NonNull
  public final MyBanner banner;

  @NonNull
  public final LinearLayout llAllMoney;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llPaysItemContiner;

  @NonNull
  public final LinearLayout llRealAmount;

  @NonNull
  public final TextView money;

  @NonNull
  public final NestedScrollView nsScrollview;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView tvRealMoney;

  @NonNull
  public final TextView tvTotalSavings;

  /**
   * The constructor is private so instances come only from bind, which has checked every argument
   * for null first.
   */
  private ActivityOrderFinishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allMoney, @NonNull MyBanner banner, @NonNull LinearLayout llAllMoney,
      @NonNull LinearLayout llGoodsList, @NonNull LinearLayout llPaysItemContiner,
      @NonNull LinearLayout llRealAmount, @NonNull TextView money,
      @NonNull NestedScrollView nsScrollview, @NonNull TextView orderNum,
      @NonNull TextView orderTime, @NonNull TextView stationName, @NonNull TextView tvRealMoney,
      @NonNull TextView tvTotalSavings) {
    this.rootView = rootView;
    this.allMoney = allMoney;
    this.banner = banner;
    this.llAllMoney = llAllMoney;
    this.llGoodsList = llGoodsList;
    this.llPaysItemContiner = llPaysItemContiner;
    this.llRealAmount = llRealAmount;
    this.money = money;
    this.nsScrollview = nsScrollview;
    this.orderNum = orderNum;
    this.orderTime = orderTime;
    this.stationName = stationName;
    this.tvRealMoney = tvRealMoney;
    this.tvTotalSavings = tvTotalSavings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout size attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params suited to that parent,
    // while the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order_finish_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_money;
      TextView allMoney = ViewBindings.findChildViewById(rootView, id);
      if (allMoney == null) {
        break missingId;
      }

      id = R.id.banner;
      MyBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_all_money;
      LinearLayout llAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAllMoney == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_pays_item_continer;
      LinearLayout llPaysItemContiner = ViewBindings.findChildViewById(rootView, id);
      if (llPaysItemContiner == null) {
        break missingId;
      }

      id = R.id.ll_real_amount;
      LinearLayout llRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (llRealAmount == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.ns_scrollview;
      NestedScrollView nsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nsScrollview == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.tv_real_money;
      TextView tvRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_savings;
      TextView tvTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavings == null) {
        break missingId;
      }

      // Control reaches here only after all thirteen lookups return a view; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ActivityOrderFinishDetailBinding((LinearLayout) rootView, allMoney, banner,
          llAllMoney, llGoodsList, llPaysItemContiner, llRealAmount, money, nsScrollview, orderNum,
          orderTime, stationName, tvRealMoney, tvTotalSavings);
    }
    // id still holds the value assigned just before the failing lookup. For example, if order_num
    // is absent, id is R.id.order_num, and getResourceName yields its full name in
    // package:id/order_num form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning a partly filled binding, so no public field is ever
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
