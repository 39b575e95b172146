/*
 * Binds the activity_location layout, whose root is a LinearLayoutCompat, to five required
 * children: cancel, city_container, et_key, fake_status_bar and province_list. inflate builds the
 * tree and bind looks up each child in that order. The first missing child stops binding with a
 * NullPointerException naming its id; otherwise the private constructor keeps all five as final
 * fields alongside the root that getRoot returns.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout cityContainer;

  @NonNull
  public final EditText etKey;

  /**
   * Typed only as View, so any view class under fake_status_bar binds without a cast failure.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RecyclerView provinceList;

  private ActivityLocationBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cancel,
      @NonNull FrameLayout cityContainer, @NonNull EditText etKey, @NonNull View fakeStatusBar,
      @NonNull RecyclerView provinceList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cityContainer = cityContainer;
    this.etKey = etKey;
    this.fakeStatusBar = fakeStatusBar;
    this.provinceList = provinceList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens only through
    // addView below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // Still holds the id of the failed lookup when a break reaches the error path.
    int id;
    // Any failed check leaves this labeled block early; the constructor call is reached only when
    // all five lookups succeed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city_container;
      FrameLayout cityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cityContainer == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.province_list;
      RecyclerView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ActivityLocationBinding((LinearLayoutCompat) rootView, cancel, cityContainer, etKey,
          fakeStatusBar, provinceList);
    }
    // Example: with only et_key missing, cancel and city_container are found, id is R.id.et_key at
    // the break, and the message names et_key.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
