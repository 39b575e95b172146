/*
 * Gives typed access to nine child views of the item_entity_card_list layout, whose root is a
 * RelativeLayout. The inflate overloads build the tree from that layout and pass the root to bind.
 * bind finds the children by ID in a fixed order and stores them through the private constructor.
 * The first absent view stops the search and raises an exception naming its ID.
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

public final class ItemEntityCardListBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind gets it by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout in this layout, though the same ID is bound as a RelativeLayout in
   * ItemEntityCardBottomListBinding; each layout decides the class.
   */
  @NonNull
  public final LinearLayout cardTopContainer;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout ticketBottom;

  @NonNull
  public final TextView tvCardBalance;

  /**
   * Despite its prefix, this is an ImageView: bind stores the lookup result as that type.
   */
  @NonNull
  public final ImageView tvCardLogo;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  /**
   * Only bind calls this, once each of the nine lookups has returned a view, so every field it
   * sets is non-null.
   */
  private ItemEntityCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardTopContainer, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llRecharge, @NonNull LinearLayout ticketBottom,
      @NonNull TextView tvCardBalance, @NonNull ImageView tvCardLogo, @NonNull TextView tvCardNum,
      @NonNull TextView userLevel, @NonNull TextView userName) {
    this.rootView = rootView;
    this.cardTopContainer = cardTopContainer;
    this.llPay = llPay;
    this.llRecharge = llRecharge;
    this.ticketBottom = ticketBottom;
    this.tvCardBalance = tvCardBalance;
    this.tvCardLogo = tvCardLogo;
    this.tvCardNum = tvCardNum;
    this.userLevel = userLevel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static ItemEntityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so the root gets layout params for it, while attachToRoot
   * stays false. The addView call then attaches it only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemEntityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding views for each of the nine IDs below. For example,
   * with ll_pay and user_name both absent, ll_pay is checked first, so its ID is the one reported.
   */
  @NonNull
  public static ItemEntityCardListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.card_top_container;
      // findChildViewById is generic, so the result is cast to the assigned type here. A view of
      // another class under this ID raises ClassCastException instead of reaching the null check.
      LinearLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ticket_bottom;
      LinearLayout ticketBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketBottom == null) {
        break missingId;
      }

      id = R.id.tv_card_balance;
      TextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBalance == null) {
        break missingId;
      }

      id = R.id.tv_card_logo;
      ImageView tvCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLogo == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemEntityCardListBinding((RelativeLayout) rootView, cardTopContainer, llPay,
          llRecharge, ticketBottom, tvCardBalance, tvCardLogo, tvCardNum, userLevel, userName);
    }
    // Builds the message from the resource name of the ID that failed, which id still holds after
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
