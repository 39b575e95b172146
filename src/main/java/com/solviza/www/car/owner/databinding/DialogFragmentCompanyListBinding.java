/*
 * Binds the company list dialog layout, a LinearLayoutCompat root holding a RecyclerView and a
 * cancel TextView. Inflation goes through bind, which requires both children and throws a
 * NullPointerException naming the first one absent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class DialogFragmentCompanyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerviewOilList;

  @NonNull
  public final TextView tvCancel;

  private DialogFragmentCompanyListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerviewOilList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerviewOilList = recyclerviewOilList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; attaching, if
    // requested, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_company_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCompanyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerview_oil_list;
      // Checked first, so when both views are missing the message names recyclerview_oil_list, not
      // tv_cancel.
      RecyclerView recyclerviewOilList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOilList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here.
      return new DialogFragmentCompanyListBinding((LinearLayoutCompat) rootView, recyclerviewOilList,
          tvCancel);
    }
    // getResourceName maps the failing int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
