/*
 * Gives typed access to the views of the item_entity_card_bottom_list layout, whose root is a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind finds cardTopContainer,
 * llRecharge, tvCardBalance and userLevel by ID and passes them to the private constructor,
 * throwing if any of them is absent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemEntityCardBottomListBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind use that type. A layout whose
   * root is another class fails that cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout in this layout. The same ID is a LinearLayout in other item bindings,
   * because each layout declares its own view under it.
   */
  @NonNull
  public final RelativeLayout cardTopContainer;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final TextView tvCardBalance;

  @NonNull
  public final TextView userLevel;

  private ItemEntityCardBottomListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cardTopContainer, @NonNull LinearLayout llRecharge,
      @NonNull TextView tvCardBalance, @NonNull TextView userLevel) {
    this.rootView = rootView;
    this.cardTopContainer = cardTopContainer;
    this.llRecharge = llRecharge;
    this.tvCardBalance = tvCardBalance;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ItemEntityCardBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. It is added to the parent by
   * addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemEntityCardBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entity_card_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is card_top_container, ll_recharge, tv_card_balance, user_level, and the first
   * absent view in that order ends the search.
   */
  @NonNull
  public static ItemEntityCardBottomListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_top_container;
      RelativeLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      return new ItemEntityCardBottomListBinding((LinearLayout) rootView, cardTopContainer,
          llRecharge, tvCardBalance, userLevel);
    }
    // Converts the failing ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
