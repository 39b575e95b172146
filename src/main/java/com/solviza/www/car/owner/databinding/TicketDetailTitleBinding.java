/*
 * Binds the ticket_detail_title resource to typed fields: a RelativeLayout root with ten further
 * child views reached by id. inflate inflates the layout without attaching it, optionally adds it
 * to the parent, and calls bind. bind first takes the root itself as baseRelativeLayout, then
 * looks up the other children in order. It throws a NullPointerException with the resource name of
 * the first missing id.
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

public final class TicketDetailTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView and is never looked up by id.
   */
  @NonNull
  public final RelativeLayout baseRelativeLayout;

  /**
   * Declared as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Found among the root's descendants by the lookup, so it is a different view from
   * baseRelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLeftright;

  @NonNull
  public final TextView tvRight;

  private TicketDetailTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseRelativeLayout, @NonNull View fakeStatusBar,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMore, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlTitle,
      @NonNull TextView titleName, @NonNull TextView tvLeft, @NonNull TextView tvLeftright,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.baseRelativeLayout = baseRelativeLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlTitle = rlTitle;
    this.titleName = titleName;
    this.tvLeft = tvLeft;
    this.tvLeftright = tvLeftright;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.ticket_detail_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong class throws
      // ClassCastException before any missing-id check runs.
      RelativeLayout baseRelativeLayout = (RelativeLayout) rootView;

      // Id tracking starts here; baseRelativeLayout above needs none because it cannot be missing.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_leftright;
      TextView tvLeftright = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftright == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all ten ids resolved.
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is passed twice in effect, once as rootView and once as baseRelativeLayout.
      return new TicketDetailTitleBinding((RelativeLayout) rootView, baseRelativeLayout,
          fakeStatusBar, ivLeft, ivMore, llLeft, llRight, rlTitle, titleName, tvLeft, tvLeftright,
          tvRight);
    }
    // For example, if only tv_left is missing, id holds R.id.tv_left and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
