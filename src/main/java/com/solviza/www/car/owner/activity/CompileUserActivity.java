/*
 * Shows a form for a user's profile: name, gender, one car's plate, fuel and brand, plus
 * profession and income. It saves the result back to the server. doBusiness loads the account from
 * ACCOUNT_INFO, posts to SAVE_FLAG, and requests four option lists from SYS_CODE. updateView
 * copies the loaded account into the form. Clicks open picker dialogs whose results are written
 * into the text views. submit reads those views back in a fixed order, writes them into the same
 * AccountInfo object it loaded, posts it as JSON to ACCOUNT_SAVE and closes the screen on success.
 * The accountInfo field is the shared state: submit is a no-op until the load has succeeded.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.AccountInfo;
import com.solviza.www.car.owner.bean.CarProvinceBean;
import com.solviza.www.car.owner.bean.SysCodeBean;
import com.solviza.www.car.owner.fragment.dialogfragment.CarNumFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CarPopuFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every picker and button, and as the
 * CarNumFragment.SelectInterface that receives the chosen plate province.
 */
public class CompileUserActivity extends BaseActivity implements View.OnClickListener, CarNumFragment.SelectInterface {

    private EditText userName;
    private RadioGroup sex;
    private RadioButton man;
    private RadioButton woman;
    private LinearLayout carContainer;
    private TextView province;
    private EditText etCarNum;
    private TextView oil;
    private ImageView oilEdit;
    private TextView carBrand;
    private ImageView carBrandEdit;
    private TextView profession;
    private ImageView professionEdit;
    private TextView money;
    private ImageView moneyEdit;
    private TextView submit;
    private TextView skip;
    /**
     * Option lists for the profession, income, fuel and brand pickers; each starts empty and is
     * filled only when its SYS_CODE request returns, either from the response or from the
     * hard-coded fallback in onFailed.
     */
    private List<String> professionList = new ArrayList<>();
    private List<String> moneyList = new ArrayList<>();
    private List<String> oidData = new ArrayList<>();
    private List<String> carBrandData = new ArrayList<>();
    /**
     * Null until getAccountInfo succeeds; afterwards it is both the source for updateView and the
     * object that submit edits and serializes, so edits land on the server's own structure rather
     * than a new one.
     */
    private AccountInfo accountInfo;

    @Override
    public int setLayoutId() {
        return R.layout.activity_compile_user;
    }

    @Override
    public void initVariables() {
        setTitle("完善基本信息");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userName = (EditText) findViewById(R.id.user_name);
        sex = (RadioGroup) findViewById(R.id.sex);
        man = (RadioButton) findViewById(R.id.man);
        woman = (RadioButton) findViewById(R.id.woman);
        carContainer = (LinearLayout) findViewById(R.id.car_container);
        province = (TextView) findViewById(R.id.province);
        etCarNum = (EditText) findViewById(R.id.et_car_num);
        oil = (TextView) findViewById(R.id.oil);
        oilEdit = (ImageView) findViewById(R.id.oil_edit);
        carBrand = (TextView) findViewById(R.id.car_brand);
        carBrandEdit = (ImageView) findViewById(R.id.car_brand_edit);
        profession = (TextView) findViewById(R.id.profession);
        professionEdit = (ImageView) findViewById(R.id.profession_edit);
        money = (TextView) findViewById(R.id.money);
        moneyEdit = (ImageView) findViewById(R.id.money_edit);
        submit = (TextView) findViewById(R.id.submit);
        skip = (TextView) findViewById(R.id.skip);

        // The plate number field etCarNum has no listener and is typed directly; only its
        // one-character province prefix goes through a dialog, while the other pickers can be
        // opened from either the text or its edit icon.
        province.setOnClickListener(this);
        oil.setOnClickListener(this);
        oilEdit.setOnClickListener(this);
        carBrand.setOnClickListener(this);
        carBrandEdit.setOnClickListener(this);
        profession.setOnClickListener(this);
        professionEdit.setOnClickListener(this);
        money.setOnClickListener(this);
        moneyEdit.setOnClickListener(this);
        submit.setOnClickListener(this);
        skip.setOnClickListener(this);
    }

