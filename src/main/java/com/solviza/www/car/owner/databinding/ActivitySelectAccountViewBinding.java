/*
 * Connects the activity_select_account_view layout to a content container, a RecyclerView and four
 * TextViews. Both inflate overloads build the tree and pass its root to bind. bind checks each id
 * in declaration order and throws at the first missing view. Otherwise it creates the binding
 * through the private constructor, and callers then read the final public fields.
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

public final class ActivitySelectAccountViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final TextView tvNewAccount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsMsg;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every view.
   */
  private ActivitySelectAccountViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentView, @NonNull RecyclerView rvAccountList,
      @NonNull TextView tvNewAccount, @NonNull TextView tvNext, @NonNull TextView tvTips,
      @NonNull TextView tvTipsMsg) {
    this.rootView = rootView;
    this.llContentView = llContentView;
    this.rvAccountList = rvAccountList;
    this.tvNewAccount = tvNewAccount;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
    this.tvTipsMsg = tvTipsMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAccountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's root, the view bind must search; a
    // requested attach is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_account_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAccountViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // ll_content_view is checked first, so if it is missing no later id is looked up at all.
      id = R.id.ll_content_view;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.rv_account_list;
      RecyclerView rvAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountList == null) {
        break missingId;
      }

      id = R.id.tv_new_account;
      TextView tvNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewAccount == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_msg;
      TextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be a LinearLayout.
      return new ActivitySelectAccountViewBinding((LinearLayout) rootView, llContentView,
          rvAccountList, tvNewAccount, tvNext, tvTips, tvTipsMsg);
    }
    // For example, with only tv_tips absent, the first four lookups succeed, id holds
    // R.id.tv_tips, and the message ends in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
