// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.mapapi, not served; native map engine).
// Keeps the coordinate type set after initialize.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    /** Nothing to load: the stand-in map engine draws nothing. */
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    public static CoordType getCoordType() {
        return coordType;
    }
}
