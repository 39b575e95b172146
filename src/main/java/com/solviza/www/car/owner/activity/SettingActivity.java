/*
 * Drives a settings screen with rows for account settings, cache clearing, version and updates, an
 * about page, payment type management and logging out. initViews binds the rows, registers their
 * click listeners and posts a version request whose reply can relabel the version row. doBusiness
 * fills in the cache size and the local version, starts an XUpdate check and only then makes the
 * version row clickable. onClick routes each row to its screen, dialog or action; logging out
 * clears the stored user and closes this screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.CleanUtils;
import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.VersionInfoBean;
import com.solviza.www.car.owner.jpush.PushUtils;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CustomUpdateParser;
import com.solviza.www.car.owner.utils.rxutil.RxBus;
import com.solviza.www.car.owner.view.ItemView;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    private ItemView accoutSetting;
    private ItemView clearCache;
    private ItemView version;
    private ItemView about;
    private ItemView paytype;


    @Override
    public void initVariables() {
        setTitle("设置");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        findViewById(R.id.quit).setOnClickListener(this);
        accoutSetting = (ItemView) findViewById(R.id.account_setting);
        clearCache = (ItemView) findViewById(R.id.clear_cache);
        version = (ItemView) findViewById(R.id.version);
        about = (ItemView) findViewById(R.id.about);
        paytype = (ItemView) findViewById(R.id.paytype);
        initListener();
        // Started as soon as the rows are bound. Its callback writes to the version row, which
        // must already have been found by then.
        getVersionInfo(this);
    }

    private void initListener() {
        accoutSetting.setOnClickListener(this);
        clearCache.setOnClickListener(this);
        about.setOnClickListener(this);
        paytype.setOnClickListener(this);
    }


    @Override
    public void doBusiness() {
        // Shows the current size of the app's internal cache directory, formatted by CleanUtils.
        clearCache.setRightBgText(CleanUtils.getFolderSizeFormat(getCacheDir()));
        version.setRightBgText("V" + AppUtils.getVersionName(this));
        // Runs an XUpdate check each time the screen opens. This is in addition to the XHttp
        // request from initViews, which targets the same update URL.
        checkVerision();
        version.setOnClickListener(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.about:
                intent = new Intent(this, NewWebPageActivity.class);
                intent.putExtra(NewWebPageActivity.TITLE_KEY, "关于我们");
                intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.ABOUT + "?token=" + spManager.getWebToken());
                intent.putExtra(NewWebPageActivity.SHOW_TITLE, true);
                startActivity(intent);
                break;

            case R.id.account_setting:
                intent = new Intent(this, AccountSetting.class);
                startActivity(intent);
                break;
            case R.id.clear_cache:
                showClearDialog();
                break;
            case R.id.quit:
                // Keep this order. The push alias is removed and event 1002 is sent before the
                // stored user info is cleared; events 1008 and 1004 are sent only after it.
                PushUtils.delAlias();
                RxBus.get().send(1002);
                spManager.clearUserInfo();
                RxBus.get().send(1008);
                RxBus.get().send(1004);
                finish();
                break;
            case R.id.version:
                checkVerision();
                break;
            case R.id.paytype:
                startActivity(PayTypeManagerActivity.class);
                break;

            default:
                break;
        }
    }

    private void showClearDialog() {
        new AlertDialog.Builder(this)
                .setTitle("缓存清理")
                .setMessage("本次将清理缓存" + CleanUtils.getFolderSizeFormat(getCacheDir()))
                .setCancelable(true)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    clearCache();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private void clearCache() {
        // On success the row is refreshed with the size measured after cleaning. On failure it
        // keeps the size shown before, and only a toast reports the problem.
        if (CleanUtils.cleanInternalCache(this)) {
            ToastUtils.showCenter("清除成功");
            clearCache.setRightBgText(CleanUtils.getFolderSizeFormat(getCacheDir()));
        } else {
            ToastUtils.showCenter("清除失败，请重试");
        }
    }


    private void getVersionInfo(Context context) {

        // The request carries the installed app's version code.
        Map<String, String> versionInfoParams = HttpPackageParams.getVersionInfoParams(AppUtils.getAppVersionCode());
        LogUtil.d("版本更新 请求参数: " + GsonUtil.gsonString(versionInfoParams));
        XHttp.getInstance().post(context, HttpConfig.UPDATE, versionInfoParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                VersionInfoBean versionInfoBean = GsonUtil.GsonToBean(result, VersionInfoBean.class);
                if (versionInfoBean != null) {
                    LogUtil.d("本地版本 UpdateUtils.getVersionCode(mContext) = " + UpdateUtils.getVersionCode(mContext));
                    LogUtil.d("线上版本 versionInfoBean.getVersionCode() = " + versionInfoBean.getVersionCode());
                    LogUtil.d("强制更新 versionInfoBean.getVersionType() = " + versionInfoBean.getVersionType());

                    // The server's version code is parsed as a decimal integer and compared with
                    // the installed one. For example, a local 12 against "13" relabels the row
                    // with the update prompt, while "12" or lower leaves the row text unchanged.
                    if (UpdateUtils.getVersionCode(mContext) < Integer.parseInt(versionInfoBean.getVersionCode())) {
                        version.setRightBgText("有新版本 点击更新");
                    }
                }
            }

            @Override
            public void onFailed(int code, String errMsg) {
                // A failure only runs the default handling, so the version row keeps whatever text
                // it had.
                super.onFailed(code, errMsg);
            }
        }, false, false);
    }

    /**
     * Builds a new XUpdate request on each call against HttpConfig.UPDATE and hands the response
     * to a CustomUpdateParser. It is called from doBusiness and again on each tap of the version
     * row.
     */
    private void checkVerision() {
        XUpdate.newBuild(this)
                .updateUrl(HttpConfig.UPDATE)
                .updateParser(new CustomUpdateParser(this, 2))
                .update();
    }
}
