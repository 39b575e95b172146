/*
 * Bottom-sheet dialog for choosing order coupons, split into two tabs, each backed by a
 * CouponListFragment: oil coupons and non-oil coupons. createView reads the height and the
 * incoming coupons, and setCouponList sorts them into the two lists and marks the ones already
 * selected. onViewCreated builds the callback through which the child lists report choices, then
 * initView wires the tabs, children and buttons. The chosen codes live in oilCouponId and
 * noOilCouponId, and OK merges them into one string for CouponDialogInterface.onCallback.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.FragmentUtils;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.OrderSubmit;
import com.solviza.www.car.owner.bean.TabEntity;
import com.solviza.www.car.owner.fragment.CouponListFragment;
import com.solviza.www.car.owner.view.dialog.BottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 点击推荐优惠券，对话框
 */
public class CouponOrderFragment extends BottomDialog {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * Currently chosen code per tab, where an empty string means none. setCouponList seeds them
     * and couponCallback updates them.
     */
    private String oilCouponId = "";
    private String noOilCouponId = "";

    public Activity activity;
    private View inflate;
    private TextView tvCancel, tvOk;

    private CommonTabLayout commonTabLayout;
    private CouponListFragment leftFragment, rightFragment;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"油品优惠券", "非油品优惠券"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private List<OrderSubmit.CouponInfoDtosBean> oilListBeans = new ArrayList<>();
    private List<OrderSubmit.CouponInfoDtosBean> noOilListBeans = new ArrayList<>();

    /**
     * Dialog height in pixels from the arguments. A value of 0 makes onStart use full height.
     */
    private int height;

    public CouponOrderFragment() {
        // Required empty public constructor
    }

