/*
 * Covers the settings screen: clearing the cache, opening the pay-type and about pages, and a
 * version check that offers a newer build, downloads it and starts the installer. It also tests
 * the update parsers' rules directly on JSON strings. The first test raises
 * backend.store.latestVersion and puts it back to 1/1.0.0 in a finally block, so later tests see
 * the same version again.
 */
package com.solviza.www.car.owner.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.AboutActivity;
import com.solviza.www.car.owner.activity.PayTypeManagerActivity;
import com.solviza.www.car.owner.activity.SettingActivity;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.debug.PgyerCustomUpdateParser;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.utils.CustomUpdateParser;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsUpdateTest {

    @Test
    public void settingsCleanCacheOpenPagesAndOfferAndDownloadANewerVersion() throws Exception {
        BackendServer backend = Host.login("13900000023");
        // A 4096-byte file in the cache directory; its removal is the proof that clearing the
        // cache worked.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "old.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        // the same version on the backend: the check on opening offers nothing
        int checks = Collections.frequency(backend.store.log, "api/update");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening the settings screen leads to two api/update requests. The wait polls every 20 ms
        // until the log has grown by exactly 2.
        Host.await(10000, Duration.ofMillis(20), () -> Collections.frequency(backend.store.log, "api/update") == checks + 2);
        // The backend version matches the installed one, so no update dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Host.texts(settings.findViewById(R.id.version)).contains("V1.0.0"));

        settings.findViewById(R.id.clear_cache).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the queued main-looper work lets the clearing finish and its toast appear before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        settings.findViewById(R.id.paytype).performClick();
        assertEquals(PayTypeManagerActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.about).performClick();
        // The about page URL carries the session token, which here is "TK-" followed by the
        // logged-in phone.
        assertEquals(HttpConfig.ABOUT + "?token=TK-13900000023",
                shadowOf(settings).getNextStartedActivity().getStringExtra(NewWebPageActivity.URL_KEY));
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Host.texts(about.getWindow().getDecorView()).contains("关于我们"));

        // a newer version: offered, downloaded to a file and handed to the installer. The host binds
        // FileDownloader's download service as the system would.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // Robolectric does not bind services by itself, so the binder of a service built here is
        // registered as the answer for this intent.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        // Raising the store to versionCode 2, versionName 1.1.0 makes the next check find a newer
        // version.
        backend.store.latestVersion.put("versionCode", "2");
        backend.store.latestVersion.put("versionName", "1.1.0");
        try {
            settings.findViewById(R.id.version).performClick();
            Host.await(10000, Duration.ofMillis(20), () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
            android.app.AlertDialog offer = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
            // The offer's title embeds the versionName, 1.1.0.
            assertEquals("是否升级到1.1.0版本？", shadowOf(offer).getTitle().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] install = new Intent[1];
            // A one-element array lets the polling lambda keep the intent it found.
            Host.await(10000, Duration.ofMillis(20), () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            // The download lands in the external cache under xupdate/app.apk, and its bytes must
            // equal the backend's body.
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "xupdate/app.apk");
            assertEquals("PK stand-in package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        } finally {
            backend.store.latestVersion.put("versionCode", "1");
            backend.store.latestVersion.put("versionName", "1.0.0");
        }
    }

    @Test
    public void startUpCheckOffersANewerVersionOnlyWhenForcedUnderThePopupFlag() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        String newer = "{\"versionCode\":\"2\",\"versionName\":\"1.1.0\",\"versionSize\":\"10\",\"versionType\":%d,\"popupFlag\":1}";
        // The second constructor argument selects the check. Under 1, the start-up check, a newer
        // version with versionType 0 offers nothing; versionType 1 gives a forced update.
        assertFalse(new CustomUpdateParser(context, 1).parseJson(String.format(newer, 0)).isHasUpdate());
        UpdateEntity forced = new CustomUpdateParser(context, 1).parseJson(String.format(newer, 1));
        assertTrue(forced.isHasUpdate() && forced.isForce());
        assertTrue(new CustomUpdateParser(context, 2).parseJson(String.format(newer, 0)).isHasUpdate()); // 设置页: compares versions
        String same = "{\"versionCode\":\"1\",\"versionName\":\"1.0.0\",\"versionSize\":\"10\",\"versionType\":0,\"popupFlag\":0}";
        // Under 1, the same version with popupFlag 0 offers nothing.
        assertFalse(new CustomUpdateParser(context, 1).parseJson(same).isHasUpdate()); // 不弹窗
    }

    @Test
    public void aDismissedTestBuildIsOfferedAgainAtTheNextCheck() throws Exception {
        String build = "{\"code\":0,\"data\":{\"downloadURL\":\"u\",\"buildVersionNo\":\"2\",\"buildBuildVersion\":%d,"
                + "\"needForceUpdate\":false,\"buildVersion\":\"1.1.0\",\"buildFileSize\":\"2048\",\"buildUpdateDescription\":\"\"}}";
        PgyerCustomUpdateParser parser = new PgyerCustomUpdateParser(RuntimeEnvironment.getApplication());
        // The parser keeps state across calls. Build 5 on the first call gives no update; build 6
        // is then offered, and offered again on a repeat call, so not acting on an offer does not
        // hide it.
        assertFalse(parser.parseJson(String.format(build, 5)).isHasUpdate()); // the first check takes the installed build
        assertTrue(parser.parseJson(String.format(build, 6)).isHasUpdate());
        assertTrue(parser.parseJson(String.format(build, 6)).isHasUpdate());
    }
}
