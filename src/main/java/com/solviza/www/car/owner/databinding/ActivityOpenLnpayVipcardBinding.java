/*
 * Binds the activity_open_lnpay_vipcard layout to a LinearLayout root, a RecyclerView and a
 * TextView. The inflate overloads inflate the layout detached, optionally add it to a parent, and
 * pass it to bind. bind requires recyclerview_card and then tv_lnp_next; if either is absent it
 * throws a NullPointerException naming the first one missing.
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

public final class ActivityOpenLnpayVipcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewCard;

  @NonNull
  public final TextView tvLnpNext;

  /**
   * Only bind calls this constructor, after both lookups succeed, so both fields are non-null.
   */
  private ActivityOpenLnpayVipcardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewCard, @NonNull TextView tvLnpNext) {
    this.rootView = rootView;
    this.recyclerviewCard = recyclerviewCard;
    this.tvLnpNext = tvLnpNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenLnpayVipcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenLnpayVipcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the call returns the inflated root rather than the parent. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_open_lnpay_vipcard, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenLnpayVipcardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    // recyclerview_card is checked first, so when both views are absent, recyclerview_card is the
    // one reported.
    missingId: {
      id = R.id.recyclerview_card;
      RecyclerView recyclerviewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCard == null) {
        break missingId;
      }

      id = R.id.tv_lnp_next;
      TextView tvLnpNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLnpNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups pass, so a wrong root type
      // surfaces here as ClassCastException.
      return new ActivityOpenLnpayVipcardBinding((LinearLayout) rootView, recyclerviewCard,
          tvLnpNext);
    }
    // Converts the missing id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
