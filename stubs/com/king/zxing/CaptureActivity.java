// Stand-in for zxing-lite's CaptureActivity (com.king.zxing). The code is written against the 1.x
// API (getCaptureHelper().getCameraManager()); the served 2.1.1 has another API and needs CameraX
// 1.0.x, which is not served, and a camera is a device. The subclass gives the layout. While the
// screen is in front, the "camera" sees the text the run sets: CaptureActivity.setScanText(text)
// or, when that was not called, the system property stub.scan.result. Seeing a text ends the screen
// with RESULT_OK and the text in the extra "SCAN_RESULT"; with nothing set the screen stays open
// until the user backs out (RESULT_CANCELED).
package com.king.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CaptureActivity extends AppCompatActivity {
    public static final String KEY_RESULT = "SCAN_RESULT";

    private static volatile String scanText;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptureHelper mCaptureHelper;

    /** Run hook: the code in front of the camera (null: nothing). */
    public static void setScanText(String text) {
        scanText = text;
    }

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            String text = scanText != null ? scanText : System.getProperty("stub.scan.result");
            if (text != null && !isFinishing()) {
                setResult(RESULT_OK, new Intent().putExtra(KEY_RESULT, text));
                finish();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mCaptureHelper = new CaptureHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(scan);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(scan);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mCaptureHelper.getCameraManager().setTorch(false);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public CaptureHelper getCaptureHelper() {
        return mCaptureHelper;
    }
}
