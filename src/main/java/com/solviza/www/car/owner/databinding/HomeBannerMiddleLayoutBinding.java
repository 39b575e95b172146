/*
 * Inflates or wraps the home_banner_middle_layout tree and holds typed references to its
 * LinearLayoutCompat root and two required children: a MyBanner and a LinearLayout. Both inflate
 * overloads end in bind. bind searches beneath the root for each child and then either builds the
 * immutable holder or throws, so a caller gets every reference or none.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.MyBanner;

public final class HomeBannerMiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MyBanner bannerBottom;

  @NonNull
  public final LinearLayout llBottomGoods;

  /**
   * Private, so instances exist only after bind has found both children non-null.
   */
  private HomeBannerMiddleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyBanner bannerBottom, @NonNull LinearLayout llBottomGoods) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.llBottomGoods = llBottomGoods;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params, and
    // the call still returns the new root rather than parent. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_banner_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerMiddleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.banner_bottom;
      MyBanner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_goods;
      LinearLayout llBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBottomGoods == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat; any other root type fails
      // here with ClassCastException.
      return new HomeBannerMiddleLayoutBinding((LinearLayoutCompat) rootView, bannerBottom,
          llBottomGoods);
    }
    // id still holds the last ID tried, so a missing ll_bottom_goods yields a message ending in
    // its resource name, "package:id/ll_bottom_goods".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
