// Stand-in for XXPermissions: the headless fragment that asks Android for the permissions of one
// request (all-files access through its settings page) and hands the answer to the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 1025;
    private List<String> mAll;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private boolean mRequested;
    private final Map<String, Boolean> mResults = new HashMap<>();

    static void launch(Activity activity, List<String> all, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mAll = all;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested) {
            return;
        }
        mRequested = true;
        if (mAll == null) { // recreated by the system without its request
            remove();
            return;
        }
        // Only all-files access is sent to a settings page in this stub; the library also sends
        // its other special permissions, such as overlay or install-packages access, to their own
        // settings pages, where this stub would hand them to the runtime dialog in
        // requestDangerous.
        if (Build.VERSION.SDK_INT >= 30 && mAll.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && !XXPermissions.isGrantedOne(requireContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName()));
            startActivityForResult(intent, REQUEST_CODE);
            return;
        }
        requestDangerous();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            requestDangerous();
        }
    }

    private void requestDangerous() {
        List<String> ask = new ArrayList<>();
        for (String permission : mAll) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (Build.VERSION.SDK_INT < 30) {
                    for (String storage : Permission.Group.STORAGE) {
                        if (!ask.contains(storage) && !XXPermissions.isGrantedOne(requireContext(), storage)) {
                            ask.add(storage);
                        }
                    }
                }
            } else if (!ask.contains(permission) && !XXPermissions.isGrantedOne(requireContext(), permission)) {
                ask.add(permission);
            }
        }
        if (ask.isEmpty()) {
            deliver();
        } else {
            requestPermissions(ask.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            mResults.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        deliver();
    }

    private boolean granted(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < 30) {
            return granted(Permission.READ_EXTERNAL_STORAGE) && granted(Permission.WRITE_EXTERNAL_STORAGE);
        }
        Boolean answer = mResults.get(permission);
        return answer != null ? answer : XXPermissions.isGrantedOne(requireContext(), permission);
    }

    private void deliver() {
        Activity activity = requireActivity();
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String permission : mAll) {
            if (granted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Refused with no rationale to show: the system will not ask again.
                never |= !Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mAll, granted, denied.isEmpty(), mCallback);
        }
        if (!denied.isEmpty()) {
            mInterceptor.deniedPermissionRequest(activity, mAll, denied, never, mCallback);
        }
        mInterceptor.finishPermissionRequest(activity, mAll, false, mCallback);
        remove();
    }

    private void remove() {
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
