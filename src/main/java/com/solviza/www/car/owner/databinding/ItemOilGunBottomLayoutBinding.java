/*
 * Binds a layout with a LinearLayout root. The root holds four child views, line_top, line_bottom,
 * line_left and line_right, and a TextView tv_oil_item. The inflate overloads inflate without
 * attaching, optionally add the root to a parent, then call bind. bind checks the children in
 * order and builds the binding only if all are present.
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

public final class ItemOilGunBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the other three line fields are typed as plain View, so a child of any view
   * class with the matching id satisfies bind.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineTop;

  /**
   * This is the same object as the root. bind assigns it from the root after the four line lookups
   * succeed.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvOilItem;

  private ItemOilGunBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull View lineTop,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvOilItem) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.tabContainer = tabContainer;
    this.tvOilItem = tvOilItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilGunBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilGunBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides layout parameters. The addView below needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oil_gun_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilGunBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line_bottom, line_left, line_right, line_top, then the root cast, then
    // tv_oil_item. A break leaves id set to the first child not found. For example, with
    // line_right and tv_oil_item both missing, the message names line_right.
    missingId: {
      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four line
      // views are found and before tv_oil_item is searched.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_oil_item;
      TextView tvOilItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOilItem == null) {
        break missingId;
      }

      return new ItemOilGunBottomLayoutBinding((LinearLayout) rootView, lineBottom, lineLeft,
          lineRight, lineTop, tabContainer, tvOilItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
