/*
 * Coupon screen with three tabs (unused, used, expired), each backed by its own fragment built
 * from the company code in the intent. All three fragments sit in one container, and switching
 * tabs hides two and shows the third. A company list fetched in doBusiness fills the company name
 * label and feeds a picker dialog. Picking a company writes the new code into tntCode and into
 * each fragment, then asks each fragment to reload.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.SystemUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.CompanyBean;
import com.solviza.www.car.owner.fragment.TicketOverduedFragment;
import com.solviza.www.car.owner.fragment.TicketUnUsedFragment;
import com.solviza.www.car.owner.fragment.TicketUsedFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CompanyListDialogFragment;
import com.solviza.www.car.owner.net.HttpConfig;

import java.util.List;

public class TicketActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * Extra key for the company code the screen opens with; if the extra is absent, tntCode stays
     * null.
     */
    public static final String TNT_CODE_KEY = "tnt_code";

    public static final String TNTNAME = "tntName";

    public static final String COUPONCODE = "couponCode";

    private TabLayout mTab;

    private FragmentTransaction transaction;

    private FragmentManager manager;

    private TicketUnUsedFragment unUsedFragment;

    private TicketUsedFragment usedFragment;

    private TicketOverduedFragment overduedFragment;

    /**
     * Null until the company request parses successfully; the change-company button checks it
     * before opening the picker.
     */
    private List<CompanyBean> companyBeans;

    private TextView changeCompany, companyName;

    /**
     * Current company code, replaced whenever a company is picked in the dialog.
     */
    private String tntCode;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ticket;
    }

    @Override
    public void initVariables() {
        setTitle("优惠券");
        tntCode = getIntent().getStringExtra(TNT_CODE_KEY);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTab = (TabLayout) findViewById(R.id.tab);
        companyName = findViewById(R.id.tv_company_name);
        changeCompany = findViewById(R.id.tv_change_company);
        changeCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the picker opens, only entries whose code equals the current tntCode are
                // marked selected and all others are cleared, so the dialog reflects the latest
                // pick.
                if (companyBeans == null || companyBeans.size() <= 0) {
                    ToastUtils.showCenter("公司获取失败");
                } else {
                    for (CompanyBean bean : companyBeans) {
                        if (bean.getTnt_code().equals(tntCode)) {
                            bean.setSelect(true);
                        } else {
                            bean.setSelect(false);
                        }
                    }
                    showCompanyListDialog(companyBeans);
                }
            }
        });

        mTab.addTab(mTab.newTab().setText("未使用"));
        mTab.addTab(mTab.newTab().setText("已使用"));
        mTab.addTab(mTab.newTab().setText("已过期"));
        // onTabSelected maps positions 0, 1 and 2 to the unused, used and expired fragments, so
        // this add order must match.
        mTab.addOnTabSelectedListener((TabLayout.OnTabSelectedListener) this);

        manager = getSupportFragmentManager();
        transaction = manager.beginTransaction();
        // All three fragments get the same company code; changing company later has to update each
        // one. Fragments already restored by the fragment manager are reused instead of added again.
        unUsedFragment = (TicketUnUsedFragment) manager.findFragmentByTag("unUsed");
        usedFragment = (TicketUsedFragment) manager.findFragmentByTag("used");
        overduedFragment = (TicketOverduedFragment) manager.findFragmentByTag("overdued");

        if (unUsedFragment == null) {
            unUsedFragment = TicketUnUsedFragment.newInstance(tntCode);
            transaction.add(R.id.container, unUsedFragment, "unUsed");
        }
        if (usedFragment == null) {
            usedFragment = TicketUsedFragment.newInstance(tntCode);
            transaction.add(R.id.container, usedFragment, "used");
        }
        if (overduedFragment == null) {
            overduedFragment = TicketOverduedFragment.newInstance(tntCode);
            transaction.add(R.id.container, overduedFragment, "overdued");
        }

        // The first tab is already selected before the listener is attached, so onTabSelected does
        // not run for it; this initial hide/show sets the matching tab-0 state.
        transaction.hide(usedFragment);
        transaction.hide(overduedFragment);

        transaction.show(unUsedFragment);
        transaction.commit();
    }

    @Override
    public void doBusiness() {
        findGiftsFavorite();
    }

    /**
     * 获取公司信息
     */
    public void findGiftsFavorite() {
        // Posts with no parameters. If parsing yields null, companyBeans stays null and the button
        // later shows a toast. The label takes the name of the company whose code matches tntCode;
        // with no match it keeps its layout text.
        XHttp.getInstance().post(this, HttpConfig.FIND_COMPANY, null, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtil.d(data);
                companyBeans = GsonUtil.jsonToList(data, CompanyBean.class);
                if (companyBeans == null) {
                    return;
                }
                for (CompanyBean bean : companyBeans) {
                    if (bean.getTnt_code().equals(tntCode)) {
                        companyName.setText(bean.getTnt_name());
                    }
                }

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        }, false, false);
    }

    private void showCompanyListDialog(List<CompanyBean> list) {
        // The dialog height is half the screen height; for example, a 1920 px screen gives 960.
        CompanyListDialogFragment companyListDialogFragment = CompanyListDialogFragment.newInstance(SystemUtils.getScreenHeight(getActivity()) / 2);
        companyListDialogFragment.show(getSupportFragmentManager(), "tag");
        companyListDialogFragment.setCompanyList(list);
        companyListDialogFragment.setInterface(new CompanyListDialogFragment.CompanyListDialogInterface() {
            @Override
            public void cancel() {

            }

            @Override
            public void dismiss() {

            }

            @Override
            public void onCallback(CompanyBean companyBean) {
                // Each fragment gets the new code through its public tntCode field and reloads
                // with getData(false); the selected tab is not changed.
                tntCode = companyBean.getTnt_code();
                unUsedFragment.tntCode = tntCode;
                unUsedFragment.getData(false);
                usedFragment.tntCode = tntCode;
                usedFragment.getData(false);
                overduedFragment.tntCode = tntCode;
                overduedFragment.getData(false);
                companyName.setText(companyBean.getTnt_name());
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A FragmentTransaction can be committed only once, so each tab change starts a new one.
        transaction = manager.beginTransaction();
        int currentTab = tab.getPosition();
        switch (currentTab) {
            case 0:// 未使用
                transaction.hide(overduedFragment);
                transaction.hide(usedFragment);
                transaction.show(unUsedFragment);
                break;
            case 1:// 已使用
                transaction.hide(overduedFragment);
                transaction.hide(unUsedFragment);
                transaction.show(usedFragment);
                break;
            case 2:// 已过期
                transaction.hide(usedFragment);
                transaction.hide(unUsedFragment);
                transaction.show(overduedFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
