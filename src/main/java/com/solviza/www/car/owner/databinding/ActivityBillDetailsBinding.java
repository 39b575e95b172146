/*
 * Holds typed references to the views of the activity_bill_details layout: a ViewPager, a
 * SlidingTabLayout, two row containers and four text views. inflate builds the tree and passes the
 * root to bind. bind finds each child by id, stops at the first absent one with an error, and
 * otherwise constructs the binding whose getRoot is the LinearLayout root.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solviza.www.car.owner.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain androidx ViewPager here, unlike the NoScrollViewPager used by the bill bindings.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout llRechargeConsume;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final SlidingTabLayout tab;

  @NonNull
  public final TextView tvAllCompany;

  @NonNull
  public final TextView tvConsumeCompany;

  @NonNull
  public final TextView tvRechargeCompany;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Private; reachable only through bind once all eight children are found.
   */
  private ActivityBillDetailsBinding(@NonNull LinearLayout rootView, @NonNull ViewPager container,
      @NonNull LinearLayout llRechargeConsume, @NonNull LinearLayout llSelectTime,
      @NonNull SlidingTabLayout tab, @NonNull TextView tvAllCompany,
      @NonNull TextView tvConsumeCompany, @NonNull TextView tvRechargeCompany,
      @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.container = container;
    this.llRechargeConsume = llRechargeConsume;
    this.llSelectTime = llSelectTime;
    this.tab = tab;
    this.tvAllCompany = tvAllCompany;
    this.tvConsumeCompany = tvConsumeCompany;
    this.tvRechargeCompany = tvRechargeCompany;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root relies on attachToRoot being false; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each id is stored before its lookup, so on a break id names the first absent child. For
    // example, if tab and tv_select_time are both absent, tab is reported.
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ll_recharge_consume;
      LinearLayout llRechargeConsume = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeConsume == null) {
        break missingId;
      }

      id = R.id.ll_select_time;
      LinearLayout llSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTime == null) {
        break missingId;
      }

      id = R.id.tab;
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_all_company;
      TextView tvAllCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCompany == null) {
        break missingId;
      }

      id = R.id.tv_consume_company;
      TextView tvConsumeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeCompany == null) {
        break missingId;
      }

      id = R.id.tv_recharge_company;
      TextView tvRechargeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeCompany == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is a
      // different type.
      return new ActivityBillDetailsBinding((LinearLayout) rootView, container, llRechargeConsume,
          llSelectTime, tab, tvAllCompany, tvConsumeCompany, tvRechargeCompany, tvSelectTime);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required child makes bind fail here instead of producing a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
