/*
 * MVP contract for login; the View is the only part that declares a callback, loginSuccess, which
 * receives the result message.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;

public interface ILoginContract {

    interface Model {}

    interface View extends BaseView  {
        void loginSuccess(String msg);   // 登陆成功的返回
    }

    interface Presenter {}
}
