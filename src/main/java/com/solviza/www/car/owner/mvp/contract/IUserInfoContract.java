/*
 * MVP contract for a user-info screen whose Model, View and Presenter declare nothing beyond
 * BaseView.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;

public interface IUserInfoContract {

    interface Model {}

    interface View extends BaseView {

    }

    interface Presenter {}
}
