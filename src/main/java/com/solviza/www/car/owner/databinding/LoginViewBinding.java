/*
 * Binds the login_view layout to a holder with one final field per view: a LinearLayout holding a
 * checkbox, two text inputs, an image, a nested LinearLayout and six text views. Both inflate
 * overloads create the tree and pass its root to bind, which looks up eleven children in a fixed
 * order. The first lookup that returns null stops binding with a NullPointerException naming that
 * id. When all succeed, the views go to the private constructor, so every field of a returned
 * binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvChangeEnv;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegisterCode;

  /**
   * Only bind calls this, and only after all eleven lookups succeed, so no argument is null here.
   */
  private LoginViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxCheck,
      @NonNull EditText etName, @NonNull EditText etPwd, @NonNull ImageView ivHint,
      @NonNull LinearLayout llCheck, @NonNull TextView tvAgreement, @NonNull TextView tvChangeEnv,
      @NonNull TextView tvCheck, @NonNull TextView tvLogin, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRegisterCode) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.etName = etName;
    this.etPwd = etPwd;
    this.ivHint = ivHint;
    this.llCheck = llCheck;
    this.tvAgreement = tvAgreement;
    this.tvChangeEnv = tvChangeEnv;
    this.tvCheck = tvCheck;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterCode = tvRegisterCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the root detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always told not to attach, so it returns the layout's root, not parent. The
    // addView that follows does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is checkbox_check, et_name, et_pwd, iv_hint, ll_check, then the six tv_ ids. If
   * et_pwd and tv_login were both absent, the exception names et_pwd and tv_login is never
   * checked.
   */
  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.checkbox_check;
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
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

      id = R.id.tv_change_env;
      TextView tvChangeEnv = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnv == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The id is written tv_registerCode, in mixed case, and the layout must use exactly that id
      // for this lookup to succeed.
      id = R.id.tv_registerCode;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout, and only
      // after every lookup has already succeeded.
      return new LoginViewBinding((LinearLayout) rootView, checkboxCheck, etName, etPwd, ivHint,
          llCheck, tvAgreement, tvChangeEnv, tvCheck, tvLogin, tvPrivacyPolicy, tvRegisterCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
