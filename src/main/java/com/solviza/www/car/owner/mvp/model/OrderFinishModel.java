/*
 * Order-finish model with no requests of its own; it only extends BaseModel.
 */
package com.solviza.www.car.owner.mvp.model;

import android.androidlib.mvp.base.BaseModel;

import com.solviza.www.car.owner.mvp.contract.IOrderFinishContract;

public class OrderFinishModel extends BaseModel implements IOrderFinishContract.Model {
}
