/*
 * Builds a panel from view-binding layouts once, in the constructor, and shows it by adding its
 * root to the Activity's content view; dismiss removes it again. items holds the destructive
 * texts, then the others. A button's index in items is the position passed to the listener, and
 * cancel is reported as CANCELPOSITION. Alert style puts buttons in a weighted row or in a list
 * depending on their count, while ActionSheet uses a list plus a separate cancel row. Every button
 * click goes through onButtonClick; outside taps and the back key go through the cancelable check.
 */
package android.androidlib.ui.view.alertview;

import android.androidlib.R;
import android.androidlib.databinding.IncludeAlertheaderBinding;
import android.androidlib.databinding.ItemAlertbuttonBinding;
import android.androidlib.databinding.LayoutAlertviewActionsheetBinding;
import android.androidlib.databinding.LayoutAlertviewAlertBinding;
import android.androidlib.databinding.LayoutAlertviewAlertHorizontalBinding;
import android.androidlib.databinding.LayoutAlertviewAlertVerticalBinding;
import android.androidlib.databinding.LayoutAlertviewBinding;
import android.androidlib.utils.ConvertUtils;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 盖在 Activity 内容之上的提示框。Alert 居中，按钮（含取消）不超过 2 个时横排，否则竖排列表；
 * ActionSheet 在底部，按钮列表加单独的取消。点按钮先关闭再回调 OnItemClickListener；
 * 可取消时点外部或按返回键只关闭，不回调。
 */
public class AlertView {
    public enum Style {
        ActionSheet,
        Alert
    }

    /**
     * Position reported for cancel; it cannot clash with item indexes, which start at 0.
     */
    public static final int CANCELPOSITION = -1;
    /**
     * Counting cancel, up to this many buttons share one row; more buttons switch the Alert to a
     * list.
     */
    private static final int HORIZONTAL_BUTTONS_MAX = 2;

