/*
 * Shows the messages of one feedback thread, identified by the id from the intent. On opening it
 * fetches the message list and also posts the same id to a second endpoint. The status decides
 * whether the continue and finish buttons appear or a resolved label does. Finishing updates that
 * status locally once the server accepts it. Continuing hands the id to the reply screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.FeedBackDetailAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.FeedBackDetailBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedbackDetailActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private List<FeedBackDetailBean> data;
    private FeedBackDetailAdapter adapter;
    private TextView continueFeedback;
    private TextView finish;
    private LinearLayout bottomContainer;
    /**
     * Both the id and the status default to 0 when absent. Status 2 is the value that shows the
     * resolved state.
     */
    private int id;
    private int status;
    private TextView resolved;

    @Override
    public int setLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    public void initVariables() {
        setTitle("留言详情");
        id = getIntent().getIntExtra("id", 0);
        status = getIntent().getIntExtra("status", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        data = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        bottomContainer = findViewById(R.id.bottom_container);
        continueFeedback = findViewById(R.id.continue_feedback);
        finish = findViewById(R.id.finish);
        resolved = findViewById(R.id.resolved);
        continueFeedback.setOnClickListener(this);
        finish.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FeedBackDetailAdapter(R.layout.item_feedback_detail, data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        // The buttons are set from the status first, then the messages are fetched.
        updateView();
        getData();
    }

    private void getData() {
        // One parameter map built from the id serves both requests.
        final Map<String, String> params = HttpPackageParams.getFeedbackDetailParams(id);
        LogUtil.d(params);
        XHttp.getInstance().post(this, HttpConfig.DRIVER_MESSAGE_LIST,
                params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        // The local list shadows the field, hence the qualified name when
                        // appending. Results are added to the adapter's list without clearing it
                        // first.
                        List<FeedBackDetailBean> data = GsonUtil.jsonToList(result, FeedBackDetailBean.class);
                        FeedbackDetailActivity.this.data.addAll(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });

        // Second request, sent with the same parameters; its reply is only logged.
        XHttp.getInstance().post(this, HttpConfig.DRIVER_SERVICE_READED,
                params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtil.d(result);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                    }
                });
    }


    private void updateView() {
        // Status 2 shows only the resolved label; any other value shows the continue and finish
        // buttons instead.
        if (status == 2) {
            resolved.setVisibility(View.VISIBLE);
            continueFeedback.setVisibility(View.GONE);
            finish.setVisibility(View.GONE);
        } else {
            continueFeedback.setVisibility(View.VISIBLE);
            finish.setVisibility(View.VISIBLE);
            resolved.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the id to close the thread. On success the local status becomes 2 and the buttons give
     * way to the resolved label; a failure leaves the screen unchanged.
     */
    private void finishFeedback() {
        final Map<String, String> feedbackDetailParams = HttpPackageParams.getFeedbackDetailParams(id);
        XHttp.getInstance().post(this, HttpConfig.DRIVER_SERVICE_RESLO, feedbackDetailParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                status = 2;
                updateView();
                LogUtil.d(result);
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.continue_feedback://继续反馈
                // Opens the reply screen for this existing thread, flagged as not new. This screen
                // then closes, so it is not left behind showing the older messages.
                Intent intent = new Intent(this, PublishFeedbackActivity.class);
                intent.putExtra("new_feedback", false);
                intent.putExtra("feedback_id", id);
                startActivity(intent);
                this.finish();
                break;
            case R.id.finish:
                finishFeedback();
                break;
        }
    }
}
