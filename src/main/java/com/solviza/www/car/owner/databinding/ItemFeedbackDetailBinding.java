/*
 * Gives typed access to six child views of the item_feedback_detail layout, whose root is a
 * LinearLayout. Five are TextViews and one is a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind finds the children by ID and stores them through the private constructor,
 * throwing at the first that is absent.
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

public final class ItemFeedbackDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView line;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so the code that uses
   * this binding must supply them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView type;

  private ItemFeedbackDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView line, @NonNull RecyclerView recyclerview, @NonNull TextView time,
      @NonNull TextView topLine, @NonNull TextView type) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.recyclerview = recyclerview;
    this.time = time;
    this.topLine = topLine;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and receives no layout params from a container.
   */
  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment is done by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order content, line, recyclerview, time, top_line, type. For example, if
   * both line and type are absent, line fails first and is the one reported. rootView must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ItemFeedbackDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another class under
      // this ID throws ClassCastException here rather than taking the break.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemFeedbackDetailBinding((LinearLayout) rootView, content, line, recyclerview,
          time, topLine, type);
    }
    // id still holds the ID that failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
