/*
 * Holds the PhotoView found under id photo_view in the photo_fragment_layout tree, which has a
 * FrameLayout root; inflate builds the tree, and bind resolves the one child or throws naming its
 * id.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.solviza.www.car.owner.R;

public final class PhotoFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the imported PhotoView class; a view of another class under photo_view fails the
   * assignment in bind with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final PhotoView photoView;

  private PhotoFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return PhotoFragmentLayoutBinding.bind(root);
  }

  @NonNull
  public static PhotoFragmentLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when photo_view was found. With a single lookup, id at the throw below can
      // only be R.id.photo_view.
      return new PhotoFragmentLayoutBinding((FrameLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
