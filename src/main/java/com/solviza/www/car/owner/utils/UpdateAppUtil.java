package com.solviza.www.car.owner.utils;

/**
 * Has no members.
 */
public class UpdateAppUtil {
}
