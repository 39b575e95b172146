/*
 * Holds typed references to eleven child views of one inflated layout: a checkbox, an image, two
 * linear containers, a RecyclerView, a NestedScrollView and five text views. Either inflate method
 * builds the tree from the layout resource and hands the root to bind, which finds each ID in turn
 * and constructs the object only when all eleven are found. The root is typed as
 * LinearLayoutCompat, so the layout's top element must be of that type or bind fails at its cast.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Typed as the AppCompat LinearLayoutCompat rather than LinearLayout; getRoot and the cast in
   * bind use the same type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkboxCheck;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llOpenCard;

  @NonNull
  public final RecyclerView recyclerviewCard;

  @NonNull
  public final NestedScrollView scrollviewListCard;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvOpenCard;

  @NonNull
  public final TextView tvOpenCardList;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameters come in the same order bind passes them. Many share the TextView or LinearLayout
   * type, so a swapped pair would compile yet store the wrong view.
   */
  private ActivityWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkboxCheck, @NonNull ImageView ivBg, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llOpenCard, @NonNull RecyclerView recyclerviewCard,
      @NonNull NestedScrollView scrollviewListCard, @NonNull TextView tvAgreement,
      @NonNull TextView tvCheck, @NonNull TextView tvOpenCard, @NonNull TextView tvOpenCardList,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.checkboxCheck = checkboxCheck;
    this.ivBg = ivBg;
    this.llCheck = llCheck;
    this.llOpenCard = llOpenCard;
    this.recyclerviewCard = recyclerviewCard;
    this.scrollviewListCard = scrollviewListCard;
    this.tvAgreement = tvAgreement;
    this.tvCheck = tvCheck;
    this.tvOpenCard = tvOpenCard;
    this.tvOpenCardList = tvOpenCardList;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root as LinearLayoutCompat so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the value handed to bind is the layout root. When attachToParent is
    // true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.checkbox_check;
      // The checkbox is checked first. Since each miss leaves the block at once, if both iv_bg and
      // tv_phone are missing, only iv_bg is named.
      CheckBox checkboxCheck = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCheck == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_open_card;
      LinearLayout llOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (llOpenCard == null) {
        break missingId;
      }

      id = R.id.recyclerview_card;
      RecyclerView recyclerviewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCard == null) {
        break missingId;
      }

      id = R.id.scrollview_list_card;
      // The generic lookup is cast to the declared NullPointerException-free local type; a view of
      // another class under this ID throws ClassCastException rather than the missing-view error.
      NestedScrollView scrollviewListCard = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewListCard == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_open_card;
      TextView tvOpenCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCard == null) {
        break missingId;
      }

      id = R.id.tv_open_card_list;
      TextView tvOpenCardList = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCardList == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the LinearLayoutCompat cast then checks the root
      // type.
      return new ActivityWalletBinding((LinearLayoutCompat) rootView, checkboxCheck, ivBg, llCheck,
          llOpenCard, recyclerviewCard, scrollviewListCard, tvAgreement, tvCheck, tvOpenCard,
          tvOpenCardList, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with the missing view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
