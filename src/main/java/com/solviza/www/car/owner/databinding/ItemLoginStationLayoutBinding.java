/*
 * Binds a station row with a LinearLayout root. The root holds an ll_station LinearLayout, an
 * rl_collection_bg RelativeLayout, and TextViews tv_collection, tv_collection_station_name,
 * tv_distance and tv_station_location. Both inflate overloads lead to bind, which finds the
 * children in a fixed order and throws at the first one missing. The binding's fields are final,
 * so it keeps references only to the view tree it was bound to.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemLoginStationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStation;

  @NonNull
  public final RelativeLayout rlCollectionBg;

  /**
   * This is the same object as the root returned by getRoot; bind assigns it from the root and
   * does not search for it.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionStationName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStationLocation;

  private ItemLoginStationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStation, @NonNull RelativeLayout rlCollectionBg,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvCollection,
      @NonNull TextView tvCollectionStationName, @NonNull TextView tvDistance,
      @NonNull TextView tvStationLocation) {
    this.rootView = rootView;
    this.llStation = llStation;
    this.rlCollectionBg = rlCollectionBg;
    this.tabContainer = tabContainer;
    this.tvCollection = tvCollection;
    this.tvCollectionStationName = tvCollectionStationName;
    this.tvDistance = tvDistance;
    this.tvStationLocation = tvStationLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent contribute layout parameters only. The manual addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginStationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is ll_station, then rl_collection_bg, then the root cast, then the four TextViews.
    // id is set before each search, so a break names only the earliest missing child. For example,
    // if tv_distance is absent but everything before it exists, the message names tv_distance.
    missingId: {
      id = R.id.ll_station;
      LinearLayout llStation = ViewBindings.findChildViewById(rootView, id);
      if (llStation == null) {
        break missingId;
      }

      id = R.id.rl_collection_bg;
      RelativeLayout rlCollectionBg = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectionBg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the first two
      // lookups succeed but before any TextView is searched.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_station_name;
      TextView tvCollectionStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionStationName == null) {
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

      return new ItemLoginStationLayoutBinding((LinearLayout) rootView, llStation, rlCollectionBg,
          tabContainer, tvCollection, tvCollectionStationName, tvDistance, tvStationLocation);
    }
    // The id is resolved to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
