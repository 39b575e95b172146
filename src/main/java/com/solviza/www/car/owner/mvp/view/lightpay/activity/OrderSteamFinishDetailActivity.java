/*
 * Shows a finished order's details and its evaluation form. initVariables reads the order id and
 * an isShow flag from the intent. doBusiness then asks the presenter for the order info, the
 * evaluation data and the banner data for the current org code, and each reply arrives in an
 * on...Success callback that fills its own part of the screen. Answers gathered as the user taps
 * question options go into one shared AddEvaluateBean, and the submit button completes it and
 * sends it. A successful submit reloads the evaluation data, which switches the screen between the
 * editable form (num equal to 1) and the read-only result.
 */
package com.solviza.www.car.owner.mvp.view.lightpay.activity;

import android.androidlib.mvp.inject.InjectPresenter;
import android.androidlib.net.HttpCallBack;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.OrderFinishEvaluateBottomAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.AddEvaluateBean;
import com.solviza.www.car.owner.bean.BannerBean;
import com.solviza.www.car.owner.bean.EvaluateBean;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.mvp.contract.IOrderSteamFinishDetailContract;
import com.solviza.www.car.owner.mvp.presenter.OrderSteamFinishDetailPresenter;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.GlideImageLoader;
import com.solviza.www.car.owner.view.FlowLayout;
import com.solviza.www.car.owner.view.MyBanner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrderSteamFinishDetailActivity extends BaseActivity implements IOrderSteamFinishDetailContract.View, View.OnClickListener {

    /**
     * Injected by annotation; every network request goes through it, and its results come back
     * through the View contract methods below.
     */
    @InjectPresenter
    OrderSteamFinishDetailPresenter orderSteamFinishDetailPresenter;
    private TextView money;
    private TextView stationName;
    private TextView order_num;
    private TextView order_time;
    private TextView all_money;
    private TextView tv_total_savings;
    private TextView tv_real_money;
    private LinearLayout ll_pays_item_continer;
    private LinearLayout ll_goods_list;
    private FlowLayout flowLayout;
    private AppCompatRatingBar ratingBar;
    private LinearLayout llEvaluate;
    private RecyclerView bottomRecycleview;
    /**
     * Read from the intent; used for the order info, evaluation and gift requests, and sent as
     * orderNo on submit.
     */
    private String orderId;
    private LinearLayout llRealAmount;
    private NestedScrollView nsScrollview;
    //评价数据
    private TextView tvEvaluate;

    private TextView submit;
    /**
     * Latest evaluation response, replaced on every onEvaluateDataSuccess; checkSubmitData reads
     * its station code.
     */
    private EvaluateBean evaluateBean;
    private OrderFinishEvaluateBottomAdapter orderFinishEvaluateBottomAdapter;
    private MyBanner banner;
    /**
     * Null until the first evaluation response arrives; a question's index in this list is the
     * position passed to setAddEvaluateBean.
     */
    private List<EvaluateBean.QuestionsBean> questionsBeanList;
    private EvaluateBean.TopicBean topic;
    private LinearLayout llBottom;
    private LinearLayout llBottomOver;
    private TextView tvScore;
    private EditText etContent;
    private TextView tvEndNumber;
    private TextView tvRemark;


    private List<String> olddata = new ArrayList<>();
    private String[] typeOne = new String[]{"非常满意", "还可以", "不满意"};
    private String[] typeTwo = new String[]{"是", "否", ""};
    /**
     * Shared by the character counter and by the cursor rule in the tag click handler.
     */
    private int wordLimitNum = 50;
    /**
     * One request object kept for the whole screen: answers are written into it as options are
     * tapped, and checkSubmitData fills the remaining fields just before it is sent.
     */
    private AddEvaluateBean addEvaluateBean = new AddEvaluateBean();
    /**
     * Defaults to true when the intent carries no isShow extra; gates the delayed gift fetch.
     */
    private boolean isShow = true;
    /**
     * Set by showFetch itself, so evaluation reloads after a submit do not schedule the gift fetch
     * again.
     */
    private boolean isShowOver = false;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_finish_detail;
    }

    @Override
    public void initVariables() {
        setTitle("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        isShow = getIntent().getBooleanExtra("isShow", true);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        money = (TextView) findViewById(R.id.money);
        stationName = (TextView) findViewById(R.id.station_name);
        order_num = (TextView) findViewById(R.id.order_num);
        order_time = (TextView) findViewById(R.id.order_time);
        all_money = (TextView) findViewById(R.id.all_money);
        tv_total_savings = (TextView) findViewById(R.id.tv_total_savings);
        tv_real_money = (TextView) findViewById(R.id.tv_real_money);
        ll_pays_item_continer = (LinearLayout) findViewById(R.id.ll_pays_item_continer);
        ll_goods_list = (LinearLayout) findViewById(R.id.ll_goods_list);
        flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
        ratingBar = (AppCompatRatingBar) findViewById(R.id.rating_bar);
        llEvaluate = (LinearLayout) findViewById(R.id.ll_evaluate);
        bottomRecycleview = (RecyclerView) findViewById(R.id.bottom_recycleview);
        llRealAmount = (LinearLayout) findViewById(R.id.ll_real_amount);
        nsScrollview = (NestedScrollView) findViewById(R.id.ns_scrollview);
        tvEvaluate = (TextView) findViewById(R.id.tv_evaluate);
        banner = (MyBanner) findViewById(R.id.banner);
        submit = (TextView) findViewById(R.id.submit);
        llBottomOver = (LinearLayout) findViewById(R.id.ll_bottom_over);
        tvRemark = (TextView) findViewById(R.id.tv_remark);

        flowLayout.setTextSize(14);
        flowLayout.setBackgroundResource(R.drawable.bg_tag_item);
        llBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        tvScore = (TextView) findViewById(R.id.tv_score);
        etContent = (EditText) findViewById(R.id.et_content);
        tvEndNumber = (TextView) findViewById(R.id.tv_end_number);

        // Shows the whole part of the current rating with a suffix, so a rating of 3.5 is shown as
        // "3分"; numStars and step are read only for the log line.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                int num = ratingBar.getNumStars();
                float step = ratingBar.getStepSize();
                float currentRating = ratingBar.getRating();
                LogUtil.d("debug", "num=" + num + ",step=" + step + ",rating=" + rating + ",currentRating=" + currentRating);
                tvScore.setText((int) currentRating + "分");
            }
        });


        // Keeps the length counter under the content box up to date; enterWords and the selection
        // fields are stored but not used for the counter.
        etContent.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int selectionStart;
            private int selectionEnd;
            private int enteredWords;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // enteredWords holds the remaining room, and the label shows limit minus that,
                // which is the typed length: 12 characters give 38 here and "12/50" on screen.
                enteredWords = wordLimitNum - s.length();
                tvEndNumber.setText((wordLimitNum - enteredWords) + "/" + wordLimitNum);
            }
        });
        submit.setOnClickListener(this);
        // Images rotate every 3000 ms. A click looks up bannerTopData by the same position used in
        // bannerTopList, so both lists must stay in the same order.
        glideImageLoader = new GlideImageLoader();
        banner.setImageLoader(glideImageLoader);
        banner.setDelayTime(3000);
        banner.setBannerStyle(1);
        banner.setOnBannerListener(position -> {
            toWeb(bannerTopData.get(position).getTitle(), bannerTopData.get(position).getUrl(), false);
        });
    }

    private GlideImageLoader glideImageLoader;
    private List<BannerBean> bannerTopData = new ArrayList<>();
    private List<String> bannerTopList = new ArrayList<>();

    /**
     * Does nothing for a null or empty url; otherwise opens the in-app web page with the given
     * title and title-bar flag.
     */
    private void toWeb(String title, String url, boolean showTitle) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(getContext(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, showTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        startActivity(intent);
    }

    @Override
    public void doBusiness() {
        // questionsBeanList is still null here; onEvaluateDataSuccess later hands the adapter the
        // real list through setNewData.
        orderFinishEvaluateBottomAdapter = new OrderFinishEvaluateBottomAdapter(R.layout.activity_order_finish_detail_evaluate_recycleview_item, questionsBeanList);
        bottomRecycleview.setLayoutManager(new LinearLayoutManager(this));
        bottomRecycleview.setAdapter(orderFinishEvaluateBottomAdapter);
        // The three requests are issued back to back; none waits for another, and each reply is
        // handled independently.
        orderSteamFinishDetailPresenter.getOrderInfo(orderId);
        orderSteamFinishDetailPresenter.getEvaluateData(orderId);

        String orgCode = MyApplication.spManager.getCurrentOrgcode();
        orderSteamFinishDetailPresenter.getBannerData(orgCode);

        // Maps a tapped option to an answer code by question type: for type 0 the three buttons
        // give 0, 1, 2, and for any other type they give 2, 3, 4. The code is stored both in the
        // request bean and on the question itself.
        orderFinishEvaluateBottomAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                EvaluateBean.QuestionsBean questionsBean = questionsBeanList.get(i);
                switch (view.getId()) {
                    case R.id.tv_answer_one:
                        if (questionsBean.getQuestionType() == 0) {
                            setAddEvaluateBean(i, 0);
                            questionsBean.setAnswer(0);
                        } else {
                            setAddEvaluateBean(i, 2);
                            questionsBean.setAnswer(2);
                        }
                        break;
                    case R.id.tv_answer_two:
                        if (questionsBean.getQuestionType() == 0) {
                            setAddEvaluateBean(i, 1);
                            questionsBean.setAnswer(1);
                        } else {
                            setAddEvaluateBean(i, 3);
                            questionsBean.setAnswer(3);
                        }
                        break;
                    case R.id.tv_answer_three:
                        if (questionsBean.getQuestionType() == 0) {
                            setAddEvaluateBean(i, 2);
                            questionsBean.setAnswer(2);
                        } else {
                            setAddEvaluateBean(i, 4);
                            questionsBean.setAnswer(4);
                        }
                        break;
                }
                // Resubmits the same list so the adapter redraws the changed selection.
                baseQuickAdapter.setNewData(questionsBeanList);
            }
        });
    }

    /**
     * Sets isShowOver before the request so a reload cannot schedule it again; the response is
     * ignored, and any exception is reported to the crash service instead of being thrown.
     */
    public void showFetch() {
        try {
            isShowOver = true;
            CollectionUtil.fetchOrderGift(this, orderId, 0, new HttpCallBack<String>() {
                @Override
                public void onSuccess(String result) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    /**
     * Writes the answer into the bean slot matching the question position: 0 to answerOne and so
     * on up to 4 to answerFive. Positions 5 and above match no case and are dropped.
     */
    private void setAddEvaluateBean(int position, int answer) {
        for (int i = 0; i < questionsBeanList.size(); i++) {
            if (position == i) {
                switch (i) {
                    case 0:
                        addEvaluateBean.setAnswerOne(answer);
                        break;
                    case 1:
                        addEvaluateBean.setAnswerTwo(answer);
                        break;
                    case 2:
                        addEvaluateBean.setAnswerThree(answer);
                        break;
                    case 3:
                        addEvaluateBean.setAnswerFour(answer);
                        break;
                    case 4:
                        addEvaluateBean.setAnswerFive(answer);
                        break;
                }
            }
        }
    }


    /**
     * Fills the header amounts, then adds one row per payment, a payment-time row, and one row per
     * goods item. Rows are appended to their containers without clearing them first.
     */
    private void updateView(OrderSubmit data) {
        OrderSubmit.InfoBean info = data.getInfo();
        ArrayList<OrderSubmit.PayInfoBean> pays = (ArrayList<OrderSubmit.PayInfoBean>) data.getPays();
        ArrayList<OrderSubmit.DetailsBean> details = (ArrayList<OrderSubmit.DetailsBean>) data.getDetails();
        // Without info nothing is shown at all, not even payments.
        if (info == null) {
            return;
        }
        money.setText(info.getRealAmount());
        stationName.setText(info.getStationName());
        order_num.setText(info.getOrderId());
        order_time.setText(info.getCreateTime());
        all_money.setText(info.getTotalAmount() + "");
        tv_total_savings.setText("¥" + info.getDiscountAmount());
        tv_real_money.setText("¥" + info.getRealAmount());
        // With no payments the method stops here, so neither the payment-time row nor the goods
        // list is added.
        if (pays == null || pays.size() == 0) {
            return;
        }
        // Stays empty only if the loop never runs; the early return above rules that out, so the
        // time row always gets a formatted value.
        String dateTimeStr = "";
        for (OrderSubmit.PayInfoBean payInfo : pays) {
            View itemView = View.inflate(this, R.layout.activity_order_finish_detail_pays_item, null);
            TextView tvPayName = itemView.findViewById(R.id.tv_pay_name);
            TextView tvIntegal = itemView.findViewById(R.id.tv_integal);
            String subtotal = payInfo.getPayName();
            // Known pay-type codes get fixed labels; any other code shows the server's pay name,
            // or "其他支付" when that name is empty.
            switch (payInfo.getPayType()) {
                case "00":
                    tvPayName.setText("现金支付");
                    break;
                case "03":
                    tvPayName.setText("积分支付");
                    break;
                case "04":
                    tvPayName.setText("电子储值卡");
                    break;
                case "17":
                    tvPayName.setText("小程序微信支付");
                    break;
                case "18":
                    tvPayName.setText("微信支付");
                    break;
                case "19":
                    tvPayName.setText("微信免密支付");
                    break;
                case "23":
                    tvPayName.setText("支付宝支付");
                    break;
                case "24":
                    tvPayName.setText("支付宝免密支付");
                    break;
                default:
                    if (StringUtils.isEmpty(subtotal)) {
                        subtotal = "其他支付";
                    }
                    tvPayName.setText(subtotal);
                    break;
            }
            // Reformats the order's finish time from the timestamp pattern to "yyyy-MM-dd
            // HH:mm:ss"; the input is the same on every pass, so the result does too.
            dateTimeStr = TimeUtils.DateFormat(info.getFinishTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss");
            tvIntegal.setText("支付" + payInfo.getRealAmount() + "元");
            ll_pays_item_continer.addView(itemView);
        }
        // Trailing row that reuses the payment item layout, showing the payment time under a fixed
        // label.
        View itemView = View.inflate(this, R.layout.activity_order_finish_detail_pays_item, null);
        TextView tvPayTimeName = itemView.findViewById(R.id.tv_pay_name);
        TextView tvPayTimeValue = itemView.findViewById(R.id.tv_integal);
        tvPayTimeName.setText("支付时间");
        tvPayTimeValue.setText(dateTimeStr);
        ll_pays_item_continer.addView(itemView);

        // Every goods row shows its subtotal and name.
        for (OrderSubmit.DetailsBean detail : details) {
            View pays_item = View.inflate(this, R.layout.activity_order_finish_detail_goods_item, null);
            TextView tvPayName = pays_item.findViewById(R.id.tv_pay_name);
            TextView tvIntegal = pays_item.findViewById(R.id.tv_integal);
            TextView tvSaleAmount = pays_item.findViewById(R.id.tv_saleAmount);
            tvSaleAmount.setText("小计: ¥" + detail.getSaleAmount());
            tvSaleAmount.setVisibility(View.VISIBLE);
            // Only items of type "oil" or "NOil" show price times quantity, e.g. "¥7.5x40"; other
            // types keep the layout's default text.
            switch (detail.getItemType()) {
                case "oil":
                case "NOil":
                    tvIntegal.setText("¥" + detail.getItemPrice() + "x" + detail.getItemQuantity());
                    break;
            }
            tvPayName.setText(detail.getItemName());
            ll_goods_list.addView(pays_item);
        }
    }

    @Override
    public void onOrderInfoSuccess(OrderSubmit orderSubmit) {
        updateView(orderSubmit);
    }

    @Override
    public void onEvaluateDataSuccess(EvaluateBean evaluateBean) {
        LogUtil.d("评价数据: " + GsonUtil.gsonString(evaluateBean));
        try {
            this.evaluateBean = evaluateBean;
            topic = evaluateBean.getTopic();
            questionsBeanList = this.evaluateBean.getQuestions();
            // Type 1 questions start with answer code 2 in the request bean, the same code their
            // first button gives, so the user does not have to tap them before submitting; the
            // question objects themselves are left unchanged.
            for (int i = 0; i < questionsBeanList.size(); i++) {
                if (questionsBeanList.get(i).getQuestionType() == 1) {
                    setAddEvaluateBean(i, 2);
                }
            }

            orderFinishEvaluateBottomAdapter.setNewData(questionsBeanList);
            orderFinishEvaluateBottomAdapter.setEvaluateBean(this.evaluateBean);
            // num equal to 1 means the form is still open for input; any other value, or a null
            // response, shows the finished evaluation.
            if (this.evaluateBean != null && this.evaluateBean.getNum() == 1) {
                noEvaluate(this.evaluateBean);
                // Waits 100 ms so the newly shown form has been laid out, stops any running fling,
                // then scrolls so the real-amount row is at the top.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nsScrollview.fling(0);
                        nsScrollview.scrollTo(0, llRealAmount.getTop());
                    }
                }, 100);
            } else {
                overEvaluate(this.evaluateBean);
            }
            // Runs the gift fetch at most once per screen, two seconds after the evaluation data
            // arrives; the stored handler lets onDestroy cancel it.
            if (isShow && !isShowOver) {
                handler = new Handler();
                //延迟2S再执行
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFetch();
                    }
                }, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    @Override
    public void onAddEvaluateDataSuccess(String response) {
        // After a successful submit, reloading the evaluation data makes onEvaluateDataSuccess
        // switch to the read-only layout when the server no longer returns num equal to 1.
        orderSteamFinishDetailPresenter.getEvaluateData(orderId);
    }

    @Override
    public void onAddEvaluateDataFail(String msg) {
        // A failed submit hides the whole evaluation section instead of showing an error.
        llEvaluate.setVisibility(View.GONE);
    }

    @Override
    public void onBannerDataSuccess(String response) {
        // An empty or unparsable reply leaves the banner untouched. Otherwise autoplay stops, both
        // banner lists are rebuilt in the same order, and playback restarts with the new images.
        List<BannerBean> list = GsonUtil.jsonToList(response, BannerBean.class);
        if (list != null && list.size() > 0) {
            banner.setVisibility(View.VISIBLE);
            bannerTopData.clear();
            banner.stopAutoPlay();
            bannerTopData.addAll(list);
            bannerTopList.clear();
            for (BannerBean data : list) {
                bannerTopList.add(data.getImgPath());
            }
            banner.setImages(bannerTopList);
            banner.start();
        }
    }

    private Handler handler;

    /**
     * Clears pending callbacks on the stored handler, so the delayed gift fetch does not run after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //未评价
    private void noEvaluate(EvaluateBean evaluateBean) {
        // Shows the input section and makes the rating bar editable. When the topic has keyword
        // tags, they are laid out as tappable chips.
        llBottomOver.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        List<String> evalKeyList = evaluateBean.getTopic().getEvalKeyList();
        if (evalKeyList != null && evalKeyList.size() > 0) {
            flowLayout.setViews(evalKeyList, new FlowLayout.OnItemClickListener() {
                // Appends the tapped tag's text to the current content.
                @Override
                public void onItemClick(String data) {
                    String contentStr = etContent.getText().toString();
                    StringBuilder builder = new StringBuilder();
                    builder.append(contentStr).append(data);
                    etContent.setText(contentStr + data);
                    // The cursor moves to the end only while the combined text is shorter than 50
                    // characters; at 50 or more, setSelection is skipped.
                    if (builder.length() < wordLimitNum) {
                        etContent.setSelection(builder.length());
                    }
                }
            });
            // topic is the same object as evaluateBean.getTopic(), assigned earlier in
            // onEvaluateDataSuccess; these answer types are only logged.
            int answerTypeOne = topic.getAnswerTypeOne();
            int answerTypeTwo = topic.getAnswerTypeTwo();
            int answerTypeThree = topic.getAnswerTypeThree();
            LogUtil.d("answerTypeOne = " + answerTypeOne);
            LogUtil.d("answerTypeTwo = " + answerTypeTwo);
            LogUtil.d("answerTypeThree = " + answerTypeThree);

        }
        ratingBar.setIsIndicator(false);
    }

    // 已评价
    private void overEvaluate(EvaluateBean evaluateBean) {
        // Shows the finished evaluation read-only: the rating bar is locked to the saved grade,
        // and the saved remark is shown with a "留言: " prefix.
        llBottom.setVisibility(View.GONE);
        llBottomOver.setVisibility(View.VISIBLE);
        try {
            EvaluateBean.ComBean com = evaluateBean.getCom();
            ratingBar.setIsIndicator(true);
            // The grade is converted through its string form into a float, so a grade of 4 shows
            // four stars.
            ratingBar.setRating(Float.valueOf(String.valueOf(com.getGrade())));
            tvRemark.setText("留言: " + com.getRemark());
        } catch (Exception e) {
            e.printStackTrace();
            CrashReportUtil.getInstance().postException(e);
        }
    }

    @Override
    public void onClick(View v) {
        // Submit sends the shared request bean only after checkSubmitData has accepted and
        // completed it.
        switch (v.getId()) {
            case R.id.submit:
                if (checkSubmitData()) {
                    orderSteamFinishDetailPresenter.addEvaluateData(addEvaluateBean);
                }
                break;
        }
    }

    /**
     * Returns the index of the first checked radio button among the group's first three children,
     * or -1 if none of them is checked.
     */
    private int setAnswerItem(RadioGroup rg) {
        for (int i = 0; i < 3; i++) {
            RadioButton rb = (RadioButton) rg.getChildAt(i);
            if (rb.isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Refuses to submit without a star rating; otherwise it copies the rating, content text, order
     * number, topic id and station code into the request bean. The answers are already in the
     * bean, set by the option taps.
     */
    private boolean checkSubmitData() {
        // The rating is cut to a whole number, so 0.5 counts as 0 and is rejected just like no
        // rating.
        int rating = (int) ratingBar.getRating();
        if (rating == 0) {
            ToastUtils.showCenter("请选择评分");
            return false;
        }
        addEvaluateBean.setStarcom(rating);
        addEvaluateBean.setComcontent(etContent.getText().toString());
        addEvaluateBean.setOrderNo(orderId);
        // topic and evaluateBean come from the evaluation response, so they are only set once
        // onEvaluateDataSuccess has run.
        addEvaluateBean.setTopicId(topic.getId());
        addEvaluateBean.setStationcode(evaluateBean.getStationcode());
        return true;
    }


}
