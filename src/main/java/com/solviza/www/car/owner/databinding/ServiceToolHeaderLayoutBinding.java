/*
 * Binds three LinearLayout children of service_tool_header_layout, mine_bill_manager, mine_equity
 * and mine_feedback, under a LinearLayout root. The inflate overloads build the tree and pass its
 * root to bind. bind checks the ids in that order and returns a holder only once all three
 * resolve; otherwise it throws naming the first missing id.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ServiceToolHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mineBillManager;

  @NonNull
  public final LinearLayout mineEquity;

  @NonNull
  public final LinearLayout mineFeedback;

  private ServiceToolHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineBillManager, @NonNull LinearLayout mineEquity,
      @NonNull LinearLayout mineFeedback) {
    this.rootView = rootView;
    this.mineBillManager = mineBillManager;
    this.mineEquity = mineEquity;
    this.mineFeedback = mineFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceToolHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceToolHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, while parent only shapes its layout
    // params. The addView below attaches the root and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.service_tool_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ServiceToolHeaderLayoutBinding.bind(root);
  }

  @NonNull
  public static ServiceToolHeaderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mine_bill_manager;
      // All four views share the LinearLayout type, so the compiler cannot catch a swap between
      // the three children in the constructor call; only the order of lookups and arguments ties
      // each id to its field.
      LinearLayout mineBillManager = ViewBindings.findChildViewById(rootView, id);
      if (mineBillManager == null) {
        break missingId;
      }

      id = R.id.mine_equity;
      LinearLayout mineEquity = ViewBindings.findChildViewById(rootView, id);
      if (mineEquity == null) {
        break missingId;
      }

      id = R.id.mine_feedback;
      LinearLayout mineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mineFeedback == null) {
        break missingId;
      }

      return new ServiceToolHeaderLayoutBinding((LinearLayout) rootView, mineBillManager, mineEquity,
          mineFeedback);
    }
    // Example: a header missing both mine_equity and mine_feedback stops after the mine_equity
    // lookup, so the message ends in id/mine_equity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
