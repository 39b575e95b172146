/*
 * Single-method callback; its implementer runs closeActivty when a collaborator asks it to.
 */
package com.solviza.www.car.owner.listener;

public interface ICloseWindow {
    public void closeActivty();
}
