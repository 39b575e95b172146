/*
 * Single-method callback that hands an int value to its implementer through setNumber.
 */
package com.solviza.www.car.owner.listener;

public interface INumberInterface {
    public void setNumber(int number);
}
