/*
 * Binds activity_order_stored_money. Its view set and ids match those that
 * ActivityOrderSteamBinding looks up: back, container, fake_status_bar, open_bill and tab.
 * Creation always goes through bind, which checks each id in turn and either passes all five views
 * with the LinearLayout root to the private constructor or throws a NullPointerException naming
 * the missing one. The two classes share no code, so a change to one layout's ids must be mirrored
 * in the matching binding.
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

public final class ActivityOrderStoredMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager container;

  /**
   * Only its presence is required; declared as View, so its widget class in the layout is not
   * checked.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView openBill;

  @NonNull
  public final SlidingTabLayout tab;

  private ActivityOrderStoredMoneyBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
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
  public static ActivityOrderStoredMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStoredMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false so it hands back this layout's root; parent only contributes layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_order_stored_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStoredMoneyBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // Lookups stop at the first miss. If back, container and fake_status_bar exist but open_bill
    // does not, id is R.id.open_bill when the block is left, and tab is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.container;
      // findChildViewById searches only below rootView, so the pager must sit inside this layout's
      // own hierarchy.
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
      SlidingTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout; a root of another class throws
      // ClassCastException at this point.
      return new ActivityOrderStoredMoneyBinding((LinearLayout) rootView, back, container,
          fakeStatusBar, openBill, tab);
    }
    // id keeps the value of the failed lookup, which getResourceName turns into a readable entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
