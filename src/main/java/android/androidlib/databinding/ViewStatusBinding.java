/*
 * Wraps the view_status layout, exposing its root LinearLayout plus a Button, an ImageView and a
 * TextView as typed fields. The inflate overloads build the tree and pass it to bind, which looks
 * the children up in the fixed order bt_empty, message_icon, message_info. The first missing child
 * stops the search, and its resource name goes into the thrown NullPointerException. A binding
 * exists only once all three lookups succeed.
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

public final class ViewStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btEmpty;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final TextView messageInfo;

    private ViewStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btEmpty,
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
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStatusBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added, so layout params come from the parent while bind
        // gets the inflated root; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.view_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStatusBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the failed lookup; for example, if bt_empty is found but
        // message_icon is not, the message names message_icon and message_info is never searched.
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

            // Reached only when all three children were found; the cast requires a LinearLayout
            // root.
            return new ViewStatusBinding((LinearLayout) rootView, btEmpty, messageIcon,
                    messageInfo);
        }
        // Resolves the id kept from the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
