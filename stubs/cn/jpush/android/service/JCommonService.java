// Stand-in for the JPush SDK's JCommonService: the service the app subclasses (PushService) so the
// SDK can run in the app's process. Nothing binds to it in the stand-in.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
