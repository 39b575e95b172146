/*
 * Login model that implements the empty contract; unlike the other models it does not extend
 * BaseModel.
 */
package com.solviza.www.car.owner.mvp.model;

import com.solviza.www.car.owner.mvp.contract.ILoginContract;

public class LoginModel implements ILoginContract.Model {
}
