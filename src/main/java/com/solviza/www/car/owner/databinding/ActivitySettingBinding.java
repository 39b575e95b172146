/*
 * Wraps one inflated layout and keeps typed, final references to eight of its child views plus a
 * nested title binding, so callers reach them without repeated lookups. Either inflate method
 * turns the layout resource into a view tree and passes its root to bind, which finds every
 * required child by ID and builds the instance. Bind can also be called on its own with a tree
 * inflated elsewhere. The constructor is private, so only bind creates instances, and it does so
 * only after every lookup has returned a view.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.ItemView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemView about;

  @NonNull
  public final ItemView accountSetting;

  @NonNull
  public final ItemView clearCache;

  @NonNull
  public final ItemView paytype;

  @NonNull
  public final ItemView pushSetting;

  @NonNull
  public final TextView quit;

  /**
   * Not a view but another binding object, built in bind from the child with the title layout ID,
   * so the title's own children are reached through it.
   */
  @NonNull
  public final TitleBaseBinding titleLayout;

  @NonNull
  public final ItemView version;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ItemView about,
      @NonNull ItemView accountSetting, @NonNull ItemView clearCache, @NonNull ItemView paytype,
      @NonNull ItemView pushSetting, @NonNull TextView quit, @NonNull TitleBaseBinding titleLayout,
      @NonNull ItemView version) {
    this.rootView = rootView;
    this.about = about;
    this.accountSetting = accountSetting;
    this.clearCache = clearCache;
    this.paytype = paytype;
    this.pushSetting = pushSetting;
    this.quit = quit;
    this.titleLayout = titleLayout;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, and attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.about;
      // Lookups run in a fixed order, so if several views are absent only the first in this order
      // is named in the error. The generic lookup is cast to the declared local type, so a view of
      // another type under this ID fails with a ClassCastException instead.
      ItemView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_setting;
      ItemView accountSetting = ViewBindings.findChildViewById(rootView, id);
      if (accountSetting == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      ItemView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.paytype;
      ItemView paytype = ViewBindings.findChildViewById(rootView, id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.push_setting;
      ItemView pushSetting = ViewBindings.findChildViewById(rootView, id);
      if (pushSetting == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped here, before the version lookup, so TitleBaseBinding.bind runs
      // on it even if the version view later turns out to be missing.
      TitleBaseBinding binding_titleLayout = TitleBaseBinding.bind(titleLayout);

      id = R.id.version;
      ItemView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout fails
      // here with a ClassCastException instead.
      return new ActivitySettingBinding((RelativeLayout) rootView, about, accountSetting,
          clearCache, paytype, pushSetting, quit, binding_titleLayout, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing ID's resource name in package:type/entry form, such as one
    // ending in ":id/version", rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
