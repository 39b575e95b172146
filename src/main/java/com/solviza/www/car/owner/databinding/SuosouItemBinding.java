/*
 * Binds the suosou_item resource, whose root is itself a TextView with no looked-up children, so
 * the root and the text field are the same object.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.www.car.owner.R;

/**
 * 使用viewbinding生成的类
 */
public final class SuosouItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SuosouItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuosouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuosouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suosou_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuosouItemBinding bind(@NonNull View rootView) {
    // The null check is explicit because this bind performs no id lookups that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup: the root view is cast directly, so a root of any other class throws
    // ClassCastException.
    TextView text = (TextView) rootView;

    // Both constructor arguments are the same view.
    return new SuosouItemBinding((TextView) rootView, text);
  }
}
