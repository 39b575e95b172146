/*
 * Binds the pay-type selection layout by inflating R.layout.activity_order_select_pay_type or by
 * taking a root that already exists. bind then looks up eight required children by id and passes
 * them, with the LinearLayout root, to the private constructor. Callers reach the widgets through
 * the public final fields and getRoot(). Both inflate overloads end in bind, so a layout that
 * lacks any listed id fails when the binding is created, with a NullPointerException naming that
 * id, rather than later when the widget is first used.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityOrderSelectPayTypeBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot(), whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPayArrow;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llGoodsList;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final RecyclerView recyclerviewPaytype;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubmit;

  private ActivityOrderSelectPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivPayArrow, @NonNull LinearLayout llExpand,
      @NonNull LinearLayout llGoodsList, @NonNull LinearLayout llPayType,
      @NonNull RecyclerView recyclerviewPaytype, @NonNull TextView tvPayMoney,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivPayArrow = ivPayArrow;
    this.llExpand = llExpand;
    this.llGoodsList = llGoodsList;
    this.llPayType = llPayType;
    this.recyclerviewPaytype = recyclerviewPaytype;
    this.tvPayMoney = tvPayMoney;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached; the
    // caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the returned view is the layout root and not the parent,
    // while the parent still supplies layout params. Attaching happens separately below, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_select_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if iv_arrow is
    // found but iv_pay_arrow is not, id still holds R.id.iv_pay_arrow on leaving, and the message
    // names that view.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById returns null when no descendant matches. A match of the wrong widget
      // type instead throws ClassCastException on this assignment and never reaches the null
      // check.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_pay_arrow;
      ImageView ivPayArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPayArrow == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_goods_list;
      LinearLayout llGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsList == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.recyclerview_paytype;
      RecyclerView recyclerviewPaytype = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPaytype == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new ActivityOrderSelectPayTypeBinding((LinearLayout) rootView, ivArrow, ivPayArrow,
          llExpand, llGoodsList, llPayType, recyclerviewPaytype, tvPayMoney, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as id/tv_submit instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
