/*
 * Wraps the home_popu_layout tree, a LinearLayout root with three required TextViews: permit,
 * refuse and tvContent. The inflate overloads create the tree and pass it to bind. bind checks the
 * three IDs in that order and returns the holder only when all are found.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class HomePopuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * permit and refuse are plain TextViews here; any click handling is attached by the caller.
   */
  @NonNull
  public final TextView permit;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind with all three children present.
   */
  private HomePopuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView permit,
      @NonNull TextView refuse, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.permit = permit;
    this.refuse = refuse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned as the dialog content root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_popu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopuLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.permit;
      TextView permit = ViewBindings.findChildViewById(rootView, id);
      if (permit == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws if the bound root is not a LinearLayout.
      return new HomePopuLayoutBinding((LinearLayout) rootView, permit, refuse, tvContent);
    }
    // For example, if refuse is missing, permit was found first, id equals R.id.refuse, and
    // tv_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
