/*
 * Binds a layout that holds a hint text, a no-data LinearLayout, a RecyclerView and an open-card
 * text. inflate creates the tree from the layout resource and hands it to bind. bind looks up the
 * children by id below the root and throws NullPointerException, naming the resource, for the
 * first one absent. The root view is stored twice: privately for getRoot, and publicly as
 * rootView. Both hold the same LinearLayout that was passed to bind.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class EntityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is the same object that getRoot returns. bind fills it from the root cast, not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenCard;

  private EntityCardBinding(@NonNull LinearLayout rootView_, @NonNull TextView hint,
      @NonNull LinearLayout noData, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rootView, @NonNull TextView tvOpenCard) {
    this.rootView_ = rootView_;
    this.hint = hint;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.rootView = rootView;
    this.tvOpenCard = tvOpenCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static EntityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it shape the root's layout params. parent must
    // not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.entity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntityCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // This view is taken from the root itself, so no lookup can fail for it. A cast of a root
      // that is not a LinearLayout throws ClassCastException here, before the open-card lookup.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_open_card;
      TextView tvOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCard == null) {
        break missingId;
      }

      // The first and fifth arguments are the same view. The first fills the private field behind
      // getRoot, and the fifth fills the public rootView.
      return new EntityCardBinding((LinearLayout) rootView, hint, noData, recyclerview, rootView_,
          tvOpenCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
