/*
 * Binds the activity_lnpay_car layout's views to typed final fields, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required child by id, wraps the titleContaienr include in a
 * TitleBaseBinding and passes everything to the private constructor. The layout root is held
 * twice: the private rootView_ returned by getRoot and the public rootView field both point to the
 * same RelativeLayout. If any child is missing, binding stops with a NullPointerException, so no
 * partly filled binding is returned.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.parkingwang.keyboard.view.InputView;
import com.solviza.www.car.owner.R;

public final class ActivityLnpayCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final CheckBox isDefault;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llDefaultCarNo;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView province;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView steamType;

  @NonNull
  public final ImageView steamTypeArrow;

  /**
   * Holds the TitleBaseBinding built from the included title view, not the raw View.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvCarNew;

  @NonNull
  public final TextView tvCarNomal;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned non-null.
   */
  private ActivityLnpayCarBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView arrow,
      @NonNull TextView brand, @NonNull ImageView brandArrow, @NonNull EditText etCarNum,
      @NonNull InputView inputView, @NonNull CheckBox isDefault, @NonNull ImageView ivPay,
      @NonNull LinearLayout llDefaultCarNo, @NonNull TextView look, @NonNull TextView province,
      @NonNull RelativeLayout rootView, @NonNull TextView save, @NonNull TextView steamType,
      @NonNull ImageView steamTypeArrow, @NonNull TitleBaseBinding titleContaienr,
      @NonNull TextView tvCarNew, @NonNull TextView tvCarNomal) {
    this.rootView_ = rootView_;
    this.arrow = arrow;
    this.brand = brand;
    this.brandArrow = brandArrow;
    this.etCarNum = etCarNum;
    this.inputView = inputView;
    this.isDefault = isDefault;
    this.ivPay = ivPay;
    this.llDefaultCarNo = llDefaultCarNo;
    this.look = look;
    this.province = province;
    this.rootView = rootView;
    this.save = save;
    this.steamType = steamType;
    this.steamTypeArrow = steamTypeArrow;
    this.titleContaienr = titleContaienr;
    this.tvCarNew = tvCarNew;
    this.tvCarNomal = tvCarNomal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLnpayCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLnpayCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that inflation can create layout params that fit it, while attaching
    // stays with the check below. attachToParent true therefore needs a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_lnpay_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLnpayCarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was not found, and
    // the error path reports that name.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, so only a
    // run in which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when no view under rootView has the id. A view of another
      // class under that id fails the inferred cast with a ClassCastException instead.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_arrow;
      ImageView brandArrow = ViewBindings.findChildViewById(rootView, id);
      if (brandArrow == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.is_default;
      CheckBox isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_default_carNo;
      LinearLayout llDefaultCarNo = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCarNo == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // The root is the view this field stands for, so it is cast instead of searched for. A root
      // that is not a RelativeLayout throws ClassCastException here, before the remaining lookups
      // run.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.steam_type;
      TextView steamType = ViewBindings.findChildViewById(rootView, id);
      if (steamType == null) {
        break missingId;
      }

      id = R.id.steam_type_arrow;
      ImageView steamTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (steamTypeArrow == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      // The include has already passed the null check above, so only a view that exists is turned
      // into a TitleBaseBinding.
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.tv_car_new;
      TextView tvCarNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNew == null) {
        break missingId;
      }

      id = R.id.tv_car_nomal;
      TextView tvCarNomal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNomal == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same root object, cast twice.
      return new ActivityLnpayCarBinding((RelativeLayout) rootView, arrow, brand, brandArrow,
          etCarNum, inputView, isDefault, ivPay, llDefaultCarNo, look, province, rootView2, save,
          steamType, steamTypeArrow, binding_titleContaienr, tvCarNew, tvCarNomal);
    }
    // Example: if brand and save are both missing, the brand check breaks first, so id still holds
    // R.id.brand. getResourceName then gives a name of the form package:id/brand for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
