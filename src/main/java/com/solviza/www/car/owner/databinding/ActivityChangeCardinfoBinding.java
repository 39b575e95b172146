/*
 * Holds the rv_card_list RecyclerView of the activity_change_cardinfo layout together with its
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind looks up the list
 * and throws a NullPointerException naming the id when the list is absent, so a returned holder
 * always has a usable rvCardList.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityChangeCardinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCardList;

    private ActivityChangeCardinfoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCardList) {
        this.rootView = rootView;
        this.rvCardList = rvCardList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeCardinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeCardinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not passed to the inflater. The view is added to the
        // parent by hand below, and only after that does bind run on the same root.
        View root = inflater.inflate(R.layout.activity_change_cardinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeCardinfoBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rv_card_list;
            RecyclerView rvCardList = ViewBindings.findChildViewById(rootView, id);
            if (rvCardList == null) {
                break missingId;
            }

            return new ActivityChangeCardinfoBinding((LinearLayout) rootView, rvCardList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into its full resource name for the message, so the
        // failure names the view rather than showing a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
