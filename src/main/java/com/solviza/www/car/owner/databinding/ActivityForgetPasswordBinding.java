/*
 * Builds typed references to the views of the forget-password layout, including two
 * PasswordInputView widgets from this app's view package. Either inflate method expands the layout
 * and passes its root to bind. bind finds twelve required children by id in a fixed order and
 * returns them through the private constructor, or throws a NullPointerException naming the first
 * id it cannot find. The root is cast to LinearLayoutCompat, so the layout must use that class at
 * its top.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.PasswordInputView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under id confirm_password_inputview, separate from passwordInputview below; both are
   * PasswordInputView instances.
   */
  @NonNull
  public final PasswordInputView confirmPasswordInputview;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llChangePwdPhone;

  @NonNull
  public final PasswordInputView passwordInputview;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipsPwd;

  /**
   * Private, so only bind creates instances, once all twelve views are found; that keeps the
   * non-null field annotations true.
   */
  private ActivityForgetPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PasswordInputView confirmPasswordInputview, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llChangePwdPhone, @NonNull PasswordInputView passwordInputview,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvSecondTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTipsPwd) {
    this.rootView = rootView;
    this.confirmPasswordInputview = confirmPasswordInputview;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llChangePwd = llChangePwd;
    this.llChangePwdPhone = llChangePwdPhone;
    this.passwordInputview = passwordInputview;
    this.tvFirstTitle = tvFirstTitle;
    this.tvForgetPwd = tvForgetPwd;
    this.tvRegisterCode = tvRegisterCode;
    this.tvSecondTitle = tvSecondTitle;
    this.tvSubmit = tvSubmit;
    this.tvTipsPwd = tvTipsPwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment gives a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout parameters; addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its search, so a break leaves id on the failed view. If et_phone is
    // missing, the first two lookups have succeeded, the message names et_phone, and the nine
    // later views are not searched.
    missingId: {
      id = R.id.confirm_password_inputview;
      // findChildViewById returns the found view typed to the local variable's class, so a view of
      // another class under this id fails here with ClassCastException.
      PasswordInputView confirmPasswordInputview = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInputview == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd_phone;
      LinearLayout llChangePwdPhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwdPhone == null) {
        break missingId;
      }

      id = R.id.password_inputview;
      PasswordInputView passwordInputview = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputview == null) {
        break missingId;
      }

      id = R.id.tv_first_title;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_registerCode;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips_pwd;
      TextView tvTipsPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsPwd == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires a LinearLayoutCompat
      // root.
      return new ActivityForgetPasswordBinding((LinearLayoutCompat) rootView,
          confirmPasswordInputview, etCode, etPhone, llChangePwd, llChangePwdPhone,
          passwordInputview, tvFirstTitle, tvForgetPwd, tvRegisterCode, tvSecondTitle, tvSubmit,
          tvTipsPwd);
    }
    // getResourceName converts the failed numeric id to package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
