/*
 * Lets a car owner register or update a car plate and then enable a WeChat password-free payment.
 * The steps run in order. onResume loads the user's saved cars: the first one prefills the form
 * and switches saving to update mode, and an empty list means add mode. doBusiness loads the
 * oil-grade and brand option lists. Saving posts the car and, on success, chains four asynchronous
 * steps: the WeChat auth code, the server signing data, the WeChat car-owner signing, and setting
 * the default pay mode, after which the screen finishes.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CarInfoBean;
import com.solviza.www.car.owner.bean.CarProvinceBean;
import com.solviza.www.car.owner.bean.SysCodeBean;
import com.solviza.www.car.owner.bean.WXCarAuthData;
import com.solviza.www.car.owner.fragment.dialogfragment.CarNumFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CarPopuFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;
import com.solviza.www.car.owner.utils.wxpay.WXPayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements CarNumFragment.SelectInterface so it can be passed to CarNumFragment as the receiver
 * of its province result in showCarNumDialog.
 */
public class OpenLNPayCarActivity extends BaseActivity implements View.OnClickListener, CarNumFragment.SelectInterface {
    private InputView mInputView;
    private PopupKeyboard mPopupKeyboard;

    private TextView steamType;
    private ImageView steamTypeArrow;
    private ImageView brandArrow;
    private TextView brand;
    private CheckBox isDefault;
    private TextView save;
    private View rootView;
    private TextView tv_car_nomal, tv_car_new;

    /**
     * Oil-grade names for the oil picker, filled by getList from the server or from a fixed
     * fallback when the request fails.
     */
    private List<String> oidData = new ArrayList<>();
    /**
     * Brand names for the brand picker, filled by getList from the server or, on failure, from the
     * inline JSON fallback.
     */
    private List<String> carBrandData = new ArrayList<>();
    //新能源、普通 车牌类型
    private String car_num_type = "普通车牌";
    /**
     * Plate type code sent with the save request: "01" for an ordinary plate, "02" for a
     * new-energy plate. updateView and the two plate tabs in onClick set it together with the tab
     * highlight.
     */
    private String car_num_type_para = "01";

    /**
     * The fields from here to payModeId come from the launching Intent in initViews. cardNumber,
     * tntCode and stationCode feed queryPaystatuswechat, and payMode and payModeId feed
     * setDefaultPayMode.
     */
    private String cardNumber;
    private String tntCode;
    private String stationCode;
    private String payMode, payModeId;
    //判断是添加还是编辑 true = 添加  false =编辑
    private boolean isAdd, isDefaultT;

