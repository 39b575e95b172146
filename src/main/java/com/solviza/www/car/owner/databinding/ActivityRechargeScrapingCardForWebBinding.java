/*
 * Connects the activity_recharge_scraping_card_for_web layout to a binding that holds its
 * LinearLayout root, one TextView and one ViewPager. inflate builds the tree and passes its root
 * to bind, which checks tv_recharge and then viewpager, and throws naming the first that is
 * absent.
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
import androidx.viewpager.widget.ViewPager;

import com.solviza.www.car.owner.R;

public final class ActivityRechargeScrapingCardForWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final ViewPager viewpager;

  private ActivityRechargeScrapingCardForWebBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecharge, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tvRecharge = tvRecharge;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeScrapingCardForWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeScrapingCardForWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root; an attach,
    // when requested, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_scraping_card_for_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeScrapingCardForWebBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The typed assignment needs the view under this id to be an androidx ViewPager; any other
      // class throws ClassCastException.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityRechargeScrapingCardForWebBinding((LinearLayout) rootView, tvRecharge,
          viewpager);
    }
    // If both views are missing, only tv_recharge is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