    private final Context context;
    private final String cancel;
    private final List<String> items = new ArrayList<>();
    private final OnItemClickListener onItemClickListener;
    private final LayoutAlertviewBinding rootBinding;
    /**
     * Gates only outside taps and the back key; button clicks dismiss regardless.
     */
    private boolean cancelable = true;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.cancel = cancel;
        this.onItemClickListener = onItemClickListener;
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        rootBinding = LayoutAlertviewBinding.inflate(inflater);
        // The cast requires contentContainer to carry FrameLayout params in layout_alertview;
        // gravity and margins are set on these params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootBinding.contentContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (style == Style.Alert) {
            // Alert is centered with 40dp on each side, converted with the system density;
            // ActionSheet spans the full width at the bottom.
            int margin = ConvertUtils.dp2px(40);
            params.gravity = Gravity.CENTER;
            params.setMargins(margin, 0, margin, 0);
            initAlert(inflater, title, msg);
        } else {
            params.gravity = Gravity.BOTTOM;
            initActionSheet(inflater, title, msg);
        }
        rootBinding.contentContainer.setLayoutParams(params);
        // 点内容区不关闭
        rootBinding.contentContainer.setClickable(true);
        // Taps inside the content are taken by the clickable container, so only taps on the
        // surrounding area reach this listener.
        rootBinding.outmostContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });
        // Lets the root take focus in show(), which is what routes key events to the listener
        // below.
        rootBinding.outmostContainer.setFocusableInTouchMode(true);
        rootBinding.outmostContainer.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && cancelable) {
                    dismiss();
                }
                // Back is consumed on both down and up, even when the panel is not cancelable, so
                // the Activity does not act on it while the panel is attached.
                return true;
            }
        });
    }

    private void initAlert(LayoutInflater inflater, String title, String msg) {
        LayoutAlertviewAlertBinding alert = LayoutAlertviewAlertBinding.inflate(inflater, rootBinding.contentContainer, true);
        // The alert layout may already contain the header; if not, one is inflated and inserted at
        // index 0 so it sits above the buttons.
        View headerView = alert.getRoot().findViewById(R.id.loAlertHeader);
        IncludeAlertheaderBinding header;
        if (headerView != null) {
            header = IncludeAlertheaderBinding.bind(headerView);
        } else {
            header = IncludeAlertheaderBinding.inflate(inflater, alert.getRoot(), false);
            alert.getRoot().addView(header.getRoot(), 0);
        }
        setText(header.tvAlertTitle, title);
        setText(header.tvAlertMsg, msg);

        boolean hasCancel = StringUtils.isNotEmpty(cancel);
        // For example, one other plus cancel makes 2 buttons: a row with cancel first, on the
        // left. Two others plus cancel make 3: a list with cancel last.
        if (items.size() + (hasCancel ? 1 : 0) <= HORIZONTAL_BUTTONS_MAX) {
            alert.viewStubHorizontal.setLayoutResource(R.layout.layout_alertview_alert_horizontal);
            LinearLayout buttons = LayoutAlertviewAlertHorizontalBinding.bind(alert.viewStubHorizontal.inflate()).loAlertButtons;
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            if (hasCancel) {
                addButton(inflater, buttons, cancel, CANCELPOSITION);
            }
            for (int i = 0; i < items.size(); i++) {
                addButton(inflater, buttons, items.get(i), i);
            }
        } else {
            alert.viewStubVertical.setLayoutResource(R.layout.layout_alertview_alert_vertical);
            // Copied so that appending cancel leaves items unchanged, since initList uses items'
            // size to tell cancel apart from the other rows.
            List<String> texts = new ArrayList<>(items);
            if (hasCancel) {
                texts.add(cancel);
            }
            initList(LayoutAlertviewAlertVerticalBinding.bind(alert.viewStubVertical.inflate()).alertButtonListView, texts);
        }
    }

    private void initActionSheet(LayoutInflater inflater, String title, String msg) {
        LayoutAlertviewActionsheetBinding sheet = LayoutAlertviewActionsheetBinding.inflate(inflater, rootBinding.contentContainer, true);
        setText(sheet.tvAlertTitle, title);
        setText(sheet.tvAlertMsg, msg);
        // The header is hidden only when both texts are empty; setText already hides each empty
        // text view.
        if (StringUtils.isEmpty(title) && StringUtils.isEmpty(msg)) {
            sheet.loAlertHeader.setVisibility(View.GONE);
        }
        // The sheet list holds items only; its cancel is the separate view below.
        initList(sheet.alertButtonListView, items);
        if (StringUtils.isEmpty(cancel)) {
            sheet.tvAlertCancel.setVisibility(View.GONE);
        } else {
            sheet.tvAlertCancel.setText(cancel);
            sheet.tvAlertCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onButtonClick(CANCELPOSITION);
                }
            });
        }
    }

    private void addButton(LayoutInflater inflater, LinearLayout parent, String text, final int position) {
        ItemAlertbuttonBinding button = ItemAlertbuttonBinding.inflate(inflater, parent, false);
        button.tvAlert.setText(text);
        // Zero width with weight 1 gives each button an equal share of the row.
        button.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        button.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(position);
            }
        });
        parent.addView(button.getRoot());
    }

    /**
     * 列表按钮：下标在 items 之内的是对应按钮，之后的一行是取消
     */
    private void initList(ListView listView, List<String> texts) {
        listView.setAdapter(new ArrayAdapter<>(context, R.layout.item_alertbutton, R.id.tvAlert, texts));
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // Rows past the last item can only be the appended cancel; in an ActionSheet every
                // row is an item.
                onButtonClick(position < items.size() ? position : CANCELPOSITION);
            }
        });
    }

    private static void setText(TextView textView, String text) {
        // Empty text hides the view instead of leaving a blank line.
        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
        }
    }

    private void onButtonClick(int position) {
        // Dismissed first, so the listener sees isShowing() as false and may show another panel.
        dismiss();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        // Adding a view that already has a parent throws, so a second show is ignored.
        if (isShowing()) {
            return;
        }
        // context must be an Activity; the panel becomes the last child of its content view, drawn
        // above the page.
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        content.addView(rootBinding.getRoot());
        rootBinding.outmostContainer.requestFocus();
    }

    public boolean isShowing() {
        // Being attached to any parent counts as showing.
        return rootBinding.getRoot().getParent() != null;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootBinding.getRoot().getParent();
        // Does nothing when the panel is not shown.
        if (parent != null) {
            parent.removeView(rootBinding.getRoot());
        }
    }
}
