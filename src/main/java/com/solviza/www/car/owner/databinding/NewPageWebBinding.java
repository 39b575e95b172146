/*
 * Binds the new_page_web layout, whose LinearLayout root holds back and close images, two
 * RelativeLayouts, a SwipeRefreshLayout and a title TextView. The inflate overloads end in bind,
 * which looks up six views by id and throws a NullPointerException for the first one missing.
 * content needs no lookup because bind assigns it the root itself, so content and getRoot() return
 * the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class NewPageWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView titleName;

  private NewPageWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull LinearLayout content, @NonNull RelativeLayout rlGroup,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.content = content;
    this.rlGroup = rlGroup;
    this.rlTitle = rlTitle;
    this.swRefresh = swRefresh;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPageWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPageWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag decides whether addView runs, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.new_page_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPageWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Taken from the root itself, so it cannot be missing, and it leaves id unchanged. If a
      // later lookup fails, id names that later view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.rl_group;
      RelativeLayout rlGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sw_refresh;
      // The result is cast to SwipeRefreshLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as content, so both fields refer to one
      // LinearLayout.
      return new NewPageWebBinding((LinearLayout) rootView, back, close, content, rlGroup, rlTitle,
          swRefresh, titleName);
    }
    // Reached only after a break; it reports the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
