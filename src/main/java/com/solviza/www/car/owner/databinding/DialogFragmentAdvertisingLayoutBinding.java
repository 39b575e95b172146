/*
 * Binds the advertising popup layout: a RelativeLayout root with two ImageViews, a TextView and a
 * LinearLayout named lin1. Callers either inflate through one of the overloads or call bind on an
 * existing view. bind resolves the four children in order and constructs the binding only after
 * all lookups succeed; otherwise it throws a NullPointerException with the missing view's resource
 * name.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class DialogFragmentAdvertisingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advertisingIvCancel;

  @NonNull
  public final ImageView advertisingIvImg;

  @NonNull
  public final TextView advertisingTvCancelHind;

  @NonNull
  public final LinearLayout lin1;

  private DialogFragmentAdvertisingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advertisingIvCancel, @NonNull ImageView advertisingIvImg,
      @NonNull TextView advertisingTvCancelHind, @NonNull LinearLayout lin1) {
    this.rootView = rootView;
    this.advertisingIvCancel = advertisingIvCancel;
    this.advertisingIvImg = advertisingIvImg;
    this.advertisingTvCancelHind = advertisingTvCancelHind;
    this.lin1 = lin1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so the caller decides where it is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdvertisingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false regardless of the flag, so inflate returns the layout root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.dialog_fragment_advertising_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdvertisingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each failed lookup breaks straight to the throw, so later ids are not searched.
    missingId: {
      id = R.id.advertising_iv_cancel;
      ImageView advertisingIvCancel = ViewBindings.findChildViewById(rootView, id);
      if (advertisingIvCancel == null) {
        break missingId;
      }

      id = R.id.advertising_iv_img;
      ImageView advertisingIvImg = ViewBindings.findChildViewById(rootView, id);
      if (advertisingIvImg == null) {
        break missingId;
      }

      id = R.id.advertising_tv_cancel_hind;
      TextView advertisingTvCancelHind = ViewBindings.findChildViewById(rootView, id);
      if (advertisingTvCancelHind == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogFragmentAdvertisingLayoutBinding((RelativeLayout) rootView,
          advertisingIvCancel, advertisingIvImg, advertisingTvCancelHind, lin1);
    }
    // Lookup order is advertising_iv_cancel, advertising_iv_img, advertising_tv_cancel_hind, lin1;
    // if only lin1 is missing, the three earlier lookups pass and the message names lin1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
