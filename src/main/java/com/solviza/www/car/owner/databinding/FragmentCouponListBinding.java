/*
 * Binds a layout whose root FrameLayout holds one RecyclerView for coupons. inflate creates the
 * tree from the layout resource and calls bind. bind finds the list below the root by id and
 * throws NullPointerException with the id's resource name if it is absent. Unlike the
 * LinearLayout-rooted bindings here, getRoot returns a FrameLayout.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewCoupon;

  private FragmentCouponListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewCoupon) {
    this.rootView = rootView;
    this.recyclerviewCoupon = recyclerviewCoupon;
  }

  /**
   * The narrower FrameLayout return type is allowed as a covariant override of ViewBinding's View
   * return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params even though attaching is deferred. A null parent
    // with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerview_coupon;
      RecyclerView recyclerviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoupon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup.
      return new FragmentCouponListBinding((FrameLayout) rootView, recyclerviewCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
