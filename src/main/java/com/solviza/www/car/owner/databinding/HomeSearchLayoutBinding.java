/*
 * Wraps the home_search_layout tree: a LinearLayoutCompat root with eight required children,
 * namely two RelativeLayout containers, three ImageViews, two TextViews and a LinearLayout. The
 * inflate overloads build the tree and call bind. bind looks up each child beneath the root in a
 * fixed order and either returns a holder of final public references or throws, naming the first
 * missing ID. Setting text, dots and click listeners is left to the caller.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class HomeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * carContainer and carNum are looked up separately beneath the root, so carNum is found whether
   * or not it sits inside carContainer.
   */
  @NonNull
  public final RelativeLayout carContainer;

  @NonNull
  public final ImageView carNum;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView cityIv;

  /**
   * msgContainer and msgDot follow the same pattern: each is required independently, and this
   * class never toggles the dot.
   */
  @NonNull
  public final RelativeLayout msgContainer;

  @NonNull
  public final ImageView msgDot;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final TextView tvShopcarNum;

  /**
   * Private, so a holder exists only after all eight lookups succeed.
   */
  private HomeSearchLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout carContainer, @NonNull ImageView carNum, @NonNull TextView city,
      @NonNull ImageView cityIv, @NonNull RelativeLayout msgContainer, @NonNull ImageView msgDot,
      @NonNull LinearLayout search, @NonNull TextView tvShopcarNum) {
    this.rootView = rootView;
    this.carContainer = carContainer;
    this.carNum = carNum;
    this.city = city;
    this.cityIv = cityIv;
    this.msgContainer = msgContainer;
    this.msgDot = msgDot;
    this.search = search;
    this.tvShopcarNum = tvShopcarNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false applies the parent's layout params but returns
    // the root itself. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.car_container;
      RelativeLayout carContainer = ViewBindings.findChildViewById(rootView, id);
      if (carContainer == null) {
        break missingId;
      }

      id = R.id.car_num;
      ImageView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_iv;
      ImageView cityIv = ViewBindings.findChildViewById(rootView, id);
      if (cityIv == null) {
        break missingId;
      }

      id = R.id.msg_container;
      RelativeLayout msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.msg_dot;
      ImageView msgDot = ViewBindings.findChildViewById(rootView, id);
      if (msgDot == null) {
        break missingId;
      }

      // search is bound as a LinearLayout, so the caller treats it as a container or click target,
      // not a text field.
      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_shopcar_num;
      TextView tvShopcarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopcarNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat. The arguments
      // must follow the constructor order.
      return new HomeSearchLayoutBinding((LinearLayoutCompat) rootView, carContainer, carNum, city,
          cityIv, msgContainer, msgDot, search, tvShopcarNum);
    }
    // For example, if tv_shopcar_num is missing, the first seven lookups succeed, id equals
    // R.id.tv_shopcar_num, and the message ends in "id/tv_shopcar_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
