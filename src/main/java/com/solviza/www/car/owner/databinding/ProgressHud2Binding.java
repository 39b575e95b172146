/*
 * Gives typed access to the single TextView with id message in progress_hud_2, under a
 * LinearLayout root. The inflate overloads inflate the tree and attach it if asked, then bind
 * resolves message or throws with its resource name.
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

public final class ProgressHud2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  private ProgressHud2Binding(@NonNull LinearLayout rootView, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressHud2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent, so nothing is attached, and the inflater does not apply the
    // layout_ attributes on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressHud2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_hud_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProgressHud2Binding.bind(root);
  }

  @NonNull
  public static ProgressHud2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a tree without message throws the
      // NullPointerException below even when its root is some other type.
      return new ProgressHud2Binding((LinearLayout) rootView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
