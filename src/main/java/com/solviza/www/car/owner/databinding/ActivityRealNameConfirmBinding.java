/*
 * Gives typed access to the views of the activity_real_name_confirm layout, whose root is a
 * LinearLayoutCompat. It covers six EditText fields, a CheckBox inside a LinearLayout, an
 * ImageView and four TextViews. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks thirteen ids in a fixed order and throws with the resource name of the first
 * one missing; otherwise it builds the binding through the private constructor. Unlike the other
 * bindings in this document, none of its views is wrapped in a nested binding, so every field is a
 * plain view.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityRealNameConfirmBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the root to that class, and getRoot returns it
   * with the same type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bgOpenCardDefault;

  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so an instance exists only after bind has found all thirteen views.
   */
  private ActivityRealNameConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bgOpenCardDefault, @NonNull CheckBox checkboxCheck,
      @NonNull EditText etConfirmPassword, @NonNull EditText etIdCard, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhoneCode, @NonNull EditText etPhoneNumber,
      @NonNull LinearLayout llCheck, @NonNull TextView tvAgreement, @NonNull TextView tvCheck,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.bgOpenCardDefault = bgOpenCardDefault;
    this.checkboxCheck = checkboxCheck;
    this.etConfirmPassword = etConfirmPassword;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhoneCode = etPhoneCode;
    this.etPhoneNumber = etPhoneNumber;
    this.llCheck = llCheck;
    this.tvAgreement = tvAgreement;
    this.tvCheck = tvCheck;
    this.tvRegisterCode = tvRegisterCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is returned unattached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the call returns the layout root itself; the explicit add
    // below then attaches it, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameConfirmBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The return sits inside the block, so the lines after it run only when a lookup broke out
    // with id set.
    missingId: {
      id = R.id.bg_open_card_default;
      // Lookups follow this order; if et_name and tv_submit are both absent, et_name is reported
      // because it comes first.
      ImageView bgOpenCardDefault = ViewBindings.findChildViewById(rootView, id);
      if (bgOpenCardDefault == null) {
        break missingId;
      }

      id = R.id.checkbox_check;
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // The entry name keeps its mixed case as written, and the message on a miss would end in
      // id/tv_registerCode.
      id = R.id.tv_registerCode;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayoutCompat fails with
      // ClassCastException only when all views exist.
      return new ActivityRealNameConfirmBinding((LinearLayoutCompat) rootView, bgOpenCardDefault,
          checkboxCheck, etConfirmPassword, etIdCard, etName, etPassword, etPhoneCode, etPhoneNumber,
          llCheck, tvAgreement, tvCheck, tvRegisterCode, tvSubmit);
    }
    // Converts the numeric id left by the break into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
