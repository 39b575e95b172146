/*
 * Binds the fragment_lightning_pay_header_right layout to an object with one typed field per
 * required child view. Each inflate overload inflates that layout and passes its root to bind.
 * bind resolves every child by id, aborts with an exception naming the first one it cannot find,
 * and otherwise builds the instance through the private constructor. bind also works on a tree
 * inflated elsewhere. The fields never change after construction, and getRoot returns the root
 * bind was given.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Built only by bind, so an instance always carries a non-null reference for each field.
 */
public final class FragmentLightningPayHeaderRightBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout, so this layout's root must be one or binding
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id bt_add_card is also used by the header-left binding; lookups are confined to the tree
   * passed to bind, so each binding gets its own button.
   */
  @NonNull
  public final Button btAddCard;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llChangeOilStation;

  @NonNull
  public final LinearLayout llIntegerMoney;

  @NonNull
  public final LinearLayout llSelectOilList;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recyclerviewGun;

  @NonNull
  public final TextView tvAddOil;

  @NonNull
  public final TextView tvConfirmPay;

  @NonNull
  public final TextView tvOilInfo;

  @NonNull
  public final TextView tvOilInfo2;

  @NonNull
  public final TextView tvRmbTip;

  @NonNull
  public final TextView tvStationLocation;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTitleOil;

  private FragmentLightningPayHeaderRightBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddCard, @NonNull EditText etMoney, @NonNull ImageView ivClear,
      @NonNull LinearLayout llChangeOilStation, @NonNull LinearLayout llIntegerMoney,
      @NonNull LinearLayout llSelectOilList, @NonNull LinearLayout noData,
      @NonNull RecyclerView recyclerviewGun, @NonNull TextView tvAddOil,
      @NonNull TextView tvConfirmPay, @NonNull TextView tvOilInfo, @NonNull TextView tvOilInfo2,
      @NonNull TextView tvRmbTip, @NonNull TextView tvStationLocation,
      @NonNull TextView tvStationName, @NonNull TextView tvTitleOil) {
    this.rootView = rootView;
    this.btAddCard = btAddCard;
    this.etMoney = etMoney;
    this.ivClear = ivClear;
    this.llChangeOilStation = llChangeOilStation;
    this.llIntegerMoney = llIntegerMoney;
    this.llSelectOilList = llSelectOilList;
    this.noData = noData;
    this.recyclerviewGun = recyclerviewGun;
    this.tvAddOil = tvAddOil;
    this.tvConfirmPay = tvConfirmPay;
    this.tvOilInfo = tvOilInfo;
    this.tvOilInfo2 = tvOilInfo2;
    this.tvRmbTip = tvRmbTip;
    this.tvStationLocation = tvStationLocation;
    this.tvStationName = tvStationName;
    this.tvTitleOil = tvTitleOil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the stored root unchanged, with the narrower LinearLayout type.
    return rootView;
  }

  @NonNull
  public static FragmentLightningPayHeaderRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, because there are no parent
    // params to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightningPayHeaderRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.fragment_lightning_pay_header_right, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside the inflater, and it requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightningPayHeaderRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // A break out of this block carries id to the error path as the last lookup tried; the label's
    // name does not clash with the String variable below, since Java keeps labels separate.
    missingId: {
      id = R.id.bt_add_card;
      // Lookups follow alphabetical order of id name, so with several views absent the one
      // reported is the first in that order.
      Button btAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddCard == null) {
        break missingId;
      }

      id = R.id.et_money;
      // The cast to EditText happens at this assignment, so a view with id et_money of another
      // class throws ClassCastException rather than being reported as missing.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_change_oil_station;
      LinearLayout llChangeOilStation = ViewBindings.findChildViewById(rootView, id);
      if (llChangeOilStation == null) {
        break missingId;
      }

      id = R.id.ll_integer_money;
      LinearLayout llIntegerMoney = ViewBindings.findChildViewById(rootView, id);
      if (llIntegerMoney == null) {
        break missingId;
      }

      id = R.id.ll_select_oil_list;
      LinearLayout llSelectOilList = ViewBindings.findChildViewById(rootView, id);
      if (llSelectOilList == null) {
        break missingId;
      }

      id = R.id.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview_gun;
      RecyclerView recyclerviewGun = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewGun == null) {
        break missingId;
      }

      id = R.id.tv_add_oil;
      TextView tvAddOil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOil == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pay;
      TextView tvConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPay == null) {
        break missingId;
      }

      id = R.id.tv_oil_info;
      TextView tvOilInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOilInfo == null) {
        break missingId;
      }

      id = R.id.tv_oil_info2;
      TextView tvOilInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOilInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_rmb_tip;
      TextView tvRmbTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTip == null) {
        break missingId;
      }

      id = R.id.tv_station_location;
      TextView tvStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_station_name;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      id = R.id.tv_title_oil;
      TextView tvTitleOil = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOil == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned a view.
      return new FragmentLightningPayHeaderRightBinding((LinearLayout) rootView, btAddCard, etMoney,
          ivClear, llChangeOilStation, llIntegerMoney, llSelectOilList, noData, recyclerviewGun,
          tvAddOil, tvConfirmPay, tvOilInfo, tvOilInfo2, tvRmbTip, tvStationLocation, tvStationName,
          tvTitleOil);
    }
    // getResourceName renders the id as package:type/name, so a missing et_money view yields a
    // message ending in ":id/et_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
