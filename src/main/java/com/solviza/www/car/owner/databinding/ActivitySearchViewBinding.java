/*
 * Connects the activity_search_view layout to five typed fields, among them a FlowLayout from this
 * app's own view package. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the views in a fixed order and throws for the first missing id; otherwise it builds the
 * single immutable binding that callers read through its public fields and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.FlowLayout;

public final class ActivitySearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSearchHistory;

  /**
   * Declared as the app's FlowLayout type, so the view under olddata_flowLayout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final FlowLayout olddataFlowLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvSearchCancel;

  private ActivitySearchViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LinearLayout llSearchHistory, @NonNull FlowLayout olddataFlowLayout,
      @NonNull RecyclerView rvSearchResult, @NonNull TextView tvSearchCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearchHistory = llSearchHistory;
    this.olddataFlowLayout = olddataFlowLayout;
    this.rvSearchResult = rvSearchResult;
    this.tvSearchCancel = tvSearchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps bind searching the layout's own root; a requested attach is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.olddata_flowLayout;
      // A view under this id of another class fails here with ClassCastException rather than
      // reaching the missing-view error.
      FlowLayout olddataFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (olddataFlowLayout == null) {
        break missingId;
      }

      id = R.id.rv_search_result;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_search_cancel;
      TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new ActivitySearchViewBinding((LinearLayout) rootView, etSearch, llSearchHistory,
          olddataFlowLayout, rvSearchResult, tvSearchCancel);
    }
    // Lookup order decides which id is named: with both ll_search_history and rv_search_result
    // missing, the message names ll_search_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
