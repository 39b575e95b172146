/*
 * Drives the customer feedback flow from start to finish against the backend that Host provides.
 * It covers the service-and-tools screen, the empty feedback list, publishing a message with two
 * album pictures, the reloaded list, the detail thread that marks the message read and resolved,
 * and the full-screen picture viewer. Each screen is built from the Intent the previous screen
 * started, so the steps must run in this order, and later checks read the feedback record that
 * publishing saved in the backend store. Two helpers write small PNG files to pick and find the
 * action-sheet ListView inside a window.
 */
package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.CustomerServiceActivity;
import com.solviza.www.car.owner.activity.FeedbackDetailActivity;
import com.solviza.www.car.owner.activity.PhotoFullscreenActivity;
import com.solviza.www.car.owner.activity.PublishFeedbackActivity;
import com.solviza.www.car.owner.activity.ServiceToolActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.HttpConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * Account whose feedback list is still empty when the list screen first opens, which the
     * no-data check relies on.
     */
    private static final String PHONE = "13900000022";

    @Test
    public void feedbackWithTwoPicturesIsPublishedOpenedReadAndResolved() throws Exception {
        BackendServer backend = Host.backend();
        Host.login(PHONE);
        // 服务与工具: the service list from the backend, a tool opens its page, 客服中心 the signed service page
        ServiceToolActivity tools = Robolectric.buildActivity(ServiceToolActivity.class).setup().get();
        RecyclerView toolList = tools.findViewById(R.id.recyclerview);
        // The service list fills from the backend after setup, so the test waits for the section
        // title before it clicks a tool.
        Host.await(10000, () -> Host.texts(toolList).contains("常用服务"));
        assertTrue(Host.click(toolList, "发票管理"));
        Intent web = shadowOf(tools).getNextStartedActivity();
        // Clicking the tool starts the web page screen with the tool's link in URL_KEY; only the
        // end of the link is checked.
        assertTrue(web.getStringExtra(NewWebPageActivity.URL_KEY).endsWith("h5/activity/details?id=2"));
        tools.findViewById(R.id.mine_feedback).performClick();
        String serviceUrl = shadowOf(tools).getNextStartedActivity().getStringExtra(NewWebPageActivity.URL_KEY);
        // The customer-service link must start with the configured host followed by a nonce, and
        // must carry a signature parameter.
        assertTrue(serviceUrl.startsWith(HttpConfig.SERVICE_FEEDBACK_HOST + "nonce=") && serviceUrl.contains("&signature="));

        ActivityController<CustomerServiceActivity> listScreen = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
        CustomerServiceActivity list = listScreen.get();
        // Waits until the list request reaches the backend log, then lets the main thread apply
        // the answer; with no feedback for this account the empty view shows.
        Host.await(10000, () -> backend.store.log.contains("api/driver/service/list"));
        Host.idle();
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_data).getVisibility());
        list.findViewById(R.id.publish).performClick();
        Intent publishIntent = shadowOf(list).getNextStartedActivity();
        assertTrue(publishIntent.getBooleanExtra(PublishFeedbackActivity.NEW_FEEDBACK, false));

        PublishFeedbackActivity publish = Robolectric.buildActivity(PublishFeedbackActivity.class, publishIntent).setup().get();
        publish.findViewById(R.id.submit).performClick();
        // With neither text nor pictures, submitting is refused with this toast and no screen is
        // left.
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 2; i++) { // two pictures from the album
            publish.findViewById(R.id.camera).performClick();
            // The action sheet is found in the window's view tree; its item at position 1 is the
            // album choice.
            ListView sheet = listIn(publish.getWindow().getDecorView());
            assertEquals("从相册选择", sheet.getAdapter().getItem(1));
            sheet.performItemClick(sheet.getAdapter().getView(1, null, sheet), 1, 1);
            Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The pick result hands back a file URI for p0.png and then p1.png, written by
            // picture.
            shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("p" + i))));
            // count is copied into an effectively final local so the lambda can read it; the
            // adapter is awaited at 1 and then 2 items.
            int count = i + 1;
            Host.await(10000, () -> ((RecyclerView) publish.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == count);
        }
        // The toast count is taken first because the missing-text toast comes only after the
        // pictures upload, and its text matches the earlier toast, so only a new count shows it
        // arrived.
        int toasts = ShadowToast.shownToastCount();
        publish.findViewById(R.id.submit).performClick(); // the pictures go up before the text is checked
        Host.await(10000, () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.content)).setText("油枪跳枪 请检查");
        ((RadioButton) publish.findViewById(R.id.steam)).setChecked(true);
        publish.findViewById(R.id.submit).performClick();
        // The screen finishes once the backend has accepted the message.
        Host.await(10000, publish::isFinishing);
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        // The newest feedback is the last in the store's list; the steam choice gives its service
        // type, and its first message holds both picture URLs.
        Store.Feedback saved = backend.store.feedbacks.get(backend.store.feedbacks.size() - 1);
        assertEquals("加油问题", saved.serviceTypeName);
        assertEquals(2, ((List<?>) saved.messages.get(0).get("imageUrls")).size());

        // Pausing and resuming stands for returning from the publish screen, which makes the list
        // load again.
        listScreen.pause().resume(); // back from the publish screen: the list is reloaded
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        Host.await(10000, () -> Host.texts(rows).contains("油枪跳枪 请检查"));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The row opens the detail with the stored feedback's id under the key "id".
        assertEquals(saved.id, detailIntent.getIntExtra("id", -1));

        FeedbackDetailActivity detail = Robolectric.buildActivity(FeedbackDetailActivity.class, detailIntent).setup().get();
        RecyclerView thread = detail.findViewById(R.id.recyclerview);
        // Opening the detail must both load the two thread items and set the stored record's
        // readStatus to 1.
        Host.await(10000, () -> thread.getAdapter().getItemCount() == 2 && saved.readStatus == 1); // the user's text and the desk's answer
        assertTrue(Host.texts(thread).containsAll(java.util.Arrays.asList("我的留言", "油枪跳枪 请检查")));
        detail.findViewById(R.id.finish).performClick();
        Host.await(10000, () -> detail.findViewById(R.id.resolved).getVisibility() == View.VISIBLE);
        // Marking it finished shows the resolved view and sets the stored status to 2.
        assertEquals(2, saved.status);

        // a picture of the thread opens full screen
        RecyclerView pictures = thread.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerview);
        // Position 1 in the first thread item's picture list is the second of its two pictures, so
        // the viewer's title reads "2 / 2".
        pictures.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.picture).performClick();
        Intent photoIntent = shadowOf(detail).getNextStartedActivity();
        PhotoFullscreenActivity photo = Robolectric.buildActivity(PhotoFullscreenActivity.class, photoIntent).setup().get();
        assertEquals("2 / 2", ((TextView) photo.findViewById(R.id.title)).getText().toString());
    }

    /**
     * Writes an 8 by 8 PNG into the app's cache directory; calling it again with the same name
     * overwrites the file.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Depth-first search that returns the first ListView found, or null when the tree has none.
     */
    private static ListView listIn(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        // A view that is not a ViewGroup ends the loop at once, through the loop condition.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
