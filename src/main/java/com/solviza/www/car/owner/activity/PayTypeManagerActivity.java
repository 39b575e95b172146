/*
 * Lists the payment agreements the user has already opened and opens a detail screen for a tapped
 * one. doBusiness creates the adapter over the shared orderPaySelectAdapteBeanList and attaches
 * the click handler. onResume, which uses that adapter, empties the list and calls getFreePayList,
 * whose response refills it. Each server record is wrapped in an OrderPaySelectAdapteBean chosen
 * by its pay-mode name and keeps the raw record, which the click handler later reads to fill the
 * detail intent.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.PayTypeManagerAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.LNPayTypeManagerBean;
import com.solviza.www.car.owner.bean.OrderPaySelectAdapteBean;
import com.solviza.www.car.owner.net.HttpConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PayTypeManagerActivity extends BaseActivity {

    private RecyclerView recyclerview;
    /**
     * Backing list shared by the adapter, the click handler and the network callback; it is
     * cleared on every resume before the refetch, so entries do not pile up across resumes.
     */
    private List<OrderPaySelectAdapteBean> orderPaySelectAdapteBeanList=new ArrayList<>();
    private PayTypeManagerAdapter orderPaySelectBottomAdapter;
    private TextView tvSubmit;
    private TextView tv_pay_desc;

    @Override
    public void initVariables() {
        setTitle("支付方式管理");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tv_pay_desc = (TextView) findViewById(R.id.tv_pay_desc);
        tv_pay_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(LNPayTypeDescActivity.class);

            }
        });
    }

    /**
     * Must run before onResume, since onResume notifies the adapter created here.
     */
    @Override
    public void doBusiness() {

        orderPaySelectBottomAdapter = new PayTypeManagerAdapter(R.layout.fragment_pay_type_manager, orderPaySelectAdapteBeanList);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(orderPaySelectBottomAdapter);

        orderPaySelectBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the list; with two entries, position 2 returns
                // early.
                if(position>(orderPaySelectAdapteBeanList.size()-1)) {
                    return;
                }
                // All seven extras come from the raw record attached in getFreePayList, not from
                // the display fields of the wrapper bean.
                Intent intent = new Intent(mContext,OpenLNPayContractDetailsActivity.class);
                intent.putExtra("openStatus",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getOpenStatus());
                intent.putExtra("createTime",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getCreateTime());
                intent.putExtra("payModeName",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getPayModeName());
                intent.putExtra("cardNumber",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getMemberCard());
                intent.putExtra("tntCode",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getTntCode());
                intent.putExtra("payMode",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getPayMode());
                intent.putExtra("payModeId",orderPaySelectAdapteBeanList.get(position).getLnPayTypeManagerBean().getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Refetching on each resume keeps the list current after returning from another screen; the
     * list is cleared and notified first so old rows disappear while the request runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        orderPaySelectAdapteBeanList.clear();
        orderPaySelectBottomAdapter.notifyDataSetChanged();
        getFreePayList();
    }

    /**
     * 获取已开通协议支付信息
     */
    private void getFreePayList(){
        // The request sends an empty parameter map; the final false argument is passed through to
        // the HTTP helper.
        HashMap<String, String> hashMap = new HashMap<>();
        XHttp.getInstance().post(this, HttpConfig.PAY_GET_FREEPAYLIST, hashMap, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                List<LNPayTypeManagerBean>  payTypeManagerBeanList = GsonUtil.jsonToList(data, LNPayTypeManagerBean.class);
                // When nothing comes back, the adapter is not notified here; the clear in onResume
                // has already been notified, so the list simply stays empty.
                if(payTypeManagerBeanList.size()>0){
                    for (LNPayTypeManagerBean bean:payTypeManagerBeanList) {
                        OrderPaySelectAdapteBean orderPaySelectAdapteBean = null;
                        // Names are matched in order, so a name containing both the WeChat and the
                        // Alipay word gets the WeChat icon; only the stored-value card entry is
                        // built with the boolean flag set to true.
                        if(bean.getPayModeName().contains("微信")){
                            //已开通微信协议
                            orderPaySelectAdapteBean = new OrderPaySelectAdapteBean(bean.getPayModeName(),"","",R.mipmap.ic_pay_2, false,"");
                        }else if(bean.getPayModeName().contains("支付宝")){
                            //已开通支付宝协议
                            orderPaySelectAdapteBean = new OrderPaySelectAdapteBean(bean.getPayModeName(),"","",R.mipmap.ic_pay_1, false,"");
                        }else if(bean.getPayModeName().contains("储值卡")){
                            //已开通储值卡协议
                            orderPaySelectAdapteBean = new OrderPaySelectAdapteBean(bean.getPayModeName(),"","",R.mipmap.ic_pay_3, true,"");
                        }
                        // Records whose names match none of the three kinds are skipped and never
                        // reach the list.
                        if (orderPaySelectAdapteBean == null) {
                            continue;
                        }
                        orderPaySelectAdapteBean.setLnPayTypeManagerBean(bean);
                        orderPaySelectAdapteBeanList.add(orderPaySelectAdapteBean);
                    }
                    orderPaySelectBottomAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        },false);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activitiy_paytype_manager;
    }
}
