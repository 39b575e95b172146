/*
 * Presenter that binds the order-finish View to OrderFinishModel through BasePresenter and adds no
 * methods of its own.
 */
package com.solviza.www.car.owner.mvp.presenter;

import android.androidlib.mvp.base.BasePresenter;

import com.solviza.www.car.owner.mvp.contract.IOrderFinishContract;
import com.solviza.www.car.owner.mvp.model.OrderFinishModel;

public class OrderFinishPresenter extends BasePresenter<IOrderFinishContract.View,OrderFinishModel>
        implements IOrderFinishContract.Presenter {
}
