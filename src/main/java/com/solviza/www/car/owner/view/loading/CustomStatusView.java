/*
 * Draws a success animation: a ring is drawn clockwise from the top, and then a check mark is
 * drawn inside it. loadSuccess switches the state and runs progress from 0 to 1 over 800 ms, with
 * each step causing a redraw. onDraw turns progress into the visible shapes and draws nothing
 * unless the state is LoadSuccess. The optional listener is called once the animation ends.
 */
package com.solviza.www.car.owner.view.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 状态动画：loadSuccess 先画满圆环再画对勾，动画结束回调 AnimationListener
 */
public class CustomStatusView extends View {

    private static final long DURATION = 800;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts as Loading, in which onDraw draws nothing; only loadSuccess changes it.
     */
    private StatusEnum status = StatusEnum.Loading;
    /**
     * Animation position from 0 to 1: from 0 to 0.5 the ring is drawn, and from 0.5 to 1 the check
     * mark is drawn.
     */
    private float progress;
    private AnimationListener animationListener;

    public interface AnimationListener {
        void onFinish();
    }

    public CustomStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke of 4 dp with round caps, in the fixed colour #1AAD19.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#1AAD19"));
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Each call starts a new animator from progress 0, and the listener is called when that
     * animator ends.
     */
    public void loadSuccess() {
        status = StatusEnum.LoadSuccess;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationListener != null) {
                    animationListener.onFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (status != StatusEnum.LoadSuccess) {
            return;
        }
        float stroke = paint.getStrokeWidth();
        // The stroke width is taken off so the whole ring stays inside the view. Example: a
        // 100×120 view with an 8 px stroke gives size 92, left 4 and top 14.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2, top = (getHeight() - size) / 2;
        // 前半程画圆环，后半程画对勾
        canvas.drawArc(new RectF(left, top, left + size, top + size), -90, 360 * Math.min(1f, progress * 2), false, paint);
        if (progress > 0.5f) {
            Path tick = new Path();
            // The three points of the check mark are fractions of the ring's square, so it scales
            // with the view.
            tick.moveTo(left + size * 0.27f, top + size * 0.52f);
            tick.lineTo(left + size * 0.45f, top + size * 0.68f);
            tick.lineTo(left + size * 0.75f, top + size * 0.36f);
            PathMeasure measure = new PathMeasure(tick, false);
            Path drawn = new Path();
            // Takes the first (progress - 0.5) × 2 of the path length, so progress 0.75 draws half
            // the check mark and 1 draws all of it.
            measure.getSegment(0, measure.getLength() * (progress - 0.5f) * 2, drawn, true);
            canvas.drawPath(drawn, paint);
        }
    }
}
