/*
 * Wraps the fragment_lightning_pay layout in an object that holds one typed field for each
 * required child view, so callers reach those views without repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds every child, stops with an
 * error if one is absent, and otherwise calls the private constructor. bind can also be called
 * alone on a tree that was inflated elsewhere. An instance holds no other state, and getRoot hands
 * back the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.AutoHeightViewPager;

/**
 * Instances come only from bind, so every public field is assigned once in the constructor and
 * cannot be null afterwards.
 */
public final class FragmentLightningPayBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout before storing it here, so a layout whose root
   * is another type fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView allArrow;

  @NonNull
  public final AutoHeightViewPager container;

  @NonNull
  public final ImageView ivBottomRoll;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLightPayService;

  @NonNull
  public final LinearLayout llNoCard;

  @NonNull
  public final LinearLayout llTopLightTitle;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final ImageView msgDot;

  @NonNull
  public final RelativeLayout rlTopTips;

  @NonNull
  public final RecyclerView rvActivityService;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvLoction;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvService;

  private FragmentLightningPayBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull ImageView allArrow, @NonNull AutoHeightViewPager container,
      @NonNull ImageView ivBottomRoll, @NonNull View line, @NonNull LinearLayout llLightPayService,
      @NonNull LinearLayout llNoCard, @NonNull LinearLayout llTopLightTitle,
      @NonNull LinearLayout llWallet, @NonNull ImageView msgDot, @NonNull RelativeLayout rlTopTips,
      @NonNull RecyclerView rvActivityService, @NonNull RecyclerView rvCommon,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvLoction,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.all = all;
    this.allArrow = allArrow;
    this.container = container;
    this.ivBottomRoll = ivBottomRoll;
    this.line = line;
    this.llLightPayService = llLightPayService;
    this.llNoCard = llNoCard;
    this.llTopLightTitle = llTopLightTitle;
    this.llWallet = llWallet;
    this.msgDot = msgDot;
    this.rlTopTips = rlTopTips;
    this.rvActivityService = rvActivityService;
    this.rvCommon = rvCommon;
    this.rvLevel = rvLevel;
    this.rvLoction = rvLoction;
    this.tabLayout = tabLayout;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentLightningPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied; use the three-argument form when the root's sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightningPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which is the view bind needs; the parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_lightning_pay, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, and this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightningPayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables are kept apart; a break leaves id holding the lookup that failed.
    missingId: {
      id = R.id.all;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type here, so a view with this id but another class throws ClassCastException
      // instead of being reported as missing.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_arrow;
      ImageView allArrow = ViewBindings.findChildViewById(rootView, id);
      if (allArrow == null) {
        break missingId;
      }

      id = R.id.container;
      AutoHeightViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_bottom_roll;
      ImageView ivBottomRoll = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRoll == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_light_pay_service;
      LinearLayout llLightPayService = ViewBindings.findChildViewById(rootView, id);
      if (llLightPayService == null) {
        break missingId;
      }

      id = R.id.ll_no_card;
      LinearLayout llNoCard = ViewBindings.findChildViewById(rootView, id);
      if (llNoCard == null) {
        break missingId;
      }

      id = R.id.ll_top_light_title;
      LinearLayout llTopLightTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopLightTitle == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.msg_dot;
      ImageView msgDot = ViewBindings.findChildViewById(rootView, id);
      if (msgDot == null) {
        break missingId;
      }

      id = R.id.rl_top_tips;
      RelativeLayout rlTopTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTips == null) {
        break missingId;
      }

      id = R.id.rv_activity_service;
      RecyclerView rvActivityService = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityService == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_loction;
      RecyclerView rvLoction = ViewBindings.findChildViewById(rootView, id);
      if (rvLoction == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded.
      return new FragmentLightningPayBinding((LinearLayout) rootView, all, allArrow, container,
          ivBottomRoll, line, llLightPayService, llNoCard, llTopLightTitle, llWallet, msgDot,
          rlTopTips, rvActivityService, rvCommon, rvLevel, rvLoction, tabLayout, tvService);
    }
    // getResourceName gives the id in package:type/name form, so a missing all view yields a
    // message ending in ":id/all".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups go in alphabetical order of id name, so when several views are absent only the first
    // in that order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
