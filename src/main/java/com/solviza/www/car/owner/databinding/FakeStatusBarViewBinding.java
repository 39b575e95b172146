/*
 * Binds a layout whose only named view is its root LinearLayout, exposed both through getRoot and
 * as baseRelativeLayout. inflate builds the tree and hands it to bind, which needs no child
 * lookups and so never fails on a missing id.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.www.car.owner.R;

public final class FakeStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseRelativeLayout;

  private FakeStatusBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseRelativeLayout) {
    this.rootView = rootView;
    this.baseRelativeLayout = baseRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_status_bar_view, parent, false);
    // addView on a null parent throws NullPointerException, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeStatusBarViewBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would give a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException unless the root is a LinearLayout. The same object then fills
    // both fields.
    LinearLayout baseRelativeLayout = (LinearLayout) rootView;

    return new FakeStatusBarViewBinding((LinearLayout) rootView, baseRelativeLayout);
  }
}
