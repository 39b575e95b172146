/*
 * Wraps the home_item_product tree: a LinearLayoutCompat root with ten required children, namely
 * six TextViews, two LinearLayouts, a RecyclerView for tags and an ImageView for thumb. Either
 * inflate overload builds the tree and passes its root to bind. bind resolves the children in a
 * fixed order and returns a holder with one final public field per child, or throws at the first
 * child that is absent. HomeItemProductBackupBinding performs the same lookups against a different
 * layout.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class HomeItemProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView integration;

  /**
   * Both llLogin and llLogout must exist in the layout even though the caller may show only one; a
   * missing either one stops bind.
   */
  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * tags arrives without an adapter from this class; the caller must set one before any tag
   * appears.
   */
  @NonNull
  public final RecyclerView tags;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView tvCouponLabels;

  @NonNull
  public final TextView tvMarketingType;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so a holder is created only by bind, after all ten lookups succeed.
   */
  private HomeItemProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView integration, @NonNull LinearLayout llLogin, @NonNull LinearLayout llLogout,
      @NonNull TextView name, @NonNull TextView price, @NonNull RecyclerView tags,
      @NonNull ImageView thumb, @NonNull TextView tvCouponLabels, @NonNull TextView tvMarketingType,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.integration = integration;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.name = name;
    this.price = price;
    this.tags = tags;
    this.thumb = thumb;
    this.tvCouponLabels = tvCouponLabels;
    this.tvMarketingType = tvMarketingType;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the returned view is the item root. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, provided it is a LinearLayoutCompat with all ten IDs
   * somewhere beneath it.
   */
  @NonNull
  public static HomeItemProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.integration;
      TextView integration = ViewBindings.findChildViewById(rootView, id);
      if (integration == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree below the root, so tags may sit at any nesting
      // depth.
      id = R.id.tags;
      RecyclerView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_couponLabels;
      TextView tvCouponLabels = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponLabels == null) {
        break missingId;
      }

      id = R.id.tv_marketingType;
      TextView tvMarketingType = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingType == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child was found.
      return new HomeItemProductBinding((LinearLayoutCompat) rootView, integration, llLogin,
          llLogout, name, price, tags, thumb, tvCouponLabels, tvMarketingType, tvPoint);
    }
    // For example, if only tv_point is missing, the first nine lookups succeed, id ends as
    // R.id.tv_point, and the message ends in "id/tv_point".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
