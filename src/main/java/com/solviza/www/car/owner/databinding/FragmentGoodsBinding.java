/*
 * Binds a layout whose root LinearLayoutCompat, exposed both as the root and as llGroup, holds one
 * WebView. inflate builds the tree from the layout resource and passes it to bind. bind casts the
 * root first, then finds the WebView below it by id. It throws NullPointerException with the id's
 * resource name when the WebView is absent.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llGroup;

  @NonNull
  public final WebView webview;

  private FragmentGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llGroup, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. attachToParent true with
    // a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even if
    // the webview is present.
    LinearLayoutCompat llGroup = (LinearLayoutCompat) rootView;

    int id;
    // Breaking out leaves id holding the webview id for the message below.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The first two arguments are the same view, so getRoot and llGroup return one object.
      return new FragmentGoodsBinding((LinearLayoutCompat) rootView, llGroup, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
