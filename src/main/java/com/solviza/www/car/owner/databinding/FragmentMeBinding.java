/*
 * Holds typed references to the views of the fragment_me layout, so callers reach each view
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind resolves each required child by ID and passes them all to the private constructor. bind can
 * also be called directly on a view that was inflated elsewhere. The resulting object only stores
 * references, and getRoot returns the same LinearLayout that llRootView points to.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * and is non-null once the object exists.
 */
public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView growthValue;

  @NonNull
  public final LinearLayout llEcardWallet;

  @NonNull
  public final LinearLayout llGoAccount;

  /**
   * Same object as rootView. bind takes it from the root by cast rather than by lookup, so it has
   * no missing-view check.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView look;

  @NonNull
  public final ImageView msg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NestedScrollView scrollvlew;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout unLogin;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final RelativeLayout userInfo;

  @NonNull
  public final LinearLayout userInfoBg;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView walletAll;

  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView growthValue, @NonNull LinearLayout llEcardWallet,
      @NonNull LinearLayout llGoAccount, @NonNull LinearLayout llRootView, @NonNull TextView login,
      @NonNull TextView look, @NonNull ImageView msg, @NonNull RecyclerView recyclerview,
      @NonNull NestedScrollView scrollvlew, @NonNull ImageView setting, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull LinearLayout unLogin, @NonNull ImageView userHeader,
      @NonNull RelativeLayout userInfo, @NonNull LinearLayout userInfoBg,
      @NonNull TextView userLevel, @NonNull TextView userName, @NonNull View viewBottom,
      @NonNull TextView walletAll) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.growthValue = growthValue;
    this.llEcardWallet = llEcardWallet;
    this.llGoAccount = llGoAccount;
    this.llRootView = llRootView;
    this.login = login;
    this.look = look;
    this.msg = msg;
    this.recyclerview = recyclerview;
    this.scrollvlew = scrollvlew;
    this.setting = setting;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.unLogin = unLogin;
    this.userHeader = userHeader;
    this.userInfo = userInfo;
    this.userInfoBg = userInfoBg;
    this.userLevel = userLevel;
    this.userName = userName;
    this.viewBottom = viewBottom;
    this.walletAll = walletAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it. Passing false keeps
    // inflate returning the layout root instead of parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // When attachToParent is true, parent must be non-null, because attaching is done here by hand
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, so a layout without one of these IDs fails at
    // inflation rather than at later use.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. When a break leaves this block, id therefore
    // names the first absent view in this order.
    missingId: {
      id = R.id.arrow;
      // Searches the views under rootView for id and returns null when none matches; every lookup
      // below works the same way.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.growth_value;
      TextView growthValue = ViewBindings.findChildViewById(rootView, id);
      if (growthValue == null) {
        break missingId;
      }

      id = R.id.ll_ecard_wallet;
      LinearLayout llEcardWallet = ViewBindings.findChildViewById(rootView, id);
      if (llEcardWallet == null) {
        break missingId;
      }

      id = R.id.ll_go_account;
      LinearLayout llGoAccount = ViewBindings.findChildViewById(rootView, id);
      if (llGoAccount == null) {
        break missingId;
      }

      // The root itself is this element, so the cast alone supplies it and nothing can be missing.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.msg;
      ImageView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scrollvlew;
      NestedScrollView scrollvlew = ViewBindings.findChildViewById(rootView, id);
      if (scrollvlew == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_login;
      LinearLayout unLogin = ViewBindings.findChildViewById(rootView, id);
      if (unLogin == null) {
        break missingId;
      }

      id = R.id.user_header;
      ImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_info;
      RelativeLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_info_bg;
      LinearLayout userInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.wallet_all;
      TextView walletAll = ViewBindings.findChildViewById(rootView, id);
      if (walletAll == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same root is passed both as rootView and as
      // llRootView.
      return new FragmentMeBinding((LinearLayout) rootView, arrow, growthValue, llEcardWallet,
          llGoAccount, llRootView, login, look, msg, recyclerview, scrollvlew, setting, tvMoney,
          tvTitle, unLogin, userHeader, userInfo, userInfoBg, userLevel, userName, viewBottom,
          walletAll);
    }
    // Reached only through a break. For example, if look is absent, every check before it passes
    // and id still equals R.id.look. The message then ends with that ID's full resource name,
    // ending in id/look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
