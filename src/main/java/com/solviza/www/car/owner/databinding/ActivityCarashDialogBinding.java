/*
 * Wraps the single dialog_text TextView of the activity_carash_dialog layout in a typed holder
 * whose root is a RelativeLayout. Callers either inflate the layout, which then runs bind on the
 * new root, or call bind on a root they already have. bind returns a holder only when the child is
 * found; otherwise it throws and names the missing id.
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

public final class ActivityCarashDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogText;

    private ActivityCarashDialogBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityCarashDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCarashDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout parameters. Adding the view happens just below, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_carash_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCarashDialogBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // The id is set before each lookup, so after a break it still holds the view that was not
        // found, and the throw below names that id.
        missingId: {
            id = R.id.dialog_text;
            TextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            return new ActivityCarashDialogBinding((RelativeLayout) rootView, dialogText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
