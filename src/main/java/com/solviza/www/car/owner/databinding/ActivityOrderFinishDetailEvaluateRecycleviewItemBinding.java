/*
 * Binds a row layout with a LinearLayout root to typed references for one nested LinearLayout and
 * five TextViews. Both inflate overloads inflate the layout resource and pass its root to bind.
 * bind looks up each required id beneath the root in a fixed order and builds the instance only
 * when all six are found. Otherwise it throws, naming the first missing id.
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

public final class ActivityOrderFinishDetailEvaluateRecycleviewItemBinding implements ViewBinding {
  /**
   * getRoot returns this field, the very view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView tvAnswerOne;

  @NonNull
  public final TextView tvAnswerThree;

  @NonNull
  public final TextView tvAnswerTwo;

  @NonNull
  public final TextView tvOneAnswer;

  @NonNull
  public final TextView tvQuestionOne;

  /**
   * The constructor is private, so the only path in is bind, which has already rejected any null
   * child.
   */
  private ActivityOrderFinishDetailEvaluateRecycleviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOne, @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerThree,
      @NonNull TextView tvAnswerTwo, @NonNull TextView tvOneAnswer,
      @NonNull TextView tvQuestionOne) {
    this.rootView = rootView;
    this.llOne = llOne;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerThree = tvAnswerThree;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvOneAnswer = tvOneAnswer;
    this.tvQuestionOne = tvQuestionOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent-specific layout params; the
    // three-argument overload with a container avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps its layout params, and attaching is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.activity_order_finish_detail_evaluate_recycleview_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewItemBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_one;
      TextView tvAnswerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_three;
      TextView tvAnswerThree = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerThree == null) {
        break missingId;
      }

      id = R.id.tv_answer_two;
      TextView tvAnswerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTwo == null) {
        break missingId;
      }

      id = R.id.tv_one_answer;
      TextView tvOneAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvOneAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_one;
      TextView tvQuestionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionOne == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOrderFinishDetailEvaluateRecycleviewItemBinding((LinearLayout) rootView,
          llOne, tvAnswerOne, tvAnswerThree, tvAnswerTwo, tvOneAnswer, tvQuestionOne);
    }
    // For example, if tv_answer_three is missing, id still holds R.id.tv_answer_three, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
