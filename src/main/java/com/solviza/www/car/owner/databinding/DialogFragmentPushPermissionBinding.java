/*
 * Ties the push permission dialog layout to typed fields. inflate builds the tree and passes the
 * root to bind, which requires the cancel image and then the jump text before it creates the
 * binding.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Binding for dialog_fragment_push_permission: a LinearLayout root with the jump text and the
 * cancel image.
 */
public final class DialogFragmentPushPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final TextView tvJump;

  /**
   * Only bind constructs it, after each child lookup has returned non-null.
   */
  private DialogFragmentPushPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancle,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPushPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the caller must size or
    // attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPushPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself. When attachToParent
    // is true, the root is added to parent here, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_push_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPushPermissionBinding bind(@NonNull View rootView) {
    // The first child not found is reported by its ID.
    int id;
    // Lookups run in field order, so the error message names the first missing view, iv_cancle
    // before tv_jump.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      return new DialogFragmentPushPermissionBinding((LinearLayout) rootView, ivCancle,
          tvJump);
    }
    // getResourceName gives the package-qualified name of the missing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
