/*
 * Gives direct references to the three text views of one bill-detail row, so callers can fill them
 * without repeated id lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind finds each required child below the root by id, in a fixed order, and
 * throws on the first one missing. An instance is created only when all three are found, and its
 * final fields are set once in the private constructor, so a binding stays tied to the tree it was
 * made from.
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

public final class EntityBillDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEntityAmount;

  @NonNull
  public final TextView tvEntityName;

  @NonNull
  public final TextView tvEntityTime;

  private EntityBillDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEntityAmount, @NonNull TextView tvEntityName,
      @NonNull TextView tvEntityTime) {
    this.rootView = rootView;
    this.tvEntityAmount = tvEntityAmount;
    this.tvEntityName = tvEntityName;
    this.tvEntityTime = tvEntityTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntityBillDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityBillDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach forced to false so the inflater can still give the root
    // layout params suited to that parent, and the add is done explicitly below. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.entity_bill_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityBillDetailItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so a view with this id on the root
      // itself would not count.
      id = R.id.tv_entity_amount;
      TextView tvEntityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityAmount == null) {
        break missingId;
      }

      id = R.id.tv_entity_name;
      TextView tvEntityName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityName == null) {
        break missingId;
      }

      id = R.id.tv_entity_time;
      TextView tvEntityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEntityTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new EntityBillDetailItemLayoutBinding((LinearLayout) rootView, tvEntityAmount,
          tvEntityName, tvEntityTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
