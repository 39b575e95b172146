/*
 * Shows a text field and a confirm button, and registers itself with AppManager on create. On
 * confirm it returns the trimmed text as the "url" extra under result code 100020 and finishes.
 */
package com.solviza.www.car.owner.appRefactor;

import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.R;

public class InputActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_input);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    private void initView(){
        EditText et_input = findViewById(R.id.et_input);
        Button bt_sure = findViewById(R.id.bt_sure);
        bt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = et_input.getText().toString().trim();
                Intent intent = new Intent();
                // Blank or whitespace-only input still returns code 100020, only without the "url"
                // extra. The caller must therefore treat a missing extra as no input.
                if(StringUtils.isNotEmpty(url)){
                    intent.putExtra("url", url);
                }
                // The result code is fixed, so the caller has to match 100020 exactly.
                setResult(100020, intent);
                finish();
            }
        });
    }
}
