/*
 * Binds a layout with a LinearLayout root and one required TextView, tv_oil_item. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, then call bind. bind
 * stores the root both as the root and as tabContainer.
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

public final class ItemOilGunLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind assigns it directly from the root.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TextView tvOilItem;

  private ItemOilGunLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull TextView tvOilItem) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tvOilItem = tvOilItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOilGunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOilGunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout parameters. Attaching happens below and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_oil_gun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOilGunLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails immediately
      // with ClassCastException. The only break comes after id is set to tv_oil_item, so the
      // exception can only name that view.
      LinearLayout tabContainer = (LinearLayout) rootView;

      id = R.id.tv_oil_item;
      TextView tvOilItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOilItem == null) {
        break missingId;
      }

      return new ItemOilGunLayoutBinding((LinearLayout) rootView, tabContainer, tvOilItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
