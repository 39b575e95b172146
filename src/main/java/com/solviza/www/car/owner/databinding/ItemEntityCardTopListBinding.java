/*
 * Gives typed access to the two child views of the item_entity_card_top_list layout, whose root is
 * a LinearLayout. inflate builds the tree and passes its root to bind. bind finds cardTopContainer
 * and tvCardNum by ID, then wraps them with the root, or throws naming the first ID it could not
 * find.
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

public final class ItemEntityCardTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final TextView tvCardNum;

  private ItemEntityCardTopListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardTopContainer, @NonNull TextView tvCardNum) {
    this.rootView = rootView;
    this.cardTopContainer = cardTopContainer;
    this.tvCardNum = tvCardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and gets no container layout params.
   */
  @NonNull
  public static ItemEntityCardTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by addView, not in the inflater, and only when attachToParent is true; that
   * path needs a non-null parent. The parent still shapes the root's layout params.
   */
  @NonNull
  public static ItemEntityCardTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entity_card_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * card_top_container is checked before tv_card_num, so if both are absent the exception names
   * card_top_container. rootView must be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static ItemEntityCardTopListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_top_container;
      LinearLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      return new ItemEntityCardTopListBinding((LinearLayout) rootView, cardTopContainer, tvCardNum);
    }
    // id holds the failing ID at this point and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
