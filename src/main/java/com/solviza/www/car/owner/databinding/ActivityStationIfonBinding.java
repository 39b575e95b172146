/*
 * Holds typed references to an image, a list and a nested title binding found in one inflated
 * layout. The inflate methods build the view tree and hand its root to bind, which looks up each
 * child by ID in a fixed order and constructs the object only when all three are present.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityStationIfonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the child with the title container ID wrapped by TitleBaseBinding.bind rather than the
   * raw view.
   */
  @NonNull
  public final TitleBaseBinding titleContainer;

  private ActivityStationIfonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView gift,
      @NonNull RecyclerView recyclerview, @NonNull TitleBaseBinding titleContainer) {
    this.rootView = rootView;
    this.gift = gift;
    this.recyclerview = recyclerview;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStationIfonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStationIfonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_station_ifon, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true need a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStationIfonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Runs only after the image and list lookups have succeeded, since any earlier miss has
      // already left the block.
      TitleBaseBinding binding_titleContainer = TitleBaseBinding.bind(titleContainer);

      // Casting to RelativeLayout requires the layout's root to be that type; another root type
      // throws ClassCastException here.
      return new ActivityStationIfonBinding((RelativeLayout) rootView, gift, recyclerview,
          binding_titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the missing view's resource name rather than its
    // numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
