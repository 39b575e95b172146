/*
 * Wraps a single PopupWindow that is built once from a Builder's settings and then shown under an
 * anchor or at a gravity inside a parent view. The helper keeps the Builder so that each show call
 * can read the anchor, parent, gravity and host activity at that moment. While the popup is
 * showing with withShadow on, the whole activity window is dimmed by lowering its alpha. A dismiss
 * listener restores the alpha however the popup closes.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow 封装：Builder 配置内容、尺寸、锚点/父布局、动画，showAsDropDown 显示在锚点下方，
 * showAtLocation 按 gravity 显示在父布局中；withShadow 时显示期间背景变暗
 */
public class PopupHelper {

    /**
     * Kept after construction because the show methods and the alpha changes read the anchor,
     * parent, gravity, shadow flag and activity from it.
     */
    private final Builder builder;
    private final PopupWindow popupWindow;

    private PopupHelper(Builder builder) {
        this.builder = builder;
        // The window is created exactly once, so settings changed on the Builder after build() do
        // not change its size, content or focus.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        popupWindow.setTouchable(builder.touchable);
        popupWindow.setOutsideTouchable(builder.outSideTouchable);
        // A transparent drawable stops the popup from painting a background of its own, so only
        // the content view's appearance shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Zero means no style was set, so the PopupWindow keeps its default animation.
        if (builder.animationStyle != 0) {
            popupWindow.setAnimationStyle(builder.animationStyle);
        }
        // Runs on every dismissal, including dismiss() and a touch outside, so the activity never
        // stays dimmed; it also runs when no shadow was applied, where setting alpha to 1 has no
        // visible effect.
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Shows the popup directly below anchorView; a call while it is already showing does nothing
     * and returns this for chaining.
     */
    public PopupHelper showAsDropDown() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(builder.anchorView);
            shadow();
        }
        return this;
    }

    public PopupHelper showAtLocation() {
        if (!popupWindow.isShowing()) {
            // Falls back to the anchor when no parent was given; the popup is placed at
            // builder.gravity with zero x and y offsets.
            View parent = builder.parentView != null ? builder.parentView : builder.anchorView;
            popupWindow.showAtLocation(parent, builder.gravity, 0, 0);
            shadow();
        }
        return this;
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void shadow() {
        if (builder.withShadow) {
            setBackgroundAlpha(0.5f);
        }
    }

    /**
     * The window attributes must be written back with setAttributes for the new alpha to take
     * effect; 0.5 dims the activity behind the popup and 1 restores it.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = builder.activity.getWindow().getAttributes();
        lp.alpha = alpha;
        builder.activity.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private final Activity activity;
        private View contentView;
        private View anchorView;
        private View parentView;
        /**
         * Defaults: wrap-content size, bottom gravity, shadow on, touchable on, not focusable,
         * outside touches off, animation style 0 (keep the default).
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.BOTTOM;
        private int animationStyle;
        private boolean withShadow = true;
        private boolean focusable;
        private boolean touchable = true;
        private boolean outSideTouchable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder withShadow(boolean withShadow) {
            this.withShadow = withShadow;
            return this;
        }

        public Builder focusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder touchable(boolean touchable) {
            this.touchable = touchable;
            return this;
        }

        public Builder outSideTouchable(boolean outSideTouchable) {
            this.outSideTouchable = outSideTouchable;
            return this;
        }

        public PopupHelper build() {
            return new PopupHelper(this);
        }
    }
}
