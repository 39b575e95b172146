/*
 * Runs the personal information screen. Each time the screen resumes, it sends two independent
 * requests: one for the account profile, which is cached in accountInfo and drawn by updateView,
 * and one for the car list, whose first car is shown or, when the list is empty, replaced by a
 * placeholder view. Clicks open the profile editor or the car manager, log out to MainActivity, or
 * show a customer-service dialog. Changing the avatar goes through PhotoUtil, then
 * onActivityResult, then LubanUtil compression, then upload, and finally editHeadImg. That last
 * step saves the uploaded URL by reposting the cached profile, so it depends on getUser_2 having
 * succeeded earlier.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.AccountInfo;
import com.solviza.www.car.owner.bean.CarInfoBean;
import com.solviza.www.car.owner.bean.UploadImageResBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.LubanUtil;
import com.solviza.www.car.owner.utils.PhotoUtil;
import com.solviza.www.car.owner.utils.ServiceFeedbackUtils;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccountSetting extends BaseActivity implements View.OnClickListener {
    private ImageView thumb;
    private TextView userName;
    private TextView gender;
    private TextView idCard;
    private TextView birthday;
    private TextView phone;
    private TextView address;
    private TextView carNum1;
    private TextView profession;
    private TextView money;
    private TextView car_num;
    private TextView steam_type;
    private TextView brand;
    private TextView is_default;
    private View viewNullCarShow;
    private TextView quitAcunt;

    /**
     * Holds the last profile returned by getUser_2 and is null until the first success.
     * editHeadImg changes this object and posts the whole of it back.
     */
    private AccountInfo accountInfo;
    /**
     * Holds the gender label chosen in updateView; it keeps its previous value when the server
     * sends a code other than 0, 1 or 2.
     */
    private String _gender;
    /**
     * Created when the avatar is tapped; onActivityResult makes a new one if it is still null.
     */
    private PhotoUtil photoUtil;
    private RelativeLayout rl_car_info;

    private LinearLayout llUserNameEdit;
    private LinearLayout llGenderEdit;
    private LinearLayout llUserIdEdit;
    private LinearLayout llCarEdit;
    private LinearLayout llProfessionEdit;
    private LinearLayout llMoneyEdit;

    @Override
    public void initVariables() {
        setTitle("个人信息");
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        // These two buttons are bound directly; the other editable rows and their inner edit views
        // are bound further down.
        findViewById(R.id.quit).setOnClickListener(this);
        findViewById(R.id.car_edit).setOnClickListener(this);
        rl_car_info = findViewById(R.id.rl_car_info);
        thumb = findViewById(R.id.thumb);
        userName = findViewById(R.id.user_name);
        gender = findViewById(R.id.gender);
        idCard = findViewById(R.id.id_card);
        birthday = findViewById(R.id.birthday);
        phone = findViewById(R.id.phone);
        address = findViewById(R.id.address);
        carNum1 = findViewById(R.id.car_num1);
        profession = findViewById(R.id.profession);
        money = findViewById(R.id.money);
        viewNullCarShow = findViewById(R.id.view_null_car_show);
        car_num = findViewById(R.id.car_num);
        steam_type = findViewById(R.id.steam_type);
        brand = findViewById(R.id.brand);
        is_default = findViewById(R.id.is_default);

        quitAcunt = findViewById(R.id.quit_acunt);

        llUserNameEdit = findViewById(R.id.ll_user_name_edit);
        llGenderEdit = findViewById(R.id.ll_gender_edit);
        llUserIdEdit = findViewById(R.id.ll_user_id_edit);
        llCarEdit = findViewById(R.id.ll_car_edit);
        llProfessionEdit = findViewById(R.id.ll_profession_edit);
        llMoneyEdit = findViewById(R.id.ll_money_edit);

        findViewById(R.id.user_name_edit).setOnClickListener(this);
        findViewById(R.id.gender_edit).setOnClickListener(this);
        findViewById(R.id.user_id_edit).setOnClickListener(this);
        findViewById(R.id.profession_edit).setOnClickListener(this);
        findViewById(R.id.money_edit).setOnClickListener(this);
        findViewById(R.id.thumb_container).setOnClickListener(this);

        llUserNameEdit.setOnClickListener(this);
        llGenderEdit.setOnClickListener(this);
        llUserIdEdit.setOnClickListener(this);
        llCarEdit.setOnClickListener(this);
        llProfessionEdit.setOnClickListener(this);
        llMoneyEdit.setOnClickListener(this);

        quitAcunt.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, so changes made in EditUserInfoActivity or
        // CarManagerActivity show up when the user comes back here.
        super.onResume();
        getUser_2();
        getData();
    }

    /*
     * 获取账户信息
     * */
    private void getUser_2() {
        // Runs alongside getData, and the two callbacks may arrive in either order; they update
        // separate views, so the order does not matter.
        Map<String, String> userInfoParams = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_INFO, userInfoParams, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                // Cached for editHeadImg, which needs a full profile to post back.
                accountInfo = result;
                updateView(result);

            }

            @Override
            public void onFailed(int errorCode, String error) {
                // Failure only defers to the base callback, so the views keep whatever they showed
                // before.
                super.onFailed(errorCode, error);
            }
        });
    }

    private void getData() {

        //车辆列表
        Map<String, String> userInfoParams = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(this, HttpConfig.CAR_LIST, userInfoParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // The car list comes back as raw text and is parsed here into beans.
                List<CarInfoBean> carInfoBeans = GsonUtil.jsonToList(result, CarInfoBean.class);
                // A null or empty list hides the car card and shows the placeholder instead;
                // otherwise only the first car is shown.
                if (carInfoBeans != null && carInfoBeans.size() > 0) {
                    rl_car_info.setVisibility(View.VISIBLE);
                    viewNullCarShow.setVisibility(View.GONE);
                    CarInfoBean carInfoBean = carInfoBeans.get(0);//显示第一辆车
                    setCarInfo(carInfoBean);
                } else {
                    rl_car_info.setVisibility(View.GONE);
                    viewNullCarShow.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
            }
        });
    }

    private void setCarInfo(CarInfoBean value) {

        // The plate is upper-cased for display, so "abc123" shows as "ABC123".
        car_num.setText(value.getCarNo().toUpperCase());
        steam_type.setText(value.getOilType());
        brand.setText(value.getBrandType());
        // The default badge appears only for a car whose status is true.
        is_default.setVisibility(value.isStatus() ? View.VISIBLE : View.GONE);
        // The oil-type and brand tags are hidden when their text is null or empty, so no blank tag
        // is drawn.
        if (value.getOilType() != null && !value.getOilType().isEmpty()) {
            steam_type.setVisibility(View.VISIBLE);
        } else {
            steam_type.setVisibility(View.GONE);
        }

        if (value.getBrandType() != null && !value.getBrandType().isEmpty()) {
            brand.setVisibility(View.VISIBLE);
        } else {
            brand.setVisibility(View.GONE);
        }

    }

    private void updateView(AccountInfo data) {
        //更新用户信息
        GlideUtils.loadCircleHeader(this, thumb, data.getMemberDetail().getMemberImg(), R.mipmap.icon, R.mipmap.icon);
        userName.setText(data.getCustomerDetail().getCustomerName());
        // Gender codes map as follows: "1" becomes 男, "0" becomes 女 and "2" becomes 保密. Any other
        // code leaves _gender unchanged, which means null on the first load.
        if (data.getCustomerDetail().getGender().equals("1")) {
            _gender = "男";
        }
        if (data.getCustomerDetail().getGender().equals("0")) {
            _gender = "女";
        }

        if (data.getCustomerDetail().getGender().equals("2")) {
            _gender = "保密";
        }
        gender.setText(_gender);


        // Masks the ID number by keeping the first two and last four characters of the matching
        // run and putting five asterisks in the middle. For example, "110101199003071234" becomes
        // "11*****1234". A value with no run of 2 digits, then 12 digits, then 4 word characters
        // is shown unchanged.
        idCard.setText(data.getMemberDetail().getIdCard().replaceAll("(\\d{2})\\d{12}(\\w{4})", "$1*****$2"));
        birthday.setText(data.getCustomerDetail().getBirthDay());
        phone.setText(data.getCustomerDetail().getContactPhone());

        // The address is set only when one is present; otherwise the view keeps its earlier text.
        if (data.getCustomerDeliveryAddress() != null && data.getCustomerDeliveryAddress().getDeliveryAddress() != null) {
            address.setText(data.getCustomerDeliveryAddress().getDeliveryAddress());
        }

        // For example, a car count of 2 shows as "共2辆".
        carNum1.setText("共" + data.getCustomerCarSize() + "辆");
        profession.setText(data.getMemberDetail().getProfession());
        money.setText(data.getMemberDetail().getIncome());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All five profile rows open the same edit screen.
            case R.id.ll_gender_edit:
            case R.id.ll_user_name_edit:
            case R.id.ll_user_id_edit:
            case R.id.ll_profession_edit:
            case R.id.ll_money_edit: {   //编辑信息
                Intent intent = new Intent(AccountSetting.this, EditUserInfoActivity.class);
                startActivity(intent);
                break;
            }
            // Logging out sends event 1002 on RxBus, clears the stored user info, closes every
            // activity through AppManager and then starts a fresh MainActivity.
            case R.id.quit://切换账号
                RxBus.get().send(1002);
                spManager.clearUserInfo();
                AppManager.getAppManager().finishAllActivity();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.thumb_container: {
                recomposeHeaderIcon();
                break;
            }
            case R.id.car_edit:
            case R.id.ll_car_edit: {
                Intent intent = new Intent(AccountSetting.this, CarManagerActivity.class);
                startActivity(intent);
                break;
            }

            // Shows a confirmation dialog; accepting it opens the customer-service web page.
            case R.id.quit_acunt:
                showQuitAccount();
                break;

        }
    }

    private void showQuitAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_account_layout, null);
        TextView tvContent = view.findViewById(R.id.tv_content);


        //通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
        AlertDialog alert = builder.setView(view).setCancelable(true).create();
        // Refusing only closes the dialog.
        view.findViewById(R.id.refuse).setOnClickListener(view1 -> alert.dismiss());
        view.findViewById(R.id.permit).setOnClickListener(view1 -> {
            alert.dismiss();
            // The URL is built as SERVICE_FEEDBACK_HOST plus the service parameters plus
            // "&c_tags=" plus the URL-encoded 平台客服 tag, and the page opens with its title bar
            // hidden.
            String serviceParam = ServiceFeedbackUtils.getServiceParam();
            toWeb("客户服务", HttpConfig.SERVICE_FEEDBACK_HOST + serviceParam + "&c_tags=" + ServiceFeedbackUtils.toURLEncoded("平台客服"), false);
        });

        alert.show();
    }

    /**
     * Opens the given URL in NewWebPageActivity, passing the title and whether to show the title bar.
     */
    private void toWeb(String title, String cServiceUrl, boolean isShowTitle) {
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, cServiceUrl);
        startActivity(intent);
    }


    /*
     * 更换头像
     * */
    private void recomposeHeaderIcon() {
        // Each tap makes a new helper and shows its bottom picker; the chosen picture comes back
        // through onActivityResult.
        photoUtil = new PhotoUtil(this);
        photoUtil.showBottomDialog();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(requestCode + "-----" + resultCode + "-----" + data);
        // Request code 0 reads the image path from the returned intent through photoUtil.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                String path;
                // photoUtil is null if recomposeHeaderIcon never ran in this instance, so a new
                // helper is made just to read the path.
                if (photoUtil == null) {
                    photoUtil = new PhotoUtil(this);
                }
                path = photoUtil.getCameraPath(data);
                LogUtil.d("相相册选中路径  = " + path);


                // The picked image is compressed into PhotoUtil.imgsDir, and only the compressed
                // file is uploaded; a compression failure shows a toast and stops the flow.
                LubanUtil.compress(getActivity(), new File(path),
                        PhotoUtil.imgsDir, new LubanUtil.Callback() {
                            @Override
                            public void onSuccess(File file) {
                                LogUtil.d("file = " + file.getAbsolutePath());
                                upload(file.getAbsolutePath());
                            }

                            @Override
                            public void onError() {
                                ToastUtils.showCenter("压缩图片失败");
                            }
                        });

            }
        } else if (1 == requestCode) {
            // Request code 1 takes the image path stored in spManager instead of reading it from
            // the intent.
            if (resultCode == RESULT_OK) {
                LogUtil.d("RESULT_OK  = " + RESULT_OK);
                String picUrl = MyApplication.spManager.getPicUrl();
                LogUtil.d("相机选中路径  = " + picUrl);
                // The new image is previewed right away, before compression and upload, with no
                // placeholder or error image.
                GlideUtils.loadCircle(this, thumb, picUrl, 0, 0);
                LubanUtil.compress(getActivity(), new File(picUrl),
                        PhotoUtil.imgsDir, new LubanUtil.Callback() {
                            @Override
                            public void onSuccess(File file) {
                                LogUtil.d("file = " + file.getAbsolutePath());
                                upload(file.getAbsolutePath());
                            }

                            // In this branch a compression failure is ignored silently, so the
                            // preview stays on screen but nothing is uploaded.
                            @Override
                            public void onError() {

                            }
                        });


            }

        }
    }

    private void upload(String file) {
        // The map key is the name of the upload form field, and the value is the local file path.
        Map<String, String> fileMap = new HashMap<>();
        //key 为上传文件的参数名 ，value为 file
        fileMap.put("file", file);

        XHttp.getInstance().uploading(this, HttpConfig.UPLOAD, fileMap, null, new HttpCallBack<UploadImageResBean>() {
            @Override
            public void onSuccess(UploadImageResBean result) {
                LogUtil.d("上传成功 = " + result);
                // After a successful upload, the local file is shown as the avatar and the
                // returned server URL is saved to the profile.
                GlideUtils.loadCircle(AccountSetting.this, thumb, file, R.mipmap.icon, R.mipmap.icon);
                editHeadImg(result.getFileUrl());
            }

            @Override
            public void onFailed(int errorCode, String error) {
                // The upload failure is reported with a toast and logged; the profile is left as
                // it was.
                super.onFailed(errorCode, error);
                ToastUtils.showCenter("上传失败");
                LogUtil.d("上传失败 error= " + error + "    errorCode = " + errorCode);
            }

            @Override
            public void progress(int percent) {
                // Upload progress is only logged and is not shown to the user.
                super.progress(percent);
                LogUtil.d("当前进度 = " + percent);
            }
        }, true);
    }

    private void editHeadImg(String fileUrl) {//编辑头像
        // Without a loaded profile there is nothing to post back, so the already uploaded file is
        // never linked to the account.
        if (accountInfo == null) {
            ToastUtils.showCenter("修改头像失败");
            return;
        }
        // The cached profile is changed in place and then serialized whole, so every other field
        // is saved exactly as it was last loaded.
        accountInfo.getMemberDetail().setMemberImg(fileUrl);
        String json = GsonUtil.gsonString(accountInfo);

        XHttp.getInstance().post(this, HttpConfig.ACCOUNT_SAVE, json, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                // The response body is not used; accountInfo already holds the new URL.
                ToastUtils.showCenter("修改头像成功");
            }

            @Override
            public void onFailed(int errorCode, String error) {
                super.onFailed(errorCode, error);
            }
        });
    }

    /**
     * Left empty because the data is loaded in onResume.
     */
    @Override
    public void doBusiness() {
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_account_setting;
    }
}
