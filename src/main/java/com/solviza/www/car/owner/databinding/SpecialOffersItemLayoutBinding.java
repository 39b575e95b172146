/*
 * Binds the special_offers_item_layout resource to typed fields: a LinearLayout root carrying
 * content, discounts-time and title TextViews plus an ImageView. The inflate overloads create the
 * layout without attaching it, optionally add it to the parent, then hand the root to bind. bind
 * looks up the four children by id in declaration order. It stops at the first missing one with a
 * NullPointerException that carries the resource name of that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class SpecialOffersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView discountsTime;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private SpecialOffersItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView discountsTime, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.discountsTime = discountsTime;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOffersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialOffersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means bind always gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.special_offers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialOffersItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.discounts_time;
      TextView discountsTime = ViewBindings.findChildViewById(rootView, id);
      if (discountsTime == null) {
        break missingId;
      }

      // The lookups are independent, so their order only decides which id is reported when several
      // are missing; for example, with both image and title absent the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SpecialOffersItemLayoutBinding((LinearLayout) rootView, content, discountsTime,
          image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
