/*
 * Binds a layout whose root LinearLayout holds two RecyclerViews, a LinearLayout with a text view
 * showing a location name, and a text view named noHis. inflate builds the tree from the layout
 * resource and calls bind. bind looks up the five children below the root by id, in order,
 * stopping at the first absent one and throwing NullPointerException with its resource name. The
 * binding is created only when all five are found, and its final fields tie it to that single
 * tree.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class FragmentCommonCityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final LinearLayout locationLl;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView noHis;

  @NonNull
  public final RecyclerView recentRecyclerview;

  private FragmentCommonCityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecyclerview, @NonNull LinearLayout locationLl,
      @NonNull TextView locationName, @NonNull TextView noHis,
      @NonNull RecyclerView recentRecyclerview) {
    this.rootView = rootView;
    this.hotRecyclerview = hotRecyclerview;
    this.locationLl = locationLl;
    this.locationName = locationName;
    this.noHis = noHis;
    this.recentRecyclerview = recentRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_city_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The parent is otherwise used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonCityLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    // Because the checks run in this order, a layout missing both no_his and recent_recyclerview
    // reports no_his, and the recent list is never searched.
    missingId: {
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.location_ll;
      // locationLl and locationName are found separately from the root. A text view nested inside
      // location_ll is still found, because findChildViewById searches all descendants.
      LinearLayout locationLl = ViewBindings.findChildViewById(rootView, id);
      if (locationLl == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.no_his;
      TextView noHis = ViewBindings.findChildViewById(rootView, id);
      if (noHis == null) {
        break missingId;
      }

      id = R.id.recent_recyclerview;
      RecyclerView recentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recentRecyclerview == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // LinearLayout throws ClassCastException.
      return new FragmentCommonCityLayoutBinding((LinearLayout) rootView, hotRecyclerview,
          locationLl, locationName, noHis, recentRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
