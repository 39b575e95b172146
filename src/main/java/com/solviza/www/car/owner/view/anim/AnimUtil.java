package com.solviza.www.car.owner.view.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * 展开/收起动画：高度在 0 与内容高度之间变化
 */
public class AnimUtil {

    private static final long DURATION = 300;

    /**
     * Grows a view from zero height to its full content height, then hands its height back to
     * normal layout.
     */
    public static void expand(final View view) {
        // Measures at the parent's current width with unlimited height to find the full content
        // height; the parent must already be laid out, because a parent width of 0 gives a wrong
        // height.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // Height is set to 0 before the view becomes visible, so it does not flash at full size
        // before the animation starts.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, target, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Switching back to WRAP_CONTENT at the end lets the view resize when its content
                // changes later.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
    }

    public static void collapse(final View view) {
        // Starts from the view's current laid-out height; at the end the view is GONE and its
        // height is WRAP_CONTENT again, so a later expand can measure it.
        animateHeight(view, view.getHeight(), 0, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });
    }

    /**
     * Sets the layout height to each animated value and requests layout, over 300 ms with the
     * default interpolator.
     */
    private static void animateHeight(final View view, int from, int to, AnimatorListenerAdapter listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(listener);
        animator.start();
    }
}
