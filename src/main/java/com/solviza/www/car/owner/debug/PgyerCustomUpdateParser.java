/*
 * Turns the check response into XUpdate's UpdateEntity. An update is offered only when the
 * server's buildBuildVersion is greater than the build number kept in ACache, and the server
 * number is saved back under one of the two keys. Empty input, a nonzero code or a JSONException
 * yields null instead of an entity.
 */
package com.solviza.www.car.owner.debug;

import android.androidlib.utils.ACache;
import android.androidlib.utils.LogUtil;
import android.content.Context;
import android.text.TextUtils;

import com.solviza.www.car.owner.MyApplication;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义更新解析器
 */
public class PgyerCustomUpdateParser implements IUpdateParser {

    private Context mContext ;

    public PgyerCustomUpdateParser(Context context) {
        mContext = context ;
    }

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        LogUtil.d("版本更新解析数据" + json);
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);

                // A missing code throws JSONException, which is caught below; any code other than
                // 0 falls through to the final null.
                int code = jsonObject.getInt("code");
                if (code == 0) {

                    String dataJson = jsonObject.getString("data");
                    JSONObject dataJsonObject = new JSONObject(dataJson);
                    String downloadURL = dataJsonObject.getString("downloadURL");
                    int versionCode = dataJsonObject.getInt("buildVersionNo");
                    // 获取蒲公英服务器返回应用的版本号
                    int buildBuildVersion = dataJsonObject.getInt("buildBuildVersion");
                    // 获取本地保存的版本号信息
                    String oldVersion = ACache.get(MyApplication.getAppInstance()).getAsString("buildBuildVersion");
                    LogUtil.d("oldVersion = " + oldVersion);
                    int oldInteger = 0 ;
                    try {
                        oldInteger = Integer.valueOf(oldVersion) ;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // 初次使用默认oldversion为蒲公英返回的值
                        oldInteger = buildBuildVersion ;
                    }
                    LogUtil.d("buildBuildVersion 存入本地 = " + buildBuildVersion);
                    boolean forceUpdate = dataJsonObject.getBoolean("needForceUpdate");
                    LogUtil.d("蒲公英是否有更新 oldversion = " + oldVersion + "  oldInteger = " + oldInteger
                        + "   buildBuildVersion = " + buildBuildVersion);
                    // Strict greater-than: stored 5 with server 7 gives true, and equal numbers
                    // give false. On first run the fallback above makes the two equal, so no
                    // update is offered and the server number is saved directly as the local
                    // build.
                    boolean hasUpdate = buildBuildVersion > oldInteger;
                    LogUtil.d("蒲公英是否有更新 = " + hasUpdate);
                    String versionName = dataJsonObject.getString("buildVersion");
                    String fileSize = dataJsonObject.getString("buildFileSize");
                    String updateDescription = dataJsonObject.getString("buildUpdateDescription");
                    // 保存服务器返回的版本号；有更新时先记为待安装，下载完成后（PgyerApi）才作为本地版本
                    ACache.get(MyApplication.getAppInstance()).put(hasUpdate ? "pendingBuildBuildVersion" : "buildBuildVersion",
                            String.valueOf(buildBuildVersion));

                    // The size is buildFileSize divided by 1024 with integer division; for
                    // example, 2048000 becomes 2000. A non-numeric size throws
                    // NumberFormatException, which the JSONException handler does not catch.
                    return new UpdateEntity()
                            .setHasUpdate(hasUpdate)
                            .setForce(forceUpdate)
                            .setVersionCode(versionCode)
                            .setVersionName(versionName)
                            .setUpdateContent(updateDescription)
                            .setDownloadUrl(downloadURL)
                            .setSize(Long.parseLong(fileSize) / 1024);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {
        // Runs the synchronous parse and passes its result, which may be null, straight to the
        // callback.
        callback.onParseResult(parseJson(json));
    }

    @Override
    public boolean isAsyncParser() {
        return false;
    }

}
