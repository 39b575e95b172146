/*
 * Binds the customer-service screen: a back ImageView, a no_data LinearLayout, a publish TextView
 * and a RecyclerView under a LinearLayoutCompat root. inflate builds activity_customer_service and
 * calls bind on the root. bind checks the four children in order and returns a holder only when
 * all are present. Otherwise it throws a NullPointerException that carries the resource name of
 * the first one missing.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final TextView publish;

    @NonNull
    public final RecyclerView recyclerview;

    private ActivityCustomerServiceBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView back, @NonNull LinearLayout noData, @NonNull TextView publish,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.back = back;
        this.noData = noData;
        this.publish = publish;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still uses the parent's layout parameters; the optional
        // attach is the addView that follows.
        View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // With id reassigned before each lookup, the order back, no_data, publish, recyclerview
        // decides which id is reported. If both publish and recyclerview are absent, only publish
        // is named, because the block breaks before recyclerview is searched.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.no_data;
            LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.publish;
            TextView publish = ViewBindings.findChildViewById(rootView, id);
            if (publish == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // All four views are non-null here. The root must be a LinearLayoutCompat, or the cast
            // throws ClassCastException.
            return new ActivityCustomerServiceBinding((LinearLayoutCompat) rootView, back, noData,
                    publish, recyclerview);
        }
        // The resource name is looked up only on failure, so a successful bind never touches
        // resources beyond the id lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
