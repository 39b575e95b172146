/*
 * Lists three thread choices: current thread, main thread, new thread.
 */
package com.solviza.www.car.owner.utils.rxutil;

public enum ThreadMode {
    CURRENT_THREAD,
    MAIN,
    NEW_THREAD
}
