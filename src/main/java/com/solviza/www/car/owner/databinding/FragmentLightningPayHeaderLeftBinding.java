/*
 * Holds typed references to the required children of the fragment_lightning_pay_header_left
 * layout. The two inflate overloads inflate that layout and pass its root to bind. bind looks up
 * each child by id, throws if any is absent, and otherwise builds the instance through the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. Each field is set
 * once and never changes, and getRoot returns the root that was bound.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Callers get an instance only from inflate or bind, which means all fields below were found and
 * are non-null.
 */
public final class FragmentLightningPayHeaderLeftBinding implements ViewBinding {
  /**
   * Filled from the view passed to bind after a cast to LinearLayout, so the layout's root must be
   * a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header-right binding also has a field for bt_add_card; each bind searches only the tree it
   * is given, so the two never pick up each other's button.
   */
  @NonNull
  public final Button btAddCard;

  @NonNull
  public final Button btOpenLightningPay;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final ImageView ivHintHuoDong;

  /**
   * Despite its prefix this field is a TextView, and bind casts the view found for iv_pay_content
   * to that type.
   */
  @NonNull
  public final TextView ivPayContent;

  @NonNull
  public final ImageView ivPayMode;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivRightArr;

  @NonNull
  public final LinearLayout llChangeCard;

  @NonNull
  public final LinearLayout llChangePayType;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOpenLightningPay;

  @NonNull
  public final LinearLayout llVipCardTitle;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvAddVipcard;

  @NonNull
  public final TextView tvCardCompany;

  @NonNull
  public final TextView tvCardCompanyBottom;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvHintHuoDong;

  @NonNull
  public final TextView tvHuoDong88;

  @NonNull
  public final TextView tvNumber;

