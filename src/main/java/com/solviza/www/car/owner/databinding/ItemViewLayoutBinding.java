/*
 * Caches the six child views of the item_view_layout row: two images, a plain line view and three
 * text views under a LinearLayoutCompat root. inflate creates the tree and bind searches it by id
 * in a fixed order, filling the final fields in one constructor call. A holder therefore exists
 * only when all six views are present. getRoot returns the root view for placing into a parent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as a plain View, so any widget class carrying the item_line id satisfies the lookup.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRightBg;

  private ItemViewLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull View itemLine, @NonNull TextView name,
      @NonNull TextView tvRight, @NonNull TextView tvRightBg) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.itemLine = itemLine;
    this.name = name;
    this.tvRight = tvRight;
    this.tvRightBg = tvRightBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true the view is added through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is arrow, icon, item_line, name, tv_right, tv_right_bg. The first absent id stops
    // the search and is the one reported; for example, if icon and name are both missing, the
    // error reports icon.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_bg;
      TextView tvRightBg = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat. Any other root
      // type throws ClassCastException after all lookups succeed.
      return new ItemViewLayoutBinding((LinearLayoutCompat) rootView, arrow, icon, itemLine, name,
          tvRight, tvRightBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
