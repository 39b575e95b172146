/*
 * Binds the views of the fragment_order_pay_select_item_layout_icon_small layout to final typed
 * fields. The inflate overloads build the layout and pass its root to bind. bind checks each
 * required child in a fixed order and throws on the first absent one. The root LinearLayout is
 * stored twice, as rootView and as container.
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

public final class FragmentOrderPaySelectItemLayoutIconSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * In this layout the checkbox_check element is an ImageView, not a CheckBox, so it has no
   * checked state of its own to read or set.
   */
  @NonNull
  public final ImageView checkboxCheck;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icIcon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvEcardBalance;

  @NonNull
  public final TextView tvIsOnline;

  @NonNull
  public final TextView tvRandomDiscount;

  @NonNull
  public final TextView tvTitle;

  private FragmentOrderPaySelectItemLayoutIconSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxCheck, @NonNull LinearLayout container, @NonNull ImageView icIcon,
      @NonNull TextView tvDescribe, @NonNull TextView tvEcardBalance, @NonNull TextView tvIsOnline,
      @NonNull TextView tvRandomDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.container = container;
    this.icIcon = icIcon;
    this.tvDescribe = tvDescribe;
    this.tvEcardBalance = tvEcardBalance;
    this.tvIsOnline = tvIsOnline;
    this.tvRandomDiscount = tvRandomDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutIconSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutIconSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. false makes the call return the layout
    // root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_order_pay_select_item_layout_icon_small, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null this call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPaySelectItemLayoutIconSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so a break carries the ID of the first view that was
    // not found.
    missingId: {
      id = R.id.checkbox_check;
      ImageView checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      // The root is the container element, so a non-LinearLayout root fails this cast before any
      // later lookup runs.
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

      // Checks run in field order. If both tv_ecardBalance and tv_title are absent, the break
      // happens here, and only tv_ecardBalance is named in the exception.
      id = R.id.tv_ecardBalance;
      TextView tvEcardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvEcardBalance == null) {
        break missingId;
      }

      id = R.id.tv_is_online;
      TextView tvIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOnline == null) {
        break missingId;
      }

      id = R.id.tv_random_discount;
      TextView tvRandomDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field passed to the constructor is
      // non-null.
      return new FragmentOrderPaySelectItemLayoutIconSmallBinding((LinearLayout) rootView,
          checkboxCheck, container, icIcon, tvDescribe, tvEcardBalance, tvIsOnline,
          tvRandomDiscount, tvTitle);
    }
    // Reached only through a break; the name of the missing view's ID is read from resources and
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
