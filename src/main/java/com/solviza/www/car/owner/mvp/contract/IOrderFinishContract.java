/*
 * MVP contract for an order-finish screen whose three parts declare nothing beyond BaseView.
 */
package com.solviza.www.car.owner.mvp.contract;

import android.androidlib.mvp.base.BaseView;

public interface IOrderFinishContract {
    interface Model {}

    interface View extends BaseView  {}

    interface Presenter {}
}
