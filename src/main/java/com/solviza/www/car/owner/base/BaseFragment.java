/*
 * Base for the app's fragments that ties setup to the lifecycle: onAttach keeps the host as an
 * Activity, onCreate runs BasePresenter.inject on the fragment and then registers it with the
 * RxBus singleton, and onDestroy unregisters it before the framework teardown. Subclasses may
 * override setStatusBar and getViewBinding, whose defaults do nothing and return null.
 */
package com.solviza.www.car.owner.base;

import android.androidlib.mvp.base.BasePresenter;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solviza.www.car.owner.utils.rxutil.RxBus;

/**
 * 页面 Fragment 基类：持有宿主 activity，创建时注入 @InjectPresenter 并注册 RxBus，销毁时注销
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasePresenter.inject(this);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        RxBus.get().unRegister(this);
        super.onDestroy();
    }

    /**
     * 设置状态栏，需要的页面重写
     */
    protected void setStatusBar() {
    }

    protected View getViewBinding() {
        return null;
    }
}
