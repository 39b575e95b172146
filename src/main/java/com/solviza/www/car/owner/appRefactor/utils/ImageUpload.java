/*
 * Turns a picked or captured photo into an uploaded image. Both entry points resolve a local file
 * path, compress the file with LubanUtil into PhotoUtil.imgsDir and pass the compressed file's
 * path to upload. upload posts it and forwards the server reply, failures and progress to the
 * ChooseMediaListener. If compression fails, only a toast is shown and the listener is not called.
 */
package com.solviza.www.car.owner.appRefactor.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.Intent;

import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.appRefactor.interfaces.ChooseMediaListener;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.utils.LubanUtil;
import com.solviza.www.car.owner.utils.PhotoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ImageUpload {


    public static void selectPictureResult(Activity activity, Intent data, ChooseMediaListener listener) {
        // PhotoUtil keeps one shared static instance, which is created here with this activity on
        // first use.
        if (PhotoUtil.photoUtil == null) {
            PhotoUtil.photoUtil = new PhotoUtil(activity);
        }
        final String cameraPath = PhotoUtil.photoUtil.getCameraPath(data);
        LogUtil.d("相相册选中路径  = " + cameraPath);
        final File f = new File(cameraPath);
        LubanUtil.compress(activity, f, PhotoUtil.imgsDir, new LubanUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                LogUtil.d("file = " + file.getAbsolutePath());
                upload(activity, file.getAbsolutePath(), listener);
            }

            @Override
            public void onError() {
                ToastUtils.showCenter("压缩图片失败");
            }
        });

    }

    public static void cameraResult(Activity activity, ChooseMediaListener listener) {
        // The camera photo path is read back from stored preferences, so it must have been saved
        // there before the camera was launched; no intent data is used.
        final String picUrl = MyApplication.spManager.getPicUrl();

        LogUtil.d("相机选中路径  = " + picUrl);
        final File f = new File(picUrl);
        LubanUtil.compress(activity, f, PhotoUtil.imgsDir, new LubanUtil.Callback() {
            @Override
            public void onSuccess(File file) {
                LogUtil.d("file = " + file.getAbsolutePath());
                upload(activity, file.getAbsolutePath(), listener);
            }

            @Override
            public void onError() {
                ToastUtils.showCenter("压缩图片失败");
            }
        });

    }

    private static void upload(Activity activity, final String url, final ChooseMediaListener listener) {
        Map<String, String> map = new HashMap<>();
        // The local path of the compressed file goes under the "file" key.
        map.put("file", url);



        final String  uploadUrl = HttpConfig.UPLOAD_IMAGE ;
        XHttp.getInstance().uploading(activity, uploadUrl, map, null, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String obj) {
                LogUtil.d("上传成功 = " + obj);
                ToastUtils.showCenter("上传成功");
                // strip removes any '[' and ']' characters from both ends of the reply, e.g.
                // "[img/a.jpg]" becomes "img/a.jpg". It returns null only for a null reply, which
                // the check below skips.
                String s = StringUtils.strip(obj, "[]");
                if (listener != null && s!=null) {
                    listener.onUploadSuccess(s);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                ToastUtils.showCenter("上传失败");
                LogUtil.d("上传失败 error= " + errorMsg + "    errorCode = " + errorCode);
                if (listener != null) {
                    listener.onUploadFailed(errorCode,errorMsg);
                }
            }

            @Override
            public void progress(int progress) {
                super.progress(progress);
                LogUtil.d("当前进度 = " + progress);
                if (listener != null) {
                    listener.progress(progress);
                }
            }
        }, true);
    }
}
