/*
 * Binds the views of the open_car_pay_type layout to typed fields, so callers need no id lookups
 * of their own. Either inflate overload builds the view tree and passes its root to bind. bind can
 * also take a tree inflated elsewhere: it casts the root, finds each required child by id and
 * returns one holder. If any child is absent it throws instead of returning a partly filled
 * binding, so every public field is non-null once an instance exists.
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

public final class OpenCarPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both; no separate
   * lookup is made for it.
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
  public final TextView tvTitle;

  private OpenCarPayTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView icIcon, @NonNull ImageView ivArrow, @NonNull TextView tvDescribe,
      @NonNull TextView tvOpenFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icIcon = icIcon;
    this.ivArrow = ivArrow;
    this.tvDescribe = tvDescribe;
    this.tvOpenFlag = tvOpenFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCarPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCarPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params suited to
    // parent, while still returning the inflated root rather than parent. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.open_car_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OpenCarPayTypeBinding.bind(root);
  }

  @NonNull
  public static OpenCarPayTypeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root cast runs before any child lookup, so a root that is not a LinearLayout fails
      // with ClassCastException before a missing id can be reported.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OpenCarPayTypeBinding((LinearLayout) rootView, container, icIcon, ivArrow,
          tvDescribe, tvOpenFlag, tvTitle);
    }
    // id was set just before the lookup that failed, so it names the first missing child in check
    // order; getResourceName returns it in package:type/entry form, e.g. ending in id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
