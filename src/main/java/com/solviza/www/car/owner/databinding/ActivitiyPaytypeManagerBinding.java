/*
 * Binds the activitiy_paytype_manager layout. inflate builds the views and passes the root to
 * bind, which finds the required RecyclerView and TextView and wraps them with the LinearLayout
 * root. Any missing child stops binding with a NullPointerException naming it.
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

public final class ActivitiyPaytypeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvPayDesc;

  private ActivitiyPaytypeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvPayDesc) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvPayDesc = tvPayDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitiyPaytypeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitiyPaytypeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below rather than by the inflater; with a
    // null parent and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activitiy_paytype_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitiyPaytypeManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that breaking out leaves the id that failed; if
    // recyclerview is missing, tv_pay_desc is never looked up.
    missingId: {
      id = R.id.recyclerview;
      // The found view is cast to RecyclerView on assignment, so a view with this id but another
      // class throws ClassCastException instead of reaching the missing-id path.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      return new ActivitiyPaytypeManagerBinding((LinearLayout) rootView, recyclerview, tvPayDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
