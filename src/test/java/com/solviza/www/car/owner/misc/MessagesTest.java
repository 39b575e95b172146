/*
 * Opens the message center and, for each of its three entries, clicks the entry, builds the list
 * screen from the Intent it started and checks the list. Each list must show 4 messages, including
 * a known text, and a refresh must grow it to 7 and show the history toast.
 */
package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.MessageActivity;
import com.solviza.www.car.owner.activity.MessageCouponListActivity;
import com.solviza.www.car.owner.activity.MessageIntegrationListActivity;
import com.solviza.www.car.owner.activity.MessageSalesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void eachMessageListShowsItsMessagesAndRefreshAddsHistory() {
        Host.login("13900000021");
        MessageActivity center = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The three arrays are parallel: index i pairs the clicked item with the screen it must
        // start and a text its list must hold.
        int[] items = {R.id.msg_coupon, R.id.msg_integration, R.id.msg_sales};
        Class<?>[] screens = {MessageCouponListActivity.class, MessageIntegrationListActivity.class, MessageSalesListActivity.class};
        String[] texts = {"加油满200元可用", "10101001010101110", "邀请优化赠送100元加油券"};
        for (int i = 0; i < items.length; i++) {
            center.findViewById(items[i]).performClick();
            Intent next = shadowOf(center).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            android.app.Activity list = Robolectric.buildActivity(screens[i].asSubclass(android.app.Activity.class), next).setup().get();
            RecyclerView rv = list.findViewById(R.id.recyclerview);
            // Lets the main looper run what the screen has posted so the list is filled before it
            // is counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(4, rv.getAdapter().getItemCount());
            assertTrue(Host.texts(rv).contains(texts[i]));
            ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
            shadowOf(Looper.getMainLooper()).idle();
            // A refresh adds 3 items, taking the list from 4 to 7.
            assertEquals(7, rv.getAdapter().getItemCount());
            assertEquals("加载历史", ShadowToast.getTextOfLatestToast());
        }
    }
}
