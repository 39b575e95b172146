/*
 * Binds the seven TextViews of an msg_integration_item row, from afterIntegration to title, under
 * a LinearLayout root. Either inflate overload inflates the layout and passes the result to bind.
 * bind checks each id in turn and returns a populated binding only if all seven exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class MsgIntegrationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterIntegration;

  @NonNull
  public final TextView cardNum;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView exchange;

  @NonNull
  public final TextView exchangeDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, with views already checked for null. The positional order matters,
   * because every parameter after the root is a TextView.
   */
  private MsgIntegrationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterIntegration, @NonNull TextView cardNum, @NonNull TextView detail,
      @NonNull TextView exchange, @NonNull TextView exchangeDate, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.afterIntegration = afterIntegration;
    this.cardNum = cardNum;
    this.detail = detail;
    this.exchange = exchange;
    this.exchangeDate = exchangeDate;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIntegrationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIntegrationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since false is passed; attaching depends on the flag and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_integration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIntegrationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, the error path can name the exact
      // view that was absent.
      id = R.id.after_integration;
      TextView afterIntegration = ViewBindings.findChildViewById(rootView, id);
      if (afterIntegration == null) {
        break missingId;
      }

      id = R.id.card_num;
      TextView cardNum = ViewBindings.findChildViewById(rootView, id);
      if (cardNum == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.exchange;
      TextView exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_date;
      TextView exchangeDate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeDate == null) {
        break missingId;
      }

      // time and title use the same ids as other item bindings in this package, but the search
      // stays under this rootView, so each row binds only its own views.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new MsgIntegrationItemBinding((LinearLayout) rootView, afterIntegration, cardNum,
          detail, exchange, exchangeDate, time, title);
    }
    // Runs only after a break; the message carries the full resource name of the first missing
    // view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
