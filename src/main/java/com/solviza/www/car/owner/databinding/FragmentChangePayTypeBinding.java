/*
 * Binds a layout with three image views, six text views and its root LinearLayout, which is
 * exposed both as the root and as container. inflate builds the tree from the layout resource and
 * calls bind. bind reads each child by id below the root, in declaration order. The first absent
 * id stops the lookups and turns into a NullPointerException carrying that id's resource name.
 * Only when every lookup succeeds is the binding created, with all fields final and set in the
 * private constructor.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class FragmentChangePayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxCheck;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvIsOnline;

  @NonNull
  public final TextView tvOpenFlag;

  @NonNull
  public final TextView tvRandomDiscount;

  @NonNull
  public final TextView tvTitle;

  private FragmentChangePayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxCheck, @NonNull LinearLayout container, @NonNull ImageView icIcon,
      @NonNull ImageView ivArrow, @NonNull TextView tvDescribe, @NonNull TextView tvEcardBalance,
      @NonNull TextView tvIsOnline, @NonNull TextView tvOpenFlag,
      @NonNull TextView tvRandomDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.container = container;
    this.icIcon = icIcon;
    this.ivArrow = ivArrow;
    this.tvDescribe = tvDescribe;
    this.tvEcardBalance = tvEcardBalance;
    this.tvIsOnline = tvIsOnline;
    this.tvOpenFlag = tvOpenFlag;
    this.tvRandomDiscount = tvRandomDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePayTypeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Lookups run in this order, so the error names the earliest absent view. For example, with
    // iv_arrow and tv_title both missing, the message names iv_arrow, and tv_title is never
    // searched.
    missingId: {
      id = R.id.checkbox_check;
      ImageView checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      // container is the root itself, not a child, so it needs no lookup and cannot be the missing
      // id. A root that is not a LinearLayout throws ClassCastException here, before icIcon is
      // looked up.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_ecardBalance;
      TextView tvEcardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardBalance == null) {
        break missingId;
      }

      id = R.id.tv_is_online;
      TextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_openFlag;
      TextView tvOpenFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFlag == null) {
        break missingId;
      }

      id = R.id.tv_random_discount;
      TextView tvRandomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first and third arguments are the same view, so rootView and container refer to one
      // object.
      return new FragmentChangePayTypeBinding((LinearLayout) rootView, checkboxCheck, container,
          icIcon, ivArrow, tvDescribe, tvEcardBalance, tvIsOnline, tvOpenFlag, tvRandomDiscount,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
