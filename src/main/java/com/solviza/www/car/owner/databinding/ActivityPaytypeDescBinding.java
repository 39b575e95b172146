/*
 * Binds activity_paytype_desc, whose only required child is an included title layout with id
 * title_layout. bind finds that view, wraps it with TitleBaseBinding.bind, and stores the nested
 * binding rather than the raw view. Callers therefore reach the title's widgets through
 * titleLayout's own fields.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityPaytypeDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; it is built in bind from the view found under
   * title_layout.
   */
  @NonNull
  public final TitleBaseBinding titleLayout;

  private ActivityPaytypeDescBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBaseBinding titleLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaytypeDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaytypeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paytype_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaytypeDescBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.title_layout;
      // Looked up as plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing title_layout is reported here under its own
      // id before TitleBaseBinding.bind is ever called.
      TitleBaseBinding binding_titleLayout = TitleBaseBinding.bind(titleLayout);

      return new ActivityPaytypeDescBinding((LinearLayout) rootView, binding_titleLayout);
    }
    // The only id this method itself can report is title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
