/*
 * Builds typed references to the five required views of the feedback-detail layout. Inflating
 * passes the root to bind, which finds each child by id and returns a complete instance, or throws
 * a NullPointerException naming the first missing id. The root must be a RelativeLayout because
 * bind casts it.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView continueFeedback;

  @NonNull
  public final TextView finish;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView resolved;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private ActivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView continueFeedback,
      @NonNull TextView finish, @NonNull RecyclerView recyclerview, @NonNull TextView resolved) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.continueFeedback = continueFeedback;
    this.finish = finish;
    this.recyclerview = recyclerview;
    this.resolved = resolved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; addView below attaches
    // the root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its resource name.
    int id;
    // id is set before each search, so a break leaves it on the failed view. If finish is absent,
    // the message names finish, and recyclerview and resolved are skipped.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.continue_feedback;
      TextView continueFeedback = ViewBindings.findChildViewById(rootView, id);
      if (continueFeedback == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.resolved;
      TextView resolved = ViewBindings.findChildViewById(rootView, id);
      if (resolved == null) {
        break missingId;
      }

      return new ActivityFeedbackDetailBinding((RelativeLayout) rootView, bottomContainer,
          continueFeedback, finish, recyclerview, resolved);
    }
    // getResourceName turns the failed numeric id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
