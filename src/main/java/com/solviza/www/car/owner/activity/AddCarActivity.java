/*
 * Collects a car's plate number, plate kind, fuel grade, brand and default flag, then posts them
 * to the server to add a new car or to update or delete an existing one. Intent extras set the
 * mode and any prefill; the plate is typed on a PopupKeyboard bound to an InputView, and the two
 * plate-kind buttons switch both the keyboard lock and car_num_type_para, which is what the
 * request carries. The fuel and brand pickers read from oidData and carBrandData, which getList
 * fills from two separate server calls or from built-in lists when a call fails. Every successful
 * save, update or delete closes the activity.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CarProvinceBean;
import com.solviza.www.car.owner.bean.SysCodeBean;
import com.solviza.www.car.owner.fragment.dialogfragment.CarNumFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CarPopuFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.FloatingManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddCarActivity extends BaseActivity implements View.OnClickListener, CarNumFragment.SelectInterface {

    private View rootView;
    private TextView steamType, brand, cancel, delete, save;
    private CheckBox isDefault;
    private ImageView steamTypeArrow, brandArrow;
    /**
     * True for adding a car, false for editing one; it decides which views are visible, which
     * endpoint submit posts to, and whether updateView prefills the form.
     */
    private boolean isAdd;
    /**
     * Filled only in edit mode from the intent; id is the server key that deleteCar and the update
     * call send back.
     */
    private String id, carNo, oilType, brandType, plateType;
    private boolean isDefaultT;
    /**
     * When true, the default checkbox starts checked in either mode, overriding the stored
     * isDefault flag.
     */
    private boolean setDefault;
    private PopupKeyboard mPopupKeyboard;
    private InputView mInputView;

    private TextView tv_car_nomal, tv_car_new;
    private String car_num_type = "普通车牌";
    /**
     * Plate-kind code sent to the server: "01" for the normal button, "02" for the new-energy
     * button; car_num_type holds a matching label but is not sent.
     */
    private String car_num_type_para = "01";
    /**
     * Picker contents, empty until the getList callbacks arrive; a dialog opened earlier shows
     * whatever these lists hold at that moment.
     */
    private List<String> oidData = new ArrayList<>(), carBrandData = new ArrayList<>();

    @Override
    public void initVariables() {
        Intent intent = getIntent();
        // A missing extra counts as adding, so only callers that pass false get the edit form.
        isAdd = intent.getBooleanExtra("is_add", true);
        setDefault = intent.getBooleanExtra("setDefault", false);
        if (isAdd) {
            setTitle("新增车辆");
        } else {
            setTitle("编辑车辆");
            id = intent.getStringExtra("id");
            carNo = intent.getStringExtra("carNo");
            oilType = intent.getStringExtra("oilType");
            brandType = intent.getStringExtra("brandType");
            plateType = intent.getStringExtra("plateType");
            isDefaultT = intent.getBooleanExtra("isDefault", false);
            LogUtil.d(id + carNo + oilType + brand + isDefaultT);
        }
        FloatingManager.getInstance().show("Floating_car_number", getSupportFragmentManager());
    }

    private void updateView() {
        //update 普通车牌 新能源车牌 的选中状态
        boolean lockNewEnergy;
        // Any plateType other than "01" selects new-energy, so "02" (or any other code) locks the
        // keyboard to that plate kind and sets the request code to "02"; plateType must be
        // non-null here.
        if (!plateType.equals("01")) {
            lockNewEnergy = true;
            // The lock-aware update is used here so the keyboard accepts the stored number with
            // its new-energy layout; the normal branch only sets the number.
            mPopupKeyboard.getController().updateNumberLockType(carNo, lockNewEnergy);
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_nomal.setTextColor(Color.parseColor("#991A1A1A"));
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_sel_new_car_bg);
            tv_car_new.setTextColor(Color.WHITE);
            car_num_type_para = "02";
        } else {
            lockNewEnergy = false;
            mPopupKeyboard.getController().updateNumber(carNo);
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_sel_car_bg);
            tv_car_nomal.setTextColor(Color.WHITE);
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_new.setTextColor(Color.parseColor("#991A1A1A"));
            car_num_type_para = "01";
        }
        steamType.setText(oilType);
        brand.setText(brandType);
        isDefault.setChecked(isDefaultT);
        // Prefilled values get the same dark text colour the picker callbacks apply, so they look
        // chosen rather than like placeholders.
        steamType.setTextColor(0xFF333333);
        brand.setTextColor(0xFF333333);

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        rootView = findViewById(R.id.root_view);

        mInputView = findViewById(R.id.input_view);
        // Kept in a final local as well as the field so the anonymous listeners below can capture
        // it.
        final PopupKeyboard popupKeyboard = new PopupKeyboard(this);
        mPopupKeyboard = popupKeyboard;
        popupKeyboard.attach(mInputView, this); // 绑定InputView与KeyboardView

        popupKeyboard.getKeyboardEngine().setHideOKKey(false);
        popupKeyboard.getController().setSwitchVerify(true);
        // Either a completed plate or the keyboard's own completion hides the keyboard, so the
        // form below it is reachable again.
        popupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {

            @Override
            public void onChanged(String newText, boolean isCompleted) {
                //输入框文字改变
                if (isCompleted) {
                    popupKeyboard.dismiss(AddCarActivity.this);
                }
            }

            @Override
            public void onCompleted(String newText, boolean isAutoCompleted) {
                //文字输入完成
                popupKeyboard.dismiss(AddCarActivity.this);
            }
        });

        steamType = findViewById(R.id.steam_type);
        steamTypeArrow = findViewById(R.id.steam_type_arrow);
        brand = findViewById(R.id.brand);
        brandArrow = findViewById(R.id.brand_arrow);
        isDefault = findViewById(R.id.is_default);
        cancel = findViewById(R.id.cancel);
        delete = findViewById(R.id.delete);
        save = findViewById(R.id.save);
        // Delete exists only for a stored car and cancel only when adding, so deleteCar is
        // reachable only when id came from the intent.
        delete.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        cancel.setVisibility(isAdd ? View.VISIBLE : View.GONE);

        tv_car_nomal = findViewById(R.id.tv_car_nomal);
        tv_car_new = findViewById(R.id.tv_car_new);

        tv_car_nomal.setOnClickListener(this);
        tv_car_new.setOnClickListener(this);

        cancel.setOnClickListener(this);
        delete.setOnClickListener(this);
        save.setOnClickListener(this);
        steamType.setOnClickListener(this);
        steamTypeArrow.setOnClickListener(this);
        brand.setOnClickListener(this);
        brandArrow.setOnClickListener(this);

        // Reads isAdd and setDefault, so initVariables must have run first; in edit mode without
        // setDefault the checkbox is left for updateView to set from the stored flag.
        if (setDefault) {
            isDefault.setChecked(true);
        } else {
            if (isAdd) isDefault.setChecked(false);
        }
        // Runs only after the keyboard and all text views are assigned above, since updateView
        // writes to each of them.
        if (!isAdd) updateView();
        popupKeyboard.dismiss(this);
        // 注册空闲点击监听（用于在未拦截的地方收起键盘）
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupKeyboard.isShown()) {
                    popupKeyboard.dismiss(AddCarActivity.this);
                }
                // Returning false lets the touch go on being handled normally; the listener only
                // hides the keyboard as a side effect.
                return false;
            }
        });
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    public void doBusiness() {
        // Starts both picker-list requests; the pickers can be opened before either response
        // arrives.
        getList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                showDeleteDialog();
                break;
            case R.id.save:
                submit();
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.steam_type:
            case R.id.steam_type_arrow:
                showCarSteamDialog();
                break;
            // No listener is registered for this view in this class, so this branch fires only if
            // something else routes that view's clicks here.
            case R.id.province:
                showCarNumDialog();
                break;
            case R.id.brand:
            case R.id.brand_arrow:
                showCarBrandDialog();
                break;
            case R.id.tv_car_nomal: {
                tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_sel_car_bg);
                tv_car_nomal.setTextColor(Color.WHITE);
                tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
                tv_car_new.setTextColor(Color.parseColor("#991A1A1A"));
                // Unlocking the new-energy type lets the keyboard take a normal-length plate; the
                // button colours mirror updateView's normal branch.
                mPopupKeyboard.getController().tryLockNewEnergyType(false);
                car_num_type = "普通车牌";
                car_num_type_para = "01";
                break;
            }
            case R.id.tv_car_new: {
                tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
                tv_car_nomal.setTextColor(Color.parseColor("#991A1A1A"));
                tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_sel_new_car_bg);
                // Mirrors updateView's new-energy branch, but asks the keyboard to lock the type
                // rather than replacing the number.
                mPopupKeyboard.getController().tryLockNewEnergyType(true);
                tv_car_new.setTextColor(Color.WHITE);
                car_num_type_para = "02";
                car_num_type = "新能源车牌";
                break;
            }
        }
    }

    private void showDeleteDialog() {
        // The delete action sits on the negative button and dismissing on the positive one, so the
        // dialog closes before the request is sent.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("删除车辆信息")
                .setMessage("是否删除当前车辆信息")
                .setCancelable(true)
                .setNegativeButton("删除", (dialog1, which) -> {
                    dialog1.dismiss();
                    deleteCar();
                })
                .setPositiveButton("取消", (dialog1, which) -> dialog1.dismiss())
                .create();
        dialog.show();
    }

    private void deleteCar() {
        Map<String, String> carDelete = HttpPackageParams.getCarDelete(id);
        // On success the activity finishes; on failure only the base callback runs and the screen
        // stays open.
        XHttp.getInstance().post(AddCarActivity.this, HttpConfig.CAR_DELETE, carDelete, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {
                ToastUtils.showCenter("车辆已删除");
                AddCarActivity.this.finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    private void submit() {
        // An empty plate stops the request before any network call.
        if (mInputView.getNumber().isEmpty()) {
            ToastUtils.showCenter("请填写车牌号");
            return;
        }
        // A field still showing its placeholder is sent as an empty string, e.g. an untouched fuel
        // field gives s = "" while a picked "92#" is sent as is.
        String s = "选择油品".equals(steamType.getText().toString()) ? "" : steamType.getText().toString();
        String b = "选择品牌".equals(brand.getText().toString()) ? "" : brand.getText().toString();
        if (isAdd) {
            // New cars are sent with id "0"; the endpoint, not the payload, tells the server
            // whether this is an add or an update.
            Map<String, String> carSave = HttpPackageParams.getCarSave(b, mInputView.getNumber(), s, "0",
                    isDefault.isChecked(), car_num_type_para, "0");
            XHttp.getInstance().post(AddCarActivity.this, HttpConfig.CAR_SAVE, carSave, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtils.showCenter("添加车辆成功");
                    AddCarActivity.this.finish();
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                }
            });
        } else {
            // The edit path sends the field texts as displayed, together with the id received from
            // the intent.
            Map<String, String> carSave = HttpPackageParams.getCarSave(brand.getText().toString(), mInputView.getNumber(), steamType.getText().toString(),
                    id, isDefault.isChecked(), car_num_type_para, "0");
            // Like the add path, success closes the screen and failure leaves the form for another
            // try.
            XHttp.getInstance().post(AddCarActivity.this, HttpConfig.CAR_UPDATE, carSave, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String msg) {
                    ToastUtils.showCenter("更新车辆成功");
                    AddCarActivity.this.finish();
                }

                @Override
                public void onFailed(int code, String msg) {
                    super.onFailed(code, msg);
                }
            });
        }
    }

    private void getList() {
        //获取油品
        Map<String, String> sysCode = HttpPackageParams.getSysCode("", "oilset");
        // The two requests run independently, so either list may be filled first, or only one of
        // them.
        XHttp.getInstance().post(AddCarActivity.this, HttpConfig.SYS_CODE, sysCode, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {

                // Each item's name is appended; nothing clears the list first, so a repeated
                // getList call would add duplicates.
                List<SysCodeBean> data = GsonUtil.jsonToList(msg, SysCodeBean.class);
                for (SysCodeBean datum : data) {
                    oidData.add(datum.getItemName());
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);

                // Fallback grades are appended without clearing, so any items already in the list
                // stay in front of them.
                oidData.add("90#");
                oidData.add("92#");
                oidData.add("93#");
                oidData.add("95#");
                oidData.add("97#");
                oidData.add("98#");
                oidData.add("0#");
                oidData.add("-10#");
                oidData.add("-20#");
                oidData.add("-35#");
            }
        });
        //获取品牌
        Map<String, String> sysCode1 = HttpPackageParams.getSysCode("", "carBrand");
        XHttp.getInstance().post(AddCarActivity.this, HttpConfig.SYS_CODE, sysCode1, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String msg) {

                List<SysCodeBean> data = GsonUtil.jsonToList(msg, SysCodeBean.class);
                for (SysCodeBean datum : data) {
                    carBrandData.add(datum.getItemName());
                }

            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Built-in brand names in JSON form, used only when the server call fails.
                String s = "[\"AC Schnitzer\",\"ALPINA\",\"ARCFOX\",\"AUXUN傲旋\",\"阿尔法·罗密欧\",\"阿斯顿·马丁\",\"爱驰\",\"奥迪\",\"巴博斯\",\"宝骏\",\"宝马\",\"宝骐汽车\",\"宝沃\",\"保时捷\",\"北京\",\"北京汽车\",\"北汽昌河\",\"北汽道达\",\"北汽幻速\",\"北汽威旺\",\"北汽新能源\",\"北汽制造\",\"奔驰\",\"奔腾\",\"本田\",\"比德文汽车\",\"比速汽车\",\"比亚迪\",\"标致\",\"别克\",\"宾利\",\"铂驰\",\"布加迪\",\"长安\",\"长安凯程\",\"长安跨越\",\"长安欧尚\",\"长城\",\"车驰汽车\",\"成功汽车\",\"DS\",\"大乘汽车\",\"大发\",\"大运\",\"大众\",\"道奇\",\"电咖\",\"东风\",\"东风·瑞泰特\",\"东风风度\",\"东风风光\",\"东风风神\",\"东风风行\",\"东风富康\",\"东风小康\",\"东南\",\"法拉利\",\"菲亚特\",\"丰田\",\"枫叶汽车\",\"福迪\",\"福汽启腾\",\"福特\",\"福田\",\"GMC\",\"观致\",\"光冈\",\"广汽传祺\",\"广汽吉奥\",\"广汽集团\",\"广汽新能源\",\"国机智骏\",\"国金汽车\",\"HYCAN合创\",\"哈飞\",\"哈弗\",\"海格\",\"海马\",\"汉龙汽车\",\"汉腾汽车\",\"悍马\",\"恒天\",\"红旗\",\"红星汽车\",\"华凯\",\"华普\",\"华骐\",\"华颂\",\"华泰\",\"华泰新能源\",\"黄海\",\"Icona\",\"Jeep\",\"吉利汽车\",\"几何汽车\",\"江淮\",\"江铃\",\"江铃集团新能源\",\"捷豹\",\"捷达\",\"捷尼赛思\",\"捷途\",\"金杯\",\"金冠汽车\",\"金龙\",\"金旅\",\"九龙\",\"君马汽车\",\"钧天\",\"Karma\",\"KTM\",\"卡尔森\",\"卡升\",\"卡威\",\"开瑞\",\"开沃汽车\",\"凯迪拉克\",\"凯翼\",\"科尼赛克\",\"克莱斯勒\",\"LITE\",\"LOCAL MOTORS\",\"Lorinser\",\"兰博基尼\",\"劳斯莱斯\",\"雷丁\",\"雷克萨斯\",\"雷诺\",\"理念\",\"理想汽车\",\"力帆汽车\",\"莲花汽车\",\"猎豹汽车\",\"林肯\",\"凌宝汽车\",\"铃木\",\"零跑汽车\",\"领克\",\"领途汽车\",\"陆地方舟\",\"陆风\",\"路虎\",\"路特斯\",\"罗夫哈特\",\"MINI\",\"马自达\",\"玛莎拉蒂\",\"迈巴赫\",\"迈凯伦\",\"迈迈\",\"迈莎锐\",\"名爵\",\"摩根\",\"NEVS国能汽车\",\"哪吒汽车\",\"纳智捷\",\"讴歌\",\"欧宝\",\"欧拉\",\"欧朗\",\"Polestar极星\",\"帕加尼\",\"奇瑞\",\"骐铃汽车\",\"启辰\",\"起亚\",\"前途\",\"乔治·巴顿\",\"庆铃汽车\",\"全球鹰\",\"日产\",\"荣威\",\"容大智造\",\"如虎\",\"瑞驰新能源\",\"瑞麒\",\"SERES赛力斯\",\"SHELBY\",\"smart\",\"SRM鑫源\",\"SWM斯威汽车\",\"萨博\",\"赛麟\",\"三菱\",\"陕汽通家\",\"上汽MAXUS\",\"上_\",\"世爵\",\"双环\",\"双龙\",\"思皓\",\"思铭\",\"斯巴鲁\",\"斯达泰克\",\"斯柯达\",\"泰卡特\",\"特斯拉\",\"腾势\",\"天际汽车\",\"WEY\",\"威麟\",\"威马汽车\",\"威兹曼\",\"潍柴汽车\",\"潍柴英致\",\"蔚来\",\"沃尔沃\",\"五菱汽车\",\"五十铃\",\"西雅特\",\"现代\",\"小鹏汽车\",\"新宝骏\",\"新凯\",\"新特汽车\",\"星途\",\"雪佛兰\",\"雪铁龙\",\"野马汽车\",\"野马新能源\",\"一汽\",\"一汽凌河\",\"依维柯\",\"银隆新能源\",\"英菲尼迪\",\"永源\",\"宇通客车\",\"驭胜\",\"御捷\",\"裕路\",\"远程汽车\",\"云度\",\"云雀汽车\",\"之诺\",\"知豆\",\"中华\",\"中兴\",\"众泰\"]";
                List<String> strings = GsonUtil.jsonToList(s, String.class);
                // Clearing first means the fallback replaces any existing content instead of
                // adding to it.
                carBrandData.clear();
                carBrandData.addAll(strings);
            }
        });
    }

    private void showCarNumDialog() {
        // The dialog height is 300 dp converted to pixels for the current screen density, so its
        // physical size is the same on every device.
        CarNumFragment f = CarNumFragment.newInstance(AppUtils.dip2px(AddCarActivity.this, 300));
        f.show(getSupportFragmentManager(), "car_brand");
        // Results come back through onResult on this activity.
        f.setResultInterface(this);
    }

    private void showCarSteamDialog() {
        CarPopuFragment cf = CarPopuFragment.newInstance(AppUtils.dip2px(AddCarActivity.this, 300), "选择油品");
        // The live list is passed, so the dialog shows exactly what getList has gathered by the
        // time it opens.
        cf.setData(oidData);
        cf.show(getSupportFragmentManager(), "car_popu");
        // A picked item replaces the text and gets the dark colour, which stops submit from
        // treating it as the placeholder.
        cf.setResultInterface(o -> {
            steamType.setText(o.toString());
            steamType.setTextColor(0xFF333333);
        });
    }

    private void showCarBrandDialog() {
        CarPopuFragment cf = CarPopuFragment.newInstance(AppUtils.dip2px(AddCarActivity.this, 300), "选择品牌");
        cf.setData(carBrandData);
        cf.show(getSupportFragmentManager(), "car_popu");
        // Same pattern as the fuel picker; the brand text becomes the value submit sends.
        cf.setResultInterface(o -> {
            brand.setText(o.toString());
            brand.setTextColor(0xFF333333);
        });

    }

    @Override
    public void onResult(CarProvinceBean carProvinceBean) {

    }
}
