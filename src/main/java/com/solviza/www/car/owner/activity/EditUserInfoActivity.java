/*
 * Lets the user view and edit their account profile: it fetches the current account from
 * ACCOUNT_INFO, fills the form, and separately loads the income and profession choices shown in
 * popups. On submit it writes the form back into the same fetched AccountInfo object and posts
 * that whole object, serialized by GsonUtil, to ACCOUNT_SAVE. The fetched accountInfo and the two
 * option lists are shared state filled by asynchronous callbacks. Submitting is refused until the
 * account fetch has succeeded, and a popup opened before its list request answers receives
 * whatever the list holds at that moment.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.AccountInfo;
import com.solviza.www.car.owner.bean.SysCodeBean;
import com.solviza.www.car.owner.fragment.dialogfragment.CarPopuFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.IDUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：修改账户信息
 */

public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {
    private EditText userName, idNum;
    private RadioGroup sex;
    private RadioButton man, woman;
    private TextView profession, money;
    private TextView submit;
    private RelativeLayout professionContainer, moneyContainer;

    /**
     * Both lists start empty and are only appended to, never cleared here: getList fills them from
     * the server's item names or, on failure, from the built-in defaults, and the popups are
     * handed these same list objects.
     */
    private List<String> professionList = new ArrayList<>();
    private List<String> moneyList = new ArrayList<>();

    /**
     * Stays null until the ACCOUNT_INFO request succeeds; submit edits and sends this exact
     * object, so fields the form does not cover go back to the server as they were received.
     */
    private AccountInfo accountInfo;

    @Override
    public void initVariables() {
        setTitle("修改信息");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userName = findViewById(R.id.user_name);
        sex = findViewById(R.id.sex);
        man = findViewById(R.id.man);
        woman = findViewById(R.id.woman);
        idNum = findViewById(R.id.id_num);
        profession = findViewById(R.id.profession);
        professionContainer = findViewById(R.id.profession_container);
        money = findViewById(R.id.money);
        moneyContainer = findViewById(R.id.money_container);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);
        professionContainer.setOnClickListener(this);
        moneyContainer.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_INFO, HttpPackageParams.getUserInfoParams(), new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                // Stored before updateView so that a submit after the form is shown always has an
                // object to edit.
                EditUserInfoActivity.this.accountInfo = result;
                updateView(result);
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
        getList();
    }

    private void getList() {
        //请求失败时使用默认列表
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, HttpPackageParams.getSysCode("", "income"), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Each SysCodeBean contributes only its item name, appended in response order.
                List<SysCodeBean> sysCodeBeanList = GsonUtil.jsonToList(result, SysCodeBean.class);
                for (SysCodeBean bean : sysCodeBeanList) {
                    moneyList.add(bean.getItemName());
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                moneyList.add("5万以下");
                moneyList.add("5-10万");
                moneyList.add("10-20万");
                moneyList.add("20-30万");
                moneyList.add("30-50万");
                moneyList.add("50万以上");
            }
        });
        // Same pattern as the income request, with the "profession" code type and its own fallback
        // list.
        XHttp.getInstance().post(this, HttpConfig.SYS_CODE, HttpPackageParams.getSysCode("", "profession"), new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                List<SysCodeBean> sysCodeBeanList = GsonUtil.jsonToList(result, SysCodeBean.class);
                for (SysCodeBean bean : sysCodeBeanList) {
                    professionList.add(bean.getItemName());
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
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
    }

    private void updateView(AccountInfo result) {
        userName.setText(result.getCustomerDetail().getCustomerName());
        // "1" checks the man button and "0" the woman button; any other value leaves both
        // unchecked, which submit later sends back as "2".
        if (result.getCustomerDetail().getGender().equals("1")) {
            man.setChecked(true);
        }
        if (result.getCustomerDetail().getGender().equals("0")) {
            woman.setChecked(true);
        }
        // Keeps the first two digits and the last four word characters of an 18-character ID and
        // masks the twelve between. For example, "110101199001011234" becomes "11*****1234". A
        // value with no such run is shown unchanged, and the '*' in the masked text is how submit
        // tells the ID was left untouched.
        idNum.setText(result.getMemberDetail().getIdCard().replaceAll("(\\d{2})\\d{12}(\\w{4})", "$1*****$2"));
        String profession = result.getMemberDetail().getProfession();
        String money = result.getMemberDetail().getIncome();
        // Null or empty values leave the view's existing text; submit maps the placeholder text
        // back to an empty string.
        if (profession != null && !profession.isEmpty()) {
            this.profession.setText(profession);
        }
        if (money != null && !money.isEmpty()) {
            this.money.setText(money);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                submit();
                break;
            case R.id.profession_container:
                showProfessionPopu();
                break;
            case R.id.money_container:
                showMoneyPopu();
                break;
        }
    }

    private void submit() {
        // Guards against tapping submit before the ACCOUNT_INFO callback has run, or after it
        // failed.
        if (accountInfo == null) {
            ToastUtils.showCenter("用户信息暂未获取到,请返回后重新进入");
            return;
        }
        AccountInfo.CustomerDetailBean customerDetail = accountInfo.getCustomerDetail();
        AccountInfo.MemberDetailBean memberDetail = accountInfo.getMemberDetail();
        // The name is saved exactly as typed, with no length or empty check.
        customerDetail.setCustomerName(userName.getText().toString());
        if (man.isChecked()) {
            customerDetail.setGender("1");
        } else if (woman.isChecked()) {
            customerDetail.setGender("0");
        } else {
            customerDetail.setGender("2");
        }
        // Text containing '*' is taken as the untouched masked ID and keeps the stored full
        // number. For example, "11*****1234" is not validated at all. Any other text must pass
        // IDUtils.isIDNumber, or the save stops with a toast.
        if (idNum.getText().toString().contains("*") || IDUtils.isIDNumber(idNum.getText().toString())) {
            if (idNum.getText().toString().contains("*")) {
                memberDetail.setIdCard(memberDetail.getIdCard());
            } else {
                memberDetail.setIdCard(idNum.getText().toString());
            }
        } else {
            ToastUtils.showCenter("请输入正确的身份证号");
            return;
        }
        String userProfession = profession.getText().toString();
        // The placeholder strings mean nothing was chosen, so they are saved as empty values.
        if (userProfession.equals("请选择职业")) {
            userProfession = "";
        }
        memberDetail.setProfession(userProfession);
        String userMoney = money.getText().toString();
        if (userMoney.equals("请选择年收入")) {
            userMoney = "";
        }
        memberDetail.setIncome(userMoney);
        // The edits above are already applied to accountInfo, so if this save fails, a second tap
        // sends the same changes again. Only a successful save closes the screen.
        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_SAVE, GsonUtil.gsonString(accountInfo), new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                ToastUtils.showCenter("修改成功");
                finish();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                ToastUtils.showCenter(errorMsg);
            }
        }, true);
    }

    private void showProfessionPopu() {
        // The popup height is 400 dp converted to pixels. Choosing an item writes its text into
        // the view and switches it to the dark 0xFF333333 colour used for real values.
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 400), "选择职业");
        carPopuFragment.setData(professionList);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(o -> {
            profession.setText(o.toString());
            profession.setTextColor(0xFF333333);
        });
    }

    private void showMoneyPopu() {
        // Mirrors showProfessionPopu, but for moneyList and the income field.
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 400), "选择年收入");
        carPopuFragment.setData(moneyList);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(o -> {
            money.setText(o.toString());
            money.setTextColor(0xFF333333);
        });

    }
}
