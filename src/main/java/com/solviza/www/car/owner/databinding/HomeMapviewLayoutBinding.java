/*
 * Wraps the home_mapview_layout tree: a RelativeLayout root holding a com.baidu.mapapi
 * TextureMapView plus text, image and LinearLayout children. inflate builds the tree and passes
 * its root to bind. bind resolves all ten children in order, from address to station_name, and
 * stops with an exception at the first one that is absent. The returned holder only stores
 * references. Populating the station text, handling clicks and driving the map view are left to
 * its owner.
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

import com.baidu.mapapi.map.TextureMapView;
import com.solviza.www.car.owner.R;

public final class HomeMapviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * collectIv and collectTv are separate required views; neither is derived from the other here.
   */
  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView dis;

  @NonNull
  public final ImageView ivBackLocation;

  /**
   * This class never calls any lifecycle method on the map. Whatever the map view needs from its
   * host's lifecycle must be called by the owner through this field.
   */
  @NonNull
  public final TextureMapView map;

  @NonNull
  public final TextView moreStation;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final LinearLayout stationInfo;

  @NonNull
  public final TextView stationName;

  /**
   * Private, so every field is set only from bind's non-null lookups.
   */
  private HomeMapviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView collectIv, @NonNull TextView collectTv, @NonNull TextView dis,
      @NonNull ImageView ivBackLocation, @NonNull TextureMapView map, @NonNull TextView moreStation,
      @NonNull LinearLayout navigation, @NonNull LinearLayout stationInfo,
      @NonNull TextView stationName) {
    this.rootView = rootView;
    this.address = address;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.dis = dis;
    this.ivBackLocation = ivBackLocation;
    this.map = map;
    this.moreStation = moreStation;
    this.navigation = navigation;
    this.stationInfo = stationInfo;
    this.stationName = stationName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMapviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMapviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the call returns the new root. When attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.home_mapview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMapviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collect_iv;
      ImageView collectIv = ViewBindings.findChildViewById(rootView, id);
      if (collectIv == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.iv_back_location;
      ImageView ivBackLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivBackLocation == null) {
        break missingId;
      }

      // The map is looked up like any other child. If it is missing, the four remaining lookups,
      // more_station through station_name, are skipped.
      id = R.id.map;
      TextureMapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.more_station;
      TextView moreStation = ViewBindings.findChildViewById(rootView, id);
      if (moreStation == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // station_info and station_name are distinct IDs and are each required.
      id = R.id.station_info;
      LinearLayout stationInfo = ViewBindings.findChildViewById(rootView, id);
      if (stationInfo == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and otherwise throws ClassCastException. The
      // argument order must match the constructor.
      return new HomeMapviewLayoutBinding((RelativeLayout) rootView, address, collectIv, collectTv,
          dis, ivBackLocation, map, moreStation, navigation, stationInfo, stationName);
    }
    // For example, if navigation is absent, seven lookups succeed, id equals R.id.navigation, and
    // the message ends in "id/navigation".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
