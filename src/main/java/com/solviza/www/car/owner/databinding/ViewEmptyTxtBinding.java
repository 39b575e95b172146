/*
 * Binds the view_empty_txt layout to typed fields: a LinearLayout root, a Button and a TextView.
 * Each inflate path builds the root and passes it to bind, the single place that resolves the
 * children, so an instance exists only when every child was found.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ViewEmptyTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btEmpty;

  @NonNull
  public final TextView textViewMessage;

  private ViewEmptyTxtBinding(@NonNull LinearLayout rootView, @NonNull Button btEmpty,
      @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.btEmpty = btEmpty;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater uses parent only for layout params. Adding to parent happens in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_empty;
      Button btEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btEmpty == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on any other view
      // type throws ClassCastException.
      return new ViewEmptyTxtBinding((LinearLayout) rootView, btEmpty, textViewMessage);
    }
    // If bt_empty is missing, the first break fires with id still R.id.bt_empty, so the message
    // names it and textViewMessage is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
