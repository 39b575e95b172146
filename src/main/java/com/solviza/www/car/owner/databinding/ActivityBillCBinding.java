/*
 * Holds typed references to the views of the activity_bill_c layout, with the same flow as the
 * bill binding: inflate creates the tree, bind looks up every required child by id, and the
 * private constructor stores them. Unlike ActivityBillBinding it has no integrationTop container
 * field, only its text view integrationTopTv, so bind checks thirteen children instead of
 * fourteen. getRoot returns the LinearLayoutCompat root.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.NoScrollViewPager;

public final class ActivityBillCBinding implements ViewBinding {
  /**
   * Layout root exposed only through getRoot; bind sets it from its argument, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView cardNameTop;

  @NonNull
  public final TextView cardNumTop;

  @NonNull
  public final LinearLayout cardTopContainer;

  /**
   * Paging container of the app's NoScrollViewPager class; a different class under this id makes
   * bind fail with a cast error.
   */
  @NonNull
  public final NoScrollViewPager container;

  /**
   * Present without a matching integrationTop container field, so callers of this binding reach
   * only the text view.
   */
  @NonNull
  public final TextView integrationTopTv;

  @NonNull
  public final LinearLayout moneyTop;

  @NonNull
  public final TextView moneyTopTv;

  /**
   * Tab strip from the flyco tablayout library.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout ticketTop;

  @NonNull
  public final TextView ticketTopTv;

  @NonNull
  public final TextView tvFirstDescribe;

  @NonNull
  public final TextView tvSecondDescribe;

  @NonNull
  public final TextView tvThreeDescribe;

  /**
   * Private; bind calls it only after every child has been found non-null.
   */
  private ActivityBillCBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView cardNameTop,
      @NonNull TextView cardNumTop, @NonNull LinearLayout cardTopContainer,
      @NonNull NoScrollViewPager container, @NonNull TextView integrationTopTv,
      @NonNull LinearLayout moneyTop, @NonNull TextView moneyTopTv,
      @NonNull SlidingTabLayout tabLayout, @NonNull LinearLayout ticketTop,
      @NonNull TextView ticketTopTv, @NonNull TextView tvFirstDescribe,
      @NonNull TextView tvSecondDescribe, @NonNull TextView tvThreeDescribe) {
    this.rootView = rootView;
    this.cardNameTop = cardNameTop;
    this.cardNumTop = cardNumTop;
    this.cardTopContainer = cardTopContainer;
    this.container = container;
    this.integrationTopTv = integrationTopTv;
    this.moneyTop = moneyTop;
    this.moneyTopTv = moneyTopTv;
    this.tabLayout = tabLayout;
    this.ticketTop = ticketTop;
    this.ticketTopTv = ticketTopTv;
    this.tvFirstDescribe = tvFirstDescribe;
    this.tvSecondDescribe = tvSecondDescribe;
    this.tvThreeDescribe = tvThreeDescribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root, which bind needs; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_bill_c, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillCBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Each lookup first records its id, so a break leaves id naming the first absent child in this
    // order. With card_name_top present and card_num_top absent, the message names card_num_top.
    missingId: {
      id = R.id.card_name_top;
      TextView cardNameTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTop == null) {
        break missingId;
      }

      id = R.id.card_num_top;
      TextView cardNumTop = ViewBindings.findChildViewById(rootView, id);
      if (cardNumTop == null) {
        break missingId;
      }

      id = R.id.card_top_container;
      LinearLayout cardTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardTopContainer == null) {
        break missingId;
      }

      id = R.id.container;
      NoScrollViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Looked up directly after container, because this layout has no integration_top entry to
      // check first.
      id = R.id.integration_top_tv;
      TextView integrationTopTv = ViewBindings.findChildViewById(rootView, id);
      if (integrationTopTv == null) {
        break missingId;
      }

      id = R.id.money_top;
      LinearLayout moneyTop = ViewBindings.findChildViewById(rootView, id);
      if (moneyTop == null) {
        break missingId;
      }

      id = R.id.money_top_tv;
      TextView moneyTopTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTopTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ticket_top;
      LinearLayout ticketTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketTop == null) {
        break missingId;
      }

      id = R.id.ticket_top_tv;
      TextView ticketTopTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTopTv == null) {
        break missingId;
      }

      id = R.id.tv_first_describe;
      TextView tvFirstDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDescribe == null) {
        break missingId;
      }

      id = R.id.tv_second_describe;
      TextView tvSecondDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescribe == null) {
        break missingId;
      }

      id = R.id.tv_three_describe;
      TextView tvThreeDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDescribe == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, which throws ClassCastException if the layout root
      // is another view type.
      return new ActivityBillCBinding((LinearLayoutCompat) rootView, cardNameTop, cardNumTop,
          cardTopContainer, container, integrationTopTv, moneyTop, moneyTopTv, tabLayout, ticketTop,
          ticketTopTv, tvFirstDescribe, tvSecondDescribe, tvThreeDescribe);
    }
    // The resource name, in package:type/name form, identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as soon as one required child is absent, before any binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
