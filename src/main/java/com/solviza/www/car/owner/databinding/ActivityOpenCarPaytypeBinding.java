/*
 * Binds the views of the activity_open_car_paytype layout to typed final fields so callers can use
 * them without repeated lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up each required child id
 * in a fixed order and constructs the binding only after all of them are found. The first id that
 * cannot be found is reported by resource name in a NullPointerException, so bind never returns a
 * partly filled binding. The title_contaienr child is wrapped in its own TitleBaseBinding rather
 * than kept as a plain view.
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

public final class ActivityOpenCarPaytypeBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same root object, cast to RelativeLayout, into both
   * this field and the public rootView field, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView brand;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final CheckBox isDefault;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llDefaultCarNo;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView province;

  /**
   * Set from rootLayout in bind, which is the same object as rootView_. This gives callers a
   * public handle on the root that is typed as RelativeLayout.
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
   * Holds a nested binding instead of a view. Callers reach the title_contaienr child's views
   * through whatever fields TitleBaseBinding exposes.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvCarNew;

  @NonNull
  public final TextView tvCarNomal;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found. The constructor only stores the references.
   */
  private ActivityOpenCarPaytypeBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView arrow, @NonNull TextView brand, @NonNull ImageView brandArrow,
      @NonNull EditText etCarNum, @NonNull InputView inputView, @NonNull CheckBox isDefault,
      @NonNull ImageView ivPay, @NonNull LinearLayout llDefaultCarNo, @NonNull TextView look,
      @NonNull TextView province, @NonNull RelativeLayout rootView, @NonNull TextView save,
      @NonNull TextView steamType, @NonNull ImageView steamTypeArrow,
      @NonNull TitleBaseBinding titleContaienr, @NonNull TextView tvCarNew,
      @NonNull TextView tvCarNomal) {
    this.rootView_ = rootView_;
    this.arrow = arrow;
    this.brand = brand;
    this.brandArrow = brandArrow;
    this.etCarNum = etCarNum;
    this.inputView = inputView;
    this.isDefault = isDefault;
    this.ivPay = ivPay;
    this.llDefaultCarNo = llDefaultCarNo;
    this.look = look;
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
    return rootView_;
  }

  @NonNull
  public static ActivityOpenCarPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenCarPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the new root and
    // returns the root itself. Passing true would make LayoutInflater return the parent, and bind
    // would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_open_car_paytype, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenCarPaytypeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id set to the missing view.
    int id;
    // Lookup order decides which id is reported. If both brand and save are missing, the exception
    // names brand because it is checked first.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.ll_default_carNo;
      LinearLayout llDefaultCarNo = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultCarNo == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException, even if later views are also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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
      // Looked up as a plain View because it is used only as input to TitleBaseBinding.bind. That
      // nested bind runs before tv_car_new and tv_car_nomal are checked.
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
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

      // rootView is cast again here, and rootLayout is that same object. The constructor therefore
      // receives one RelativeLayout twice, once for each root field.
      return new ActivityOpenCarPaytypeBinding((RelativeLayout) rootView, arrow, brand, brandArrow,
          etCarNum, inputView, isDefault, ivPay, llDefaultCarNo, look, province, rootLayout, save,
          steamType, steamTypeArrow, binding_titleContaienr, tvCarNew, tvCarNomal);
    }
    // getResourceName turns the numeric id into a name of the form package:id/brand, so the
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
