/*
 * Builds typed references to the six views of the hot-good item layout, whose root is a
 * LinearLayout. Inflating hands the root to bind, which finds each child by id and returns a
 * complete instance, or throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityHotGoodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddNum;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivSubNum;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only once bind has found all six views.
   */
  private ActivityHotGoodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddNum,
      @NonNull ImageView ivGood, @NonNull ImageView ivSubNum, @NonNull TextView tvGoodNum,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddNum = ivAddNum;
    this.ivGood = ivGood;
    this.ivSubNum = ivSubNum;
    this.tvGoodNum = tvGoodNum;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_good_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotGoodItemBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it on the failed view. If tv_good_num is
    // missing, the three image lookups have succeeded, the message names tv_good_num, and tv_money
    // and tv_name are skipped.
    missingId: {
      id = R.id.iv_add_num;
      ImageView ivAddNum = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNum == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_sub_num;
      ImageView ivSubNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSubNum == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityHotGoodItemBinding((LinearLayout) rootView, ivAddNum, ivGood, ivSubNum,
          tvGoodNum, tvMoney, tvName);
    }
    // getResourceName renders the failed id as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
