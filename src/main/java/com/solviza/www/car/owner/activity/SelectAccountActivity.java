/*
 * Lets the signed-in user pick a default membership card from those linked to the stored phone
 * number, or routes them to open one when none exist. doBusiness first shows any list passed in
 * the "list" extra. It then replaces that list with the server's answer from findUserAccounts,
 * which also sets the isNetData, isNew and isCollection flags. The next button reads those flags:
 * it refuses before a successful load, opens the station-collection screen when there are no
 * cards, and otherwise saves the selected card as default through setDefaultCard. Back navigation
 * works only when no cards were found.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.AccountAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.Account;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.FloatingManager;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：选择会员卡
 */
public class SelectAccountActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rvAccountList;
    private AccountAdapter accountAdapter;
    private TextView tvNext, tvNewAccount, tvTips, tv_tips_msg;
    private List<Account> list;
    /**
     * True only after a successful load returned no cards. It switches the next, new-account and
     * back actions to the no-card paths.
     */
    private boolean isNew = false;

    private LinearLayout llContentView;
    /**
     * Set by each successful load. It is true only when no returned card has favoriteStatus "0",
     * and it decides where setDefaultCard's success handler goes.
     */
    private boolean isCollection;
    /**
     * Starts false, so the next button is refused until findUserAccounts succeeds; a failed load
     * sets it back to false.
     */
    private boolean isNetData = false; //默认无网络,网络请求成功失败

    @Override
    public void initVariables() {
        list = new ArrayList<>();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitle("会员卡");
        llRight.setOnClickListener(this);
        llLeft.setVisibility(View.INVISIBLE);
        rvAccountList = (RecyclerView) findViewById(R.id.rv_account_list);
        tvNext = (TextView) findViewById(R.id.tv_next);
        tvNewAccount = (TextView) findViewById(R.id.tv_new_account);
        tvTips = (TextView) findViewById(R.id.tv_tips);
        tv_tips_msg = (TextView) findViewById(R.id.tv_tips_msg);
        accountAdapter = new AccountAdapter(R.layout.item_account_layout, list);

        rvAccountList.setLayoutManager(new LinearLayoutManager(this));
        rvAccountList.setAdapter(accountAdapter);
        tvNext.setOnClickListener(this);
        tvNewAccount.setOnClickListener(this);

        llContentView = (LinearLayout) findViewById(R.id.ll_content_view);
        bindEmptyView(llContentView);
    }

    @Override
    public void doBusiness() {
        // The field is replaced rather than updated, and the same object goes to the adapter, so
        // selection flags set on it show in the list.
        list = (List<Account>) getIntent().getSerializableExtra("list");
        accountAdapter.setNewData(list);
        accountAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection: the tapped row is marked and every other row cleared.
                // For example, tapping position 1 of three cards leaves only card 1 selected. The
                // loop reads the field at click time, so it follows whichever list the adapter
                // currently holds.
                for (int i = 0; i < list.size(); i++) {
                    if (i == position) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                }
                accountAdapter.notifyDataSetChanged();
            }
        });


        // Without a stored phone number there is nothing to query. The login screen is started,
        // but this screen stays in the stack.
        if (StringUtils.isEmpty(spManager.getUserPhone())) {
            startActivity(LoginActivity.class);
        } else {
            findUserAccounts(spManager.getUserPhone());
        }

    }

    /**
     * Reworks the screen for the no-card case. It hides the tip and pushes the content 200 pixels
     * down. It shows the empty image and message, turns the next button into an open-card button
     * and hides the new-account button.
     */
    private void setEmptyView() {

        tvTips.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContentView.getLayoutParams();
        layoutParams.setMargins(0, 200, 0, 0);
        llContentView.setLayoutParams(layoutParams);
        toggleShowEmpty(R.mipmap.no_data, true,
                "您当前账号没有会员卡\n请去开通会员卡", null);
        tvNext.setText("开通会员卡");
        tvNext.setVisibility(View.VISIBLE);
        tvNewAccount.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next:
                //无会员卡时去开通，否则设置所选的默认卡
                if (!isNetData) {
                    ToastUtils.showCenter("未获取到卡数据");
                    return;
                }
                if (isNew) {
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    startActivity(intent, CollectionOilStationActivity.class);
                    return;
                } else {
                    Account account = null;
                    // Takes the last selected row. Click handling keeps at most one row selected,
                    // and a single-card list comes preselected.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isSelect()) {
                            account = list.get(i);
                        }
                    }
                    if (account == null) {
                        ToastUtils.showCenter("请选择默认会员卡");
                        return;
                    }
                    // This path ends in setDefaultCard, whose success handler navigates and
                    // finishes the screen.
                    setDefaultCard(account);
                }
                break;
            case R.id.tv_new_account:
                //添加加油站
                if (isNew) {
                    startActivity(MainActivity.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    startActivity(intent, CollectionOilStationActivity.class);
                }
                // Both branches close this screen. The next button, by contrast, leaves the screen
                // open until the default card is saved.
                finish();
                break;
            case R.id.ll_right:
                //跳转到主页面
                startActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While cards are present back is ignored, which forces a choice. Without cards the screen
        // finishes and then closes every activity AppManager tracks.
        if (isNew) {
            super.onBackPressed();
            AppManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * 设置默认账号
     *
     * @param account
     */
    public void setDefaultCard(Account account) {
        final Map<String, Object> requestParams = HttpPackageParams.setDefaultCardParams(account.getEcardNo(),
                account.getCompany(), account.getName(), account.getTntCode(), account.getUserId());

        XHttp.getInstance().post(this, HttpConfig.PAY_SET_DEFAULTCARD, requestParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String results) {
                // Posts the integer 1010 to RxBus subscribers before leaving.
                RxBus.get().send(1010);
                // isCollection comes from the last load. If no card had favoriteStatus "0" it goes
                // to the main page; otherwise it opens the collection screen with type 2.
                if (isCollection) {
                    startActivity(MainActivity.class);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("type", 2);
                    startActivity(intent, CollectionOilStationActivity.class);
                }
                // Records, for the stored phone number, that a default card has been chosen.
                spManager.saveSelectDefaultUser(spManager.getUserPhone(), true);
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                super.onFailed(code, msg);
            }
        });

    }

    //根据手机号获取会员卡
    private void findUserAccounts(String phoneNum) {


        // The parameter map, including the phone number, is logged as JSON before the post.
        Map<String, String> paramsMap = HttpPackageParams.getFindUserAccountsParams(phoneNum);
        LogUtil.d("请求参数: " + GsonUtil.gsonString(paramsMap));
        XHttp.getInstance().post(this, HttpConfig.FINDUSERACCOUNTS, paramsMap, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String results) {
                // The parsed list replaces both the field and, through setNewData, the adapter
                // data. Clicks and the next button then work on the server result instead of the
                // intent extra.
                list = GsonUtil.jsonToList(results, Account.class);
                isNetData = true;
                // Starts true and is cleared by any card with favoriteStatus "0" below; for
                // example, statuses "1" and "0" give false. An empty result also forces it to
                // false.
                isCollection = true;
                if (list != null && list.size() > 0) {
                    tv_tips_msg.setVisibility(View.VISIBLE);

                    isNew = false;

                    //只有一个默认展示
                    if (list.size() == 1) {
                        list.get(0).setSelect(true);
                    }
                    //展示列表
                    accountAdapter.setNewData(list);

                    for (Account account : list) {
                        if ("0".equals(account.getFavoriteStatus())) {
                            isCollection = false;
                        }
                        // Any card already selected, including the preselected single card, marks
                        // the default as chosen for this phone.
                        if (account.isSelect()) {
                            //常用卡选择了，默认为选了定位开关
                            spManager.saveSelectDefaultUser(spManager.getUserPhone(), true);
                        }
                    }
                    tvNext.setVisibility(View.VISIBLE);
                    // Each outcome shows a different floating hint, looked up by name.
                    FloatingManager.getInstance().show("Floating_open_card", getSupportFragmentManager());
                } else {    //无会员卡
                    isNew = true;
                    isCollection = false;
                    setEmptyView();
                    FloatingManager.getInstance().show("Floating_no_open_card", getSupportFragmentManager());

                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                ToastUtils.showCenter("数据获取失败");
                // A failed load blocks the next button, while isNew and isCollection keep their
                // earlier values.
                isNetData = false;
            }

            @Override
            public void requestAgain() {
                super.requestAgain();
            }

        });

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_select_account_view;
    }

}
