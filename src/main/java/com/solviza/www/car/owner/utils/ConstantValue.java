/*
 * Holds string codes for message severity levels, from a plain message up to a strong warning.
 */
package com.solviza.www.car.owner.utils;

public class ConstantValue {

    // 消息
    public final static String MSG = "1";
    // 提示
    public final static String TIPS = "2";
    // 警告
    public final static String WARNING = "3";
    // 严厉警告
    public final static String STRONG_WARNING = "4";

}
