/*
 * Holds typed references to the views of the activity_add_car layout so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required child by id and hands them to the private constructor, and
 * callers may also call bind on a tree they inflated themselves. Every reference is final and set
 * once, and getRoot returns the RelativeLayout at the top of the tree.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.parkingwang.keyboard.view.InputView;
import com.solviza.www.car.owner.R;

public final class ActivityAddCarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same root object that also fills the public rootView
   * field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final CheckBox isDefault;

  @NonNull
  public final TextView province;

  /**
   * Filled from rootView1 in bind, which is the layout root itself cast to RelativeLayout, so it
   * is the same object getRoot returns and not a separate child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView steamType;

  @NonNull
  public final ImageView steamTypeArrow;

  /**
   * Binding for the included title layout, built by bind from the view with id title_contaienr, so
   * its children are reached through this object instead of a raw View.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvCarNew;

  @NonNull
  public final TextView tvCarNomal;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityAddCarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout bottomContainer, @NonNull TextView brand,
      @NonNull ImageView brandArrow, @NonNull TextView cancel, @NonNull TextView delete,
      @NonNull EditText etCarNum, @NonNull InputView inputView, @NonNull CheckBox isDefault,
      @NonNull TextView province, @NonNull RelativeLayout rootView, @NonNull TextView save,
      @NonNull TextView steamType, @NonNull ImageView steamTypeArrow,
      @NonNull TitleBaseBinding titleContaienr, @NonNull TextView tvCarNew,
      @NonNull TextView tvCarNomal) {
    this.rootLayout = rootLayout;
    this.bottomContainer = bottomContainer;
    this.brand = brand;
    this.brandArrow = brandArrow;
    this.cancel = cancel;
    this.delete = delete;
    this.etCarNum = etCarNum;
    this.inputView = inputView;
    this.isDefault = isDefault;
    this.province = province;
    this.rootView = rootView;
    this.save = save;
    this.steamType = steamType;
    this.steamTypeArrow = steamTypeArrow;
    this.titleContaienr = titleContaienr;
    this.tvCarNew = tvCarNew;
    this.tvCarNomal = tvCarNomal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself, which bind
    // needs; with true it would return the parent. Attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first absent
    // view in this order. For example, if both brand and cancel are absent, the error names brand.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_arrow;
      ImageView brandArrow = ViewBindings.findChildViewById(rootView, id);
      if (brandArrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_car_num;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.input_view;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.is_default;
      CheckBox isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it does so
      // before the remaining lookups run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.steam_type;
      TextView steamType = ViewBindings.findChildViewById(rootView, id);
      if (steamType == null) {
        break missingId;
      }

      id = R.id.steam_type_arrow;
      ImageView steamTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (steamTypeArrow == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      // Wraps the included title view in its own binding before the remaining lookups continue.
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.tv_car_new;
      TextView tvCarNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNew == null) {
        break missingId;
      }

      id = R.id.tv_car_nomal;
      TextView tvCarNomal = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNomal == null) {
        break missingId;
      }

      // The root is cast again for rootLayout, and rootView1 fills the public rootView field, so
      // both fields hold the same view.
      return new ActivityAddCarBinding((RelativeLayout) rootView, bottomContainer, brand, brandArrow,
          cancel, delete, etCarNum, inputView, isDefault, province, rootView1, save, steamType,
          steamTypeArrow, binding_titleContaienr, tvCarNew, tvCarNomal);
    }
    // getResourceName turns the numeric id into the package:type/name form, so the message names
    // the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws as soon as any required child is absent, so a layout that lacks a view fails when it
    // is bound rather than at first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
