/*
 * Gives typed access to the two ImageViews, delete and picture, in the item_feedback_picture
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes its root to bind.
 * bind finds both views by ID and wraps them with the root, or throws naming the first one it
 * cannot find.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ItemFeedbackPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView picture;

  private ItemFeedbackPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.delete = delete;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root stays detached and gets no container layout params.
   */
  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens by addView only when attachToParent is true, which needs a non-null parent.
   * The parent still shapes the root's layout params during inflation.
   */
  @NonNull
  public static ItemFeedbackPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * delete is looked up before picture, so if both are absent the exception names delete. rootView
   * must be a RelativeLayout for the cast in the return.
   */
  @NonNull
  public static ItemFeedbackPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new ItemFeedbackPictureBinding((RelativeLayout) rootView, delete, picture);
    }
    // Turns the failing ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
