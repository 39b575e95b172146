/*
 * Binds the activity_message layout, whose LinearLayout root holds three message entries, each
 * paired with an ImageView found by a matching dot_ id. Callers create it through inflate, which
 * inflates and then calls bind, or through bind on an existing root. bind resolves all six child
 * views and fails with an exception naming the first one absent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three dot fields each pair with the msg layout of the same suffix: coupon, integration and
   * sales.
   */
  @NonNull
  public final ImageView dotCoupon;

  @NonNull
  public final ImageView dotIntegration;

  @NonNull
  public final ImageView dotSales;

  /**
   * The three msg fields are the LinearLayout entries matching the dot images above.
   */
  @NonNull
  public final LinearLayout msgCoupon;

  @NonNull
  public final LinearLayout msgIntegration;

  @NonNull
  public final LinearLayout msgSales;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView dotCoupon,
      @NonNull ImageView dotIntegration, @NonNull ImageView dotSales,
      @NonNull LinearLayout msgCoupon, @NonNull LinearLayout msgIntegration,
      @NonNull LinearLayout msgSales) {
    this.rootView = rootView;
    this.dotCoupon = dotCoupon;
    this.dotIntegration = dotIntegration;
    this.dotSales = dotSales;
    this.msgCoupon = msgCoupon;
    this.msgIntegration = msgIntegration;
    this.msgSales = msgSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then needs;
    // attaching is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id in the
    // order dot images then msg layouts.
    missingId: {
      id = R.id.dot_coupon;
      ImageView dotCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dotCoupon == null) {
        break missingId;
      }

      id = R.id.dot_integration;
      ImageView dotIntegration = ViewBindings.findChildViewById(rootView, id);
      if (dotIntegration == null) {
        break missingId;
      }

      id = R.id.dot_sales;
      ImageView dotSales = ViewBindings.findChildViewById(rootView, id);
      if (dotSales == null) {
        break missingId;
      }

      id = R.id.msg_coupon;
      LinearLayout msgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (msgCoupon == null) {
        break missingId;
      }

      id = R.id.msg_integration;
      LinearLayout msgIntegration = ViewBindings.findChildViewById(rootView, id);
      if (msgIntegration == null) {
        break missingId;
      }

      id = R.id.msg_sales;
      LinearLayout msgSales = ViewBindings.findChildViewById(rootView, id);
      if (msgSales == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all children were found.
      return new ActivityMessageBinding((LinearLayout) rootView, dotCoupon, dotIntegration,
          dotSales, msgCoupon, msgIntegration, msgSales);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
