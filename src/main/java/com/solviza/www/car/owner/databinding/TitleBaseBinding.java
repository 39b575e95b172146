/*
 * Binds the views of the title_base resource to typed fields. The inflate methods create the tree
 * from that layout, attach it to a parent only when asked, and pass the root to bind, which can
 * also be used on its own. bind takes a RelativeLayout root and looks up ten children by id in a
 * fixed order. It builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class TitleBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root view in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout baseRelativeLayout;

  /**
   * Typed as a plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftright;

  @NonNull
  public final TextView tvRight;

  private TitleBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRelativeLayout, @NonNull View fakeStatusBar,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMore, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTitle, @NonNull TextView titleName,
      @NonNull TextView tvLeft, @NonNull TextView tvLeftright, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.baseRelativeLayout = baseRelativeLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.titleName = titleName;
    this.tvLeft = tvLeft;
    this.tvLeftright = tvLeftright;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from one.
   */
  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // is looked up.
      RelativeLayout baseRelativeLayout = (RelativeLayout) rootView;

      id = R.id.fake_status_bar;
      // Returns null when no descendant of the root has this id, which sends control to the throw
      // below through the break.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_leftright;
      TextView tvLeftright = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftright == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root fills both rootView and
      // baseRelativeLayout.
      return new TitleBaseBinding((RelativeLayout) rootView, baseRelativeLayout, fakeStatusBar,
          ivLeft, ivMore, llLeft, llRight, rlTitle, titleName, tvLeft, tvLeftright, tvRight);
    }
    // Example: if iv_more is absent, fake_status_bar and iv_left pass, the break leaves id at
    // R.id.iv_more, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
