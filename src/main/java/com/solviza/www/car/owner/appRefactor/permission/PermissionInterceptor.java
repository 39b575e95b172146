/*
 * Hooks into the permission library's request flow. While a request runs, a reminder at the top
 * shows a title picked from type together with the description, and the reminder is dismissed when
 * the request finishes. On a permanent denial, a dialog names the denied permissions and repeats
 * the description, and its button opens this app's page in system settings.
 */
package com.solviza.www.car.owner.appRefactor.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.solviza.www.car.owner.fragment.dialogfragment.PermissionGuideSettingDialog;
import com.solviza.www.car.owner.view.PermissionReminderUtils;

import java.util.List;

/**
 * 权限申请拦截：申请期间在顶部说明用途（type 为 Camera / File / LOCATION），
 * 被永久拒绝时提示并引导去系统设置开启
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * Picks the reminder title: one of the PermissionNameConvert keys, or any other value to list
     * the names of the requested permissions.
     */
    private final String type;
    private final String description;

    public PermissionInterceptor(String type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionReminderUtils.show(activity, getTitle(activity, allPermissions), description);
        // The reminder is shown before the default request starts, so it is on screen while the
        // system prompt is up.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean never, OnPermissionCallback callback) {
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, never, callback);
        // never marks a permanent denial; the dialog needs a FragmentActivity's fragment manager
        // and an activity that is not finishing.
        if (never && activity instanceof FragmentActivity && !activity.isFinishing()) {
            String names = PermissionNameConvert.getPermissionNames(activity, deniedPermissions);
            PermissionGuideSettingDialog dialog = PermissionGuideSettingDialog.newInstance(
                    names + "权限已被禁止，" + description + "。请在系统设置中开启");
            dialog.setOnClickListener(v -> {
                // Opens this app's details page in system settings, addressed as "package:" plus
                // the package name.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
            });
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "permission_guide");
        }
    }

    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest, OnPermissionCallback callback) {
        // Dismisses the reminder shown in launchPermissionRequest.
        PermissionReminderUtils.dismiss();
    }

    private String getTitle(Activity activity, List<String> permissions) {
        // type must be non-null, because a switch on a null String throws NullPointerException;
        // unmatched values fall back to the names of the requested permissions.
        switch (type) {
            case PermissionNameConvert.Camera:
                return PermissionNameConvert.cameraTitle;
            case PermissionNameConvert.File:
                return PermissionNameConvert.fileTitle;
            case PermissionNameConvert.LOCATION:
                return PermissionNameConvert.locationTitle;
            default:
                return PermissionNameConvert.getPermissionNames(activity, permissions);
        }
    }
}
