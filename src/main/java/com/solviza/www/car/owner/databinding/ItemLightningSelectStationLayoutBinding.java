/*
 * Binds a station row with a LinearLayout root. It holds one ImageView (iv_favostatus), four
 * nested LinearLayouts (ll_favostatus, ll_oil_info, ll_station, navigation) and four TextViews
 * (tv_collection, tv_distance, tv_station_location, tv_station_name). Inflation always goes
 * through bind, which searches the children in a fixed order and stops at the first one missing.
 * The resulting binding is immutable and exposes the root through getRoot.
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

import com.solviza.www.car.owner.R;

public final class ItemLightningSelectStationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavostatus;

  @NonNull
  public final LinearLayout llFavostatus;

  @NonNull
  public final LinearLayout llOilInfo;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final LinearLayout navigation;

  /**
   * This refers to the root itself, the same object getRoot returns, not to a separately found
   * child.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStationLocation;

  @NonNull
  public final TextView tvStationName;

  private ItemLightningSelectStationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFavostatus, @NonNull LinearLayout llFavostatus,
      @NonNull LinearLayout llOilInfo, @NonNull LinearLayout llStation,
      @NonNull LinearLayout navigation, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvCollection, @NonNull TextView tvDistance,
      @NonNull TextView tvStationLocation, @NonNull TextView tvStationName) {
    this.rootView = rootView;
    this.ivFavostatus = ivFavostatus;
    this.llFavostatus = llFavostatus;
    this.llOilInfo = llOilInfo;
    this.llStation = llStation;
    this.navigation = navigation;
    this.tabContainer = tabContainer;
    this.tvCollection = tvCollection;
    this.tvDistance = tvDistance;
    this.tvStationLocation = tvStationLocation;
    this.tvStationName = tvStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightningSelectStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightningSelectStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the code below, which calls addView on parent and
    // therefore needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lightning_select_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightningSelectStationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups set id before searching, so a break carries the first missing child's id to
    // the throw. For example, if both tv_distance and tv_station_name are absent, the message
    // names tv_distance, because it is checked earlier and tv_station_name is never searched.
    missingId: {
      id = R.id.iv_favostatus;
      ImageView ivFavostatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFavostatus == null) {
        break missingId;
      }

      id = R.id.ll_favostatus;
      LinearLayout llFavostatus = ViewBindings.findChildViewById(rootView, id);
      if (llFavostatus == null) {
        break missingId;
      }

      id = R.id.ll_oil_info;
      LinearLayout llOilInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOilInfo == null) {
        break missingId;
      }

      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast sits between the navigation lookup and the TextView lookups. A root that is not a
      // LinearLayout but has the first five children gives ClassCastException here instead of a
      // missing-ID error.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView tvStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      return new ItemLightningSelectStationLayoutBinding((LinearLayout) rootView, ivFavostatus,
          llFavostatus, llOilInfo, llStation, navigation, tabContainer, tvCollection, tvDistance,
          tvStationLocation, tvStationName);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message.
    // It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
