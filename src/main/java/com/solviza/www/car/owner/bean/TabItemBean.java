/*
 * Declares an empty class with no fields or methods at all.
 */
package com.solviza.www.car.owner.bean;

public class TabItemBean {
}
