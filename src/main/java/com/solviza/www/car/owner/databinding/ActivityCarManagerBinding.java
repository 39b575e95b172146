/*
 * Holds typed references to the four child views of the activity_car_manager layout and its
 * LinearLayout root. inflate creates the tree and calls bind, which finds each child by id, throws
 * on the first absent one, and otherwise passes them to the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityCarManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; instances come only from bind after all four lookups succeed.
   */
  private ActivityCarManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull ImageView back, @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.noData = noData;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_car_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarManagerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id holds the current lookup, so a break reports the first absent view in the order add,
    // back, no_data, recyclerview.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCarManagerBinding((LinearLayout) rootView, add, back, noData, recyclerview);
    }
    // The resource name of the absent id makes up the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
