/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.solviza.www.car.owner.mvp.view.goods;

public class goods {
}
