/*
 * Feeds a notification message through JPushInterface.deliver and checks that exactly one system
 * notification appears with its title. Sending that notification's content intent must start the
 * home screen with the push parameter string unchanged. The home screen is then built from that
 * Intent, and Page reads the message home sent to its web page and answers it, after which home's
 * Intent is cleared.
 */
package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.appRefactor.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void deliveredNotificationIsShownAndOpensThePageItNames() throws Exception {
        Host.backend();
        Application app = RuntimeEnvironment.getApplication();
        // Push parameter of type 1 with an order id in its map; the very same string must come
        // back as the "param" extra.
        String param = new JSONObject().put("type", 1).put("map", new JSONObject().put("orderId", "P24")).toString();
        NotificationMessage message = new NotificationMessage();
        message.notificationId = 24;
        message.notificationTitle = "订单已完成";
        message.notificationContent = "点击查看订单详情";
        // The parameter travels inside the notification extras under the key "param".
        message.notificationExtras = new JSONObject().put("param", param).toString();
        JPushInterface.deliver(app, JPushInterface.ACTION_NOTIFICATION_RECEIVED, message);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("订单已完成", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // the user taps it: the receiver brings the running app's home to front with the push parameters
        shown.get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(param, open.getStringExtra("param"));

        // home hands them to its page, which opens what they name and answers; the push is then spent
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        Page page = new Page(home);
        // The last message handed to the web page names the setPushMessageParams handler, and its
        // data carries the push map.
        JSONObject toPage = page.lastMessage();
        assertEquals("setPushMessageParams", toPage.getString("handlerName"));
        assertEquals("P24", toPage.getJSONObject("data").getJSONObject("map").getString("orderId"));
        // Answering with the message's callbackId completes the call; afterwards home's Intent is
        // null, so the same push is not handled a second time.
        page.send(new JSONObject().put("responseId", toPage.getString("callbackId")).put("responseData", "ok"));
        assertNull(home.getIntent());
    }
}
