/*
 * Binds the capture screen of activity_easy_capture: a flashlight AppCompatImageView and a Toolbar
 * under a ConstraintLayout root. inflate creates the tree and hands its root to bind, which checks
 * both children and fails with the missing resource name when one is absent. Callers get the views
 * already cast to their types.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityEasyCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivFlashlight;

    @NonNull
    public final Toolbar toolbar;

    private ActivityEasyCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivFlashlight, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.ivFlashlight = ivFlashlight;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEasyCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the explicit addView below, not by the inflater. When it is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_easy_capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEasyCaptureBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // The flashlight icon is checked first. If it is missing, the toolbar is never searched,
        // and the error names iv_flashlight even when both are absent.
        missingId: {
            id = R.id.iv_flashlight;
            AppCompatImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only with both views found. A root that is not a ConstraintLayout fails this
            // cast.
            return new ActivityEasyCaptureBinding((ConstraintLayout) rootView, ivFlashlight,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
