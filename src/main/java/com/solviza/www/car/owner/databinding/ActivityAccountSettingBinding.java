/*
 * Binds the activity_account_setting layout: a RelativeLayout root with many TextView, ImageView
 * and LinearLayout children and a title view. inflate creates the view tree and passes its root to
 * bind. bind looks up all 34 child views by id in a fixed order and hands them to the private
 * constructor. The first view not found stops binding with a NullPointerException naming its id,
 * so every field of a built binding is non-null. The title view is wrapped in its own
 * TitleBaseBinding instead of being kept as a bare View.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind gets it by casting the passed view, not by a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView carEdit;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView carNum1;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView genderEdit;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView isDefault;

  @NonNull
  public final LinearLayout llCarEdit;

  @NonNull
  public final LinearLayout llGenderEdit;

  @NonNull
  public final LinearLayout llMoneyEdit;

  @NonNull
  public final LinearLayout llProfessionEdit;

  @NonNull
  public final LinearLayout llUserIdEdit;

  @NonNull
  public final LinearLayout llUserNameEdit;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView moneyEdit;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView profession;

  @NonNull
  public final ImageView professionEdit;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView quitAcunt;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final TextView steamType;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView thumbArrow;

  @NonNull
  public final LinearLayout thumbContainer;

  /**
   * Holds a nested binding built from the view found under title_layout, not that View itself; the
   * title's children are reached through this binding.
   */
  @NonNull
  public final TitleBaseBinding titleLayout;

  @NonNull
  public final ImageView userIdEdit;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userNameEdit;

  /**
   * Typed as plain View, so its lookup applies no subclass cast and accepts a view of any class
   * with that id.
   */
  @NonNull
  public final View viewNullCarShow;

  /**
   * Parameters are positional and many share a type, so swapping two TextView arguments still
   * compiles but binds fields to the wrong views; the order must match the call at the end of
   * bind.
   */
  private ActivityAccountSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull TextView birthday, @NonNull TextView brand,
      @NonNull ImageView carEdit, @NonNull TextView carNum, @NonNull TextView carNum1,
      @NonNull TextView gender, @NonNull ImageView genderEdit, @NonNull ImageView icon,
      @NonNull TextView idCard, @NonNull TextView isDefault, @NonNull LinearLayout llCarEdit,
      @NonNull LinearLayout llGenderEdit, @NonNull LinearLayout llMoneyEdit,
      @NonNull LinearLayout llProfessionEdit, @NonNull LinearLayout llUserIdEdit,
      @NonNull LinearLayout llUserNameEdit, @NonNull TextView money, @NonNull ImageView moneyEdit,
      @NonNull TextView phone, @NonNull TextView profession, @NonNull ImageView professionEdit,
      @NonNull TextView quit, @NonNull TextView quitAcunt, @NonNull RelativeLayout rlCarInfo,
      @NonNull TextView steamType, @NonNull ImageView thumb, @NonNull ImageView thumbArrow,
      @NonNull LinearLayout thumbContainer, @NonNull TitleBaseBinding titleLayout,
      @NonNull ImageView userIdEdit, @NonNull TextView userName, @NonNull ImageView userNameEdit,
      @NonNull View viewNullCarShow) {
    this.rootView = rootView;
    this.address = address;
    this.birthday = birthday;
    this.brand = brand;
    this.carEdit = carEdit;
    this.carNum = carNum;
    this.carNum1 = carNum1;
    this.gender = gender;
    this.genderEdit = genderEdit;
    this.icon = icon;
    this.idCard = idCard;
    this.isDefault = isDefault;
    this.llCarEdit = llCarEdit;
    this.llGenderEdit = llGenderEdit;
    this.llMoneyEdit = llMoneyEdit;
    this.llProfessionEdit = llProfessionEdit;
    this.llUserIdEdit = llUserIdEdit;
    this.llUserNameEdit = llUserNameEdit;
    this.money = money;
    this.moneyEdit = moneyEdit;
    this.phone = phone;
    this.profession = profession;
    this.professionEdit = professionEdit;
    this.quit = quit;
    this.quitAcunt = quitAcunt;
    this.rlCarInfo = rlCarInfo;
    this.steamType = steamType;
    this.thumb = thumb;
    this.thumbArrow = thumbArrow;
    this.thumbContainer = thumbContainer;
    this.titleLayout = titleLayout;
    this.userIdEdit = userIdEdit;
    this.userName = userName;
    this.userNameEdit = userNameEdit;
    this.viewNullCarShow = viewNullCarShow;
  }

  /**
   * Returns the RelativeLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by the explicit
    // addView, and bind always receives the inflated root. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failing view; the 34 lookups run in
    // the constructor's field order and only the first missing one is reported. If both gender and
    // phone are absent, the message names gender and phone is never searched.
    missingId: {
      id = R.id.address;
      // findChildViewById searches the children of rootView by id, and the result is cast to the
      // declared type on assignment; a view with this id but another class throws
      // ClassCastException rather than the missing-view error.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.brand;
      TextView brand = ViewBindings.findChildViewById(rootView, id);
      if (brand == null) {
        break missingId;
      }

      // Edit icons such as car_edit are required ImageView lookups, just like the text fields;
      // none of the views in this binding is optional.
      id = R.id.car_edit;
      ImageView carEdit = ViewBindings.findChildViewById(rootView, id);
      if (carEdit == null) {
        break missingId;
      }

      id = R.id.car_num;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.car_num1;
      TextView carNum1 = ViewBindings.findChildViewById(rootView, id);
      if (carNum1 == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_edit;
      ImageView genderEdit = ViewBindings.findChildViewById(rootView, id);
      if (genderEdit == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.is_default;
      TextView isDefault = ViewBindings.findChildViewById(rootView, id);
      if (isDefault == null) {
        break missingId;
      }

      // The six ll_ containers are cast to LinearLayout, so a view with one of these ids declared
      // as another class fails with ClassCastException.
      id = R.id.ll_car_edit;
      LinearLayout llCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (llCarEdit == null) {
        break missingId;
      }

      id = R.id.ll_gender_edit;
      LinearLayout llGenderEdit = ViewBindings.findChildViewById(rootView, id);
      if (llGenderEdit == null) {
        break missingId;
      }

      id = R.id.ll_money_edit;
      LinearLayout llMoneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyEdit == null) {
        break missingId;
      }

      id = R.id.ll_profession_edit;
      LinearLayout llProfessionEdit = ViewBindings.findChildViewById(rootView, id);
      if (llProfessionEdit == null) {
        break missingId;
      }

      id = R.id.ll_user_id_edit;
      LinearLayout llUserIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (llUserIdEdit == null) {
        break missingId;
      }

      id = R.id.ll_user_name_edit;
      LinearLayout llUserNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (llUserNameEdit == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_edit;
      ImageView moneyEdit = ViewBindings.findChildViewById(rootView, id);
      if (moneyEdit == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_edit;
      ImageView professionEdit = ViewBindings.findChildViewById(rootView, id);
      if (professionEdit == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.quit_acunt;
      TextView quitAcunt = ViewBindings.findChildViewById(rootView, id);
      if (quitAcunt == null) {
        break missingId;
      }

      // rl_car_info is cast to RelativeLayout, the same class as the root but a separate child
      // view.
      id = R.id.rl_car_info;
      RelativeLayout rlCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfo == null) {
        break missingId;
      }

      id = R.id.steam_type;
      TextView steamType = ViewBindings.findChildViewById(rootView, id);
      if (steamType == null) {
        break missingId;
      }

      // thumb, thumb_arrow and thumb_container are three distinct ids, and each is required.
      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_arrow;
      ImageView thumbArrow = ViewBindings.findChildViewById(rootView, id);
      if (thumbArrow == null) {
        break missingId;
      }

      id = R.id.thumb_container;
      LinearLayout thumbContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and handed whole to TitleBaseBinding; the null check here covers
      // only this view, not anything inside it.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // TitleBaseBinding.bind runs inside the block but outside the missingId checks, so anything
      // it throws propagates as is and does not name title_layout.
      TitleBaseBinding binding_titleLayout = TitleBaseBinding.bind(titleLayout);

      id = R.id.user_id_edit;
      ImageView userIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (userIdEdit == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_edit;
      ImageView userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      id = R.id.view_null_car_show;
      // Last lookup before construction; getting past it means all 34 views were found.
      View viewNullCarShow = ViewBindings.findChildViewById(rootView, id);
      if (viewNullCarShow == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, with binding_titleLayout passed in place of the
      // raw title view.
      return new ActivityAccountSettingBinding((RelativeLayout) rootView, address, birthday, brand,
          carEdit, carNum, carNum1, gender, genderEdit, icon, idCard, isDefault, llCarEdit,
          llGenderEdit, llMoneyEdit, llProfessionEdit, llUserIdEdit, llUserNameEdit, money,
          moneyEdit, phone, profession, professionEdit, quit, quitAcunt, rlCarInfo, steamType,
          thumb, thumbArrow, thumbContainer, binding_titleLayout, userIdEdit, userName, userNameEdit,
          viewNullCarShow);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
