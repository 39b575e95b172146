/*
 * Enum of push type codes: 1 to 7 for the basic types and 1003 to 1011 for the U types. Each
 * constant stores its code, which getType returns.
 */
package com.solviza.www.car.owner.jpush;

public enum PushClass {

    PUSHTYPE1(1),
    PUSHTYPE2(2),
    PUSHTYPE3(3),
    PUSHTYPE4(4),
    PUSHTYPE5(5),
    PUSHTYPE6(6),
    PUSHTYPE7(7),

    PUSHTYPE_U3(1003),
    PUSHTYPE_U4(1004),
    PUSHTYPE_U5(1005),
    PUSHTYPE_U6(1006),
    PUSHTYPE_U7(1007),
    PUSHTYPE_U8(1008),
    PUSHTYPE_U9(1009),
    PUSHTYPE_U10(1010),
    PUSHTYPE_U11(1011);


    private final int type;

    PushClass(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
