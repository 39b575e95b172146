/*
 * Ties the floating dialog layout to typed fields. inflate creates the view tree and passes it to
 * bind, which looks up the image child and fails at once with its resource name if it is absent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Binding for dialog_fragment_floating: a LinearLayout root holding the floating image.
 */
public final class DialogFragmentFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloating;

  /**
   * Private, so bind, after checking each view, is the only way to get an instance.
   */
  private DialogFragmentFloatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFloating) {
    this.rootView = rootView;
    this.ivFloating = ivFloating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.dialog_fragment_floating, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFloatingBinding bind(@NonNull View rootView) {
    // The first child not found is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_floating;
      ImageView ivFloating = ViewBindings.findChildViewById(rootView, id);
      if (ivFloating == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root; otherwise the cast throws ClassCastException.
      return new DialogFragmentFloatingBinding((LinearLayout) rootView, ivFloating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