  private FragmentLightningPayHeaderLeftBinding(@NonNull LinearLayout rootView,
      @NonNull Button btAddCard, @NonNull Button btOpenLightningPay, @NonNull ImageView ivBarCode,
      @NonNull ImageView ivHintHuoDong, @NonNull TextView ivPayContent,
      @NonNull ImageView ivPayMode, @NonNull ImageView ivQrCode, @NonNull ImageView ivRightArr,
      @NonNull LinearLayout llChangeCard, @NonNull LinearLayout llChangePayType,
      @NonNull LinearLayout llHasData, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llOpenLightningPay, @NonNull LinearLayout llVipCardTitle,
      @NonNull TextView tvAddCard, @NonNull TextView tvAddVipcard, @NonNull TextView tvCardCompany,
      @NonNull TextView tvCardCompanyBottom, @NonNull TextView tvCardName,
      @NonNull TextView tvEcardBalance, @NonNull TextView tvHintHuoDong,
      @NonNull TextView tvHuoDong88, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btAddCard = btAddCard;
    this.btOpenLightningPay = btOpenLightningPay;
    this.ivBarCode = ivBarCode;
    this.ivHintHuoDong = ivHintHuoDong;
    this.ivPayContent = ivPayContent;
    this.ivPayMode = ivPayMode;
    this.ivQrCode = ivQrCode;
    this.ivRightArr = ivRightArr;
    this.llChangeCard = llChangeCard;
    this.llChangePayType = llChangePayType;
    this.llHasData = llHasData;
    this.llNoData = llNoData;
    this.llOpenLightningPay = llOpenLightningPay;
    this.llVipCardTitle = llVipCardTitle;
    this.tvAddCard = tvAddCard;
    this.tvAddVipcard = tvAddVipcard;
    this.tvCardCompany = tvCardCompany;
    this.tvCardCompanyBottom = tvCardCompanyBottom;
    this.tvCardName = tvCardName;
    this.tvEcardBalance = tvEcardBalance;
    this.tvHintHuoDong = tvHintHuoDong;
    this.tvHuoDong88 = tvHuoDong88;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout stored by the constructor, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentLightningPayHeaderLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent params to resolve against
    // and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLightningPayHeaderLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root itself, which bind
    // expects; the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_lightning_pay_header_left, parent, false);
    if (attachToParent) {
      // Adds the root to the parent by hand, so a caller asking to attach must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLightningPayHeaderLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Breaking out of this labelled block skips the constructor call, and id still holds the
    // lookup that failed for the error message.
    missingId: {
      // The lookups run in alphabetical order of id name, so if several views are absent only the
      // first in that order is reported.
      id = R.id.bt_add_card;
      // The found view is cast to the declared type at this assignment, so a view with the right
      // id but a different class throws ClassCastException here rather than being treated as
      // missing.
      Button btAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btAddCard == null) {
        break missingId;
      }

      id = R.id.bt_open_lightning_pay;
      Button btOpenLightningPay = ViewBindings.findChildViewById(rootView, id);
      if (btOpenLightningPay == null) {
        break missingId;
      }

      id = R.id.iv_bar_code;
      ImageView ivBarCode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarCode == null) {
        break missingId;
      }

      id = R.id.iv_hint_huo_dong;
      ImageView ivHintHuoDong = ViewBindings.findChildViewById(rootView, id);
      if (ivHintHuoDong == null) {
        break missingId;
      }

      id = R.id.iv_pay_content;
      // A view with this id that is not a TextView fails here with ClassCastException.
      TextView ivPayContent = ViewBindings.findChildViewById(rootView, id);
      if (ivPayContent == null) {
        break missingId;
      }

      id = R.id.iv_pay_mode;
      ImageView ivPayMode = ViewBindings.findChildViewById(rootView, id);
      if (ivPayMode == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_right_arr;
      ImageView ivRightArr = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArr == null) {
        break missingId;
      }

      id = R.id.ll_change_card;
      LinearLayout llChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (llChangeCard == null) {
        break missingId;
      }

      id = R.id.ll_change_pay_type;
      LinearLayout llChangePayType = ViewBindings.findChildViewById(rootView, id);
      if (llChangePayType == null) {
        break missingId;
      }

      id = R.id.ll_has_data;
      LinearLayout llHasData = ViewBindings.findChildViewById(rootView, id);
      if (llHasData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_open_lightning_pay;
      LinearLayout llOpenLightningPay = ViewBindings.findChildViewById(rootView, id);
      if (llOpenLightningPay == null) {
        break missingId;
      }

      id = R.id.ll_vip_card_title;
      LinearLayout llVipCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (llVipCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_card;
      TextView tvAddCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCard == null) {
        break missingId;
      }

      id = R.id.tv_add_vipcard;
      TextView tvAddVipcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVipcard == null) {
        break missingId;
      }

      id = R.id.tv_card_company;
      TextView tvCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompany == null) {
        break missingId;
      }

      id = R.id.tv_card_company_bottom;
      TextView tvCardCompanyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCompanyBottom == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_ecardBalance;
      TextView tvEcardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardBalance == null) {
        break missingId;
      }

      id = R.id.tv_hint_huo_dong;
      TextView tvHintHuoDong = ViewBindings.findChildViewById(rootView, id);
      if (tvHintHuoDong == null) {
        break missingId;
      }

      id = R.id.tv_huo_dong_88;
      TextView tvHuoDong88 = ViewBindings.findChildViewById(rootView, id);
      if (tvHuoDong88 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out; rootView is cast to LinearLayout to match
      // the root field.
      return new FragmentLightningPayHeaderLeftBinding((LinearLayout) rootView, btAddCard,
          btOpenLightningPay, ivBarCode, ivHintHuoDong, ivPayContent, ivPayMode, ivQrCode,
          ivRightArr, llChangeCard, llChangePayType, llHasData, llNoData, llOpenLightningPay,
          llVipCardTitle, tvAddCard, tvAddVipcard, tvCardCompany, tvCardCompanyBottom, tvCardName,
          tvEcardBalance, tvHintHuoDong, tvHuoDong88, tvNumber);
    }
    // getResourceName turns the numeric id into package:type/name text, so a missing tv_number
    // view gives a message ending in ":id/tv_number".
    String missingId = rootView.getResources().getResourceName(id);
    // Because NullPointerException is unchecked, callers of bind and inflate do not have to
    // declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
