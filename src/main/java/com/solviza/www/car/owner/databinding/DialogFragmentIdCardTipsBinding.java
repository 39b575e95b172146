/*
 * Ties the ID card tips dialog layout to typed fields. inflate builds the view tree and hands it
 * to bind, which checks the error image, message and title in that order and returns a binding
 * only when it finds all three.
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
 * Binding for dialog_fragment_id_card_tips: a LinearLayout root with the error image, title and
 * message.
 */
public final class DialogFragmentIdCardTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIdCardError;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogFragmentIdCardTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdCardError,
      @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIdCardError = ivIdCardError;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentIdCardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with no parent and no attachment, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentIdCardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the inflated root; the attach step
    // below is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_id_card_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentIdCardTipsBinding bind(@NonNull View rootView) {
    // The first child not found is reported by its ID.
    int id;
    // A null lookup breaks out with id still holding that view's ID; with tv_msg and tv_title both
    // missing, for example, the error names tv_msg.
    missingId: {
      id = R.id.iv_id_card_error;
      ImageView ivIdCardError = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCardError == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogFragmentIdCardTipsBinding((LinearLayout) rootView, ivIdCardError,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
