/*
 * Binds the activity_lnpay_pay layout to its RelativeLayout root and four required children.
 * inflate builds the tree, and bind looks up ll_top_layout, recyclerview, the title_contaienr
 * include (wrapped in a TitleBaseBinding) and tv_not, in that order. The first missing id aborts
 * with a NullPointerException naming it; otherwise the private constructor stores all of them.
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

public final class ActivityLnpayPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvNot;

  private ActivityLnpayPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopLayout, @NonNull RecyclerView recyclerview,
      @NonNull TitleBaseBinding titleContaienr, @NonNull TextView tvNot) {
    this.rootView = rootView;
    this.llTopLayout = llTopLayout;
    this.recyclerview = recyclerview;
    this.titleContaienr = titleContaienr;
    this.tvNot = tvNot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnpayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnpayPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.activity_lnpay_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnpayPayBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error message names the first one not found.
    int id;
    missingId: {
      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      // Only an include that passed the null check is wrapped; the wrapped binding, not the raw
      // view, is stored.
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityLnpayPayBinding((RelativeLayout) rootView, llTopLayout, recyclerview,
          binding_titleContaienr, tvNot);
    }
    // Example: if recyclerview is missing, the break happens with id equal to R.id.recyclerview,
    // so tv_not is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
