/*
 * Gives typed access to the dialog_text TextView of the activity_carash_dialog_null layout. Its
 * flow matches the other holders in this package: inflate builds the view tree, then bind checks
 * for the required child and keeps it next to the RelativeLayout root. A holder is never built
 * with a null field, because a missing child ends in an exception.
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

public final class ActivityCarashDialogNullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogText;

    private ActivityCarashDialogNullBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogText) {
        this.rootView = rootView;
        this.dialogText = dialogText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCarashDialogNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarashDialogNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; the view is added to it explicitly on
        // the next lines when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_carash_dialog_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarashDialogNullBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new ActivityCarashDialogNullBinding((RelativeLayout) rootView, dialogText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
