/*
 * A compound row view. The two- and three-argument constructors inflate item_view_layout into this
 * LinearLayout, read the XML attributes into fields, then apply them with setView. They run in
 * that order because setView needs both the child views and the values. The row holds an optional
 * icon, a name that takes the remaining width, two optional right-hand texts, an optional arrow
 * and an optional divider. After creation only the two right-hand texts can be changed, through
 * setRightText and setRightBgText.
 */
package com.solviza.www.car.owner.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.framelib.util.AppUtils;
import com.solviza.www.car.owner.R;

public class ItemView extends LinearLayout {
    private View rootView;

    private ImageView icon;
    private TextView name;
    private TextView tvRight;
    private TextView tvRightBg;
    private ImageView arrow;
    private View itemLine;

    private int iconId;
    private float iconWidth;
    private float iconHeight;
    private float iconMarginLeft;

    private float nameTextSize;
    private int nameTextColor;
    private String nameText = "";
    private float nameMarginLeft;

    private String rightText = "";
    private float rightTextSize;
    private int rightTextColor;
    private float rightTextMarginRight;
    private String rightTextBg = "";

    private float arrowWidth;
    private float arrowHeight;
    private int arrowId;
    private float arrowMarginRight;

    private boolean showLine;
    private float lineHeight;
    private int lineColor;
    private float lineMarginLeft;
    private boolean showArrow;

