/*
 * Lists the plate-number payment methods the server returns for the ecardNo and tntcode passed in
 * the launching Intent, and lets the user pick one to open. doBusiness creates the adapter. Each
 * onResume posts a request whose success callback parses the list, gives each entry an icon
 * resource and hands the list to that adapter. A tap on a row reads the same payTypeBeans list by
 * position. It then either opens OpenCarPayAddCarActivity with the row's card number, pay id, pay
 * mode and tntcode, or shows a toast.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CarPaySelectAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CarPayTypeBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.List;
import java.util.Map;

public class SelectCarPayTypeActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerview;
    private TextView tvSubmit;
    private String ecardNo;
    private String tntcode;
    /**
     * Null until the first response parses. After that it is the same list object the adapter
     * displays, so a row position indexes it directly.
     */
    private List<CarPayTypeBean> payTypeBeans;
    /**
     * Created in doBusiness from payTypeBeans, which may still be null at that point. The response
     * callback needs this adapter to exist already.
     */
    private CarPaySelectAdapter lnPaySelectAdapter;

    @Override
    public void initVariables() {
        setTitle("选定免密扣款方式");
        // Both extras are read once. ecardNo only feeds the request, while tntcode is also passed
        // on to the next screen.
        ecardNo = getIntent().getStringExtra("ecardNo");
        tntcode = getIntent().getStringExtra("tntcode");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerview = findViewById(R.id.recyclerview);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
    }

    private void getOpenFlag() {
        Map<String, String> openFlagParams = HttpPackageParams.getOpenFlagParams(ecardNo,tntcode);
        LogUtil.d("请求参数" + GsonUtil.gsonString(openFlagParams));
        XHttp.getInstance().post(this, HttpConfig.SELETE_PLATE_NUMBERPAY_OPEN_FLAGLIST, openFlagParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // A null result leaves the previous list on screen. So does a list that fails to
                // parse.
                if (result != null) {
                    LogUtil.d("result = " + result);
                    List<CarPayTypeBean> parsed = GsonUtil.jsonToList(result, CarPayTypeBean.class);
                    if (parsed == null) {
                        return;
                    }
                    payTypeBeans = parsed;
                    // The icon is chosen by substring of the pay name, checked in order: 微信 gives
                    // ic_pay_2, 支付宝 gives ic_pay_1, 电子卡 gives ic_pay_3, and anything else gives
                    // etc_icon. The first match wins, so a name containing both 微信 and 电子卡 gets
                    // ic_pay_2.
                    for (CarPayTypeBean tag : payTypeBeans) {
                        if(tag.getPlateNumberPayName().contains("微信")){
                            tag.setImageUrl(R.mipmap.ic_pay_2);
                        } else if(tag.getPlateNumberPayName().contains("支付宝")){
                            tag.setImageUrl(R.mipmap.ic_pay_1);
                        } else if(tag.getPlateNumberPayName().contains("电子卡")){
                            tag.setImageUrl(R.mipmap.ic_pay_3);
                        } else {
                            tag.setImageUrl(R.mipmap.etc_icon);
                        }
                    }
                    // Replaces the adapter's data with the very list that the click handler reads.
                    lnPaySelectAdapter.setNewData(payTypeBeans);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the fetch runs here, the list is requested again each time the screen comes back
        // to the foreground, including the return from OpenCarPayAddCarActivity.
        getOpenFlag();
    }

    @Override
    public void doBusiness() {

        lnPaySelectAdapter = new CarPaySelectAdapter(R.layout.open_car_pay_type, payTypeBeans);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(lnPaySelectAdapter);
        lnPaySelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Bundle bundle = new Bundle();
                // This adapter has no header, so position maps one-to-one onto payTypeBeans.
                String cardNumber = payTypeBeans.get(position).getCarNum();
                String payId = payTypeBeans.get(position).getPayId();
                String payMode = payTypeBeans.get(position).getPayMode();
                String openStatus = payTypeBeans.get(position).getOpenStatus();
                bundle.putString("cardNumber", cardNumber);
                bundle.putString("payId", payId);
                bundle.putString("payMode", payMode);
                bundle.putString("tntcode", tntcode);
                // Only the exact string "1" leads to the opening screen. Any other status, null
                // included, shows the 已开通 toast and starts nothing.
                if("1".equals(openStatus)){
                    startActivity(OpenCarPayAddCarActivity.class, bundle);
                } else {
                    ToastUtils.showCenter("已开通");
                }

            }
        });
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_submit:

                break;
        }
    }

    @Override
    public int setLayoutId() {

        return R.layout.activitiy_change_pay_type;
    }
}
