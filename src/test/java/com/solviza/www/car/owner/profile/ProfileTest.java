/*
 * Exercises profile editing against the backend store. AccountSetting shows the stored user
 * fields. EditUserInfoActivity validates the id number and saves name, gender, id, profession and
 * income. An avatar picked from the album is uploaded and saved as a URL under the backend's files
 * path. CompileUserActivity checks its required fields in a fixed order and then saves the user
 * and a car, while PerfectionInfoActivity only fills a field from its picker. Counts of served
 * "api/sys/code" requests show when the pickers' lists have loaded.
 */
package com.solviza.www.car.owner.profile;

import static com.solviza.www.car.owner.profile.CarsTest.dialogOf;
import static com.solviza.www.car.owner.profile.CarsTest.next;
import static com.solviza.www.car.owner.profile.CarsTest.pick;
import static com.solviza.www.car.owner.profile.CarsTest.served;
import static com.solviza.www.car.owner.profile.CarsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solviza.www.car.owner.Host;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.AccountSetting;
import com.solviza.www.car.owner.activity.CompileUserActivity;
import com.solviza.www.car.owner.activity.EditUserInfoActivity;
import com.solviza.www.car.owner.activity.PerfectionInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void profileEditedSavedShownAndAvatarUploaded() throws Exception {
        String phone = "13900002002";
        BackendServer backend = Host.login(phone);
        Store.User user;
        synchronized (backend.store) {
            user = backend.store.user(phone);
            user.customerName = "张三";
            // Gender "1" is displayed as "男". Choosing the woman button later saves "0".
            user.gender = "1";
        }
        ActivityController<AccountSetting> controller = Robolectric.buildActivity(AccountSetting.class).setup();
        AccountSetting account = controller.get();
        Host.await(5000, () -> Host.texts(account.getWindow().getDecorView()).containsAll(Arrays.asList("张三", "男", phone)));

        account.findViewById(R.id.ll_user_name_edit).performClick();
        // Code-list requests are counted before the edit screen opens. The screen counts as ready
        // once two more have been served and the stored name is shown, so the picks below find
        // their lists.
        int codes = served(backend, "api/sys/code");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, next(account)).setup().get();
        EditText name = edit.findViewById(R.id.user_name);
        Host.await(5000, () -> "张三".equals(name.getText().toString()) && served(backend, "api/sys/code") == codes + 2);
        name.setText("李四");
        edit.findViewById(R.id.woman).performClick();
        EditText id = edit.findViewById(R.id.id_num);
        id.setText("1234");
        // A four-character id is refused locally. The toast is checked without waiting.
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        id.setText("11010519491231002X");
        pick(edit, R.id.profession_container, "公务员");
        pick(edit, R.id.money_container, "10-20万");
        edit.findViewById(R.id.submit).performClick();
        Host.await(5000, edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Each saved field is compared in one list, so a failure shows all five values at once.
        assertEquals(Arrays.asList("李四", "0", "11010519491231002X", "公务员", "10-20万"),
                Arrays.asList(user.customerName, user.gender, user.idCard, user.profession, user.income));

        // back on the profile, the saved values are shown again
        controller.pause().resume();
        // The id is shown masked on the profile: the first two characters, five asterisks and the
        // last four, so "11010519491231002X" becomes "11*****002X".
        Host.await(5000, () -> Host.texts(account.getWindow().getDecorView()).containsAll(
                Arrays.asList("李四", "女", "11*****002X", "公务员", "10-20万")));

        // a new avatar from the album is uploaded and saved to the profile
        account.findViewById(R.id.thumb_container).performClick();
        tap(account.getWindow().getDecorView(), "从相册选择");
        // The album choice starts an ACTION_PICK Intent, and the test answers it with a file of
        // its own.
        Intent album = next(account);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 ARGB bitmap compressed to PNG in the app's cache dir stands in as the picked
            // image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(account).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Host.await(5000, () -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved avatar URL must start with the first backend host, with "api/" replaced by
        // "files/". The name check that follows shows the avatar save kept the earlier edits.
        assertTrue(user.memberImg, user.memberImg.startsWith(Host.backend().hosts()[0].replace("api/", "files/")));
        assertEquals("李四", user.customerName);
    }

    @Test
    public void profileCompletedWithCar() throws Exception {
        String phone = "13900002003";
        BackendServer backend = Host.login(phone);
        Store.User user = backend.store.user(phone);
        int codes = served(backend, "api/sys/code");
        CompileUserActivity compile = Robolectric.buildActivity(CompileUserActivity.class).setup().get();
        Host.await(5000, () -> "1".equals(user.flag) && served(backend, "api/sys/code") == codes + 4); // flag saved, the four pickers' lists loaded
        compile.findViewById(R.id.submit).performClick();
        // The required fields are checked in order: name, then plate, then oil. Each click reports
        // only the first one missing.
        assertEquals("请填写用户名", ShadowToast.getTextOfLatestToast());
        ((EditText) compile.findViewById(R.id.user_name)).setText("王五");
        compile.findViewById(R.id.submit).performClick();
        assertEquals("请填写车牌号", ShadowToast.getTextOfLatestToast());
        // The province picked in the dialog becomes the plate's prefix, so "B12345" is saved as
        // "沪B12345".
        View provinces = dialogOf(compile.findViewById(R.id.province));
        tap(provinces, "沪");
        provinces.findViewById(R.id.confirm).performClick();
        ((EditText) compile.findViewById(R.id.et_car_num)).setText("B12345");
        compile.findViewById(R.id.submit).performClick();
        assertEquals("请选择常用油品", ShadowToast.getTextOfLatestToast());
        pick(compile, R.id.oil, "95#");
        pick(compile, R.id.car_brand, "比亚迪");
        pick(compile, R.id.profession, "自由职业");
        pick(compile, R.id.money, "20万以上");
        compile.findViewById(R.id.submit).performClick();
        Host.await(5000, compile::isFinishing);
        assertEquals(Arrays.asList("王五", "自由职业", "20万以上"), Arrays.asList(user.customerName, user.profession, user.income));
        Store.Car car = backend.store.cars.stream().filter(c -> c.phone.equals(phone)).findFirst().get();
        // The car record is found as the first store car for this phone. Its plate, oil type and
        // brand come from the pickers.
        assertEquals(Arrays.asList("沪B12345", "95#", "比亚迪"), Arrays.asList(car.carNo, car.oilType, car.brandType));

        // the older completion screen only fills its fields from its pickers
        PerfectionInfoActivity perfection = Robolectric.buildActivity(PerfectionInfoActivity.class).setup().get();
        // This screen is only checked for copying the picked value into its brand field.
        pick(perfection, R.id.brand, "奔驰");
        assertEquals("奔驰", ((TextView) perfection.findViewById(R.id.brand)).getText().toString());
    }
}
