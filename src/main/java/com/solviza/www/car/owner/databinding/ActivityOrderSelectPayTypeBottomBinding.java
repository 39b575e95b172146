/*
 * Binds one pay-option row layout, activity_order_select_pay_type_bottom. inflate produces the
 * root, and bind resolves the check image, the icon and five text views by id, throwing a
 * NullPointerException that names the first one absent. container is not looked up like the other
 * fields; it is the root itself, so container and getRoot() return the same LinearLayout object.
 * The binding holds no other state, and each call to inflate or bind constructs a new instance.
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

public final class ActivityOrderSelectPayTypeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxCheck;

  /**
   * Same object as rootView: bind takes it from the root cast, not from a lookup, so it has no id
   * of its own that could be reported missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvIsOnline;

  @NonNull
  public final TextView tvRandomDiscount;

  @NonNull
  public final TextView tvTitle;

  private ActivityOrderSelectPayTypeBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxCheck, @NonNull LinearLayout container, @NonNull ImageView icIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvEcardBalance, @NonNull TextView tvIsOnline,
      @NonNull TextView tvRandomDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.container = container;
    this.icIcon = icIcon;
    this.tvDescribe = tvDescribe;
    this.tvEcardBalance = tvEcardBalance;
    this.tvIsOnline = tvIsOnline;
    this.tvRandomDiscount = tvRandomDiscount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the row comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the row as the returned view and lets parent only shape its layout
    // params. Adding the row happens in the next step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_select_pay_type_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSelectPayTypeBottomBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Check order only decides which id gets reported. checkbox_check is tried first, so a layout
    // missing both it and tv_title reports checkbox_check.
    missingId: {
      id = R.id.checkbox_check;
      ImageView checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a LinearLayout therefore
      // throws ClassCastException here, even when later children are also missing, instead of the
      // NullPointerException for those children.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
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

      // rootView is cast a second time for the root field; container already holds the same
      // reference.
      return new ActivityOrderSelectPayTypeBottomBinding((LinearLayout) rootView, checkboxCheck,
          container, icIcon, tvDescribe, tvEcardBalance, tvIsOnline, tvRandomDiscount, tvTitle);
    }
    // id still holds the failed lookup's value, so the text names the exact child that the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
