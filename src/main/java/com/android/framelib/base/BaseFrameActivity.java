/*
 * Base Activity whose onCreate sets mContext, injects presenters, sets the content view from
 * getViewBinding or else setLayoutId, then calls initVariables, initViews and doBusiness in that
 * order. Views therefore exist before initViews, and doBusiness runs last. A
 * VaryViewHelperController created by bindEmptyView swaps loading and empty states over a chosen
 * view.
 */
package com.android.framelib.base;

import android.androidlib.base.ICallback;
import android.androidlib.mvp.base.BasePresenter;
import android.androidlib.ui.view.viewstatus.VaryViewHelperController;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 页面模板: 先注入 @InjectPresenter 字段, 再设置布局 (getViewBinding 的 View, 否则 setLayoutId), 再依次 initVariables, initViews, doBusiness
 */
public abstract class BaseFrameActivity extends AppCompatActivity implements ICallback {
    protected Context mContext;
    private VaryViewHelperController mVaryViewHelperController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Injection runs before the layout and the init hooks, so presenter fields are set by the
        // time initViews or doBusiness uses them.
        BasePresenter.inject(this);
        View view = getViewBinding();
        if (view != null) {
            setContentView(view);
        } else if (setLayoutId() != 0) {
            setContentView(setLayoutId());
        }
        initVariables();
        initViews(savedInstanceState);
        doBusiness();
    }

    /**
     * ViewBinding 的根 View, 为 null 时用 setLayoutId
     */
    protected View getViewBinding() {
        return null;
    }

    public Context getContext() {
        return this;
    }

    /**
     * 加载中 / 空页面 盖在 view 的位置上
     */
    protected void bindEmptyView(View view) {
        // Must run before any toggle method, because those use mVaryViewHelperController without a
        // null check and throw NullPointerException otherwise.
        mVaryViewHelperController = new VaryViewHelperController(view);
    }

    protected void toggleShowLoading(boolean toggle, String msg) {
        // Passing false restores the original view instead of showing the loading state.
        if (toggle) {
            mVaryViewHelperController.showLoading(0, msg);
        } else {
            toggleRestore();
        }
    }

    protected void toggleShowEmpty(int imgRes, boolean toggle, String msg, View.OnClickListener onClickListener) {
        if (toggle) {
            mVaryViewHelperController.showEmpty(imgRes, msg, null, onClickListener);
        } else {
            toggleRestore();
        }
    }

    protected void toggleRestore() {
        mVaryViewHelperController.restore();
    }
}
