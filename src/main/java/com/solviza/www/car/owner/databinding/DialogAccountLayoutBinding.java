/*
 * Binds the account dialog layout, a LinearLayout root holding three TextViews, and exposes them
 * as final public fields. Both inflate overloads inflate the layout detached and hand its root to
 * bind. bind resolves every child by id and builds the binding only when all are present;
 * otherwise it throws with the missing id's resource name.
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

public final class DialogAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permit;

  @NonNull
  public final TextView refuse;

  @NonNull
  public final TextView tvContent;

  private DialogAccountLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView permit,
      @NonNull TextView refuse, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.permit = permit;
    this.refuse = refuse;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent, which bind
    // needs; passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_account_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.permit;
      TextView permit = ViewBindings.findChildViewById(rootView, id);
      if (permit == null) {
        break missingId;
      }

      id = R.id.refuse;
      TextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAccountLayoutBinding((LinearLayout) rootView, permit, refuse, tvContent);
    }
    // Lookups run permit, refuse, tv_content, so only the first absent id is named: with refuse
    // and tv_content both gone, id still holds R.id.refuse here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
