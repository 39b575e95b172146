/*
 * Holds a submit view and a flag for whether an unusable state is shown through transparency
 * rather than by disabling the view.
 */
package com.solviza.www.car.owner.utils;

import android.view.View;

/**
 * 输入辅助：绑定提交按钮，isAlpha 表示不可用时以半透明而非禁用显示
 */
public class TextInputHelper {

    private final View mMainView;
    private final boolean isAlpha;

    public TextInputHelper(View view, boolean isAlpha) {
        this.mMainView = view;
        this.isAlpha = isAlpha;
    }
}
