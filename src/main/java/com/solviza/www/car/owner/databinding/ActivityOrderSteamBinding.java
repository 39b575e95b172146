/*
 * Binds the layout activity_order_steam, with a back image, a ViewPager, a plain View, a TextView
 * and a SlidingTabLayout under a LinearLayout root. bind resolves these by id in that order and
 * builds the binding, or throws a NullPointerException naming the first absent id. The ViewPager
 * and the SlidingTabLayout are separate fields. Nothing here links them, so connecting the tabs to
 * the pager is up to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.solviza.www.car.owner.R;

public final class ActivityOrderSteamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager container;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView openBill;

  @NonNull
  public final SlidingTabLayout tab;

  private ActivityOrderSteamBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ViewPager container, @NonNull View fakeStatusBar, @NonNull TextView openBill,
      @NonNull SlidingTabLayout tab) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.fakeStatusBar = fakeStatusBar;
    this.openBill = openBill;
    this.tab = tab;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller must place getRoot() in a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root and not parent, because attaching is done by hand below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_steam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSteamBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // For example, a layout with back and container but no fake_status_bar leaves on the third
    // check, with id holding R.id.fake_status_bar for the message.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.open_bill;
      TextView openBill = ViewBindings.findChildViewById(rootView, id);
      if (openBill == null) {
        break missingId;
      }

      id = R.id.tab;
      // The assignment narrows the result to SlidingTabLayout, so a view with this id of another
      // class throws ClassCastException rather than failing the null check.
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast still throws if the layout's root is not a
      // LinearLayout.
      return new ActivityOrderSteamBinding((LinearLayout) rootView, back, container, fakeStatusBar,
          openBill, tab);
    }
    // Resolves the failing id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