    /**
     * param2 is a comma-separated string of selected coupon codes and param3 is the full coupon
     * list. The list is cast to Serializable, so a non-serializable List implementation fails here
     * with ClassCastException.
     */
    public static CouponOrderFragment newInstance(int height, String param2, List<OrderSubmit.CouponInfoDtosBean> param3) {
        CouponOrderFragment fragment = new CouponOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, height);
        args.putString(ARG_PARAM2, param2);
        args.putSerializable(ARG_PARAM3, (Serializable) param3);
        fragment.setArguments(args);
        return fragment;
    }

    public CouponDialogInterface dialogInterface;

    public void setInterface(CouponDialogInterface dialogInterface) {
        this.dialogInterface = dialogInterface;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // getInt yields 0 when the key is absent, so a dialog without arguments also opens at full
        // height.
        if (height > 0) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        //全屏要加  否则显示灰色背景
        getDialog().getWindow().setBackgroundDrawable(null);
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        if (getArguments() != null) {
            height = getArguments().getInt(ARG_PARAM1);
            // Sorting must happen here, before onViewCreated runs initView, because the child
            // fragments are built from the two lists and the seeded ids.
            setCouponList(getArguments().getString(ARG_PARAM2), (List<OrderSubmit.CouponInfoDtosBean>) getArguments().getSerializable(ARG_PARAM3));
        }
        inflate = inflater.inflate(R.layout.dialog_fragment_ordersure_coupon, container);
        return inflate;
    }

    private CouponCallback couponCallback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initView, which hands it to both child fragments. onOilCouponId and
        // onNoOilCouponId each replace the id of one tab.
        couponCallback = new CouponCallback() {
            @Override
            public void onOilCouponId(String couponId) {
                oilCouponId = couponId;
                LogUtil.d("oilCouponId = " + oilCouponId + "  noOilCouponId = " + noOilCouponId);
            }

            @Override
            public void onNoOilCouponId(String couponId) {
                noOilCouponId = couponId;
                LogUtil.d("oilCouponId = " + oilCouponId + "  noOilCouponId = " + noOilCouponId);
            }
        };

        initView();
    }

    /**
     * 设置优惠券列表
     *
     * @param selectList 选中优惠券code
     * @param list       优惠券列表
     */
    public void setCouponList(String selectList, List<OrderSubmit.CouponInfoDtosBean> list) {
        // Coupons whose bizType equals "03" go to the non-oil list. All others, including a null
        // bizType, go to the oil list.
        for (int i = 0; i < list.size(); i++) {
            OrderSubmit.CouponInfoDtosBean couponInfoDtosBean = list.get(i);
            if (TextUtils.equals(couponInfoDtosBean.getBizType(), "03")) {
                noOilListBeans.add(couponInfoDtosBean);
            } else {
                oilListBeans.add(couponInfoDtosBean);
            }
        }

        // StringUtils.split returns null for null input and drops empty parts, so "A,,B" yields A
        // and B. Each code is checked against both lists. A match marks the bean selected and
        // records it as that tab's id, so with several matches in one list the last one processed
        // wins.
        String[] split = StringUtils.split(selectList, ",");
        if (split != null && split.length > 0) {
            for (String couponStr : split) {
                for (OrderSubmit.CouponInfoDtosBean bean : oilListBeans) {
                    if (couponStr.equals(bean.getCouCode())) {
                        bean.setSelect(true);
                        oilCouponId = couponStr;
                    }
                }

                for (OrderSubmit.CouponInfoDtosBean bean : noOilListBeans) {
                    if (couponStr.equals(bean.getCouCode())) {
                        noOilCouponId = couponStr;
                        bean.setSelect(true);
                    }
                }
            }
        }

    }

    private void initView() {

        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvOk = inflate.findViewById(R.id.tv_ok);
        commonTabLayout = inflate.findViewById(R.id.common_tab_layout);

        tvCancel.setOnClickListener(v -> {
            dismiss();
        });

        tvOk.setOnClickListener(v -> {
            if (dialogInterface != null) {
                // With no non-oil choice, it sends the oil code, or "0" when that is empty too.
                // With a non-oil choice, it sends that code alone if no oil code is set, otherwise
                // both joined: A and B give "A,B". Dismiss runs only inside this check, so with no
                // interface registered, OK leaves the dialog open.
                if (TextUtils.isEmpty(noOilCouponId)) {
                    if (TextUtils.isEmpty(oilCouponId)) {
                        oilCouponId = "0";
                    }
                    dialogInterface.onCallback(oilCouponId);
                } else {
                    if (TextUtils.isEmpty(oilCouponId) && TextUtils.isEmpty(noOilCouponId)) {
                        LogUtil.d("都为空 ");
                        dialogInterface.onCallback("0");
                    } else if (TextUtils.isEmpty(oilCouponId) && !TextUtils.isEmpty(noOilCouponId)) {
                        LogUtil.d("油品券为空 非油品券不为空 ");
                        dialogInterface.onCallback(noOilCouponId);
                    } else {
                        dialogInterface.onCallback(oilCouponId + "," + noOilCouponId);
                    }
                }
                dismiss();
            }
        });

        // Children receive the seeded ids and lists, so selections marked by setCouponList are
        // available to them. They are given the tags left and right.
        leftFragment = CouponListFragment.newInstance("left", oilCouponId, oilListBeans);
        rightFragment = CouponListFragment.newInstance("right", noOilCouponId, noOilListBeans);


        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        commonTabLayout.setTabData(mTabEntities);
        leftFragment.setCallback(couponCallback);
        rightFragment.setCallback(couponCallback);
        fragments.add(leftFragment);
        fragments.add(rightFragment);
        // The order of fragments must match mTitles and the tab order, because the selected tab
        // position indexes into fragments. Index 0, the oil tab, is shown first.
        FragmentUtils.add(getChildFragmentManager(), fragments, R.id.fl_change, mTitles, 0);

        FragmentUtils.show(leftFragment);

        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtil.d("当前位置  = " + position);
                FragmentUtils.showHide(position, fragments);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Extends DialogInterface, so the same object receives dismiss() from onDismiss as well as the
     * merged coupon codes.
     */
    public interface CouponDialogInterface extends DialogInterface {
        void onCallback(String couponCode);
    }


    /**
     * Implemented in onViewCreated and passed to both children, letting each one update its tab's
     * selected id.
     */
    public interface CouponCallback {
        void onOilCouponId(String couponId);

        void onNoOilCouponId(String couponId);
    }
}
