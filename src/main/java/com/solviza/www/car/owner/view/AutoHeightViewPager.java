/*
 * Extends ViewPager with a height taken from one child and a noScroll flag that blocks paging.
 * While noScroll is true, both setCurrentItem overloads return without changing the page, and both
 * touch hooks return false, so neither swipes nor calls in code move the pager. onMeasure measures
 * the pager normally, then re-measures one child with the pager's own specs. It hands that child
 * to measureHeight to choose the final height.
 */
package com.solviza.www.car.owner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义AutoHeightViewPager 可以自适应高度 并且提供禁止页面滑动的方法
 */

public class AutoHeightViewPager extends ViewPager {
    /**
     * Read on every setCurrentItem call and touch event, so a change takes effect at once.
     */
    private boolean noScroll = false;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    @Override
    public void setCurrentItem(int item) {
        if (noScroll) {
            return;
        } else {
            super.setCurrentItem(item);
        }
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (noScroll) {
            return;
        } else {
            super.setCurrentItem(item, smoothScroll);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the child whose index equals getCurrentItem(); when there is none, the height
        // comes from the spec alone.
        View child = this.getChildAt(this.getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        int height = measureHeight(heightMeasureSpec, child);
        setMeasuredDimension(getMeasuredWidth(), height);


    }


    /**
     * EXACTLY returns the spec size. Otherwise it returns the child's measured height, capped by
     * the spec size under AT_MOST: AT_MOST 800 with a 1000px child gives 800, and with a 500px
     * child gives 500. UNSPECIFIED with no child gives 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//尺寸与match_parent或者固定值相等时回执行这一部分
            result = specSize;
        } else { //不确定size的情况下执行measure()来最终确定大小
            if (view != null) {
                result = view.getMeasuredHeight();
            }

            if (specMode == MeasureSpec.AT_MOST) {// 尺寸为wrap_content时直接取最小值
                result = Math.min(result, specSize);
            }
        }
        return result;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the pages' own views while paging is disabled.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
