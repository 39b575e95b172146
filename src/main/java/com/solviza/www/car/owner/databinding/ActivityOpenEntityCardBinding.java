/*
 * Binds the activity_open_entity_card layout, whose root is a LinearLayoutCompat, to four final
 * view fields. The inflate overloads inflate the layout detached, attach it to a parent only when
 * asked, and delegate to bind. bind looks up et_id_card, et_password, tv_cancle and tv_submit in
 * that order and builds the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityOpenEntityCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances are made only by bind once every view has been found.
   */
  private ActivityOpenEntityCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText etIdCard, @NonNull EditText etPassword, @NonNull TextView tvCancle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etPassword = etPassword;
    this.tvCancle = tvCancle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenEntityCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenEntityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself for bind to search. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_open_entity_card, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenEntityCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    // Because the checks run in this order, a layout missing both et_password and tv_submit
    // reports et_password.
    missingId: {
      id = R.id.et_id_card;
      EditText etIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast happens only after all four lookups succeed. A different root
      // type fails here with ClassCastException.
      return new ActivityOpenEntityCardBinding((LinearLayoutCompat) rootView, etIdCard, etPassword,
          tvCancle, tvSubmit);
    }
    // getResourceName gives the full package:id/name of the first view not found, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
