/*
 * Lets the user pick a pump (gun) number at the current station and builds the fuel item that is
 * passed to OrderConfirmActivity for payment. The current station and member card are read from
 * MyApplication.spManager each time they are needed. setStationType picks one of two modes. In
 * direct-amount mode, a gun tap fetches a single product and the user types the amount. In
 * order-list mode, a gun tap fetches a list of pending orders, and the amount comes from the
 * chosen order. A separate request decides canPay and errorMsg, which the confirm button and
 * onHiddenChanged check before going on.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.SystemUtils;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeOliStationActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.OrderConfirmActivity;
import com.solviza.www.car.owner.adapter.OilGunAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.OilGunBean;
import com.solviza.www.car.owner.bean.OilListBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.FragmentLightningPayHeaderRightBinding;
import com.solviza.www.car.owner.filter.NumberDecimalFilter;
import com.solviza.www.car.owner.fragment.dialogfragment.OilGunDialogFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.OilListDialogFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the click listener for the station row, the order-list row, the title, the clear
 * icon and the confirm button, all routed through onClick.
 */
public class LightningRightFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated once and reused; onCreateView returns this same view on later calls, after
     * detaching it from its old parent.
     */
    private View rootview;
    private TextView tvStationName, tvAddOil, tv_title_oil, tvStationLocation, tvOilInfo, tvOilInfo2;
    private LinearLayout llChangeOilStation, llSelectOilList, llIntegerMoney;
    private OilGunAdapter oilGunAdapter;
    /**
     * Twelve grid cells built in initView; index 11 is the "其它" cell that asks for a typed gun
     * number.
     */
    private List<OilGunBean> oilGunBeanList = new ArrayList<>();
    /**
     * Last order list returned by getOilList; the order-list row reopens the dialog from it
     * without a new request.
     */
    private List<OilListBean> oilListBeans = new ArrayList<>();
    private FragmentLightningPayHeaderRightBinding binding;
    private TextView tvConfirmPay;
    private EditText etMoney;
    private ImageView ivClear;
    private RecyclerView recyclerviewGun;
    /**
     * The selected fuel item: set by the order dialog callback or by getOilInfo, and reset to null
     * by clearData. The confirm button refuses to go on while it is null.
     */
    private OilListBean currentOilBean;
    /**
     * Grid index of the last tapped cell; setOilGunNumber highlights this cell once a product or
     * order is chosen.
     */
    private int currentPostion;
    private List<VipCardInfoBean> vipCardInfoBeans;
    /**
     * Starts false and becomes true only after a successful support request, so it stays false
     * when the user is not logged in.
     */
    private boolean canPay; //当前油站是否支持支付
    /**
     * Default message shown when payment is unsupported; replaced by any non-empty error text from
     * a failed support request.
     */
    private String errorMsg = "您所在的省份暂未开通";
    private String mTitle;
    /**
     * True means the amount is typed by the user and a gun maps to one product; false means a gun
     * maps to a list of orders whose amount is filled in.
     */
    private boolean isAddStation = false;


    /**
     * The title is assigned straight to the field rather than through an arguments Bundle.
     */
    public static LightningRightFragment getInstance(String title) {
        LightningRightFragment sf = new LightningRightFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reusing the cached view means it must first be removed from its previous parent before
        // it can be attached again; only the first call inflates the binding.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            binding = FragmentLightningPayHeaderRightBinding.inflate(inflater, container, false);
            rootview = binding.getRoot();
        }
        return rootview;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initListener() {
        // Bound to this fragment's lifecycle; the bundle value is only logged, and the refresh
        // re-reads the station from spManager.
        getParentFragmentManager().setFragmentResultListener("fragment_station_change", this, (requestKey, result) -> {
            String data = result.getString("bundleKey");
            LogUtil.d("更新fragment数据 = " + data);
            setStationType();
        });
    }

    private void initView() {
        initListener();
        recyclerviewGun = rootview.findViewById(R.id.recyclerview_gun);
        // initView runs on every onViewCreated, even when rootview is reused, so clearing first
        // keeps the list at twelve entries instead of growing.
        oilGunBeanList.clear();
        // i from 1 to 11 gives "01" through "11" via %02d at positions 0 to 10; i == 12 adds "其它"
        // at position 11.
        for (int i = 1; i <= 12; i++) {
            if (i == 12) {
                oilGunBeanList.add(new OilGunBean("其它"));
            } else {
                oilGunBeanList.add(new OilGunBean(String.format("%02d", i)));
            }
        }

        tvOilInfo = rootview.findViewById(R.id.tv_oil_info);
        tvOilInfo2 = rootview.findViewById(R.id.tv_oil_info2);
        etMoney = rootview.findViewById(R.id.et_money);
        etMoney.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        ivClear = rootview.findViewById(R.id.iv_clear);
        ivClear.setOnClickListener(this);
        tvConfirmPay = rootview.findViewById(R.id.tv_confirm_pay);
        tvAddOil = rootview.findViewById(R.id.tv_add_oil);
        tv_title_oil = rootview.findViewById(R.id.tv_title_oil);
        tv_title_oil.setOnClickListener(this);
        llIntegerMoney = rootview.findViewById(R.id.ll_integer_money);
        llSelectOilList = rootview.findViewById(R.id.ll_select_oil_list);
        llSelectOilList.setOnClickListener(this);


        // Four columns, so the twelve cells form three rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerviewGun.setLayoutManager(gridLayoutManager);
        oilGunAdapter = new OilGunAdapter(R.layout.item_oil_gun_layout, oilGunBeanList);
        recyclerviewGun.setAdapter(oilGunAdapter);

        llChangeOilStation = rootview.findViewById(R.id.ll_change_oil_station);
        tvStationName = rootview.findViewById(R.id.tv_station_name);
        tvStationLocation = rootview.findViewById(R.id.tv_station_location);
        llChangeOilStation.setOnClickListener(this);

        // Initial company text; setStationType refreshes it on each resume.
        VipCardInfoBean vipCardInfoBean = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        if (vipCardInfoBean != null) {
            tvStationLocation.setText(vipCardInfoBean.getCompany());
        }
        oilGunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Stored before the distance check, so even a rejected tap moves the position that
                // a later highlight will use.
                currentPostion = i;
                ColletStationBean currentStationBean = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
                if (currentStationBean != null) {
                    // Only a distance strictly greater than 500 is rejected; exactly 500 passes.
                    // The toast reports the limit in meters.
                    if (currentStationBean.getDistance() > 500) {
                        ToastUtils.showCenter("当前位置距离油站大于500米");
                    } else {
                        // 最后一格为“其它”，手动输入油枪号
                        if (i == 11) {
                            showOilGunDialog();
                        } else {
                            // The cell's display name, such as "03", is sent as the gun number.
                            getOilData(oilGunBeanList.get(i).getName());
                        }
                    }
                } else {
                    ToastUtils.showCenter("数据异常");
                }

            }
        });
        tvConfirmPay.setOnClickListener(this);

        vipCardInfoBeans = new ArrayList<>();

    }


    /**
     * Runs on the posting thread for event code 1001. It parses the JSON into a station, shows its
     * name and persists it. A null parse changes nothing. The mode is not re-evaluated here; that
     * waits for onResume or the fragment result listener.
     */
    @Subscribe(code = 1001, threadMode = ThreadMode.CURRENT_THREAD)
    public void receiveStationChange(String result) {
        LogUtil.d("获得rxbus 返回的数据 =  " + result);
        ColletStationBean stationBean = GsonUtil.GsonToBean(result, ColletStationBean.class);
        if (stationBean != null) {
            tvStationName.setText(stationBean.getStationname());
            MyApplication.spManager.saveCurrentStation(stationBean);
        }
        LogUtil.d("LightningRightFragment 获取到点击的油站: " + GsonUtil.gsonString(stationBean));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluating on every resume applies a station chosen in ChangeOliStationActivity when
        // the user returns.
        setStationType();

    }

    public void setStationType() {
        ColletStationBean colletStationBean = MyApplication.spManager.getCurrentStation(ColletStationBean.class);

        LogUtil.d("currentStation = " + GsonUtil.gsonString(colletStationBean));
        //判断当前油站类型
        if (colletStationBean == null || colletStationBean.getRetailManagement() != 1) {
            //直接输入金额
            isAddStation = true;
        } else {
            //选择油枪后选择油单
            isAddStation = false;
        }


        LogUtil.d("当前油站类型 isAddStation= " + isAddStation);

        // Direct-amount mode: the amount field is editable with a clear icon, and the second info
        // line holds the product.
        if (isAddStation) {
            etMoney.setEnabled(true);
            etMoney.setHint("输入金额");
            ivClear.setVisibility(View.VISIBLE);
            tvOilInfo.setVisibility(View.GONE);
            tvOilInfo2.setVisibility(View.VISIBLE);
            binding.tvRmbTip.setVisibility(View.VISIBLE);

        } else {
            // Order-list mode: the amount field is read-only until an order fills it.
            binding.tvRmbTip.setVisibility(View.GONE);
            tvOilInfo.setVisibility(View.VISIBLE);
            tvOilInfo2.setVisibility(View.GONE);
            etMoney.setEnabled(false);
            etMoney.setHint("请选择油枪");
            ivClear.setVisibility(View.GONE);

        }

        // With no station, the name, company and payment status are left as they were, including
        // the previous canPay.
        if (colletStationBean != null) {
            tvStationName.setText(colletStationBean.getStationname());
            if (tvStationLocation != null) {
                if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) != null && MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getCompany() != null) {
                    tvStationLocation.setText(MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class).getCompany());
                }
            }
            getPayZzSuportStatus();
        }
    }


    /**
     * Returns early when not logged in or without a station, leaving canPay unchanged.
     */
    private void getPayZzSuportStatus() {
        if (!MyApplication.spManager.isLogin()) {
            return;
        }
        ColletStationBean colletStationBean = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
        if (colletStationBean == null) {
            LogUtil.d("当前油站为空");
            return;
        }
        VipCardInfoBean vipCardInfoBean = MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        // An empty code is sent when no member card is stored.
        String tntCode = "";
        if (vipCardInfoBean != null) {
            tntCode = vipCardInfoBean.getTntCode();
        }
        Map<String, Object> contentMap = HttpPackageParams.getPayZzSuportStatusParms(colletStationBean.getTntcode(), colletStationBean.getStationcode(), tntCode);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(contentMap));
        XHttp.getInstance().post(getActivity(), HttpConfig.PAY_PAYZZSUPORTSTATUS, contentMap, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Any success callback enables payment; the response body is not inspected.
                canPay = true;
            }

            @Override
            public void onFailed(String error, String errorCode) {
                canPay = false;
                // This overload copies its errorCode argument, not error, into errorMsg.
                if (StringUtils.isNotEmpty(errorCode)) {
                    errorMsg = errorCode;
                }
                super.onFailed(error, errorCode);
            }

            @Override
            public void onFailed(int httpCode, String errorMsg) {
                canPay = false;
                if (StringUtils.isNotEmpty(errorMsg)) {
                    // The qualified name is needed because the parameter shadows the field.
                    LightningRightFragment.this.errorMsg = errorMsg;
                }
                super.onFailed(httpCode, errorMsg);
            }
        }, false, false);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the switch to visible is handled; this callback fires for show or hide
        // transactions, not for ordinary resume.
        if (!hidden) {
            if (!canPay) {
                ToastUtils.showCenter(errorMsg);
            }
        }
    }

    /**
     * 输入自定义油枪
     */
    private void showOilGunDialog() {
        // The dialog gets half the screen height, e.g. 1920 px gives 960.
        int height = SystemUtils.getScreenHeight(getActivity());
        OilGunDialogFragment fragment = OilGunDialogFragment.newInstance(height / 2);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // The callback is attached right after show; it runs only later, when the user acts.
        fragment.show(fragmentManager, "tag");
        //设置外部接口调用
        fragment.setInterface(new OilGunDialogFragment.OilGunDialogInterface() {
            @Override
            public void onCallback(OilGunBean oilGunBean) {
                // A typed gun number follows the same mode-dependent lookup as a grid cell.
                getOilData(oilGunBean.getName());
            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {
            }
        });
    }

    /**
     * 油枪对应的油品列表
     *
     * @param oilInfoList 油单列表
     * @param gunno       油枪号
     */
    private void showOilListDialog(List<OilListBean> oilInfoList, String gunno) {
        int height = SystemUtils.getScreenHeight(getActivity());
        OilListDialogFragment fragment = OilListDialogFragment.newInstance(height / 2);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        fragment.show(fragmentManager, "tag");
        // The list is handed over after show, so the dialog must accept it once it is already
        // added.
        fragment.setOilList(oilInfoList);
        //设置外部接口调用
        fragment.setInterface(new OilListDialogFragment.OilListDialogInterface() {
            @Override
            public void onCallback(OilListBean oilListBean) {
                // Keeps the chosen order and tags it with the gun number, which is "" when the
                // dialog is reopened from the order-list row.
                currentOilBean = oilListBean;
                currentOilBean.setOilGun(gunno);

                tvOilInfo.setTextColor(Color.parseColor("#ff1A1A1A"));
                tvOilInfo.setText(oilListBean.getOilname() + "油 " + oilListBean.getPrice() + "元/升");
                // The amount comes from the order; the field stays disabled in this mode, so the
                // user cannot edit it.
                etMoney.setText(oilListBean.getMoney());
                setOilGunNumber();

            }

            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_change_oil_station:
                // Resets the selection before leaving so the new station starts with no gun or
                // amount.
                clearData();
                Intent intent = new Intent();
                intent.setClass(getActivity(), ChangeOliStationActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_select_oil_list:
                // Reopens the last fetched orders; with none fetched yet, the user is asked to
                // pick a gun first.
                if (oilListBeans != null && oilListBeans.size() > 0) {
                    showOilListDialog(oilListBeans, "");
                } else {
                    ToastUtils.showCenter("请选择油枪");
                }
                break;
            case R.id.tv_confirm_pay:
                //提交订单
                if (canPay) {
                    // A stored member card is required before any order data is checked.
                    if (MyApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class) == null) {
                        ToastUtils.showCenter("未获取到默认会员卡");
                        return;
                    }
                    String money = etMoney.getText().toString().trim();
                    // In direct-amount mode, the getOilInfo response carries goods* and class
                    // fields. These are copied into the category, name, price, type, gun and id
                    // fields, and the typed amount is added, so the bean has the same fields the
                    // order-list path fills.
                    if (isAddStation) {
                        if (TextUtils.isEmpty(money)) {
                            ToastUtils.showCenter("请输入金额");
                            return;
                        }
                        LogUtil.d("currentOilBean = " + currentOilBean);
                        if (currentOilBean == null) {
                            ToastUtils.showCenter("请选择油枪");
                            return;
                        }
                        currentOilBean.setBigCategory(currentOilBean.getLargeClass());
                        currentOilBean.setMidCategory(currentOilBean.getMiddleClass());
                        currentOilBean.setMinCategory(currentOilBean.getSubClass());
                        currentOilBean.setOilname(currentOilBean.getGoodsName());
                        currentOilBean.setPrice(currentOilBean.getGoodsPrice());
                        currentOilBean.setOiltype(currentOilBean.getGoodsType());
                        currentOilBean.setGunno(currentOilBean.getOilGun());
                        currentOilBean.setOilid(currentOilBean.getGoodsNo());
                        currentOilBean.setMoney(money);
                    }
                    // In order-list mode, a null bean here means no order was chosen from the
                    // dialog.
                    if (currentOilBean != null) {
                        Intent intent1 = new Intent();
                        intent1.setClass(getActivity(), OrderConfirmActivity.class);
                        intent1.putExtra("bean", currentOilBean);
                        // clearData only nulls the field; the bean already put into the intent
                        // keeps its values.
                        clearData();
                        // Starts the activity through the static MainActivity reference instead of
                        // this fragment's host activity.
                        MainActivity.mainActivity.startActivity(intent1);
                    } else {
                        if (isAddStation) {
                            ToastUtils.showCenter("请填写加油数据");
                        } else {
                            ToastUtils.showCenter("请选择油单");
                        }
                    }
                } else {
                    ToastUtils.showCenter(errorMsg);
                }

                break;
            case R.id.iv_clear:
                etMoney.setText("");
                break;
        }
    }


    /**
     * 查找对应油枪的油单
     */
    private void getOilData(String gunno) {
        // The mode from the latest setStationType decides which request a gun tap triggers.
        if (isAddStation) {
            getOilInfo(gunno);
        } else {
            getOilList(gunno);
        }
    }

    /**
     * 查询油枪对应的油单
     *
     * @param gunno 油枪号
     */
    private void getOilList(String gunno) {
        Map<String, Object> contentMap = HttpPackageParams.getOilOrderDataParms(MyApplication.spManager.getCurrentStation(ColletStationBean.class).getStationcode(), gunno);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(contentMap));
        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_OIL_PREORDER, contentMap, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    //枪对应的油品信息
                    oilListBeans = GsonUtil.jsonToList(result, OilListBean.class);
                    if (oilListBeans != null && oilListBeans.size() > 0) {
                        showOilListDialog(oilListBeans, gunno);
                    } else {
                        ToastUtils.showCenter("当前油枪暂无油单");
                    }
                } catch (Exception e) {
                    ToastUtils.showCenter("当前油枪暂无油单");
                }
            }

            @Override
            public void onFailed(int httpCode, String errorMsg) {
                ToastUtils.showCenter("当前油枪暂无油单");
                super.onFailed(httpCode, errorMsg);
            }
        }, true, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置油枪选中
     */
    private void setOilGunNumber() {
        // Exactly one cell, at currentPostion, is marked selected; passing the same list to
        // setNewData refreshes the grid.
        for (int i = 0; i < oilGunBeanList.size(); i++) {
            if (currentPostion == i) {
                oilGunBeanList.get(i).setSelect(true);
            } else {
                oilGunBeanList.get(i).setSelect(false);
            }
        }
        oilGunAdapter.setNewData(oilGunBeanList);
    }

    /**
     * Resets the highlights, the amount, and currentOilBean, then restores the placeholder UI for
     * the current mode. oilListBeans is kept.
     */
    private void clearData() {
        for (int i = 0; i < oilGunBeanList.size(); i++) {
            oilGunBeanList.get(i).setSelect(false);
        }
        oilGunAdapter.setNewData(oilGunBeanList);
        etMoney.setText("");
        currentOilBean = null;

        if (isAddStation) {
            etMoney.setEnabled(true);
            // The hint here differs from the one setStationType sets for the same mode.
            etMoney.setHint("请输入加油金额");
            ivClear.setVisibility(View.VISIBLE);
            tvOilInfo.setVisibility(View.GONE);
            tvOilInfo2.setVisibility(View.VISIBLE);
            tvOilInfo2.setText("选定油枪后自动带出油品和单价");
            tvOilInfo2.setTextColor(Color.parseColor("#4d1a1a1a"));
        } else {
            tvOilInfo.setText("选定油枪后自动带出油品和单价");
            tvOilInfo.setTextColor(Color.parseColor("#4d1a1a1a"));
            tvOilInfo.setVisibility(View.VISIBLE);
            tvOilInfo2.setVisibility(View.GONE);
            etMoney.setEnabled(false);
            etMoney.setHint("请选择油枪");
            ivClear.setVisibility(View.GONE);
        }

    }


    /**
     * Direct-amount lookup: asks for the single product configured on this gun at the current
     * station.
     */
    private void getOilInfo(String gunno) {

        ColletStationBean colletStationBean = MyApplication.spManager.getCurrentStation(ColletStationBean.class);
        if (colletStationBean == null) {
            LogUtil.d("暂未获取油站数据");
            ToastUtils.showCenter("暂未获取油站数据");
            return;
        }

        Map<String, Object> contentMap = HttpPackageParams.getOilInfoDataParms(colletStationBean.getStationcode(), gunno);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(contentMap));

        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_OIL_PRICE_INFO, contentMap, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    // Overwrites any earlier selection. A null result also clears it, so confirm
                    // then asks for a gun again.
                    currentOilBean = GsonUtil.GsonToBean(result, OilListBean.class);
                    if (currentOilBean != null) {
                        tvOilInfo2.setTextColor(Color.parseColor("#ff1A1A1A"));
                        tvOilInfo2.setText(currentOilBean.getGoodsName() + "油 " + currentOilBean.getGoodsPrice() + "元/升");
                        // Only the product line and highlight change here; the amount is left for
                        // the user to type.
                        setOilGunNumber();
                    } else {
                        ToastUtils.showCenter("该油枪没有配置油品");
                    }
                } catch (Exception e) {
                    ToastUtils.showCenter("该油枪没有配置油品");
                }
            }

            @Override
            public void onFailed(int httpCode, String errorMsg) {
                // A request failure shows a different message from an empty or unparsable result.
                ToastUtils.showCenter("该油枪暂无油品信息");
                super.onFailed(httpCode, errorMsg);
            }
        }, true, false);
    }

}
