/*
 * Holds typed references to four child views of one inflated layout: a frame container, a tab
 * strip and two text views. The inflate methods build the tree and pass its root to bind, which
 * checks each ID in turn and builds the object only when all four are found.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.solviza.www.car.owner.R;

public final class ActivityTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A Material Components TabLayout, found by the same generic lookup as the platform views.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvChangeCompany;

  @NonNull
  public final TextView tvCompanyName;

  private ActivityTicketBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull TabLayout tab, @NonNull TextView tvChangeCompany, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.container = container;
    this.tab = tab;
    this.tvChangeCompany = tvChangeCompany;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is a LinearLayout here, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ticket, parent, false);
    // When true, parent must be non-null; attaching happens after inflating unattached, so the
    // layout root, not the parent, reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.container;
      // Order decides the reported ID when several are missing: container, then tab, then the two
      // text views.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_change_company;
      TextView tvChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups pass.
      return new ActivityTicketBinding((LinearLayout) rootView, container, tab, tvChangeCompany,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, not its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
