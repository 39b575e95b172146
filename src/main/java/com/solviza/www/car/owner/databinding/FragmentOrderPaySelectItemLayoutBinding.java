/*
 * Binds the views of the fragment_order_pay_select_item_layout layout to final typed fields. The
 * inflate overloads build the layout and call bind. bind looks each child up by ID and throws
 * naming the first one it cannot find. The root doubles as the container field, so container and
 * getRoot refer to one object.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class FragmentOrderPaySelectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxCheck;

  /**
   * Same object as rootView; bind fills it by casting the root, so it is never reported missing.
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
  public final TextView tvTitle;

  private FragmentOrderPaySelectItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxCheck, @NonNull LinearLayout container, @NonNull ImageView icIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvIsOnline, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.container = container;
    this.icIcon = icIcon;
    this.tvDescribe = tvDescribe;
    this.tvIsOnline = tvIsOnline;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. With false, the call returns the
    // inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_order_pay_select_item_layout, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so a parent must be
    // given whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so after any break it holds the ID that was not found.
    missingId: {
      id = R.id.checkbox_check;
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      // The root is the container element, so it is taken by cast between the checkbox lookup and
      // the remaining ones.
      LinearLayout container = (LinearLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOrderPaySelectItemLayoutBinding((LinearLayout) rootView, checkboxCheck,
          container, icIcon, tvDescribe, tvIsOnline, tvTitle);
    }
    // Turns the numeric ID left in id into its resource name for the message. For example, a
    // missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
