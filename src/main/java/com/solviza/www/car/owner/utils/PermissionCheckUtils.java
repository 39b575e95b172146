/*
 * Wraps runtime permission requests for the camera, all-files storage access and location in
 * static helpers built on XXPermissions. Each helper builds a request for one Activity, attaches a
 * PermissionInterceptor given a tag and a user-facing purpose text, and calls the caller's
 * OnGrantedListener.onGranted only when every requested permission was granted. The location
 * helper also reports denial to the listener, and on either outcome it clears the library's global
 * interceptor and stores a first-open flag through SPManager. Exceptions thrown while building or
 * issuing a request are caught and printed, so in that case the caller gets no callback at all.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;
import android.util.Log;

import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.solviza.www.car.owner.appRefactor.permission.PermissionInterceptor;
import com.solviza.www.car.owner.view.PermissionReminderUtils;

import java.util.List;

public class PermissionCheckUtils {

    /**
     * Callback shared by all three helpers; onDenied has an empty default body so camera and file
     * callers need only implement onGranted, and only requestLocationPermissions ever calls
     * onDenied.
     */
    public interface OnGrantedListener {
        void onGranted();
        default void onDenied(){

        }
    }

    public static void checkCameraPermissions(Activity mActivity, OnGrantedListener onGrantedListener) {
        try {
            XXPermissions.with(mActivity)
                    .permission(Permission.CAMERA)
                    .interceptor(new PermissionInterceptor(
                            "Camera",
                            "易行助手需要访问您的相机权限，以便在实名认证、扫码开票、洗车服务、专车认证等功能使用相机拍摄照片"
                    ))
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // all is false when only part of the requested set was granted; with
                            // CAMERA as the single permission, the listener runs only once the
                            // camera itself is granted.
                            if (all) {
                                // Keeps an exception from the toast or the caller's listener from
                                // escaping the permission callback; it is printed and dropped.
                                try {
                                    ToastUtils.showCenter("获取权限成功");
                                    if (onGrantedListener != null) {
                                        onGrantedListener.onGranted();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Runs the interface's default denial handling and logs, but the
                            // caller's listener is not told about a camera denial.
                            OnPermissionCallback.super.onDenied(permissions, never);
                            Log.d("--checkCameraAndFile--", "onDenied: never" + never);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void checkFilePermissions(final Activity mActivity, OnGrantedListener onGrantedListener) {
        try {
            // MANAGE_EXTERNAL_STORAGE is Android's special all-files access permission, not the
            // ordinary read and write storage pair.
            String[] permissions = {Permission.MANAGE_EXTERNAL_STORAGE};
            XXPermissions.with(mActivity)
                    .interceptor(new PermissionInterceptor(
                            "File",
                            "易行助手需要访问您的照片和文件权限， 如未打开将无法正常使用“实名认证”和\"专车认证\"的上传图片功能"
                    ))
                    .permission(permissions)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Dismissed before the all check, and again in onDenied, so the
                            // reminder closes on full, partial or refused grants alike.
                            PermissionReminderUtils.dismiss();
                            if (all) {
                                ToastUtils.showCenter("获取权限成功");
                                if (onGrantedListener != null) {
                                    onGrantedListener.onGranted();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            PermissionReminderUtils.dismiss();
                            Log.d("--checkFile--", "onDenied: never" + never);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fine and coarse are requested together, so a user who allows only approximate location
     * leaves all false and the listener's onGranted is not called.
     */
    public static String[] locationPermissions = {
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Requests the location permissions; on denial the listener's onDenied is called.
     */
    public static void requestLocationPermissions(Activity activity, OnGrantedListener onGrantedListener) {
        try {
            XXPermissions.with(activity)
                    .permission(locationPermissions)
                    .interceptor(new PermissionInterceptor(
                            "LOCATION",
                            "用于向您推荐离您最近的油站，快速实现便捷加油"
                    ))
                    .request(new OnPermissionCallback() {
                                 @Override
                                 public void onGranted(List<String> permissions, boolean all) {
                                     // Resetting the static interceptor and writing the first-open
                                     // flag are repeated in onDenied, so both happen whatever the
                                     // user chooses.
                                     XXPermissions.setInterceptor(null);
                                     SPManager.instance(activity).setFirstOpenApp("1");
                                     if (all) {
                                         ToastUtils.showCenter("获取权限成功");
                                         if (onGrantedListener != null) {
                                             onGrantedListener.onGranted();
                                         }
                                     }

                                 }

                                 @Override
                                 public void onDenied(List<String> permissions, boolean never) {
                                     OnPermissionCallback.super.onDenied(permissions, never);
                                     XXPermissions.setInterceptor(null);
                                     SPManager.instance(activity).setFirstOpenApp("1");
                                     Log.d("--checkFile--", "onDenied: never" + never);
                                     // Same null check as in onGranted; never is logged but not
                                     // passed on, so the listener cannot tell a permanent denial
                                     // from a one-time one.
                                     if (onGrantedListener != null) {
                                         onGrantedListener.onDenied();
                                     }
                                 }
                             }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
