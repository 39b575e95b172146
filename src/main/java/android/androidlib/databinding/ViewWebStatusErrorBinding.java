/*
 * Wraps the view_web_status_error layout, exposing its root LinearLayout and three child views
 * looked up by the same ids as the view_status binding: bt_empty, message_icon and message_info.
 * The inflate overloads create the tree and delegate to bind, which finds each child in that order
 * and throws a NullPointerException naming the first id it cannot find. The fields are final and
 * set only in the private constructor.
 */
package android.androidlib.databinding;

import android.androidlib.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewWebStatusErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btEmpty;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final TextView messageInfo;

    private ViewWebStatusErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btEmpty,
                                      @NonNull ImageView messageIcon, @NonNull TextView messageInfo) {
        this.rootView = rootView;
        this.btEmpty = btEmpty;
        this.messageIcon = messageIcon;
        this.messageInfo = messageInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWebStatusErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWebStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and added separately, so bind always gets the
        // inflated root; a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_web_status_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWebStatusErrorBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out of this block leaves the failed id
        // ready for the message below.
        missingId:
        {
            id = R.id.bt_empty;
            Button btEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btEmpty == null) {
                break missingId;
            }

            id = R.id.message_icon;
            ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
            if (messageIcon == null) {
                break missingId;
            }

            id = R.id.message_info;
            TextView messageInfo = ViewBindings.findChildViewById(rootView, id);
            if (messageInfo == null) {
                break missingId;
            }

            // Built only after all three lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException.
            return new ViewWebStatusErrorBinding((LinearLayout) rootView, btEmpty, messageIcon,
                    messageInfo);
        }
        // For example, if message_info alone is missing, id still holds it here, and its resource
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
