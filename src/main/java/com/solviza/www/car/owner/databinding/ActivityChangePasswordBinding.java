/*
 * Binds the change-password screen: a PasswordInputView, two title TextViews, a forgot-password
 * TextView and a submit TextView under a LinearLayoutCompat root. inflate creates the tree from
 * activity_change_password and passes the root to bind. bind looks the five children up in a fixed
 * order and stops at the first one that is absent. The holder is built only when every lookup
 * succeeds, so each public field is non-null for its whole life.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.view.PasswordInputView;

public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final PasswordInputView passwordInputview;

    @NonNull
    public final TextView tvFirstTitle;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final TextView tvSubmit;

    private ActivityChangePasswordBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull PasswordInputView passwordInputview, @NonNull TextView tvFirstTitle,
            @NonNull TextView tvForgetPwd, @NonNull TextView tvSecondTitle,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.passwordInputview = passwordInputview;
        this.tvFirstTitle = tvFirstTitle;
        this.tvForgetPwd = tvForgetPwd;
        this.tvSecondTitle = tvSecondTitle;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout parameters while the explicit
        // addView below controls the attach. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Lookups run in field order and each one reassigns id first. For example, if
        // tv_forget_pwd is absent, the first two lookups succeed, id is set to R.id.tv_forget_pwd,
        // the break fires, and tv_second_title and tv_submit are never searched. The exception
        // then names tv_forget_pwd.
        missingId: {
            id = R.id.password_inputview;
            PasswordInputView passwordInputview = ViewBindings.findChildViewById(rootView, id);
            if (passwordInputview == null) {
                break missingId;
            }

            id = R.id.tv_first_title;
            TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle == null) {
                break missingId;
            }

            id = R.id.tv_forget_pwd;
            TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPwd == null) {
                break missingId;
            }

            id = R.id.tv_second_title;
            TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTitle == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views. A root that is not a
            // LinearLayoutCompat fails this cast with ClassCastException.
            return new ActivityChangePasswordBinding((LinearLayoutCompat) rootView,
                    passwordInputview, tvFirstTitle, tvForgetPwd, tvSecondTitle, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