    /**
     * Row shown only when getData finds an existing car; hidden in add mode.
     */
    private LinearLayout llDefaultCarNo;
    /**
     * First car returned by CAR_LIST. submit reads its id as the carId for an update request.
     */
    private CarInfoBean defCarInfo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lnpay_car;
    }

    @Override
    public void initVariables() {
        setTitle("开通闪电付");
        getIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, so coming back to this screen reloads the car list and
        // re-applies add or edit mode.
        getData();
    }

    /**
     * Posts the user info parameters to CAR_LIST and switches between edit mode and add mode from
     * the result. It uses mPopupKeyboard and llDefaultCarNo, so initViews must have set them
     * before the response arrives.
     */
    private void getData() {
        Map<String, String> carList = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(this, HttpConfig.CAR_LIST, carList, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<CarInfoBean> carInfos = GsonUtil.jsonToList(data, CarInfoBean.class);
                // A null or empty list means no car is saved yet. Saving will then create one with
                // CAR_SAVE instead of CAR_UPDATE.
                if (carInfos != null && carInfos.size() > 0) {
                    isAdd = false;
                    // Only the first car is shown and edited; any further cars are ignored here.
                    defCarInfo = carInfos.get(0);
                    updateView();
                    llDefaultCarNo.setVisibility(View.VISIBLE);
                } else {
                    isAdd = true;
                    llDefaultCarNo.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        });
    }

    private void updateView() {
        // Any plate type other than "01" is treated as new energy. In that case the number is
        // loaded with the keyboard locked to the new-energy format, and the new-energy tab is
        // highlighted.
        if (!defCarInfo.getPlateType().equals("01")) {
            mPopupKeyboard.getController().updateNumberLockType(defCarInfo.getCarNo(), true);
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_nomal.setTextColor(Color.parseColor("#991A1A1A"));
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_sel_new_car_bg);
            tv_car_new.setTextColor(Color.WHITE);
            // Keeps the request parameter matched to the loaded car, so saving without touching a
            // tab resends the same plate type.
            car_num_type_para = "02";
        } else {
            mPopupKeyboard.getController().updateNumber(defCarInfo.getCarNo());
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_sel_car_bg);
            tv_car_nomal.setTextColor(Color.WHITE);
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_new.setTextColor(Color.parseColor("#991A1A1A"));
            car_num_type_para = "01";
        }
        // Fills the pickers with the saved values. Once their text differs from the placeholders,
        // submit sends them instead of empty strings.
        steamType.setText(defCarInfo.getOilType());
        brand.setText(defCarInfo.getBrandType());
        // The default-car checkbox starts from the saved car's status flag and is sent back as
        // isDefault on save.
        isDefault.setChecked(defCarInfo.isStatus());
        // Same dark color the picker callbacks apply, marking the text as a chosen value rather
        // than a placeholder.
        steamType.setTextColor(0xff333333);
        brand.setTextColor(0xff333333);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rootView = findViewById(R.id.root_view);
        // Missing extras come back as null and are passed unchanged to the WeChat signing and
        // default-pay-mode requests.
        cardNumber = getIntent().getStringExtra("cardNumber");
        tntCode = getIntent().getStringExtra("tntCode");
        payMode = getIntent().getStringExtra("payMode");
        payModeId = getIntent().getStringExtra("payModeId");
        stationCode = getIntent().getStringExtra("stationCode");
        mInputView = this.findViewById(R.id.input_view);
        mPopupKeyboard = new PopupKeyboard(this);
        // Binds the popup plate keyboard to the input view. mInputView.getNumber() is then read in
        // submit as the plate to save.
        mPopupKeyboard.attach(mInputView, this);
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        mPopupKeyboard.getController().setSwitchVerify(true);

        // Both callbacks close the keyboard once the plate is complete, whether it was typed fully
        // or auto-completed.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                if (isCompleted) {
                    mPopupKeyboard.dismiss(OpenLNPayCarActivity.this);
                }
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
                mPopupKeyboard.dismiss(OpenLNPayCarActivity.this);
            }
        });

        steamType = findViewById(R.id.steam_type);
        steamTypeArrow = findViewById(R.id.steam_type_arrow);
        brand = findViewById(R.id.brand);
        brandArrow = findViewById(R.id.brand_arrow);
        isDefault = findViewById(R.id.is_default);
        save = findViewById(R.id.save);
        tv_car_nomal = findViewById(R.id.tv_car_nomal);
        tv_car_new = findViewById(R.id.tv_car_new);
        llDefaultCarNo = findViewById(R.id.ll_default_carNo);

        tv_car_nomal.setOnClickListener(this);
        tv_car_new.setOnClickListener(this);
        save.setOnClickListener(this);
        steamType.setOnClickListener(this);
        steamTypeArrow.setOnClickListener(this);
        brand.setOnClickListener(this);
        brandArrow.setOnClickListener(this);
        // Closed right after attaching, so the screen opens with the keyboard hidden.
        mPopupKeyboard.dismiss(this);
        //根布局触碰时关闭键盘
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(OpenLNPayCarActivity.this);
                }
                // Returning false leaves the touch unconsumed, so the keyboard is closed as a side
                // effect and normal touch handling continues.
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        // Starts both option-list requests. The pickers show whatever has arrived by the time they
        // are opened.
        getList();
    }

    @Override
    public void onResult(CarProvinceBean bean) {

    }

    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Each plate tab restyles both tabs, re-locks the keyboard
        // format and sets the type code.
        int i = v.getId();
        if (i == R.id.province) {
            showCarNumDialog();
        } else if (i == R.id.steam_type_arrow || i == R.id.steam_type) {//选择油品
            showCarSteamDialog();
        } else if (i == R.id.brand_arrow || i == R.id.brand) {//选择品牌
            showCarBrandDialog();
        } else if (i == R.id.tv_car_new) {//新能源车牌
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_nomal.setTextColor(Color.parseColor("#991A1A1A"));
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_sel_new_car_bg);
            tv_car_new.setTextColor(Color.WHITE);
            // Switches the keyboard to the new-energy plate format to match the selected tab and
            // the "02" code set below.
            mPopupKeyboard.getController().tryLockNewEnergyType(true);
            car_num_type = "新能源车牌";
            car_num_type_para = "02";
        } else if (i == R.id.tv_car_nomal) {//普通车牌
            tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_sel_car_bg);
            tv_car_nomal.setTextColor(Color.WHITE);
            tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
            tv_car_new.setTextColor(Color.parseColor("#991A1A1A"));
            mPopupKeyboard.getController().tryLockNewEnergyType(false);
            car_num_type = "普通车牌";
            car_num_type_para = "01";
        } else if (i == R.id.save) {//提交
            submit();
        }
    }

    private void submit() {
        // A blank plate stops the save with a toast, and no request is sent.
        if (mInputView.getNumber().isEmpty()) {
            ToastUtils.showCenter("请填写车牌号");
            return;
        }
        // The placeholder strings mean nothing was picked, so an empty value is sent. For example,
        // an untouched oil field sends "" for type. These literals must match the placeholder
        // texts.
        String type = "选择油品".equals(steamType.getText().toString()) ? "" : steamType.getText().toString();
        String brandT = "选择品牌".equals(brand.getText().toString()) ? "" : brand.getText().toString();

        String api;
        // "0" is the id sent when adding a car. In edit mode it is replaced by the loaded car's id
        // when defCarInfo is set.
        String carId = "0";
        if (isAdd) {
            api = HttpConfig.CAR_SAVE;
        } else {
            api = HttpConfig.CAR_UPDATE;
            if (defCarInfo != null) {
                carId = defCarInfo.getId();
            }
        }
        // Builds the save payload from the current form: brand, plate, oil type, id, default flag,
        // plate type code, and a fixed "1" last argument.
        Map<String, String> params = HttpPackageParams.getCarSave(brandT,
                mInputView.getNumber(), type, carId, isDefault.isChecked(),
                car_num_type_para, "1");
        XHttp.getInstance().post(this, api, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showCenter("绑定车辆成功");
                // The car is saved before the WeChat flow starts. A later failure in that flow
                // does not undo the save.
                registerWexAuth();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * Event-bus handler for code 1009, run on the posting thread, that closes this screen when
     * another part of the app posts that code.
     */
    @Subscribe(code = 1009, threadMode = ThreadMode.CURRENT_THREAD)
    public void closed() {
        finish();
    }

    /**
     * Requests the "oilset" and "carBrand" system code lists in parallel. Each list is filled
     * independently when its own response arrives.
     */
    private void getList() {
        Map<String, String> oilParams = HttpPackageParams.getSysCode("", "oilset");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, oilParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                List<SysCodeBean> list = GsonUtil.jsonToList(s, SysCodeBean.class);
                // jsonToList may return null for an empty or malformed body, and then the loop is
                // skipped. Unlike the brand fallback, this list is never cleared, so
                // each call to getList appends more entries.
                if (list != null) {
                    for (SysCodeBean bean : list) {
                        oidData.add(bean.getItemName());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // Ten fixed oil grades used when the oil-grade request fails, so the picker still
                // has choices offline.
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

        Map<String, String> carBrandParams = HttpPackageParams.getSysCode("", "carBrand");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, carBrandParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                List<SysCodeBean> list = GsonUtil.jsonToList(s, SysCodeBean.class);
                if (list != null) {
                    for (SysCodeBean bean : list) {
                        carBrandData.add(bean.getItemName());
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // Brand names kept as a JSON array string and parsed with the same GsonUtil helper
                // used for server data.
                String mSysCode = "[\"AC Schnitzer\",\"ALPINA\",\"ARCFOX\",\"AUXUN傲旋\",\"阿尔法·罗密欧\",\"阿斯顿·马丁\",\"爱驰\",\"奥迪\",\"巴博斯\",\"宝骏\",\"宝马\",\"宝骐汽车\",\"宝沃\",\"保时捷\",\"北京\",\"北京汽车\",\"北汽昌河\",\"北汽道达\",\"北汽幻速\",\"北汽威旺\",\"北汽新能源\",\"北汽制造\",\"奔驰\",\"奔腾\",\"本田\",\"比德文汽车\",\"比速汽车\",\"比亚迪\",\"标致\",\"别克\",\"宾利\",\"铂驰\",\"布加迪\",\"长安\",\"长安凯程\",\"长安跨越\",\"长安欧尚\",\"长城\",\"车驰汽车\",\"成功汽车\",\"DS\",\"大乘汽车\",\"大发\",\"大运\",\"大众\",\"道奇\",\"电咖\",\"东风\",\"东风·瑞泰特\",\"东风风度\",\"东风风光\",\"东风风神\",\"东风风行\",\"东风富康\",\"东风小康\",\"东南\",\"法拉利\",\"菲亚特\",\"丰田\",\"枫叶汽车\",\"福迪\",\"福汽启腾\",\"福特\",\"福田\",\"GMC\",\"观致\",\"光冈\",\"广汽传祺\",\"广汽吉奥\",\"广汽集团\",\"广汽新能源\",\"国机智骏\",\"国金汽车\",\"HYCAN合创\",\"哈飞\",\"哈弗\",\"海格\",\"海马\",\"汉龙汽车\",\"汉腾汽车\",\"悍马\",\"恒天\",\"红旗\",\"红星汽车\",\"华凯\",\"华普\",\"华骐\",\"华颂\",\"华泰\",\"华泰新能源\",\"黄海\",\"Icona\",\"Jeep\",\"吉利汽车\",\"几何汽车\",\"江淮\",\"江铃\",\"江铃集团新能源\",\"捷豹\",\"捷达\",\"捷尼赛思\",\"捷途\",\"金杯\",\"金冠汽车\",\"金龙\",\"金旅\",\"九龙\",\"君马汽车\",\"钧天\",\"Karma\",\"KTM\",\"卡尔森\",\"卡升\",\"卡威\",\"开瑞\",\"开沃汽车\",\"凯迪拉克\",\"凯翼\",\"科尼赛克\",\"克莱斯勒\",\"LITE\",\"LOCAL MOTORS\",\"Lorinser\",\"兰博基尼\",\"劳斯莱斯\",\"雷丁\",\"雷克萨斯\",\"雷诺\",\"理念\",\"理想汽车\",\"力帆汽车\",\"莲花汽车\",\"猎豹汽车\",\"林肯\",\"凌宝汽车\",\"铃木\",\"零跑汽车\",\"领克\",\"领途汽车\",\"陆地方舟\",\"陆风\",\"路虎\",\"路特斯\",\"罗夫哈特\",\"MINI\",\"马自达\",\"玛莎拉蒂\",\"迈巴赫\",\"迈凯伦\",\"迈迈\",\"迈莎锐\",\"名爵\",\"摩根\",\"NEVS国能汽车\",\"哪吒汽车\",\"纳智捷\",\"讴歌\",\"欧宝\",\"欧拉\",\"欧朗\",\"Polestar极星\",\"帕加尼\",\"奇瑞\",\"骐铃汽车\",\"启辰\",\"起亚\",\"前途\",\"乔治·巴顿\",\"庆铃汽车\",\"全球鹰\",\"日产\",\"荣威\",\"容大智造\",\"如虎\",\"瑞驰新能源\",\"瑞麒\",\"SERES赛力斯\",\"SHELBY\",\"smart\",\"SRM鑫源\",\"SWM斯威汽车\",\"萨博\",\"赛麟\",\"三菱\",\"陕汽通家\",\"上汽MAXUS\",\"上_\",\"世爵\",\"双环\",\"双龙\",\"思皓\",\"思铭\",\"斯巴鲁\",\"斯达泰克\",\"斯柯达\",\"泰卡特\",\"特斯拉\",\"腾势\",\"天际汽车\",\"WEY\",\"威麟\",\"威马汽车\",\"威兹曼\",\"潍柴汽车\",\"潍柴英致\",\"蔚来\",\"沃尔沃\",\"五菱汽车\",\"五十铃\",\"西雅特\",\"现代\",\"小鹏汽车\",\"新宝骏\",\"新凯\",\"新特汽车\",\"星途\",\"雪佛兰\",\"雪铁龙\",\"野马汽车\",\"野马新能源\",\"一汽\",\"一汽凌河\",\"依维柯\",\"银隆新能源\",\"英菲尼迪\",\"永源\",\"宇通客车\",\"驭胜\",\"御捷\",\"裕路\",\"远程汽车\",\"云度\",\"云雀汽车\",\"之诺\",\"知豆\",\"中华\",\"中兴\",\"众泰\"]";
                List<String> carBrands = GsonUtil.jsonToList(mSysCode, String.class);
                // Clearing first removes any entries added earlier, so the list holds exactly the
                // fallback brands.
                carBrandData.clear();
                carBrandData.addAll(carBrands);
            }
        });
    }

    private void showCarNumDialog() {
        // CarNumFragment gets its height as 430dp converted to pixels for this device. The tag
        // string is only the fragment manager tag.
        CarNumFragment carNumFragment = CarNumFragment.newInstance(AppUtils.dip2px(this, 430));
        carNumFragment.show(getSupportFragmentManager(), "car_brand");
        carNumFragment.setResultInterface(this);
    }

    private void showCarSteamDialog() {
        CarPopuFragment fragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 600), "选择油品");
        // Hands over the oil list as it stands when the dialog opens. A request still in flight
        // means fewer or no options.
        fragment.setData(oidData);
        fragment.show(getSupportFragmentManager(), "car_popu");
        // The chosen value replaces the placeholder and gets the dark color, so submit sends it as
        // the oil type.
        fragment.setResultInterface(value -> {
            steamType.setText(value.toString());
            steamType.setTextColor(0xff333333);
        });
    }

    private void showCarBrandDialog() {
        // Same picker as the oil dialog, but 660dp tall and titled with the brand placeholder text
        // that submit checks for.
        CarPopuFragment fragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 660), "选择品牌");
        fragment.setData(carBrandData);
        fragment.show(getSupportFragmentManager(), "car_popu");
        fragment.setResultInterface(value -> {
            brand.setText(value.toString());
            brand.setTextColor(0xff333333);
        });
    }

    /**
     * First step after saving: asks WeChat for an authorization code, and passes it to
     * queryPaystatuswechat only on success. Failure and cancel are only logged, and the screen
     * stays open.
     */
    public void registerWexAuth() {
        LogUtil.d("微信授权 获取授权码 registerWexAuth ");
        WXPayUtil.getInstance().registerWexAuth(new WXPayUtil.WXPayCallback() {
            @Override
            public void onSuccess(String code) {
                LogUtil.d("微信授权 onSuccess code：" + code);
                // Uses the Intent values stored in initViews together with the new code.
                queryPaystatuswechat(cardNumber, code, tntCode, stationCode);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtil.d("微信授权onFailed  errorCode：" + errorCode);
            }

            @Override
            public void onCancel() {
                LogUtil.d("微信授权 onCancel ");
            }
        });
    }

    /**
     * Sends the auth code and card details to PAY_QUERY_PAYSTATUSWECHAT. It then turns the
     * returned signing data into the extraData path for the WeChat car-owner signing.
     */
    public void queryPaystatuswechat(String cardNumber1, String code, String tntCode, String stationCode1) {
        Map<String, String> params = HttpPackageParams.queryPaystatuswechatParams(cardNumber1, code, tntCode, stationCode1);
        XHttp.getInstance().post(OpenLNPayCarActivity.this, HttpConfig.PAY_QUERY_PAYSTATUSWECHAT,
                params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtil.d("后台获取微信授权签约数据 = " + data);
                        // The response is parsed into WXCarAuthData and serialized back to JSON.
                        // Only that class's fields are carried over, and they are appended after
                        // "extraData=" on the fixed route path.
                        WXCarAuthData wxCarAuthData = (WXCarAuthData) GsonUtil.GsonToBean(data, WXCarAuthData.class);
                        String scheme = "/pages/route/index?extraData=" + GsonUtil.gsonString(wxCarAuthData);
                        LogUtil.d(scheme);
                        registerWexCarOwner(scheme);
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                    }
                }, true);
    }

    /**
     * Opens WeChat car-owner signing with the built path. Only a successful signing leads on to
     * setting the default pay mode.
     */
    public void registerWexCarOwner(String extraData) {
        LogUtil.d("微信签约 registerWexCarOwner");
        WXPayUtil.getInstance().carOwnerWex(extraData, new WXPayUtil.WXPayCallback() {
            @Override
            public void onSuccess(String data) {
                // After a successful signing, the default pay mode is set with the name "微信免密支付"
                // and the payMode and payModeId taken from the Intent.
                LogUtil.d("微信签约 成功 data = " + data);
                ToastUtils.showCenter("开通成功");
                //微信免密设置默认支付方式
                setDefaultPayMode(cardNumber, payMode, tntCode, "微信免密支付", payModeId);
            }

            @Override
            public void onFailed(int errorCode) {
                // Failure and cancel only show a toast. The screen stays open, and the car saved
                // earlier remains saved.
                ToastUtils.showCenter("开通失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showCenter("取消开通");
            }
        });
    }

    /**
     * Last step of the chain. Both outcomes finish the screen, but only success sets RESULT_OK.
     */
    public void setDefaultPayMode(String cardNumber1, String payMode1, String tntCode1,
                                  String payModeName, String payModeId1) {
        LogUtil.d("设置默认支付方式");
        Map<String, String> params = HttpPackageParams.setDefaultPayModeParams(cardNumber1, payMode1,
                tntCode1, payModeName, payModeId1);
        XHttp.getInstance().post(OpenLNPayCarActivity.this, HttpConfig.PAY_SET_DEFAULTPAYMODE,
                params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LogUtil.d(data);
                        ToastUtils.showCenter("已设置为默认支付方式");
                        // RESULT_OK is set only here. The failure branch finishes without setting
                        // a result, so the caller gets RESULT_CANCELED unless a result is set
                        // elsewhere.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        ToastUtils.showCenter("设置默认支付方式失败");
                        finish();
                    }
                }, true);
    }
}
