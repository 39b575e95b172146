// Stand-in for zxing-lite 1.x's CaptureHelper: gives the capture screen its camera.
package com.king.zxing;

import android.content.Context;

import com.king.zxing.camera.CameraManager;

public class CaptureHelper {
    private final CameraManager cameraManager;

    public CaptureHelper(Context context) {
        this.cameraManager = new CameraManager(context);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
}
