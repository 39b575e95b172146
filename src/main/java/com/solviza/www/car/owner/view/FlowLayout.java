/*
 * A RelativeLayout subclass that places its children in wrapped rows of tags instead of using
 * relative rules. onMeasure measures each child and fills rows left to right until the next child
 * would pass the available width, storing the rows in lines. onLayout then positions those rows,
 * so it relies on the lines left by the most recent measure pass. addViews builds the tags as
 * TextViews from strings, using the current text, padding and background fields, and a listener
 * receives the clicked tag's text.
 */
package com.solviza.www.car.owner.view;

import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.TagsBean;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends RelativeLayout {
    //设置默认View之间的水平和垂直距离px
    private int horizontalSpacing = dp2px(15);
    /**
     * Field initializers run after the View constructor, so dp2px can already read resources here;
     * the constructor's attribute loop runs afterwards and may overwrite these defaults.
     */
    private int verticalSpacing = dp2px(15);

    /**
     * Rows built by onMeasure and read by onLayout. line is the row being filled, and lineSize is
     * its used width including trailing spacing.
     */
    private List<Line> lines = new ArrayList<>();
    private Line line;
    private int lineSize = 0;//当前行已使用的宽度
    private int lineHeight = 0;

    //属性
    private int textSize = sp2px(15);
    private int textColor = Color.BLACK;
    private int textSelectColor = Color.WHITE;
    private int backgroundResource = R.drawable.bg_frame;
    private int backgroundResourceSelect = R.drawable.bg_frame_slect;
    private int textPaddingH = dp2px(15);
    private int textPaddingV = dp2px(8);

    private int flowType = 0;
    private int addViewWidth = 0;

    private List<TagsBean> listData = null;
    private OnItemClickListener itemClickListener = null;

    //展开状态
    private boolean isOpen = false;

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // getIndex returns only the attributes present in the XML, so missing ones keep the field
        // defaults. Each raw index is compared with fixed numbers, and any other index is ignored.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FlowLayoutAttrs, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == 3) {
                horizontalSpacing = ta.getDimensionPixelSize(attr, dp2px(10));
            } else if (attr == 9) {
                verticalSpacing = ta.getDimensionPixelSize(attr, dp2px(10));
            } else if (attr == 6) {
                textSize = ta.getDimensionPixelSize(attr, sp2px(15));
            } else if (attr == 4) {
                textColor = ta.getColor(attr, Color.BLACK);
            } else if (attr == 5) {
                textSelectColor = ta.getColor(attr, Color.BLACK);
            } else if (attr == 0) {
                backgroundResource = ta.getResourceId(attr, R.drawable.bg_frame);
            } else if (attr == 7) {
                textPaddingH = ta.getDimensionPixelSize(attr, dp2px(7));
            } else if (attr == 8) {
                textPaddingV = ta.getDimensionPixelSize(attr, dp2px(4));
            }
        }
        ta.recycle();
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 按行排列子View，宽度取父容器给定的宽度，高度由各行高度和行间距决定
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Available width and height after padding; these sizes, not the raw spec, decide where
        // rows wrap.
        int groupWidthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int groupHeightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();

        int myWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec); //UNSPECIFIED: 0 EXACTLY: 1073741824  AT_MOST:-2147483648
        int myHeightSpecMode = MeasureSpec.getMode(heightMeasureSpec);  //UNSPECIFIED: 0 EXACTLY: 1073741824  AT_MOST:-2147483648

        // Clears rows left by an earlier pass, since onMeasure can run more than once before a
        // layout.
        restoreLine();

        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            //EXACTLY时子View按AT_MOST测量，其余沿用父容器的模式
            int childWidthSpec = MeasureSpec.makeMeasureSpec(groupWidthSize,
                    myWidthSpecMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : myWidthSpecMode);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(groupHeightSize,
                    myHeightSpecMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : myHeightSpecMode);

            childAt.measure(childWidthSpec, childHeightSpec);
            if (line == null) {
                line = new Line();
            }
            // 当前行宽 = 之前的宽度 + View的宽度
            lineSize += childAt.getMeasuredWidth();
            lineHeight = childAt.getMeasuredHeight();
            LogUtil.d("当前行使用的高度 = " + lineHeight);
            // With 300px available, 15px spacing and widths 100, 120 and 90: 100 fits (lineSize
            // 115), 235 fits (250), and 340 does not, so the third child starts a new row with
            // lineSize 105.
            if (lineSize <= groupWidthSize) {
                //更新Line
                line.addChild(childAt);
                lineSize += horizontalSpacing;
            } else {
                // newLine stores the current row and resets the used width, so the child joins the
                // fresh row and its width is counted again.
                newLine();
                line.addChild(childAt);
                lineSize += childAt.getMeasuredWidth();
                lineSize += horizontalSpacing;
            }
        }
        // Stores the last, still open row. With no children this is one empty row of height 0, so
        // the height is just the padding.
        if (line != null && !lines.contains(line)) {
            lines.add(line);
        }

        //根据Line的高度计算FlowLayout的高度
        int flowHeight = 0;

        for (int i = 0; i < lines.size(); i++) {
            flowHeight += lines.get(i).getHeight();
        }
        //有几行就有(lines.size - 1)verticalSpacing
        flowHeight = flowHeight + verticalSpacing * (lines.size() - 1) + getPaddingBottom() + getPaddingTop();
        if (lines.size() >= 2) {
            LogUtil.d("lines = " + lines.size());
            Line last = lines.get(lines.size() - 1);
        }
        // Width always takes the spec size. Height goes through resolveSize, so EXACTLY returns
        // the spec size and AT_MOST caps flowHeight; two 40px rows with 15px spacing and no
        // padding give 95.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(flowHeight, heightMeasureSpec));

    }

    private void restoreLine() {
        LogUtil.d("Line初始化 ");
        lines.clear();
        line = new Line();
        lineSize = 0;
    }

    /**
     * Called only when a child overflows; the row being replaced is appended to lines before a new
     * one starts.
     */
    private void newLine() {
        if (line != null) {
            lines.add(line);
        }
        line = new Line();
        //当前行已经使用的宽度，应该包括第一个View的宽度
        lineSize = 0;
    }

    /**
     * Uses only the rows from the last onMeasure, and RelativeLayout rules are not applied. Each
     * row starts at the left padding, and the next row starts below the tallest child plus
     * verticalSpacing.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentLeft = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            line.layout(currentLeft, top); //MarginLeft不起作用了
            top += line.getHeight() + verticalSpacing;
        }
    }

    /**
     * One row: keeps its children in order and its height as the tallest child's measured height,
     * which sets the vertical step between rows.
     */
    class Line {
        private List<View> children = new ArrayList<>();
        int height;

        public void addChild(View view) {
            children.add(view);
            if (height < view.getMeasuredHeight()) {
                height = view.getMeasuredHeight();
            }
        }

        public View getchild(int position) {
            return children.get(position);
        }

        /**
         * Children are placed left-aligned at their measured sizes, each followed by
         * horizontalSpacing; totalWidth is only logged.
         */
        public void layout(int currentLeft, int top) {
            int totalWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            LogUtil.d("totalWidth  = " + totalWidth);
            //每个View之间加上水平间距
            for (int i = 0; i < children.size(); i++) {
                View childView = children.get(i);
                int left = currentLeft;
                currentLeft = left + childView.getMeasuredWidth() + horizontalSpacing;
                childView.layout(left, top,
                        left + childView.getMeasuredWidth(),
                        top + childView.getMeasuredHeight());
            }
        }

        public int getHeight() {
            return height;
        }

        public int getChildCount() {
            return children.size();
        }
    }

    /**
     * 设置单击事件的回调
     */
    public interface OnItemClickListener {
        void onItemClick(String content);
    }

    /**
     * Same effect as setViews.
     */
    @Deprecated
    public void setFlowLayout(List<String> ls, OnItemClickListener listener) {
        removeAllViews();
        addViews(ls, listener);
    }

    /**
     * Replaces all current children with a single tag.
     */
    public void setView(String content, OnItemClickListener listener) {
        List<String> ls = new ArrayList<>();
        ls.add(content);
        setViews(ls, listener);
    }

    /**
     * Removes every child, including any added from XML, before adding the tags.
     */
    public void setViews(List<String> ls, OnItemClickListener listener) {
        removeAllViews();
        addViews(ls, listener);
    }

    /**
     * Appends one tag without removing existing ones. This overload takes a String, so it does not
     * clash with ViewGroup.addView(View).
     */
    public void addView(String content, OnItemClickListener listener) {
        List<String> ls = new ArrayList<>();
        ls.add(content);
        addViews(ls, listener);
    }

    /**
     * @param ls       标签文字
     * @param listener 内部已经处理点击事件
     */
    public void addViews(List<String> ls, OnItemClickListener listener) {
        // Each tag uses the fields as they are now, so setters called later affect only tags added
        // afterwards.
        for (int i = 0; i < ls.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setText(ls.get(i));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tv.setTextColor(textColor);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(textPaddingH, textPaddingV, textPaddingH, textPaddingV);
            tv.setClickable(true);
            tv.setBackgroundResource(backgroundResource);
            // With a null listener the tag is still clickable but reports nothing.
            addView(tv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            if (listener != null) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the tag's current text, not the original list entry.
                        listener.onItemClick(tv.getText().toString());
                    }
                });
            }
        }
    }

    /**
     * 切换展开状态
     */
    private void expend() {
        if (!isOpen) {
            isOpen = true;
        } else {
            isOpen = false;
        }
    }

    private int getShotHeight() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = lineHeight * 2;
        setLayoutParams(layoutParams);
        return layoutParams.height;
    }

    private int getLongHeight() {
        measure(0, 0);
        return getMeasuredHeight();
    }

    /**
     * Setters take dp (or sp for text size) and store pixels; they do not request a new layout.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = dp2px(horizontalSpacing);
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = dp2px(verticalSpacing);
    }

    public void setTextSize(int textSize) {
        this.textSize = sp2px(textSize);
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Stores the drawable for tags added later. It does not call super, so this layout's own
     * background is not changed by this call.
     */
    @Override
    public void setBackgroundResource(int resource) {
        this.backgroundResource = resource;
    }

    public void setTextPaddingH(int TextPaddingH) {
        this.textPaddingH = dp2px(TextPaddingH);
    }

    public void setTextPaddingV(int TextPaddingV) {
        this.textPaddingV = dp2px(TextPaddingV);
    }

    /**
     * The cast truncates: 15dp at density 2.75 is 41.25 and becomes 41.
     */
    private int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int sp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

}