    /**
     * Neither inflates the layout nor reads attributes, so every child view field stays null.
     */
    public ItemView(Context context) {
        super(context);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
        setView();
    }

    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttrs(context, attrs);
        setView();
    }

    /**
     * Like the one-argument constructor, leaves the layout uninflated and the child view fields
     * null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Attributes are read by raw styleable index, and each index fills one field. An absent
     * attribute leaves the given fallback, and sizes are stored as pixel floats.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        // 0 when no icon is given, which setView treats as hiding the icon.
        iconId = a.getResourceId(4, 0);
        iconWidth = a.getDimension(7, AppUtils.dip2px(getContext(), 16f));
        iconHeight = a.getDimension(5, AppUtils.dip2px(getContext(), 16f));
        iconMarginLeft = a.getDimension(6, AppUtils.dip2px(getContext(), 16f));
        // getString gives null when the attribute is absent. The name TextView shows null as empty
        // text, and setView hides the right-hand texts in that case.
        nameText = a.getString(11);
        // Text sizes are read in pixels, with a fallback of 14sp, and setView applies them as
        // pixels.
        nameTextSize = a.getDimension(14, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        nameTextColor = a.getColor(13, Color.BLACK);
        nameMarginLeft = a.getDimension(12, AppUtils.dip2px(getContext(), 16f));
        rightText = a.getString(15);
        rightTextSize = a.getDimension(19, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, getResources().getDisplayMetrics()));
        rightTextColor = a.getColor(17, Color.BLACK);
        rightTextBg = a.getString(16);
        rightTextMarginRight = a.getDimension(18, AppUtils.dip2px(getContext(), 16f));
        showArrow = a.getBoolean(20, true);
        arrowWidth = a.getDimension(3, AppUtils.dip2px(getContext(), 16f));
        arrowHeight = a.getDimension(1, AppUtils.dip2px(getContext(), 16f));
        arrowMarginRight = a.getDimension(2, AppUtils.dip2px(getContext(), 16f));
        arrowId = a.getResourceId(0, R.mipmap.arrow_right);
        showLine = a.getBoolean(21, true);
        lineColor = a.getColor(8, Color.parseColor("#E5E5E5"));
        lineHeight = a.getDimension(9, AppUtils.dip2px(getContext(), 1f));
        lineMarginLeft = a.getDimension(10, AppUtils.dip2px(getContext(), 0f));
    }

    private void initView(Context context) {
        // Passing this as the parent attaches the inflated views under this LinearLayout, so the
        // findViewById calls below search those children.
        rootView = LayoutInflater.from(context).inflate(R.layout.item_view_layout, this);
        icon = (ImageView) findViewById(R.id.icon);
        name = (TextView) findViewById(R.id.name);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvRightBg = (TextView) findViewById(R.id.tv_right_bg);
        arrow = (ImageView) findViewById(R.id.arrow);
        itemLine = findViewById(R.id.item_line);
    }

    /**
     * Each view's LayoutParams are cast to the parent type it must have in item_view_layout:
     * LinearLayout for the row items and RelativeLayout for the divider. A different parent there
     * throws ClassCastException.
     */
    private void setView() {
        if (iconId == 0) {
            icon.setVisibility(GONE);
        } else {
            icon.setVisibility(VISIBLE);
            icon.setImageResource(iconId);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
            // Float dimensions are rounded; 16.5px becomes 17px.
            params.width = Math.round(iconWidth);
            params.height = Math.round(iconHeight);
            params.setMargins(Math.round(iconMarginLeft), 0, 0, 0);
            icon.setLayoutParams(params);
        }

        name.setText(nameText);
        name.setTextColor(nameTextColor);
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        LinearLayout.LayoutParams nameparams = (LinearLayout.LayoutParams) name.getLayoutParams();
        // Zero width with weight 1 makes the name take the width left over in its LinearLayout.
        nameparams.weight = 1;
        nameparams.width = 0;
        nameparams.height = LayoutParams.MATCH_PARENT;
        nameparams.setMargins(Math.round(nameMarginLeft), 0, 0, 0);
        name.setLayoutParams(nameparams);

        // GONE, so the view takes no space when there is no text.
        if (rightText == null || rightText.isEmpty()) {
            tvRight.setVisibility(GONE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(rightText);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            tvRight.setTextColor(rightTextColor);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) tvRight.getLayoutParams();
            rightParams.setMargins(0, 0, Math.round(rightTextMarginRight), 0);
            tvRight.setLayoutParams(rightParams);
        }

        if (rightTextBg == null || rightTextBg.isEmpty()) {
            tvRightBg.setVisibility(GONE);
        } else {
            tvRightBg.setVisibility(VISIBLE);
            tvRightBg.setText(rightTextBg);
            // The background text reuses the right text's size, color and right margin.
            tvRightBg.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            tvRightBg.setTextColor(rightTextColor);
            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) tvRightBg.getLayoutParams();
            rightParams.setMargins(0, 0, Math.round(rightTextMarginRight), 0);
            tvRightBg.setLayoutParams(rightParams);
        }

        if (showArrow) {
            arrow.setVisibility(VISIBLE);
            arrow.setImageResource(arrowId);
            LinearLayout.LayoutParams arrowParams = (LinearLayout.LayoutParams) arrow.getLayoutParams();
            arrowParams.width = Math.round(arrowWidth);
            arrowParams.height = Math.round(arrowHeight);
            arrowParams.setMargins(0, 0, Math.round(arrowMarginRight), 0);
            arrow.setLayoutParams(arrowParams);
        } else {
            // INVISIBLE keeps the arrow's space, unlike the GONE used for the other optional
            // views.
            arrow.setVisibility(INVISIBLE);
        }

        if (showLine) {
            itemLine.setVisibility(VISIBLE);
            itemLine.setBackgroundColor(lineColor);
            RelativeLayout.LayoutParams itemLineParams = (RelativeLayout.LayoutParams) itemLine.getLayoutParams();
            itemLineParams.height = Math.round(lineHeight);
            // Only the left margin is set, so the divider can be inset from the left edge.
            itemLineParams.setMargins(Math.round(lineMarginLeft), 0, 0, 0);
            itemLine.setLayoutParams(itemLineParams);
        } else {
            itemLine.setVisibility(GONE);
        }
    }

    /**
     * Null or empty text leaves the current text and visibility unchanged; it does not hide the
     * view.
     */
    public void setRightText(String text) {
        if (text != null && !text.isEmpty()) {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
        }
    }

    /**
     * Same rule as setRightText, for the background text. Size and color stay as set from the
     * attributes.
     */
    public void setRightBgText(String text) {
        if (text != null && !text.isEmpty()) {
            tvRightBg.setVisibility(VISIBLE);
            tvRightBg.setText(text);
        }
    }
}
