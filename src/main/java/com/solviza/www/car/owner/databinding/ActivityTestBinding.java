/*
 * Keeps typed references to fifteen child views of one inflated layout: five LinearLayouts, five
 * ImageViews and five TextViews. The inflate methods produce the view tree and pass its root to
 * bind, which resolves each ID in turn and constructs the object only if all fifteen exist.
 * Callers then use the public final fields directly, with no further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are grouped by view type and then ordered alphabetically by word, so Five comes before
   * Four, One, Three and Two. The number in a name does not match its position in this list.
   */
  @NonNull
  public final ImageView ivTabFive;

  @NonNull
  public final ImageView ivTabFour;

  @NonNull
  public final ImageView ivTabOne;

  @NonNull
  public final ImageView ivTabThree;

  @NonNull
  public final ImageView ivTabTwo;

  @NonNull
  public final LinearLayout llTabFive;

  @NonNull
  public final LinearLayout llTabFour;

  @NonNull
  public final LinearLayout llTabOne;

  @NonNull
  public final LinearLayout llTabThree;

  @NonNull
  public final LinearLayout llTabTwo;

  @NonNull
  public final TextView tvTabFive;

  @NonNull
  public final TextView tvTabFour;

  @NonNull
  public final TextView tvTabOne;

  @NonNull
  public final TextView tvTabThree;

  @NonNull
  public final TextView tvTabTwo;

  /**
   * Takes the fifteen views in the same order bind finds them. Many parameters share a type, so
   * swapping two of the same type would still compile but store the wrong view in a field.
   */
  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabFive,
      @NonNull ImageView ivTabFour, @NonNull ImageView ivTabOne, @NonNull ImageView ivTabThree,
      @NonNull ImageView ivTabTwo, @NonNull LinearLayout llTabFive,
      @NonNull LinearLayout llTabFour, @NonNull LinearLayout llTabOne,
      @NonNull LinearLayout llTabThree, @NonNull LinearLayout llTabTwo, @NonNull TextView tvTabFive,
      @NonNull TextView tvTabFour, @NonNull TextView tvTabOne, @NonNull TextView tvTabThree,
      @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.ivTabFive = ivTabFive;
    this.ivTabFour = ivTabFour;
    this.ivTabOne = ivTabOne;
    this.ivTabThree = ivTabThree;
    this.ivTabTwo = ivTabTwo;
    this.llTabFive = llTabFive;
    this.llTabFour = llTabFour;
    this.llTabOne = llTabOne;
    this.llTabThree = llTabThree;
    this.llTabTwo = llTabTwo;
    this.tvTabFive = tvTabFive;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, typed so callers can set it as content or add it to a
    // container without casting.
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching; the root then has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the value handed to bind is the layout root,
    // not the parent; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Each miss leaves the block at once, so the reported ID is the first missing one in this
      // order. For example, if both iv_tab_two and tv_tab_one are absent, iv_tab_two is reported
      // because the image lookups come first.
      id = R.id.iv_tab_five;
      ImageView ivTabFive = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFive == null) {
        break missingId;
      }

      id = R.id.iv_tab_four;
      ImageView ivTabFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTabFour == null) {
        break missingId;
      }

      id = R.id.iv_tab_one;
      ImageView ivTabOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTabOne == null) {
        break missingId;
      }

      id = R.id.iv_tab_three;
      ImageView ivTabThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTabThree == null) {
        break missingId;
      }

      id = R.id.iv_tab_two;
      ImageView ivTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTabTwo == null) {
        break missingId;
      }

      // Container lookups start only after all five image views were found.
      id = R.id.ll_tab_five;
      LinearLayout llTabFive = ViewBindings.findChildViewById(rootView, id);
      if (llTabFive == null) {
        break missingId;
      }

      id = R.id.ll_tab_four;
      LinearLayout llTabFour = ViewBindings.findChildViewById(rootView, id);
      if (llTabFour == null) {
        break missingId;
      }

      id = R.id.ll_tab_one;
      LinearLayout llTabOne = ViewBindings.findChildViewById(rootView, id);
      if (llTabOne == null) {
        break missingId;
      }

      id = R.id.ll_tab_three;
      LinearLayout llTabThree = ViewBindings.findChildViewById(rootView, id);
      if (llTabThree == null) {
        break missingId;
      }

      id = R.id.ll_tab_two;
      LinearLayout llTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTabTwo == null) {
        break missingId;
      }

      // Text view lookups come last, so a missing text view is reported only when no image or
      // container view was missing.
      id = R.id.tv_tab_five;
      TextView tvTabFive = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFive == null) {
        break missingId;
      }

      id = R.id.tv_tab_four;
      TextView tvTabFour = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFour == null) {
        break missingId;
      }

      id = R.id.tv_tab_one;
      TextView tvTabOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOne == null) {
        break missingId;
      }

      id = R.id.tv_tab_three;
      TextView tvTabThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTabThree == null) {
        break missingId;
      }

      id = R.id.tv_tab_two;
      TextView tvTabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen were found; the RelativeLayout cast then requires the
      // inflated root to be of that type.
      return new ActivityTestBinding((RelativeLayout) rootView, ivTabFive, ivTabFour, ivTabOne,
          ivTabThree, ivTabTwo, llTabFive, llTabFour, llTabOne, llTabThree, llTabTwo, tvTabFive,
          tvTabFour, tvTabOne, tvTabThree, tvTabTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the missing resource's
    // package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
