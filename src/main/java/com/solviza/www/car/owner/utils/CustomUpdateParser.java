/*
 * Turns a version-check JSON response into an update entity for the xupdate library, parsing on
 * the caller's thread. The JSON is mapped to a version bean, and its online version code is
 * compared with the installed one. A version type of 1 marks a forced update. When the source
 * given at construction is 1, the popup flag can override that comparison.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.LogUtil;
import android.content.Context;

import com.android.framelib.gson.GsonUtil;
import com.solviza.www.car.owner.bean.VersionInfoBean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

/**
 *  自定义更新解析对象
 */
public class CustomUpdateParser implements IUpdateParser {

    private Context mContext;
    /**
     * Only the value 1 changes behavior, turning on the popup-flag rules below; any other value
     * keeps the plain version comparison.
     */
    private int mSource;

    public CustomUpdateParser(Context mContext, int source) {
        this.mContext = mContext;
        this.mSource = source;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        // Since isAsyncParser returns false, the result is produced here and handed straight to
        // the callback, possibly as null.
        callback.onParseResult(parseJson(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

    private UpdateEntity getParseResult(String json) {
        LogUtil.d("版本更新解析数据" + json);
        VersionInfoBean versionInfoBean = GsonUtil.GsonToBean(json, VersionInfoBean.class);
        if (versionInfoBean != null) {
            LogUtil.d("本地版本 UpdateUtils.getVersionCode(mContext) = " + UpdateUtils.getVersionCode(mContext));
            LogUtil.d("线上版本 versionInfoBean.getVersionCode() = " + versionInfoBean.getVersionCode());
            LogUtil.d("强制更新 versionInfoBean.getVersionType() = " + versionInfoBean.getVersionType());
            // Example: installed code 12 and online "13" give true, while equal codes give false.
            // A non-numeric version code makes parseInt throw, and the exception propagates out of
            // parseJson.
            boolean isUpdate = UpdateUtils.getVersionCode(mContext) < Integer.parseInt(versionInfoBean.getVersionCode());
            boolean mastUpdate = false;
            int versionType = versionInfoBean.getVersionType();
            LogUtil.d("是否弹窗 versionInfoBean.getPopupFlag() = " + versionInfoBean.getPopupFlag());
            //是否强制更新
            if (versionType == 1) {
                mastUpdate = true;
            }
            //自动更新需要判断是否弹窗
            if (1 == mSource) {
                // Flag 1 shows an update only when it is forced; flag 0 reports no update; other
                // flag values keep the version comparison.
                if (1 == versionInfoBean.getPopupFlag()) {
                    //弹窗 接口判断是否更新
                    isUpdate = mastUpdate;
                } else if (0 == versionInfoBean.getPopupFlag()) {
                    //不弹窗
                    isUpdate = false;
                }
            }
            LogUtil.d("mastUpdate = " + versionType);
            LogUtil.d("isUpdate = " + isUpdate);
            // Force comes only from the version type, even when the popup flag has cleared
            // hasUpdate. The size string must parse as a long, or an exception is thrown.
            return new UpdateEntity()
                    .setHasUpdate(isUpdate)
                    .setForce(mastUpdate)
                    .setVersionCode(Integer.parseInt(versionInfoBean.getVersionCode()))
                    .setVersionName(versionInfoBean.getVersionName())
                    .setUpdateContent(versionInfoBean.getUpdateMessage())
                    .setDownloadUrl(versionInfoBean.getDownloadUrl())
                    .setSize(Long.parseLong(versionInfoBean.getVersionSize()));
        }
        // Returned when the JSON yields no bean.
        return null;
    }
}
