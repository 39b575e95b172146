/*
 * Gives typed access to the views of the activity_perfection_info layout, so callers can skip
 * repeated id lookups. Both inflate overloads produce a root view and pass it to bind. bind looks
 * up each required child by id, stops at the first one that is absent, and throws with that id's
 * resource name. Otherwise it hands every found view to the private constructor. The view with id
 * title_contaienr is not stored as a plain View but wrapped in a TitleBaseBinding, so its own
 * children are reached through that object.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityPerfectionInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RelativeLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyArrow;

  @NonNull
  public final TextView profession;

  @NonNull
  public final ImageView professionArrow;

  @NonNull
  public final TextView province;

  @NonNull
  public final RadioGroup sex;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView steamType;

  @NonNull
  public final ImageView steamTypeArrow;

  @NonNull
  public final TextView submit;

  /**
   * Holds a nested binding rather than a View, built in bind from the view with id
   * title_contaienr.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final RadioButton woman;

  /**
   * Private, so bind is the only way to create an instance, and every instance it creates has all
   * sixteen references filled.
   */
  private ActivityPerfectionInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView brand,
      @NonNull ImageView brandArrow, @NonNull RadioButton man, @NonNull TextView money,
      @NonNull ImageView moneyArrow, @NonNull TextView profession,
      @NonNull ImageView professionArrow, @NonNull TextView province, @NonNull RadioGroup sex,
      @NonNull TextView skip, @NonNull TextView steamType, @NonNull ImageView steamTypeArrow,
      @NonNull TextView submit, @NonNull TitleBaseBinding titleContaienr,
      @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.brand = brand;
    this.brandArrow = brandArrow;
    this.man = man;
    this.money = money;
    this.moneyArrow = moneyArrow;
    this.profession = profession;
    this.professionArrow = professionArrow;
    this.province = province;
    this.sex = sex;
    this.skip = skip;
    this.steamType = steamType;
    this.steamTypeArrow = steamTypeArrow;
    this.submit = submit;
    this.titleContaienr = titleContaienr;
    this.woman = woman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * parameters from a parent.
   */
  @NonNull
  public static ActivityPerfectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but the
    // attach flag stays false so that inflate returns the layout root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_perfection_info, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since the add is done here
      // explicitly after inflation.
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectionInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The success path returns from inside the block, so the code after it is reached only through
    // a break.
    missingId: {
      id = R.id.brand;
      // Lookups run in a fixed order, so if both brand and skip are absent the message names
      // brand, because brand is checked first.
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      id = R.id.brand_arrow;
      ImageView brandArrow = ViewBindings.findChildViewById(rootView, id);
      if (brandArrow == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_arrow;
      ImageView moneyArrow = ViewBindings.findChildViewById(rootView, id);
      if (moneyArrow == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_arrow;
      ImageView professionArrow = ViewBindings.findChildViewById(rootView, id);
      if (professionArrow == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.sex;
      RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      // Wrapped before the woman lookup, so this nested binding is already built even when woman
      // turns out missing and the whole call throws.
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      return new ActivityPerfectionInfoBinding((RelativeLayout) rootView, brand, brandArrow, man,
          money, moneyArrow, profession, professionArrow, province, sex, skip, steamType,
          steamTypeArrow, submit, binding_titleContaienr, woman);
    }
    // getResourceName gives the package:type/entry form, so a missing brand view is reported with
    // a name ending in id/brand.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause; the missing view surfaces at bind
    // time instead of as a later null dereference on a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
