/*
 * User-info model with no requests of its own, implementing the empty contract on top of
 * BaseModel.
 */
package com.solviza.www.car.owner.mvp.model;

import android.androidlib.mvp.base.BaseModel;

import com.solviza.www.car.owner.mvp.contract.IUserInfoContract;

public class UserInfoModel extends BaseModel implements IUserInfoContract.Model {
}
