/*
 * Tests picture uploads through the bridge. Host.login returns the BackendServer whose store
 * receives the files. Each answer is a URL, and the part after "/files/" is the key into
 * store.files. chooseMedia on HomeActivity picks from the album, and uploadImg on
 * NewWebPageActivity takes a camera shot. Both expect the uploaded bytes to start with 0xFF, and
 * the album test also expects them to be smaller than the source PNG.
 */
package com.solviza.www.car.owner.bridge;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.Page;
import com.solviza.www.car.owner.appRefactor.HomeActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.net.Urls;
import com.solviza.www.car.owner.utils.PhotoUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

import backend.BackendServer;
import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BridgeMediaTest {

    @Test
    public void chosenPictureIsCompressedAndUploaded() throws Exception {
        BackendServer backend = Host.login("13977700801");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Page page = new Page(home);

        page.call("share", new JSONObject().put("type", 1).put("title", "加油送好礼").put("url", Urls.H5_HOST + "share"));
        // No WeChat app is installed here, so a share of type 1 ends in a toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        page.call("chooseMedia", null);
        // The picker is a sheet in the content view, and Host.click chooses the album entry by its
        // text.
        assertTrue(Host.click(home.findViewById(android.R.id.content), "从相册选择"));
        Intent album = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = picture(new File(home.getCacheDir(), "photo.png"));
        // -1 is Activity.RESULT_OK, and the data URI points to the PNG written just above.
        shadowOf(home).receiveResult(album, -1, new Intent().setData(Uri.fromFile(picture)));
        // Compressing and uploading finish after the result is handled, so the test waits until
        // the page has an answer.
        Host.await(10000, () -> page.response() != null);
        Store.FileItem uploaded = uploaded(backend, (String) page.response());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertEquals((byte) 0xFF, uploaded.data[0]); // a JPEG now
        assertTrue(uploaded.data.length < picture.length());
    }

    @Test
    public void webPageUploadsAPhotoFromTheCamera() throws Exception {
        BackendServer backend = Host.login("13977700802");
        Application app = RuntimeEnvironment.getApplication();
        // The camera is granted so that the 拍照 choice goes straight to the camera intent without a
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent open = new Intent(app, NewWebPageActivity.class).putExtra(NewWebPageActivity.URL_KEY, Urls.H5_HOST + "profile");
        NewWebPageActivity web = Robolectric.buildActivity(NewWebPageActivity.class, open).setup().get();
        Page page = new Page(web);

        page.call("uploadImg", null);
        assertTrue(Host.click(web.findViewById(android.R.id.content), "拍照"));
        // Idling after the click lets the app start the capture intent before the test reads it.
        Host.idle();
        Intent camera = shadowOf(web).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));
        picture(new File(PhotoUtil.filePath)); // the camera saves its shot where the app asked
        // The result data is null, so the app has to read the shot from PhotoUtil.filePath, which
        // the line above filled.
        shadowOf(web).receiveResult(camera, -1, null);
        Host.await(10000, () -> page.response() != null);
        assertEquals((byte) 0xFF, uploaded(backend, (String) page.response()).data[0]);
    }

    /** A noisy picture, large enough (over 150 KB) to be compressed. */
    private static File picture(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        // Seed 1 gives the same pixels on every run. Random colours in all 800 × 600 pixels keep
        // the PNG large, so the 150 KB check holds and the app's compression is triggered.
        Random random = new Random(1);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 800; x++) {
                // OR-ing in 0xFF000000 makes each pixel fully opaque; nextInt(0xFFFFFF) picks the
                // colour from 0 to 0xFFFFFE.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 150 * 1024);
        return file;
    }

    private static Store.FileItem uploaded(BackendServer backend, String url) {
        // A URL ending in "/files/abc" gives the key "abc".
        String id = url.substring(url.lastIndexOf("/files/") + "/files/".length());
        return backend.store.files.get(id);
    }
}
