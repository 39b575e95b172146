/*
 * Lets the user enter a car plate number on a pop-up plate keyboard and submit it to open
 * plate-number payment. initViews reads the plate, pay id, pay mode and tenant code passed in the
 * Intent, attaches the PopupKeyboard to the InputView, prefills the plate if one was given and
 * wires the click listeners. onClick toggles between the normal and new-energy plate tabs,
 * restyling both tabs and locking the keyboard to the matching plate type. submit checks that a
 * plate was entered, builds the request map with HttpPackageParams and posts it to
 * HttpConfig.OPEN_PLATENUMBER, closing the screen on success.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.StringUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.framelib.util.ToastUtils;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开通车牌付
 */
public class OpenCarPayAddCarActivity extends BaseActivity implements View.OnClickListener {
    private View rootView;
    private InputView mInputView;
    private TextView steamType;
    private ImageView steamTypeArrow;
    private TextView brand;
    private ImageView brandArrow;
    private CheckBox isDefault;
    private TextView save;
    private PopupKeyboard mPopupKeyboard;
    private String cardNumber;
    /**
     * The displayed plate type and its code change together in onClick: the normal tab sets "普通车牌"
     * with "01", the new-energy tab sets "新能源车牌" with "02"; these defaults match the normal tab.
     */
    private String car_num_type = "普通车牌";
    private String car_num_type_para = "01";


    private List<String> oidData = new ArrayList<>();
    private List<String> carBrandData = new ArrayList<>();
    private TextView tv_car_new;
    private TextView tv_car_nomal;
    /**
     * payId, payMode and tntcode come from Intent extras in initViews and are passed unchanged
     * into the request built in submit; an extra that was not sent stays null.
     */
    private String payId;
    private String payMode;
    private String tntcode;
    private boolean isDefaultT;

    @Override
    public void initVariables() {
        setTitle("开通车牌付");
        getIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rootView = (View) findViewById(R.id.root_view);

        // An optional plate number passed in by the caller; when it is non-empty it is loaded into
        // the keyboard below so the input starts filled.
        cardNumber = getIntent().getStringExtra("cardNumber");
        payId = getIntent().getStringExtra("payId");
        payMode = getIntent().getStringExtra("payMode");
        tntcode = getIntent().getStringExtra("tntcode");

        mInputView = findViewById(R.id.input_view);
        // 创建键盘面板View
        mPopupKeyboard = new PopupKeyboard(this);
        // 绑定到InputView数据源
        mPopupKeyboard.attach(mInputView, this);
        // 不隐藏"完成"键
        mPopupKeyboard.getKeyboardEngine().setHideOKKey(false);
        // 切换识别车牌类型
        mPopupKeyboard.getController().setSwitchVerify(true);
        // onChanged closes the keyboard only when its boolean argument is true, while onCompleted
        // always closes it.
        mPopupKeyboard.getController().addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String s, boolean b) {
                if (b) {
                    mPopupKeyboard.dismiss(OpenCarPayAddCarActivity.this);
                }
            }

            @Override
            public void onCompleted(String s, boolean b) {
                mPopupKeyboard.dismiss(OpenCarPayAddCarActivity.this);
            }
        });

        steamType = (TextView) findViewById(R.id.steam_type);
        steamTypeArrow = (ImageView) findViewById(R.id.steam_type_arrow);
        brand = (TextView) findViewById(R.id.brand);
        brandArrow = (ImageView) findViewById(R.id.brand_arrow);
        isDefault = (CheckBox) findViewById(R.id.is_default);
        save = findViewById(R.id.save);
        tv_car_nomal = findViewById(R.id.tv_car_nomal);
        tv_car_new = findViewById(R.id.tv_car_new);

        tv_car_nomal.setOnClickListener(this);
        tv_car_new.setOnClickListener(this);
        save.setOnClickListener(this);
        steamType.setOnClickListener(this);
        steamTypeArrow.setOnClickListener(this);
        brand.setOnClickListener(this);
        brandArrow.setOnClickListener(this);

        // Starts the screen with the keyboard hidden.
        mPopupKeyboard.dismiss(this);
        // Touching the background closes the keyboard if it is showing; returning false leaves the
        // touch unconsumed, so other views still handle it.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss(OpenCarPayAddCarActivity.this);
                }
                return false;
            }
        });
        // Prefilling goes through the keyboard controller and not the input view directly, so the
        // keyboard and the input stay in sync.
        if (StringUtils.isNotEmpty(cardNumber)) {
            mPopupKeyboard.getController().updateNumber(cardNumber);
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_open_car_paytype;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save:
                submit();
                break;
            // Selecting the new-energy tab highlights it, greys out the normal tab with the
            // #991A1A1A text color and locks the keyboard to the new-energy plate type.
            case R.id.tv_car_new:
                tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
                tv_car_nomal.setTextColor(Color.parseColor("#991A1A1A"));
                tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_sel_new_car_bg);
                tv_car_new.setTextColor(Color.WHITE);
                mPopupKeyboard.getController().tryLockNewEnergyType(true);
                car_num_type = "新能源车牌";
                car_num_type_para = "02";
                break;
            // The reverse of the new-energy case: it restores the normal tab's style, unlocks the
            // new-energy type and resets the code to "01".
            case R.id.tv_car_nomal:
                tv_car_nomal.setBackgroundResource(R.drawable.shape_lnpay_sel_car_bg);
                tv_car_nomal.setTextColor(Color.WHITE);
                tv_car_new.setBackgroundResource(R.drawable.shape_lnpay_unsel_car_bg);
                tv_car_new.setTextColor(Color.parseColor("#991A1A1A"));
                mPopupKeyboard.getController().tryLockNewEnergyType(false);
                car_num_type = "普通车牌";
                car_num_type_para = "01";
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Only rejects an empty plate; the plate format is not checked here.
        if (mInputView.getNumber().isEmpty()) {
            ToastUtils.showCenter("请填写车牌号");
            return;
        }

        Map<String, String> params = HttpPackageParams.getOpenPlateNumberParams(mInputView.getNumber(), payId,
                payMode, tntcode);

        // On success it shows a toast and finishes the activity; on failure it defers to
        // HttpCallBack's default handling and the screen stays open.
        XHttp.getInstance().post(this, HttpConfig.OPEN_PLATENUMBER, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCenter("开通车牌付成功");
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    private void getData() {

    }
}
