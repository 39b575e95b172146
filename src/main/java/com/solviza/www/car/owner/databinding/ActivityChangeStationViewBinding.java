/*
 * Binds the change-station screen: a search EditText and a station RecyclerView under a
 * LinearLayout root. inflate builds activity_change_station_view and calls bind. bind checks the
 * two children in order, search field first, and throws with the missing id when one is absent.
 * The root is exposed twice, through getRoot and through the rootview field.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityChangeStationViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    /**
     * Always the same object as rootView, since bind fills it by casting the root itself rather
     * than by a child lookup.
     */
    @NonNull
    public final LinearLayout rootview;

    @NonNull
    public final RecyclerView rvStationList;

    private ActivityChangeStationViewBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull LinearLayout rootview,
            @NonNull RecyclerView rvStationList) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rootview = rootview;
        this.rvStationList = rvStationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeStationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeStationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_station_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeStationViewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            // No lookup and no null check are needed here, because this reuses the root passed in.
            // Only a ClassCastException can fail at this step, when the root is not a
            // LinearLayout.
            LinearLayout rootview = (LinearLayout) rootView;

            // id is reassigned before this lookup, so a missing list is reported as
            // rv_station_list and not as et_search.
            id = R.id.rv_station_list;
            RecyclerView rvStationList = ViewBindings.findChildViewById(rootView, id);
            if (rvStationList == null) {
                break missingId;
            }

            return new ActivityChangeStationViewBinding((LinearLayout) rootView, etSearch, rootview,
                    rvStationList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