    /**
     * All three requests are started here back to back without waiting on one another, so the form
     * may be shown and clicked before the account or any option list has arrived.
     */
    @Override
    public void doBusiness() {
        getAccountInfo();
        saveFlag();
        getList();
    }

    private void getAccountInfo() {
        Map<String, String> commParam = HttpPackageParams.getUserInfoParams();
        // On success the response object becomes accountInfo and drives updateView; on failure
        // only a toast is shown, leaving accountInfo null so submit stays inert.
        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_INFO, commParam, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo o) {
                accountInfo = o;
                // Sets the customer detail flag to "1" on the loaded object before anything else,
                // so the value is carried in the JSON that submit later posts to ACCOUNT_SAVE.
                accountInfo.getCustomerDetail().setFlag("1");
                updateView(o);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtils.showCenter(msg);
            }
        });

    }

    /**
     * Posts empty parameters to SAVE_FLAG; the success body is ignored and only a failure is
     * surfaced, as a toast.
     */
    private void saveFlag() {
        Map<String, String> commParam = HttpPackageParams.getBlankParams();
        XHttp.getInstance().post(this, HttpConfig.SAVE_FLAG, commParam, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo o) {

            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtils.showCenter(msg);
            }
        });
    }

    /**
     * Fills the form from a loaded account; each text field is overwritten only when the server
     * value is non-null and non-empty, so otherwise the view keeps whatever text it already has.
     */
    private void updateView(AccountInfo o) {
        userName.setText(o.getCustomerDetail().getCustomerName());
        String gender = o.getCustomerDetail().getGender();
        // Gender "1" checks man and "0" checks woman; any other value leaves both radio buttons
        // unchecked, which submit later turns into "2".
        if ("1".equals(gender)) {
            man.setChecked(true);
        }
        if ("0".equals(gender)) {
            woman.setChecked(true);
        }
        int size = o.getCustomerCarSize();
        // When the account already has at least one car (size > 0) the whole car section is
        // hidden, and submit skips car validation because it tests this visibility.
        if (size > 0) {//隐藏车辆信息
            carContainer.setVisibility(View.GONE);
        } else {
            carContainer.setVisibility(View.VISIBLE);
            String carNo = o.getCustomerCar().getCarNo();
            String brandType = o.getCustomerCar().getBrandType();
            String oilType = o.getCustomerCar().getOilType();
            // Splits the stored plate at its first character, e.g. an 8-character carNo puts
            // character 1 in province and the remaining 7 in etCarNum; submit rejoins them in the
            // same order.
            if (carNo != null && !carNo.isEmpty()) {
                province.setText(carNo.substring(0, 1));
                etCarNum.setText(carNo.substring(1));
            }
            if (brandType != null && !brandType.isEmpty()) {
                carBrand.setText(brandType);
            }
            if (oilType != null && !oilType.isEmpty()) {
                oil.setText(oilType);
            }
        }

        // Profession and income come from the member detail rather than the customer detail,
        // matching where submit writes them back.
        String profession1 = o.getMemberDetail().getProfession();
        String income = o.getMemberDetail().getIncome();
        if (profession1 != null && !profession1.isEmpty()) {
            profession.setText(profession1);
        }
        if (income != null && !income.isEmpty()) {
            money.setText(income);
        }
    }

    /**
     * Issues four independent SYS_CODE requests keyed "income", "profession", "oilset" and
     * "carBrand". Each fills one list, from the response items' names or from a fixed fallback on
     * failure. The lists are appended to without clearing; getList runs once per doBusiness.
     */
    private void getList() {
        //  年收入
        Map<String, String> moneyParams = HttpPackageParams.getSysCode("", "income");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, moneyParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                // The response arrives as a raw JSON string and is parsed into SysCodeBean items;
                // only each item's name is kept for display.
                List<SysCodeBean> sysCodeBeans = GsonUtil.jsonToList(o, SysCodeBean.class);
                for (SysCodeBean item : sysCodeBeans) {
                    moneyList.add(item.getItemName());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                // Fallback income options are used only when the request fails, so the picker
                // still has choices offline.
                moneyList.add("5万以下");
                moneyList.add("5-10万");
                moneyList.add("10-20万");
                moneyList.add("20-30万");
                moneyList.add("30-50万");
                moneyList.add("50万以上");
            }
        });
        //  职业
        Map<String, String> professionParams = HttpPackageParams.getSysCode("", "profession");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, professionParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                List<SysCodeBean> sysCodeBeans = GsonUtil.jsonToList(o, SysCodeBean.class);
                for (SysCodeBean item : sysCodeBeans) {
                    professionList.add(item.getItemName());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                // Fallback profession options, added after the base onFailed handling, in the
                // order the picker will list them.
                professionList.add("计算机/互联网/通信/通信电子");
                professionList.add("金融/银行/会计");
                professionList.add("贸易/消费/制造/营运");
                professionList.add("医疗/制药");
                professionList.add("广告/媒体/公关");
                professionList.add("房地产/建筑");
                professionList.add("教育");
                professionList.add("餐饮/服务");
                professionList.add("出租/物流/运输");
                professionList.add("能源/环保/化工");
                professionList.add("政府机关/公益/非盈利组织");
                professionList.add("其他");
            }
        });
        //  常用油号
        Map<String, String> oilParams = HttpPackageParams.getSysCode("", "oilset");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, oilParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                List<SysCodeBean> sysCodeBeans = GsonUtil.jsonToList(o, SysCodeBean.class);
                for (SysCodeBean item : sysCodeBeans) {
                    oidData.add(item.getItemName());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                // Fallback fuel grades; the picker shows these strings as-is and submit stores the
                // chosen one verbatim as the car's oil type.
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

        //  品牌
        Map<String, String> brandParams = HttpPackageParams.getSysCode("", "carBrand");
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, brandParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String o) {
                List<SysCodeBean> sysCodeBeans = GsonUtil.jsonToList(o, SysCodeBean.class);
                for (SysCodeBean item : sysCodeBeans) {
                    carBrandData.add(item.getItemName());
                }
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                // Unlike the other fallbacks, brand names come from an embedded JSON array of
                // strings parsed with GsonUtil.jsonToList rather than from individual add calls.
                String sssssss = "[\"AC Schnitzer\",\"ALPINA\",\"ARCFOX\",\"AUXUN\u50b2\u65cb\",\"\u963f\u5c14\u6cd5\u00b7\u7f57\u5bc6\u6b27\",\"\u963f\u65af\u987f\u00b7\u9a6c\u4e01\",\"\u7231\u9a70\",\"\u5965\u8fea\",\"\u5df4\u535a\u65af\",\"\u5b9d\u9a8f\",\"\u5b9d\u9a6c\",\"\u5b9d\u9a90\u6c7d\u8f66\",\"\u5b9d\u6c83\",\"\u4fdd\u65f6\u6377\",\"\u5317\u4eac\",\"\u5317\u4eac\u6c7d\u8f66\",\"\u5317\u6c7d\u660c\u6cb3\",\"\u5317\u6c7d\u9053\u8fbe\",\"\u5317\u6c7d\u5e7b\u901f\",\"\u5317\u6c7d\u5a01\u65fa\",\"\u5317\u6c7d\u65b0\u80fd\u6e90\",\"\u5317\u6c7d\u5236\u9020\",\"\u5954\u9a70\",\"\u5954\u817e\",\"\u672c\u7530\",\"\u6bd4\u5fb7\u6587\u6c7d\u8f66\",\"\u6bd4\u901f\u6c7d\u8f66\",\"\u6bd4\u4e9a\u8fea\",\"\u6807\u81f4\",\"\u522b\u514b\",\"\u5bbe\u5229\",\"\u94c2\u9a70\",\"\u5e03\u52a0\u8fea\",\"\u957f\u5b89\",\"\u957f\u5b89\u51ef\u7a0b\",\"\u957f\u5b89\u8de8\u8d8a\",\"\u957f\u5b89\u6b27\u5c1a\",\"\u957f\u57ce\",\"\u8f66\u9a70\u6c7d\u8f66\",\"\u6210\u529f\u6c7d\u8f66\",\"DS\",\"\u5927\u4e58\u6c7d\u8f66\",\"\u5927\u53d1\",\"\u5927\u8fd0\",\"\u5927\u4f17\",\"\u9053\u5947\",\"\u7535\u5496\",\"\u4e1c\u98ce\",\"\u4e1c\u98ce\u00b7\u745e\u6cf0\u7279\",\"\u4e1c\u98ce\u98ce\u5ea6\",\"\u4e1c\u98ce\u98ce\u5149\",\"\u4e1c\u98ce\u98ce\u795e\",\"\u4e1c\u98ce\u98ce\u884c\",\"\u4e1c\u98ce\u5bcc\u5eb7\",\"\u4e1c\u98ce\u5c0f\u5eb7\",\"\u4e1c\u5357\",\"\u6cd5\u62c9\u5229\",\"\u83f2\u4e9a\u7279\",\"\u4e30\u7530\",\"\u67ab\u53f6\u6c7d\u8f66\",\"\u798f\u8fea\",\"\u798f\u6c7d\u542f\u817e\",\"\u798f\u7279\",\"\u798f\u7530\",\"GMC\",\"\u89c2\u81f4\",\"\u5149\u5188\",\"\u5e7f\u6c7d\u4f20\u797a\",\"\u5e7f\u6c7d\u5409\u5965\",\"\u5e7f\u6c7d\u96c6\u56e2\",\"\u5e7f\u6c7d\u65b0\u80fd\u6e90\",\"\u56fd\u673a\u667a\u9a8f\",\"\u56fd\u91d1\u6c7d\u8f66\",\"HYCAN\u5408\u521b\",\"\u54c8\u98de\",\"\u54c8\u5f17\",\"\u6d77\u683c\",\"\u6d77\u9a6c\",\"\u6c49\u9f99\u6c7d\u8f66\",\"\u6c49\u817e\u6c7d\u8f66\",\"\u608d\u9a6c\",\"\u6052\u5929\",\"\u7ea2\u65d7\",\"\u7ea2\u661f\u6c7d\u8f66\",\"\u534e\u51ef\",\"\u534e\u666e\",\"\u534e\u9a90\",\"\u534e\u9882\",\"\u534e\u6cf0\",\"\u534e\u6cf0\u65b0\u80fd\u6e90\",\"\u9ec4\u6d77\",\"Icona\",\"Jeep\",\"\u5409\u5229\u6c7d\u8f66\",\"\u51e0\u4f55\u6c7d\u8f66\",\"\u6c5f\u6dee\",\"\u6c5f\u94c3\",\"\u6c5f\u94c3\u96c6\u56e2\u65b0\u80fd\u6e90\",\"\u6377\u8c79\",\"\u6377\u8fbe\",\"\u6377\u5c3c\u8d5b\u601d\",\"\u6377\u9014\",\"\u91d1\u676f\",\"\u91d1\u51a0\u6c7d\u8f66\",\"\u91d1\u9f99\",\"\u91d1\u65c5\",\"\u4e5d\u9f99\",\"\u541b\u9a6c\u6c7d\u8f66\",\"\u94a7\u5929\",\"Karma\",\"KTM\",\"\u5361\u5c14\u68ee\",\"\u5361\u5347\",\"\u5361\u5a01\",\"\u5f00\u745e\",\"\u5f00\u6c83\u6c7d\u8f66\",\"\u51ef\u8fea\u62c9\u514b\",\"\u51ef\u7ffc\",\"\u79d1\u5c3c\u8d5b\u514b\",\"\u514b\u83b1\u65af\u52d2\",\"LITE\",\"LOCAL MOTORS\",\"Lorinser\",\"\u5170\u535a\u57fa\u5c3c\",\"\u52b3\u65af\u83b1\u65af\",\"\u96f7\u4e01\",\"\u96f7\u514b\u8428\u65af\",\"\u96f7\u8bfa\",\"\u7406\u5ff5\",\"\u7406\u60f3\u6c7d\u8f66\",\"\u529b\u5e06\u6c7d\u8f66\",\"\u83b2\u82b1\u6c7d\u8f66\",\"\u730e\u8c79\u6c7d\u8f66\",\"\u6797\u80af\",\"\u51cc\u5b9d\u6c7d\u8f66\",\"\u94c3\u6728\",\"\u96f6\u8dd1\u6c7d\u8f66\",\"\u9886\u514b\",\"\u9886\u9014\u6c7d\u8f66\",\"\u9646\u5730\u65b9\u821f\",\"\u9646\u98ce\",\"\u8def\u864e\",\"\u8def\u7279\u65af\",\"\u7f57\u592b\u54c8\u7279\",\"MINI\",\"\u9a6c\u81ea\u8fbe\",\"\u739b\u838e\u62c9\u8482\",\"\u8fc8\u5df4\u8d6b\",\"\u8fc8\u51ef\u4f26\",\"\u8fc8\u8fc8\",\"\u8fc8\u838e\u9510\",\"\u540d\u7235\",\"\u6469\u6839\",\"NEVS\u56fd\u80fd\u6c7d\u8f66\",\"\u54ea\u5412\u6c7d\u8f66\",\"\u7eb3\u667a\u6377\",\"\u8bb4\u6b4c\",\"\u6b27\u5b9d\",\"\u6b27\u62c9\",\"\u6b27\u6717\",\"Polestar\u6781\u661f\",\"\u5e15\u52a0\u5c3c\",\"\u5947\u745e\",\"\u9a90\u94c3\u6c7d\u8f66\",\"\u542f\u8fb0\",\"\u8d77\u4e9a\",\"\u524d\u9014\",\"\u4e54\u6cbb\u00b7\u5df4\u987f\",\"\u5e86\u94c3\u6c7d\u8f66\",\"\u5168\u7403\u9e70\",\"\u65e5\u4ea7\",\"\u8363\u5a01\",\"\u5bb9\u5927\u667a\u9020\",\"\u5982\u864e\",\"\u745e\u9a70\u65b0\u80fd\u6e90\",\"\u745e\u9e92\",\"SERES\u8d5b\u529b\u65af\",\"SHELBY\",\"smart\",\"SRM\u946b\u6e90\",\"SWM\u65af\u5a01\u6c7d\u8f66\",\"\u8428\u535a\",\"\u8d5b\u9e9f\",\"\u4e09\u83f1\",\"\u9655\u6c7d\u901a\u5bb6\",\"\u4e0a\u6c7dMAXUS\",\"\u4e0a_\",\"\u4e16\u7235\",\"\u53cc\u73af\",\"\u53cc\u9f99\",\"\u601d\u7693\",\"\u601d\u94ed\",\"\u65af\u5df4\u9c81\",\"\u65af\u8fbe\u6cf0\u514b\",\"\u65af\u67ef\u8fbe\",\"\u6cf0\u5361\u7279\",\"\u7279\u65af\u62c9\",\"\u817e\u52bf\",\"\u5929\u9645\u6c7d\u8f66\",\"WEY\",\"\u5a01\u9e9f\",\"\u5a01\u9a6c\u6c7d\u8f66\",\"\u5a01\u5179\u66fc\",\"\u6f4d\u67f4\u6c7d\u8f66\",\"\u6f4d\u67f4\u82f1\u81f4\",\"\u851a\u6765\",\"\u6c83\u5c14\u6c83\",\"\u4e94\u83f1\u6c7d\u8f66\",\"\u4e94\u5341\u94c3\",\"\u897f\u96c5\u7279\",\"\u73b0\u4ee3\",\"\u5c0f\u9e4f\u6c7d\u8f66\",\"\u65b0\u5b9d\u9a8f\",\"\u65b0\u51ef\",\"\u65b0\u7279\u6c7d\u8f66\",\"\u661f\u9014\",\"\u96ea\u4f5b\u5170\",\"\u96ea\u94c1\u9f99\",\"\u91ce\u9a6c\u6c7d\u8f66\",\"\u91ce\u9a6c\u65b0\u80fd\u6e90\",\"\u4e00\u6c7d\",\"\u4e00\u6c7d\u51cc\u6cb3\",\"\u4f9d\u7ef4\u67ef\",\"\u94f6\u9686\u65b0\u80fd\u6e90\",\"\u82f1\u83f2\u5c3c\u8fea\",\"\u6c38\u6e90\",\"\u5b87\u901a\u5ba2\u8f66\",\"\u9a6d\u80dc\",\"\u5fa1\u6377\",\"\u88d5\u8def\",\"\u8fdc\u7a0b\u6c7d\u8f66\",\"\u4e91\u5ea6\",\"\u4e91\u96c0\u6c7d\u8f66\",\"\u4e4b\u8bfa\",\"\u77e5\u8c46\",\"\u4e2d\u534e\",\"\u4e2d\u5174\",\"\u4f17\u6cf0\"]";
                List<String> list = GsonUtil.jsonToList(sssssss, String.class);
                // Clears before adding, so the brand list holds exactly the parsed fallback
                // entries even if anything was already in it.
                carBrandData.clear();
                carBrandData.addAll(list);
            }
        });

    }

    /**
     * Opens a picker over professionList as it is at click time; if the profession request has not
     * returned yet, the list passed in is still empty.
     */
    private void showProfessionPopu() {
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 400), "选择职业");
        carPopuFragment.setData(professionList);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(new CarPopuFragment.ResultInterface() {
            @Override
            public void onResult(Object result) {
                profession.setText(result.toString());
                // Switches the text to opaque dark grey (ARGB 0xFF333333) once a real value is
                // chosen; submit relies only on the text, not this colour, to tell a choice from
                // the prompt.
                profession.setTextColor(0xFF333333);
            }
        });
    }

    /**
     * Same pattern as the profession picker, bound to moneyList and writing into the money view
     * that submit reads as income.
     */
    private void showMoneyPopu() {
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 400), "选择年收入");
        carPopuFragment.setData(moneyList);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(new CarPopuFragment.ResultInterface() {
            @Override
            public void onResult(Object result) {
                money.setText(result.toString());
                money.setTextColor(0xFF333333);
            }
        });
    }

    /**
     * The plate dialog reports back through this activity's onResult(CarProvinceBean) rather than
     * an anonymous callback, because the activity implements CarNumFragment.SelectInterface.
     */
    private void showCarNumDialog() {
        CarNumFragment carNumFragment = CarNumFragment.newInstance(AppUtils.dip2px(this, 430));
        carNumFragment.show(getSupportFragmentManager(), "car_brand");
        carNumFragment.setResultInterface(this);
    }

    /**
     * Fuel picker over oidData, taller than the others via a 600 dip height passed through
     * AppUtils.dip2px; the choice is written into the oil view.
     */
    private void showCarSteamDialog() {
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 600), "选择油品");
        carPopuFragment.setData(oidData);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(new CarPopuFragment.ResultInterface() {
            @Override
            public void onResult(Object result) {
                oil.setText(result.toString());
                oil.setTextColor(0xFF333333);
            }
        });
    }

    /**
     * Brand picker over carBrandData with the tallest height, 660 dip, writing the choice into
     * carBrand.
     */
    private void showCarBrandDialog() {
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 660), "选择品牌");
        carPopuFragment.setData(carBrandData);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(new CarPopuFragment.ResultInterface() {
            @Override
            public void onResult(Object result) {
                carBrand.setText(result.toString());
                carBrand.setTextColor(0xFF333333);
            }
        });
    }

    /**
     * Routes each registered view to its action; paired cases let the text and its edit icon open
     * the same picker, and skip simply finishes without saving anything.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.skip:
                finish();
                break;
            case R.id.profession:
            case R.id.profession_edit:
                showProfessionPopu();
                break;
            case R.id.province:
                showCarNumDialog();
                break;
            case R.id.oil:
            case R.id.oil_edit:
                showCarSteamDialog();
                break;
            case R.id.car_brand:
            case R.id.car_brand_edit:
                showCarBrandDialog();
                break;
            case R.id.money:
            case R.id.money_edit:
                showMoneyPopu();
                break;
        }
    }


    /**
     * Validates and saves the form. Checks run in this order: name, then plate, fuel and brand
     * only while the car section is visible, then profession and income. The first failing check
     * shows a toast and returns.
     */
    private void submit() {
        // account info has not been loaded yet
        if (accountInfo == null) {
            return;
        }
        // These three nested objects are edited in place; values set before a later check fails,
        // such as the name, stay written into accountInfo and are overwritten on the next attempt.
        AccountInfo.CustomerDetailBean customerDetail = accountInfo.getCustomerDetail();
        AccountInfo.MemberDetailBean memberDetail = accountInfo.getMemberDetail();
        AccountInfo.CustomerCarBean customerCar = accountInfo.getCustomerCar();
        String user = userName.getText().toString();
        if (user.isEmpty()) {
            ToastUtils.showCenter("请填写用户名");
            return;
        }
        // Only an empty name is rejected here; any non-empty text, including spaces only, is
        // accepted.
        customerDetail.setCustomerName(user);
        // Maps the radio state back to the codes updateView reads: man to "1", woman to "0", and
        // neither checked to "2".
        if (man.isChecked()) {
            customerDetail.setGender("1");
        } else if (woman.isChecked()) {
            customerDetail.setGender("0");
        } else {
            customerDetail.setGender("2");
        }

        // Car fields are validated and saved only when the section is shown, i.e. when updateView
        // found no existing cars; otherwise customerCar is sent unchanged.
        if (carContainer.getVisibility() == View.VISIBLE) {
            String carNum = etCarNum.getText().toString();
            if (carNum.isEmpty()) {
                ToastUtils.showCenter("请填写车牌号");
                return;
            }
            // The plate is rebuilt as whatever province currently displays followed by the typed
            // number, mirroring the first-character split in updateView.
            String carNumber = province.getText().toString() + etCarNum.getText().toString();
            customerCar.setCarNo(carNumber);

            String oilType = oil.getText().toString();
            // A picker field counts as unset only while its text still equals the prompt literal,
            // so any other text, including a value restored by updateView, passes.
            if (oilType.equals("请选择常用油品")) {
                ToastUtils.showCenter("请选择常用油品");
                return;
            }
            customerCar.setOilType(oilType);

            String brandType = carBrand.getText().toString();
            if (brandType.equals("请选择品牌")) {
                ToastUtils.showCenter("请选择品牌");
                return;
            }
            customerCar.setBrandType(brandType);
        }

        // Profession and income are required whether or not the car section is shown, and use the
        // same prompt-text comparison.
        String profession1 = profession.getText().toString();
        if (profession1.equals("请选择职业")) {
            ToastUtils.showCenter("请选择职业");
            return;
        }
        memberDetail.setProfession(profession1);

        String income = money.getText().toString();
        if (income.equals("请选择年收入")) {
            ToastUtils.showCenter("请选择年收入");
            return;
        }
        memberDetail.setIncome(income);

        // Serializes the whole edited AccountInfo, including untouched server fields and the flag
        // set on load, and posts it as the request body.
        String s = GsonUtil.gsonString(accountInfo);
        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_SAVE, s, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo o) {
                // The screen closes only after the server confirms the save; on failure it stays
                // open with a toast so the user can retry.
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
                ToastUtils.showCenter(msg);
            }
        }, true);
    }

    @Override
    public void onResult(CarProvinceBean carProvinceBean) {
        province.setText(carProvinceBean.getName());
    }


}
