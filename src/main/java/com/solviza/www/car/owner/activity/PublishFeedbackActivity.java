/*
 * Lets the user write a feedback message, tracked against a 200-character counter, attach up to
 * five photos and send it. Photos come from PhotoUtil's gallery or camera flow, return in
 * onActivityResult and are compressed with LubanUtil. MyLubanCallback then appends each compressed
 * file's path to data, the list the horizontal thumbnail adapter displays. On submit, uploadIms
 * batch-uploads those files and passes the returned URLs to submitFeedback, which fills detailBean
 * and posts it as JSON. With no photos it submits directly with an empty image list.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.PublishFeedbackPictureAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.FeedBackPublishBean;
import com.solviza.www.car.owner.bean.MiltUploadImageBean;
import com.solviza.www.car.owner.listener.MyTextWatcher;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.utils.LubanUtil;
import com.solviza.www.car.owner.utils.PhotoUtil;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class PublishFeedbackActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
     /**
      * NEW_FEEDBACK decides whether the question-type group is shown. FEEDBACK_ID becomes the
      * bean's service id and defaults to 0.
      */
     public static final String NEW_FEEDBACK = "new_feedback";
     public static final String FEEDBACK_ID = "feedback_id";
    private RadioGroup questionType;
    private TextView tvQuestionTitle;
    private EditText content;
    private TextView contentNum;
    private ImageView camera;
    private TextView submit;
    private PublishFeedbackPictureAdapter adapter;
    /**
     * Holds local paths of compressed images. The adapter was given this same list instance, so
     * adding or removing entries and then calling notifyDataSetChanged refreshes the thumbnails.
     */
    private List<String> data;
    private RecyclerView recyclerview;
    private PhotoUtil photoUtil;
    /**
     * Created once in initVariables and reused. Each submit overwrites its fields, while
     * relatedOrder stays as set in initViews.
     */
    private FeedBackPublishBean detailBean;
    private  int id;
    private boolean isNewFeedback;
    private String relatedOrder;

    @Override
    public void initVariables() {
        setTitle("发布留言");
        detailBean = new FeedBackPublishBean();

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_publish_feedback;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        Intent intent = getIntent();
        isNewFeedback = intent.getBooleanExtra(NEW_FEEDBACK, false);
        // The related order number comes from the "data" extra. When it is non-empty, it is stored
        // in the bean and shown in the description heading.
        relatedOrder = getIntent().getStringExtra("data");
        tvQuestionTitle = findViewById(R.id.tv_question_title);
        id = intent.getIntExtra(FEEDBACK_ID, 0);
        questionType = (RadioGroup) findViewById(R.id.question_type);
        questionType.setVisibility(isNewFeedback?View.VISIBLE:View.GONE);
        content = (EditText) findViewById(R.id.content);
        camera = (ImageView) findViewById(R.id.camera);
        contentNum = (TextView) findViewById(R.id.content_num);
        submit = (TextView) findViewById(R.id.submit);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);

        camera.setOnClickListener(this);
        submit.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        data = new ArrayList<>();
        adapter = new PublishFeedbackPictureAdapter(R.layout.item_feedback_picture, data, false);
        adapter.setOnItemChildClickListener(this);
        recyclerview.setAdapter(adapter);
        content.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged() {
                // Counts characters after every edit; for example, "hello" shows "5/200".
                contentNum.setText(content.getText().toString().length() + "/200");

            }
        });

        if (!TextUtils.isEmpty(relatedOrder)) {
            detailBean.setRelatedOrder(relatedOrder);
            tvQuestionTitle.setText("问题描述(订单编号: "+relatedOrder+")");
        }
    }

    @Override
    public void doBusiness() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.camera:
                //添加图片
                selectPhoto();
                break;
            case R.id.submit:
                //提交
                uploadIms();
                break;
        }
    }

    private void uploadIms() {
        // With no photos the upload is skipped, and the empty list itself becomes the image list.
        if (data.isEmpty()) {
            submitFeedback(data);
            return;
        }
        List<File> files = new ArrayList<>();
        for (String s : data) {
            files.add(new File(s));
        }
        // Sends every file in one multipart request under the form field name "file".
        XHttp.getInstance().uploadingFiles(this, HttpConfig.UPLOAD_BATCH, "file", files, null, new HttpCallBack<MiltUploadImageBean>() {
            @Override
            public void onSuccess(MiltUploadImageBean result) {
                // The server URLs are collected in a separate list, so the local paths stay
                // available for a later retry.
                List<String> urls = new ArrayList<>();
                for (MiltUploadImageBean.FileUploadDtoListBean fileUploadDtoListBean : result.getFileUploadDtoList()) {
                    urls.add(fileUploadDtoListBean.getUrl());
                }
                submitFeedback(urls);
            }

            @Override
            public void progress(int progress) {
                super.progress(progress);
                LogUtil.d("当前进度 = " + progress);
            }
            @Override
            public void onFailed(int code,String error) {
                super.onFailed(code,error);
                // Only a toast is shown. data is left as it was, so pressing submit again
                // re-uploads every photo.
                ToastUtils.showCenter("上传失败");
                LogUtil.d("上传失败 error= "+error + "    errorCode = " + code );

            }

        }, true);
    }

    private void submitFeedback(List<String> data) {
        // The description is checked here, after any upload. So when photos are attached, they are
        // uploaded before an empty description is rejected.
        if (content.getText().toString().isEmpty()) {
            ToastUtils.showCenter("请填写问题描述");
            return;
        }
        detailBean.setServiceId(id);
        // The text is URL-encoded before it goes into the JSON, so a space, for example, becomes
        // "+".
        detailBean.setContent(URLEncoder.encode(content.getText().toString()));
        int serviceType;
        String serviceTypeName;
        // Maps the checked button to a code: steam 1, commodity 2, account 3, pay 4. When no
        // button is checked, getCheckedRadioButtonId returns -1 and the default gives 0 "其他". That
        // also covers a hidden group with nothing selected.
        switch (questionType.getCheckedRadioButtonId()) {
            case R.id.steam:
                serviceType = 1;
                serviceTypeName = "加油问题";
                break;
            case R.id.commodity:
                serviceType = 2;
                serviceTypeName = "商品问题";
                break;
            case R.id.account:
                serviceType = 3;
                serviceTypeName = "账号问题";
                break;
            case R.id.pay:
                serviceType = 4;
                serviceTypeName = "支付问题";
                break;
            default:
                serviceType = 0;
                serviceTypeName = "其他";
                break;
        }
        detailBean.setServiceType(serviceType);
        detailBean.setServiceTypeName(serviceTypeName);
        // Holds either the empty local list or the server URLs returned by the batch upload, in
        // the order the response lists them.
        detailBean.setImgList(data);

        String s = GsonUtil.gsonString(detailBean);
        LogUtil.d(s);
        XHttp.getInstance().post(this, HttpConfig.DRIVER_SERVICE_ADD, s, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCenter("留言成功");
                // On success the screen closes. On failure only the base callback runs, and the
                // form stays open with its content.
                PublishFeedbackActivity.this.finish();
            }
            @Override
            public void onFailed(int code,String error) {
                super.onFailed(code,error);
            }
        }, true);
    }

    private void selectPhoto() {
        // The check runs before picking, so with four photos one more is still allowed, bringing
        // the total to five.
        if (data.size() >= 5) {
            ToastUtils.showCenter("最多可选择5张");
            return;
        }
        // PhotoUtil is created lazily and reused. onActivityResult creates it the same way in case
        // it is still null there.
        if (photoUtil == null) {
            photoUtil = new PhotoUtil(this);
        }
        photoUtil.showBottomDialog();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.picture:
                // The paths are copied into an ArrayList because putStringArrayListExtra needs
                // that type and data is declared as List.
                ArrayList<String> urls = new ArrayList<>();
                for (String datum : data) {
                    urls.add(datum);
                }
                toPhotoActivity(urls, position);

                break;
            case R.id.delete:
                // position indexes data directly because the adapter shows data in the same order.
                data.remove(position);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    private void toPhotoActivity(ArrayList<String> data, int index) {
        Intent intent = new Intent(this, PhotoFullscreenActivity.class);
        intent.putStringArrayListExtra(PhotoFullscreenActivity.IMAGE_URI, data);
        intent.putExtra(PhotoFullscreenActivity.IMAGE_INDEX, index);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(requestCode + "-----" + resultCode + "-----" + data);
        // Code 0 is handled as a gallery pick, with the path read from the result Intent through
        // getCameraPath. Code 1 is handled as a camera shot, with the path taken from the static
        // PhotoUtil.filePath. Other codes and any result other than RESULT_OK are ignored.
        if (requestCode == 0) {
            // 相册
            if (resultCode == RESULT_OK) {
                if (photoUtil == null) {
                    photoUtil = new PhotoUtil(PublishFeedbackActivity.this);
                }
                String picturePath = photoUtil.getCameraPath(data);
                // Compresses into PhotoUtil.imgsDir. The photo is added to data only later, in
                // MyLubanCallback, once compression finishes.
                LubanUtil.compress(getActivity(), new File(picturePath), PhotoUtil.imgsDir, new MyLubanCallback());
                LogUtil.d("相相册选中路径  = " + picturePath);
            }
        } else if (1 == requestCode) {
            // 相机
            if (resultCode == RESULT_OK) {
                LogUtil.d("RESULT_OK  = " + RESULT_OK);
                String cameraPath = PhotoUtil.filePath;
                LogUtil.d("相机选中路径  = " + cameraPath);
                LubanUtil.compress(getActivity(), new File(cameraPath), PhotoUtil.imgsDir, new MyLubanCallback());
            }
        }
    }

    /**
     * On success it adds the compressed file, not the original, so the upload sends the compressed
     * copies. On error it shows a toast and adds nothing.
     */
    private class MyLubanCallback implements LubanUtil.Callback {
        @Override
        public void onSuccess(File file) {
            LogUtil.d("file = "+ file.getAbsolutePath());
            data.add(file.getAbsolutePath());
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onError() {
            ToastUtils.showCenter("图片压缩失败，请重试");

        }
    }
}
