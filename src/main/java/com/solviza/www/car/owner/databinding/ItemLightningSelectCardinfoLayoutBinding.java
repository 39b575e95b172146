/*
 * Binds a layout with a LinearLayout root that holds a navigation LinearLayout and three
 * TextViews: tv_card_company, tv_card_number and tv_card_point. The inflate overloads inflate the
 * layout without attaching it through the inflater, add it to the parent if asked, then pass the
 * root to bind. bind resolves every required child or throws. All fields are final and set once in
 * the private constructor, so a binding always matches the view tree it was built from.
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

public final class ItemLightningSelectCardinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navigation;

  /**
   * This is the same object that getRoot returns. bind takes it from the root rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvCardCompany;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardPoint;

  private ItemLightningSelectCardinfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navigation, @NonNull LinearLayout tabContainer,
      @NonNull TextView tvCardCompany, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCardPoint) {
    this.rootView = rootView;
    this.navigation = navigation;
    this.tabContainer = tabContainer;
    this.tvCardCompany = tvCardCompany;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPoint = tvCardPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLightningSelectCardinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLightningSelectCardinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent contribute layout parameters only. The addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lightning_select_cardinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLightningSelectCardinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order navigation, tv_card_company, tv_card_number, tv_card_point. The
    // first lookup that returns null leaves the block with id still set to that child, so only the
    // earliest missing ID appears in the exception and later children are never searched.
    missingId: {
      id = R.id.navigation;
      LinearLayout navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The cast runs after navigation is found, so a root that is not a LinearLayout fails here
      // with ClassCastException before the three TextViews are looked up.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_card_company;
      TextView tvCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompany == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_point;
      TextView tvCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPoint == null) {
        break missingId;
      }

      return new ItemLightningSelectCardinfoLayoutBinding((LinearLayout) rootView, navigation,
          tabContainer, tvCardCompany, tvCardNumber, tvCardPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
