/*
 * Customizes the QR scanning screen from the zxing capture library by supplying its own layout
 * through getLayoutId. In that layout it sets the title, makes the back icon finish the screen,
 * and makes the flashlight icon toggle the camera torch. The base capture flow is left unchanged.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.king.zxing.CaptureActivity;
import com.solviza.www.car.owner.R;

public class EasyCaptureActivity extends CaptureActivity {

    /**
     * Holds the last requested torch state. It starts off, matching a torch that has not been
     * turned on yet.
     */
    private boolean isTorchOn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 工具栏
        Toolbar toolbar = findViewById(R.id.toolbar);

        // 标题与返回按钮
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("扫一扫");
        ImageView ivLeft = findViewById(R.id.ivLeft);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 手电筒
        ImageView ivFlashlight = findViewById(R.id.iv_flashlight);
        ivFlashlight.setOnClickListener(view -> {
            // 切换手电筒开启状态
            isTorchOn = !isTorchOn;
            // Flips the stored state and passes it straight to the camera manager, so each tap
            // alternates between on and off.
            getCaptureHelper().getCameraManager().setTorch(isTorchOn);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_easy_capture;
    }
}
