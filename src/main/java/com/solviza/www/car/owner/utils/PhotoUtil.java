/*
 * showBottomDialog offers the camera or the album. The camera passes a permission check and then
 * writes into a new file under imgsDir, while the album opens a picker. The activity receives the
 * result and, for the album, turns the returned Intent into a local path with getCameraPath.
 * imgsDir and filePath are static, so all instances share them.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选图：底部弹框选择拍照（请求码 1）或相册（请求码 0），结果在页面 onActivityResult 处理。
 * 拍照文件路径存在 filePath 和 SPManager 的 picUrl；相册结果用 getCameraPath 取本地路径；
 * imgsDir 为压缩图片的目录。
 */
public class PhotoUtil {

    public static final int REQUEST_ALBUM = 0;
    public static final int REQUEST_CAMERA = 1;

    public static PhotoUtil photoUtil;
    /**
     * Reassigned by every constructor call; each instance uses the same app cache folder, so the
     * value stays the same.
     */
    public static String imgsDir;
    public static String filePath;

    private final Activity activity;

    /**
     * 可在页面创建前构造（如作为字段初始化），此时只记下页面，目录取自 Application
     */
    public PhotoUtil(Activity activity) {
        this.activity = activity;
        File dir = new File(IBaseFrameApplication.getAppInstance().getCacheDir(), "imgs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imgsDir = dir.getAbsolutePath();
    }

    public void showBottomDialog() {
        new AlertView(null, null, "取消", null, new String[]{"拍照", "从相册选择"},
                activity, AlertView.Style.ActionSheet, (o, position) -> {
            // Position 0 is 拍照 and position 1 is 从相册选择; any other position does nothing.
            if (position == 0) {
                // openCamera runs only through the permission check's callback.
                PermissionCheckUtils.checkCameraPermissions(activity, this::openCamera);
            } else if (position == 1) {
                openAlbum();
            }
        }).show();
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    private void openCamera() {
        File file = new File(imgsDir, "camera_" + System.currentTimeMillis() + ".jpg");
        // The camera writes to this file and its result does not carry the path, so the path is
        // kept here and in SPManager for onActivityResult.
        filePath = file.getAbsolutePath();
        SPManager.instance(activity).setPicUrl(filePath);
        // The authority must match the manifest's FileProvider, and imgsDir must be in its paths;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 相册返回图片的本地路径：file 直接取路径，content 复制到 imgsDir 后返回副本路径；取不到返回 null
     */
    public String getCameraPath(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(imgsDir, "album_" + System.currentTimeMillis() + ".jpg");
        // Each call makes a new timestamped copy, and try-with-resources closes both streams even
        // when copying fails.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("读取相册图片失败 " + e.getMessage());
            ToastUtils.showCenter("读取图片失败");
            return null;
        }
    }
}
