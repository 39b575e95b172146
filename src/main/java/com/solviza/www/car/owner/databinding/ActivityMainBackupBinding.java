/*
 * Binds the activity_main_backup layout: a RelativeLayout root holding a container_home frame and
 * five tabs, each tab made of a LinearLayout, an ImageView and a TextView, plus a tab row. inflate
 * builds the tree and bind looks up every child in a fixed order, grouping the ImageViews, then
 * the LinearLayouts, then the TextViews. The root itself is stored twice: as the private rootView
 * returned by getRoot and as the public rvRootview field. The first missing id aborts with a
 * NullPointerException naming it, so a returned binding always has all nineteen views.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityMainBackupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the same cast root as rvRootview.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerHome;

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

  /**
   * Same object as the private rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rvRootview;

  @NonNull
  public final LinearLayout tab;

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
   * Private, so the only way in is through bind, which passes each argument only after its null
   * check.
   */
  private ActivityMainBackupBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerHome, @NonNull ImageView ivTabFive,
      @NonNull ImageView ivTabFour, @NonNull ImageView ivTabOne, @NonNull ImageView ivTabThree,
      @NonNull ImageView ivTabTwo, @NonNull LinearLayout llTabFive,
      @NonNull LinearLayout llTabFour, @NonNull LinearLayout llTabOne,
      @NonNull LinearLayout llTabThree, @NonNull LinearLayout llTabTwo,
      @NonNull RelativeLayout rvRootview, @NonNull LinearLayout tab, @NonNull TextView tvTabFive,
      @NonNull TextView tvTabFour, @NonNull TextView tvTabOne, @NonNull TextView tvTabThree,
      @NonNull TextView tvTabTwo) {
    this.rootView = rootView;
    this.containerHome = containerHome;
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
    this.rvRootview = rvRootview;
    this.tab = tab;
    this.tvTabFive = tvTabFive;
    this.tvTabFour = tvTabFour;
    this.tvTabOne = tvTabOne;
    this.tvTabThree = tvTabThree;
    this.tvTabTwo = tvTabTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attaching waits for the check below.
    // attachToParent true then calls addView on the parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_main_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBackupBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so a break leaves it naming the view that was missing.
    int id;
    // Labeled block: every failed check jumps past the return to the error path, so nothing is
    // constructed from a partial set.
    missingId: {
      id = R.id.container_home;
      // findChildViewById searches under rootView and yields null for an absent id. A view of
      // another class under the id fails the inferred cast with ClassCastException.
      FrameLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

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

      // The root is the view this field stands for, so it is cast, not searched for. A
      // non-RelativeLayout root throws ClassCastException here, before tab and the TextViews are
      // looked up.
      RelativeLayout rvRootview = (RelativeLayout) rootView;

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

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

      // The first argument and rvRootview are the same root object, cast twice.
      return new ActivityMainBackupBinding((RelativeLayout) rootView, containerHome, ivTabFive,
          ivTabFour, ivTabOne, ivTabThree, ivTabTwo, llTabFive, llTabFour, llTabOne, llTabThree,
          llTabTwo, rvRootview, tab, tvTabFive, tvTabFour, tvTabOne, tvTabThree, tvTabTwo);
    }
    // Example: if only tv_tab_one is missing, the five ImageViews, the five LinearLayouts, tab,
    // tv_tab_five and tv_tab_four are all found first. id then holds R.id.tv_tab_one, and the
    // message ends with a name of the form package:id/tv_tab_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
