/*
 * Binds the views of the fragment_station layout to final typed fields. The inflate overloads
 * build the layout and call bind. bind requires each of the seven child views and throws naming
 * the first one it cannot find. The root is a LinearLayout returned by getRoot, and it is not
 * stored in any other field.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.www.car.owner.R;

public final class FragmentStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as SmartRefreshLayout from com.scwang.smartrefresh.layout, so this binding compiles only
   * with that library present.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tvMoreStation;

  @NonNull
  public final TextView tvMoreStationTop;

  private FragmentStationBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText searchEt,
      @NonNull TextView tvMoreStation, @NonNull TextView tvMoreStationTop) {
    this.rootView = rootView;
    this.hint = hint;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.tvMoreStation = tvMoreStation;
    this.tvMoreStationTop = tvMoreStationTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. With false, the returned view is the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_station, parent, false);
    // A parent must be given whenever attachToParent is true, because attaching happens here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if any required view is missing, so a layout lacking one fails at inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it holds the first ID in this order that
    // was not found.
    missingId: {
      id = R.id.hint;
      // Looks only among the views under rootView and returns null when nothing carries the ID.
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv_more_station;
      TextView tvMoreStation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStation == null) {
        break missingId;
      }

      id = R.id.tv_more_station_top;
      TextView tvMoreStationTop = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStationTop == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast to LinearLayout, so another
      // root type fails here with a ClassCastException.
      return new FragmentStationBinding((LinearLayout) rootView, hint, noData, recyclerview,
          refreshLayout, searchEt, tvMoreStation, tvMoreStationTop);
    }
    // Reached only through a break. For example, if refreshLayout is missing, id equals
    // R.id.refreshLayout and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
