/*
 * Empty JCommonService subclass; all its behaviour is inherited from the JPush base class.
 */
package com.solviza.www.car.owner.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
