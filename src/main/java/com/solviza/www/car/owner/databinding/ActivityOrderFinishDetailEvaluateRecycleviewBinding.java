/*
 * Binds the order evaluation layout to typed references for its RecyclerView, EditText,
 * FlowLayout, rating bar and labels. The inflate overloads produce the view tree and hand its root
 * to bind, which looks up each required child id in order. bind throws with the resource name of
 * the first id it cannot find. llEvaluate is not searched for: bind reuses the root view for it,
 * so llEvaluate and getRoot refer to the same object. A built instance keeps final references
 * only.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.FlowLayout;

public final class ActivityOrderFinishDetailEvaluateRecycleviewBinding implements ViewBinding {
  /**
   * Holds the same object as llEvaluate once bind has run, since both come from the one root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycleview;

  @NonNull
  public final EditText etContent;

  /**
   * FlowLayout is the app's own class; a different view type under this id makes the typed
   * assignment throw ClassCastException instead of breaking out.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomOver;

  /**
   * llEvaluate aliases the root, so any change made through it changes the root's own properties.
   */
  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvEndNumber;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvScore;

  private ActivityOrderFinishDetailEvaluateRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRecycleview, @NonNull EditText etContent,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomOver, @NonNull LinearLayout llEvaluate,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView submit,
      @NonNull TextView tvEndNumber, @NonNull TextView tvEvaluate, @NonNull TextView tvRemark,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.bottomRecycleview = bottomRecycleview;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.llBottom = llBottom;
    this.llBottomOver = llBottomOver;
    this.llEvaluate = llEvaluate;
    this.ratingBar = ratingBar;
    this.submit = submit;
    this.tvEndNumber = tvEndNumber;
    this.tvEvaluate = tvEvaluate;
    this.tvRemark = tvRemark;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root's layout attributes get no parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params matching the parent,
    // and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_order_finish_detail_evaluate_recycleview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderFinishDetailEvaluateRecycleviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_recycleview;
      RecyclerView bottomRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycleview == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_over;
      LinearLayout llBottomOver = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOver == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only beneath rootView, so a
      // lookup of the root's own id would return null. id is left unchanged here, so this step is
      // never the one reported as missing. A root that is not a LinearLayout fails this cast, but
      // only after the five earlier lookups have succeeded.
      LinearLayout llEvaluate = (LinearLayout) rootView;

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_end_number;
      TextView tvEndNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNumber == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root parameter and llEvaluate receive the same cast of rootView.
      return new ActivityOrderFinishDetailEvaluateRecycleviewBinding((LinearLayout) rootView,
          bottomRecycleview, etContent, flowLayout, llBottom, llBottomOver, llEvaluate, ratingBar,
          submit, tvEndNumber, tvEvaluate, tvRemark, tvScore);
    }
    // For example, if rating_bar is absent, id still holds R.id.rating_bar, and the message ends
    // with its package:id/rating_bar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
