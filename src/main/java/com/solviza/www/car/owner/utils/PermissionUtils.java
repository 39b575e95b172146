/*
 * Requests six permissions in one XXPermissions call: fine and coarse location, camera, phone
 * state, and storage read and write. It forwards the granted and denied results unchanged to the
 * caller's PermissionCallback.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 同意隐私协议后一次申请应用用到的全部危险权限
 */
public class PermissionUtils {

    /**
     * hasPermission gets the granted list and whether all were granted; noPermission gets the
     * denied list and the library's never flag for permanent denial.
     */
    public interface PermissionCallback {
        void hasPermission(List<String> granted, boolean all);

        void noPermission(List<String> denied, boolean never);
    }

    public static void allPermissions(Activity activity, PermissionCallback callback) {
        XXPermissions.with(activity)
                .permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.CAMERA", "android.permission.READ_PHONE_STATE",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // callback must be non-null; it is dereferenced only when the result
                        // arrives.
                        callback.hasPermission(permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        callback.noPermission(permissions, never);
                    }
                });
    }
}
