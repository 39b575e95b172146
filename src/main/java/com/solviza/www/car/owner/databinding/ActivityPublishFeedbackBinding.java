/*
 * Gives typed access to the views of the activity_publish_feedback layout. This includes four
 * radio buttons with their RadioGroup, an EditText with a TextView beside it, a RecyclerView, and
 * a nested TitleBaseBinding. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks thirteen ids in order, throws with the name of the first one not found, and
 * otherwise passes the found views to the private constructor. Nothing here sets listeners,
 * adapters or text, so each view is held exactly as the layout produced it.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityPublishFeedbackBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to it; callers get it back from getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton account;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final LinearLayout cameraContainer;

  @NonNull
  public final RadioButton commodity;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final RadioButton pay;

  @NonNull
  public final RadioGroup questionType;

  /**
   * Only a reference to the RecyclerView; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RadioButton steam;

  @NonNull
  public final TextView submit;

  /**
   * A nested binding built by TitleBaseBinding.bind from the view with id title_contaienr, not the
   * raw View.
   */
  @NonNull
  public final TitleBaseBinding titleContaienr;

  @NonNull
  public final TextView tvQuestionTitle;

  /**
   * Private, so every instance comes from bind with all thirteen views plus the root present.
   */
  private ActivityPublishFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton account, @NonNull ImageView camera,
      @NonNull LinearLayout cameraContainer, @NonNull RadioButton commodity,
      @NonNull EditText content, @NonNull TextView contentNum, @NonNull RadioButton pay,
      @NonNull RadioGroup questionType, @NonNull RecyclerView recyclerview,
      @NonNull RadioButton steam, @NonNull TextView submit, @NonNull TitleBaseBinding titleContaienr,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.account = account;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.commodity = commodity;
    this.content = content;
    this.contentNum = contentNum;
    this.pay = pay;
    this.questionType = questionType;
    this.recyclerview = recyclerview;
    this.steam = steam;
    this.submit = submit;
    this.titleContaienr = titleContaienr;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes the call return the layout root, not the parent,
    // which bind needs; when attachToParent is true, parent must be non-null for the add below.
    View root = inflater.inflate(R.layout.activity_publish_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The break leaves id holding the id that was just tried, which is always the first missing
    // one in the order below.
    missingId: {
      id = R.id.account;
      // The lookup searches under rootView; for example, if account and steam are both absent, the
      // message names account, since it is checked first.
      RadioButton account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_container;
      LinearLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.commodity;
      RadioButton commodity = ViewBindings.findChildViewById(rootView, id);
      if (commodity == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_num;
      TextView contentNum = ViewBindings.findChildViewById(rootView, id);
      if (contentNum == null) {
        break missingId;
      }

      id = R.id.pay;
      RadioButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.question_type;
      RadioGroup questionType = ViewBindings.findChildViewById(rootView, id);
      if (questionType == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.steam;
      RadioButton steam = ViewBindings.findChildViewById(rootView, id);
      if (steam == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title_contaienr;
      View titleContaienr = ViewBindings.findChildViewById(rootView, id);
      if (titleContaienr == null) {
        break missingId;
      }
      // Built before the tv_question_title lookup, so it exists even if that later lookup fails
      // and the whole call throws.
      TitleBaseBinding binding_titleContaienr = TitleBaseBinding.bind(titleContaienr);

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a missing view is always
      // reported ahead of a wrong root type.
      return new ActivityPublishFeedbackBinding((RelativeLayout) rootView, account, camera,
          cameraContainer, commodity, content, contentNum, pay, questionType, recyclerview, steam,
          submit, binding_titleContaienr, tvQuestionTitle);
    }
    // getResourceName yields package:type/entry, so a missing content view would be reported with
    // a name ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
