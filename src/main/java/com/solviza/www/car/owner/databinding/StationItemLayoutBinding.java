/*
 * Maps the station_item_layout resource onto eleven typed child-view fields under a
 * LinearLayoutCompat root. inflate creates the layout detached, optionally adds it to a parent and
 * passes the root to bind; bind can also be used alone on a root from any source. bind checks the
 * children by id one at a time in field order. Only when all eleven resolve does it build the
 * binding; otherwise it throws a NullPointerException naming the first id that failed.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class StationItemLayoutBinding implements ViewBinding {
  /**
   * This is the same object as the root passed to bind, cast to LinearLayoutCompat and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView discounts;

  /**
   * discountsContainer is a LinearLayout while tvDiscountsContainer is a TextView; the two ids are
   * resolved separately and give different views.
   */
  @NonNull
  public final LinearLayout discountsContainer;

  @NonNull
  public final TextView discountsTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final TextView tvDiscountsContainer;

  private StationItemLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView address,
      @NonNull ImageView collectIv, @NonNull TextView collectTv, @NonNull TextView dis,
      @NonNull TextView discounts, @NonNull LinearLayout discountsContainer,
      @NonNull TextView discountsTime, @NonNull ImageView image, @NonNull TextView name,
      @NonNull LinearLayout navigation, @NonNull TextView tvDiscountsContainer) {
    this.rootView = rootView;
    this.address = address;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.dis = dis;
    this.discounts = discounts;
    this.discountsContainer = discountsContainer;
    this.discountsTime = discountsTime;
    this.image = image;
    this.name = name;
    this.navigation = navigation;
    this.tvDiscountsContainer = tvDiscountsContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.station_item_layout, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it, instead of a
    // separate throw per field.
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

      id = R.id.discounts;
      TextView discounts = ViewBindings.findChildViewById(rootView, id);
      if (discounts == null) {
        break missingId;
      }

      id = R.id.discounts_container;
      LinearLayout discountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      id = R.id.discounts_time;
      TextView discountsTime = ViewBindings.findChildViewById(rootView, id);
      if (discountsTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // This is the last lookup; if it is the only missing view, all ten earlier lookups ran
      // before the failure is reported.
      id = R.id.tv_discounts_container;
      TextView tvDiscountsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, after all lookups
      // have succeeded.
      return new StationItemLayoutBinding((LinearLayoutCompat) rootView, address, collectIv,
          collectTv, dis, discounts, discountsContainer, discountsTime, image, name, navigation,
          tvDiscountsContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
