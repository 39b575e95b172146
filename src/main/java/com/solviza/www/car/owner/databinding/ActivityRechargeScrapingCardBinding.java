/*
 * Connects the activity_recharge_scraping_card layout to six typed fields: a password field, two
 * images and three text views. The inflate overloads create the tree and hand its root to bind.
 * bind looks the views up in declaration order and throws for the first one missing; otherwise it
 * builds the binding through the private constructor, after which every public field is non-null.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityRechargeScrapingCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvGetCardNumber;

  @NonNull
  public final TextView tvRecharge;

  private ActivityRechargeScrapingCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull ImageView ivEye, @NonNull ImageView ivScan,
      @NonNull TextView tvCardNumber, @NonNull TextView tvGetCardNumber,
      @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.ivScan = ivScan;
    this.tvCardNumber = tvCardNumber;
    this.tvGetCardNumber = tvGetCardNumber;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeScrapingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeScrapingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's root and not the parent; an attach,
    // when requested, is done afterwards by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_scraping_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeScrapingCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // On success the return inside the block is taken; any break falls through to the throw after
    // it.
    missingId: {
      id = R.id.et_password;
      // A view under et_password that is not an EditText fails this typed assignment with
      // ClassCastException instead of the missing-view error.
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_get_card_number;
      TextView tvGetCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root is cast to a plain LinearLayout, so the layout's root element must be a
      // LinearLayout or a subclass of it.
      return new ActivityRechargeScrapingCardBinding((LinearLayout) rootView, etPassword, ivEye,
          ivScan, tvCardNumber, tvGetCardNumber, tvRecharge);
    }
    // id still holds the value set before the failed lookup; for example, a missing iv_scan
    // produces a name ending in id/iv_scan, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
