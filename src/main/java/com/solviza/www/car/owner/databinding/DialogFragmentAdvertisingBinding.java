/*
 * Binds the advertising dialog fragment layout, rooted in a LinearLayoutCompat, and exposes its
 * four TextViews, a LinearLayout and a RecyclerView as final fields. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind checks the six ids in a fixed order
 * and either returns a complete binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class DialogFragmentAdvertisingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView integration;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tntName;

  @NonNull
  public final TextView tvOk;

  private DialogFragmentAdvertisingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView cardNum, @NonNull TextView integration, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull TextView tntName, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cardNum = cardNum;
    this.integration = integration;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.tntName = tntName;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; inflating with true would
    // return parent, and the cast in bind would then be applied to the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_advertising, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since addView runs on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdvertisingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.integration;
      TextView integration = ViewBindings.findChildViewById(rootView, id);
      if (integration == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The RecyclerView type comes from the assignment target, so a view with this id of another
      // class throws ClassCastException rather than yielding null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tnt_name;
      TextView tntName = ViewBindings.findChildViewById(rootView, id);
      if (tntName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new DialogFragmentAdvertisingBinding((LinearLayoutCompat) rootView, cardNum, integration,
          llTop, recyclerview, tntName, tvOk);
    }
    // With card_num and integration found but ll_top and tv_ok missing, the block exits at ll_top,
    // so the message names ll_top and tv_ok goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
