/*
 * Binds the views of the fragment_pay_type_manager layout to final typed fields. The inflate
 * overloads build the layout and call bind, which casts the root and looks up each remaining child
 * by ID. A missing child stops bind with an exception naming that ID. rootView and container hold
 * the same LinearLayout.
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

public final class FragmentPayTypeManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root, so no lookup can report it missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvIsOnline;

  @NonNull
  public final TextView tvOpenStatus;

  @NonNull
  public final TextView tvTitle;

  private FragmentPayTypeManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icIcon, @NonNull TextView tvDescribe,
      @NonNull TextView tvIsOnline, @NonNull TextView tvOpenStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.icIcon = icIcon;
    this.tvDescribe = tvDescribe;
    this.tvIsOnline = tvIsOnline;
    this.tvOpenStatus = tvOpenStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayTypeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayTypeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build fitting layout parameters, while false keeps the
    // returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_pay_type_manager, parent, false);
    // Requires a non-null parent when true, since the root is attached here with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayTypeManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block opens with the root cast, so the first ID that can be reported missing is
    // R.id.ic_icon.
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      // id is written before each search so that a break leaves it holding the ID that could not
      // be found.
      id = R.id.ic_icon;
      ImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_is_online;
      TextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_openStatus;
      TextView tvOpenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed both as rootView and as
      // container.
      return new FragmentPayTypeManagerBinding((LinearLayout) rootView, container, icIcon,
          tvDescribe, tvIsOnline, tvOpenStatus, tvTitle);
    }
    // Reached only through a break. For example, if tv_openStatus is absent, the checks for
    // ic_icon, tv_describe and tv_is_online pass first, so the message names tv_openStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
