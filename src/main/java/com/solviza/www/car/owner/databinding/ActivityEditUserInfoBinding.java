/*
 * Builds typed references to the views of the edit-user-info layout. Either inflate method expands
 * that layout and passes its root to bind. bind finds each required child by id and hands them all
 * to the private constructor; if any child is absent it throws instead, so a returned object never
 * holds a partial set. The title area comes back as a nested TitleBaseBinding rather than a bare
 * view. Callers take the content view from getRoot and individual widgets from the public fields.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText idNum;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout moneyContainer;

  @NonNull
  public final TextView profession;

  @NonNull
  public final RelativeLayout professionContainer;

  @NonNull
  public final RadioGroup sex;

  @NonNull
  public final TextView submit;

  /**
   * A nested binding for the title area, so its widgets are reached through this object rather
   * than directly.
   */
  @NonNull
  public final TitleBaseBinding titleContainer;

  @NonNull
  public final EditText userName;

  @NonNull
  public final RadioButton woman;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * makes the non-null annotations on the fields hold.
   */
  private ActivityEditUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText idNum,
      @NonNull RadioButton man, @NonNull TextView money, @NonNull RelativeLayout moneyContainer,
      @NonNull TextView profession, @NonNull RelativeLayout professionContainer,
      @NonNull RadioGroup sex, @NonNull TextView submit, @NonNull TitleBaseBinding titleContainer,
      @NonNull EditText userName, @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.idNum = idNum;
    this.man = man;
    this.money = money;
    this.moneyContainer = moneyContainer;
    this.profession = profession;
    this.professionContainer = professionContainer;
    this.sex = sex;
    this.submit = submit;
    this.titleContainer = titleContainer;
    this.userName = userName;
    this.woman = woman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root, inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; the addView below
    // does any attaching, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. If man is absent, the message names man's resource, and sex, submit and the later
    // views are never searched.
    missingId: {
      id = R.id.id_num;
      EditText idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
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

      id = R.id.money_container;
      RelativeLayout moneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (moneyContainer == null) {
        break missingId;
      }

      id = R.id.profession;
      TextView profession = ViewBindings.findChildViewById(rootView, id);
      if (profession == null) {
        break missingId;
      }

      id = R.id.profession_container;
      RelativeLayout professionContainer = ViewBindings.findChildViewById(rootView, id);
      if (professionContainer == null) {
        break missingId;
      }

      id = R.id.sex;
      RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_container;
      View titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      TitleBaseBinding binding_titleContainer = TitleBaseBinding.bind(titleContainer);

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      return new ActivityEditUserInfoBinding((RelativeLayout) rootView, idNum, man, money,
          moneyContainer, profession, professionContainer, sex, submit, binding_titleContainer,
          userName, woman);
    }
    // getResourceName turns the numeric id into its package:type/entry text so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
