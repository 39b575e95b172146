/*
 * Binds the lnp_sel_pay_type layout, a LinearLayout row with two ImageViews and four TextViews, to
 * a holder with typed fields. inflate builds the tree and calls bind, which takes the root itself
 * as container and then looks up six children in a fixed order. A missing child ends binding with
 * a NullPointerException naming its id; otherwise all views go to the private constructor.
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

public final class LnpSelPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot: bind fills it by casting rootView, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvOpenFlag;

  @NonNull
  public final TextView tvRandomDiscount;

  @NonNull
  public final TextView tvTitle;

  private LnpSelPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icIcon, @NonNull ImageView ivArrow, @NonNull TextView tvDescribe,
      @NonNull TextView tvOpenFlag, @NonNull TextView tvRandomDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icIcon = icIcon;
    this.ivArrow = ivArrow;
    this.tvDescribe = tvDescribe;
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
  public static LnpSelPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnpSelPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lnp_sel_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ic_icon, iv_arrow, tv_describe, tv_openFlag, tv_random_discount, tv_title. If
   * tv_describe and tv_title were both absent, the message would name tv_describe, because the
   * search stops at the first null.
   */
  @NonNull
  public static LnpSelPayTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails at once with
      // ClassCastException, never with the missing-view error. It also means container can never
      // be the missing id.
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

      return new LnpSelPayTypeBinding((LinearLayout) rootView, container, icIcon, ivArrow,
          tvDescribe, tvOpenFlag, tvRandomDiscount, tvTitle);
    }
    // id holds the value from the last assignment before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
