/*
 * Keeps one lazily created instance holding an EnumMap from PushClass push types to the activity
 * class a tapped push should open. PushUtils.switchPushType reads it through
 * getInstance().getMap() and casts each value to Class. PUSHTYPE2, PUSHTYPE4, PUSHTYPE6, PUSHTYPE7
 * and PUSHTYPE_U6 get no entry, so lookups for them return null.
 */
package com.solviza.www.car.owner.jpush;

import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.OrderStoredMoneyActivity;
import com.solviza.www.car.owner.activity.TicketActivity;
import com.solviza.www.car.owner.activity.TicketDetailActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.mvp.view.lightpay.activity.OrderSteamFinishDetailActivity;

import java.util.EnumMap;
import java.util.Map;

public class EnumUtil {

    private static EnumUtil instance;
    /**
     * The map is raw-typed, so values come back as Object and callers must cast them. EnumMap
     * keeps the entries in PushClass declaration order.
     */
    private Map map = new EnumMap(PushClass.class);

    public Map getMap() {
        return map;
    }

    private EnumUtil() {
        map.put(PushClass.PUSHTYPE1, OrderSteamFinishDetailActivity.class);
        map.put(PushClass.PUSHTYPE3, NewWebPageActivity.class);
        map.put(PushClass.PUSHTYPE5, OrderStoredMoneyActivity.class);

        map.put(PushClass.PUSHTYPE_U3,  MainActivity.class);
        map.put(PushClass.PUSHTYPE_U4,  MainActivity.class);
        map.put(PushClass.PUSHTYPE_U5,  MainActivity.class);
        map.put(PushClass.PUSHTYPE_U7,  MainActivity.class);
        map.put(PushClass.PUSHTYPE_U8,  MainActivity.class);
        map.put(PushClass.PUSHTYPE_U9,  NewWebPageActivity.class);
        map.put(PushClass.PUSHTYPE_U10, TicketActivity.class);
        map.put(PushClass.PUSHTYPE_U11, TicketDetailActivity.class);
    }

    public static EnumUtil getInstance() {
        if(instance == null) {
            instance = new EnumUtil();
        }
        return instance;
    }
}
