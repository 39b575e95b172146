// Stand-in for zxing-lite 1.x's camera.CameraManager: the torch is switched through Android's
// camera2 CameraManager on the first camera there is; the state asked for is kept (isTorch()).
package com.king.zxing.camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;

public class CameraManager {
    private final Context context;
    private boolean torch;

    public CameraManager(Context context) {
        this.context = context;
    }

    public void setTorch(boolean on) {
        torch = on;
        android.hardware.camera2.CameraManager cm =
                (android.hardware.camera2.CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = cm == null ? new String[0] : cm.getCameraIdList();
            if (ids.length > 0) {
                cm.setTorchMode(ids[0], on);
            }
        } catch (CameraAccessException | RuntimeException e) {
            android.util.Log.w("CameraManager", "torch: " + e);
        }
    }

    public boolean isTorch() {
        return torch;
    }
}
