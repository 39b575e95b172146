/*
 * Binds a card item whose root is a RelativeLayout. The root holds TextViews card_name_top,
 * card_num_top and integration_top_tv, LinearLayouts card_top_container and ll_integration_top,
 * and an ImageView checkbox_check. The inflate overloads inflate without attaching, optionally add
 * the root to the parent, and call bind. bind finds all six children in order before it builds the
 * binding.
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

public final class ItemLnpWalletCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final ImageView checkboxCheck;

  @NonNull
  public final TextView integrationTopTv;

  @NonNull
  public final LinearLayout llIntegrationTop;

  /**
   * This is the same object as rootView. bind assigns it from the root, so getRoot and this field
   * always return one view.
   */
  @NonNull
  public final RelativeLayout rlEcardRoot;

  private ItemLnpWalletCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardNameTop, @NonNull TextView cardNumTop,
      @NonNull LinearLayout cardTopContainer, @NonNull ImageView checkboxCheck,
      @NonNull TextView integrationTopTv, @NonNull LinearLayout llIntegrationTop,
      @NonNull RelativeLayout rlEcardRoot) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.checkboxCheck = checkboxCheck;
    this.integrationTopTv = integrationTopTv;
    this.llIntegrationTop = llIntegrationTop;
    this.rlEcardRoot = rlEcardRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLnpWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLnpWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters. Attaching happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lnp_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLnpWalletCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from card_name_top to ll_integration_top. Because id is set before each search,
    // a break reports only the first missing child. For example, if checkbox_check is missing, the
    // exception names it and the two later children are never searched.
    missingId: {
      id = R.id.card_name_top;
      TextView cardNameTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTop == null) {
        break missingId;
      }

      id = R.id.card_num_top;
      TextView cardNumTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTop == null) {
        break missingId;
      }

      id = R.id.card_top_container;
      LinearLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.checkbox_check;
      ImageView checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      id = R.id.integration_top_tv;
      TextView integrationTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integrationTopTv == null) {
        break missingId;
      }

      id = R.id.ll_integration_top;
      LinearLayout llIntegrationTop = ViewBindings.findChildViewById(rootView, id);
      if (llIntegrationTop == null) {
        break missingId;
      }

      // The cast comes after all six lookups succeed, so a missing child is reported before a
      // wrong root type. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlEcardRoot = (RelativeLayout) rootView;

      return new ItemLnpWalletCardBinding((RelativeLayout) rootView, cardNameTop, cardNumTop,
          cardTopContainer, checkboxCheck, integrationTopTv, llIntegrationTop, rlEcardRoot);
    }
    // The numeric id is turned into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
