/*
 * Gives typed access to the seventeen child views of the station_info_header resource, which sit
 * under a LinearLayoutCompat root. They are eight TextViews, three ImageViews, three
 * LinearLayouts, a RecyclerView, a RelativeLayout and a LabelsView. An instance comes either from
 * inflate, which inflates detached, optionally attaches to the given parent and then delegates to
 * bind, or from bind on an existing root. bind resolves every child by id before constructing
 * anything, so an instance either has all fields set or is never created. A missing id ends in a
 * NullPointerException.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.LabelsView;

public final class StationInfoHeaderBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is narrowed to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout collect;

  @NonNull
  public final ImageView collectIv;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView dis;

  /**
   * This is the only field typed with a project class rather than a platform or AndroidX widget.
   */
  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LinearLayout navigation;

  @NonNull
  public final RelativeLayout noCoupon;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final ImageView ticketArrow;

  @NonNull
  public final LinearLayout ticketContainer;

  @NonNull
  public final TextView time;

  private StationInfoHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView address,
      @NonNull LinearLayout collect, @NonNull ImageView collectIv, @NonNull TextView collectTv,
      @NonNull RecyclerView couponList, @NonNull TextView couponTitle, @NonNull TextView dis,
      @NonNull LabelsView labels, @NonNull LinearLayout navigation,
      @NonNull RelativeLayout noCoupon, @NonNull TextView phone, @NonNull ImageView photo,
      @NonNull TextView stationName, @NonNull TextView ticket, @NonNull ImageView ticketArrow,
      @NonNull LinearLayout ticketContainer, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.collect = collect;
    this.collectIv = collectIv;
    this.collectTv = collectTv;
    this.couponList = couponList;
    this.couponTitle = couponTitle;
    this.dis = dis;
    this.labels = labels;
    this.navigation = navigation;
    this.noCoupon = noCoupon;
    this.phone = phone;
    this.photo = photo;
    this.stationName = stationName;
    this.ticket = ticket;
    this.ticketArrow = ticketArrow;
    this.ticketContainer = ticketContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which bind requires to
    // be a LinearLayoutCompat.
    View root = inflater.inflate(R.layout.station_info_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The seventeen lookups run in alphabetical order of field name. The first one that returns
    // null decides the reported id, even when later ones would also fail.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.collect;
      LinearLayout collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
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

      id = R.id.coupon_list;
      // couponList is looked up like any other child; this binding sets neither its adapter nor
      // its layout manager.
      RecyclerView couponList = ViewBindings.findChildViewById(rootView, id);
      if (couponList == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.labels;
      // If the view with this id is not a LabelsView, the implicit cast from the generic lookup
      // throws ClassCastException instead of taking the missing-id path.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.no_coupon;
      // noCoupon is declared as a RelativeLayout, so the layout must use that class for this id or
      // the assignment's cast fails.
      RelativeLayout noCoupon = ViewBindings.findChildViewById(rootView, id);
      if (noCoupon == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.ticket_arrow;
      ImageView ticketArrow = ViewBindings.findChildViewById(rootView, id);
      if (ticketArrow == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      LinearLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Each local here is non-null once this point is reached, which is what lets every public
      // field carry @NonNull.
      return new StationInfoHeaderBinding((LinearLayoutCompat) rootView, address, collect, collectIv,
          collectTv, couponList, couponTitle, dis, labels, navigation, noCoupon, phone, photo,
          stationName, ticket, ticketArrow, ticketContainer, time);
    }
    // id still holds the value set just before the failing lookup. For instance, if only photo is
    // absent, address through phone were all found and the message names the photo id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
