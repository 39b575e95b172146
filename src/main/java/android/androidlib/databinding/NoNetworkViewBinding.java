/*
 * Wraps the no_network_view layout, whose only exposed view is its root RelativeLayout, so no
 * child views are looked up. The inflate overloads build the tree from the layout and pass it to
 * bind, which checks it for null and casts it.
 */
package android.androidlib.databinding;

import android.androidlib.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class NoNetworkViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private NoNetworkViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added, so bind always gets the layout root; attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.no_network_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoNetworkViewBinding bind(@NonNull View rootView) {
        // With no child lookups, this is the only check here: a null view fails at once with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view that is not a RelativeLayout throws ClassCastException here.
        return new NoNetworkViewBinding((RelativeLayout) rootView);
    }
}
