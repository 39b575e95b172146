/*
 * Binds the activity_lnpay_contract_details layout: inflate builds the tree and bind finds nine
 * required children under the root by id. bind also turns the titleContaienr include into a
 * TitleBaseBinding and passes everything to the private constructor, which stores them as final
 * fields. getRoot returns the outer RelativeLayout for the caller to attach or show. The lookups
 * run in a fixed order, and the first one that finds nothing aborts with a NullPointerException
 * naming that id.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityLnpayContractDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final LinearLayout llCancleDesc;

  @NonNull
  public final RelativeLayout rlCancleContract;

  /**
   * Stores the TitleBaseBinding built from the included view, not the view itself.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvCancleContract;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvOpenStatus1;

  @NonNull
  public final TextView tvPayName;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityLnpayContractDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPayIcon, @NonNull LinearLayout llCancleDesc,
      @NonNull RelativeLayout rlCancleContract, @NonNull TitleBaseBinding titleContaienr,
      @NonNull TextView tvCancleContract, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOpenStatus, @NonNull TextView tvOpenStatus1,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivPayIcon = ivPayIcon;
    this.llCancleDesc = llCancleDesc;
    this.rlCancleContract = rlCancleContract;
    this.titleContaienr = titleContaienr;
    this.tvCancleContract = tvCancleContract;
    this.tvCreateTime = tvCreateTime;
    this.tvOpenStatus = tvOpenStatus;
    this.tvOpenStatus1 = tvOpenStatus1;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLnpayContractDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnpayContractDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets inflation create layout params that fit it, while attaching happens
    // below. attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lnpay_contract_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnpayContractDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup, so the error path can name the view that was missing.
    int id;
    missingId: {
      // Each failed check breaks out of this labeled block to the error path; only a complete run
      // reaches the return.
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.ll_cancle_desc;
      LinearLayout llCancleDesc = ViewBindings.findChildViewById(rootView, id);
      if (llCancleDesc == null) {
        break missingId;
      }

      id = R.id.rl_cancle_contract;
      RelativeLayout rlCancleContract = ViewBindings.findChildViewById(rootView, id);
      if (rlCancleContract == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      // Looked up as a plain View and passed to TitleBaseBinding.bind only after the null check,
      // so a missing include is reported as title_contaienr.
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.tv_cancle_contract;
      TextView tvCancleContract = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleContract == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_openStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_openStatus1;
      // tvOpenStatus and tvOpenStatus1 are separate ids, and each must be present.
      TextView tvOpenStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; any other class fails with
      // ClassCastException, not the NullPointerException below.
      return new ActivityLnpayContractDetailsBinding((RelativeLayout) rootView, ivPayIcon,
          llCancleDesc, rlCancleContract, binding_titleContaienr, tvCancleContract, tvCreateTime,
          tvOpenStatus, tvOpenStatus1, tvPayName);
    }
    // Example: if tv_createTime alone is missing, the five lookups before it succeed and id holds
    // R.id.tv_createTime at the break. The message then ends with a name of the form
    // package:id/tv_createTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
