/*
 * Hosts a two-tab pager of payment sub-fragments above several membership panels: a four-slot
 * level strip, up to four level rights, a company-rights list and a horizontal strip of activity
 * services. When the user is logged in, XHttp posts fetch the available cards, the current level,
 * both rights lists and the activity list. Each success callback clears its backing list, refills
 * it and notifies the adapter that shares that list. The view is inflated once and cached in
 * rootview, so later onCreateView calls only detach and rebind it. The saved card state and the
 * current card from spManager feed the wallet screen, the activity list and the plate-number
 * check, while most taps open the VIP home page with the stored web token.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.ui.view.alertview.AlertView;
import android.androidlib.ui.view.alertview.OnItemClickListener;
import android.androidlib.utils.JSONUtils;
import android.androidlib.utils.LogUtil;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.framelib.base.IBaseFrameApplication;
import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.king.zxing.util.LogUtils;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.ChangeOliStationActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.SelectCarPayTypeActivity;
import com.solviza.www.car.owner.activity.WalletActivityNewUI;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.CardDetailItemAdapter;
import com.solviza.www.car.owner.adapter.CommonRightsAdapter;
import com.solviza.www.car.owner.adapter.CompanyRightAdapter;
import com.solviza.www.car.owner.adapter.HorizontalAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.CardDetailActivityBean;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.CompanyRightsBean;
import com.solviza.www.car.owner.bean.ItemAdapteBean;
import com.solviza.www.car.owner.bean.LevelRightsBean;
import com.solviza.www.car.owner.bean.UserLevelBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.FragmentLightningPayBinding;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.view.AutoHeightViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LightningPayFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Tab titles: index 0 belongs to the left sub-fragment and index 1 to the right one. They must
     * exist before initView, because getInstance and setViewPager read them.
     */
    private String[] mTitles;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    public AutoHeightViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private View rootview;
    private LightningLeftFragment leftFragment;
    private LightningRightFragment rightFragment;
    /**
     * Index of the tab whose title is currently scaled up; onPageSelected uses it to shrink that
     * title before enlarging the new one.
     */
    private int oldSelect = 0;
    private LinearLayout llWallet, llChangeOilStation, llNoCard;
    private ImageView msgDot;
    private RecyclerView rvLevel, rvCommon, rvLoction;
    private HorizontalAdapter horizontalAdapter;
    private CommonRightsAdapter commonRightsAdapter;
    private CompanyRightAdapter companyRightAdapter;
    /**
     * Four slots in level order, so index i matches img[i] and levelName[i]; getUserLevel and
     * setLevel edit these objects in place.
     */
    private List<ItemAdapteBean> list1 = new ArrayList<>();
    /**
     * Replaced wholesale by each findAvaliableEcard response and handed to the wallet screen as a
     * Serializable.
     */
    private List<VipCardInfoBean> vipCardInfoBeans = null;
    List<LevelRightsBean> levelRightsBeanList = new ArrayList<>();
    List<CompanyRightsBean> companyRightsBeanList = new ArrayList<>();
    /**
     * Stays 0 until a card request finishes; becomes 2 when at least one card comes back and 1 on
     * failure. An empty list leaves it unchanged.
     */
    private int cardState = 0;
    private View line;
    private TextView tvStationName, tvStationLocation;
    private TextView all;
    private ImageView allArrow;
    private FragmentLightningPayBinding binding;
    /**
     * Greyed icons and default names by level index; setLevel restores non-current slots from
     * these.
     */
    private int[] img = {R.mipmap.ic_level1_none, R.mipmap.ic_level2_none, R.mipmap.ic_level3_none, R.mipmap.ic_level4_none};
    private String[] levelName = {"白银会员", "黄金会员", "铂金会员", "钻石会员"};
    private CardDetailItemAdapter companyRightItemAdapter;
    /**
     * Backing list of companyRightItemAdapter, rebuilt from every activity bean's function_detail
     * entries.
     */
    List<CardDetailActivityBean.DetailActivityBean> serviceList = new ArrayList<>();
    private boolean currentHidden;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here so the titles exist before onCreateView runs initView.
        mTitles = new String[]{
                "闪电付",
                "自主付",
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view outlives view destruction. The first call inflates and runs initView,
        // while later calls reuse the same views, adapters and listeners.
        if (rootview != null) {
            //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
            // Rebinding is needed because onDestroyView nulls binding, and getActivityList and the
            // scroll listener read it.
            binding = FragmentLightningPayBinding.bind(rootview);
        } else {
            binding = FragmentLightningPayBinding.inflate(inflater, container, false);
            rootview = binding.getRoot();
            // Runs only on first inflation, so adapters, listeners and the seeded level list are
            // never added twice.
            initView();
        }
        return rootview;
    }

    private void initView() {
        llWallet = rootview.findViewById(R.id.ll_wallet);
        msgDot = rootview.findViewById(R.id.msg_dot);
        rvLevel = rootview.findViewById(R.id.rv_level);
        rvCommon = rootview.findViewById(R.id.rv_common);
        rvLoction = rootview.findViewById(R.id.rv_loction);
        llNoCard = rootview.findViewById(R.id.ll_no_card);
        line = rootview.findViewById(R.id.line);
        tvStationName = rootview.findViewById(R.id.tv_station_name);
        tvStationLocation = rootview.findViewById(R.id.tv_station_location);
        all = rootview.findViewById(R.id.all);
        allArrow = rootview.findViewById(R.id.all_arrow);
        all.setOnClickListener(this);
        allArrow.setOnClickListener(this);
        allArrow.setOnClickListener(this);
        llWallet.setOnClickListener(this);
        tabLayout = rootview.findViewById(R.id.tab_layout);
        viewPager = rootview.findViewById(R.id.container);
        // The order in mFragments must match mTitles, since onPageSelected treats position 0 as
        // leftFragment.
        leftFragment = LightningLeftFragment.getInstance(mTitles[0]);
        rightFragment = LightningRightFragment.getInstance(mTitles[1]);
        mFragments.add(leftFragment);
        mFragments.add(rightFragment);
        tabLayout.setViewPager(viewPager, mTitles, getActivity(), mFragments);
        // Enlarges the first title at start, matching oldSelect = 0.
        changeTabSelect(tabLayout.getTitleView(0), mTitles[0]);
        setListener();
        // Four columns, so the four level slots, and at most four rights, fill a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 4);
        rvLevel.setLayoutManager(layoutManager);
        rvCommon.setLayoutManager(layoutManager1);
        rvLoction.setLayoutManager(new LinearLayoutManager(getContext()));
        // Seeds the strip with every level greyed at size 11; getUserLevel later highlights the
        // user's slot.
        list1.add(new ItemAdapteBean("白银会员", R.mipmap.ic_level1_none, "#991A1A1A", 11));
        list1.add(new ItemAdapteBean("黄金会员", R.mipmap.ic_level2_none, "#991A1A1A", 11));
        list1.add(new ItemAdapteBean("铂金会员", R.mipmap.ic_level3_none, "#991A1A1A", 11));
        list1.add(new ItemAdapteBean("钻石会员", R.mipmap.ic_level4_none, "#991A1A1A", 11));
        horizontalAdapter = new HorizontalAdapter(R.layout.item_level_icon_text_layout, list1);
        commonRightsAdapter = new CommonRightsAdapter(R.layout.item_common_icon_text_layout, levelRightsBeanList);
        companyRightAdapter = new CompanyRightAdapter(R.layout.item_company_right, companyRightsBeanList);
        rvLevel.setAdapter(horizontalAdapter);
        rvCommon.setAdapter(commonRightsAdapter);
        rvLoction.setAdapter(companyRightAdapter);
        // Every company-right or level-right tap, at any position, opens the VIP home page with
        // the current web token.
        companyRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
            }
        });
        commonRightsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
            }
        });
        companyRightAdapter.setMyOnItemChildClickListener(new CompanyRightAdapter.MyOnItemChildClickListener() {
            @Override
            public void onItemChildClick(int position) {
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
            }
        });
        companyRightAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
            }
        });
        // Starts as an empty list, so the wallet screen receives a non-null list before the first
        // response arrives.
        vipCardInfoBeans = new ArrayList<>();
        // Logged-out users get no requests here; the panels stay empty until requstData or
        // onResume finds a login.
        if (MyApplication.spManager.isLogin()) {
            getData();
            getUserLevel();
            initCommonDatas();
            initLoctionDatas();
        }
        //初始化活动view
        binding.rvActivityService.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        companyRightItemAdapter = new CardDetailItemAdapter(R.layout.item_common_icon_text_fixed_layout, serviceList);
        binding.rvActivityService.setAdapter(companyRightItemAdapter);
        companyRightItemAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CardDetailActivityBean.DetailActivityBean item = serviceList.get(position);
            // An iconType of "1" triggers the plate-number-pay check. Any other item opens its own
            // URL in the web page.
            if ("1".equals(item.getIconType())) {
                getPlateNumberPayOpenFlag();

            } else {
                LogUtil.d("获取砸金蛋url = " + item.getUrl());
                toWeb("", item.getUrl(), false);
            }
        });
        recycleScrollListener();

        // When the left fragment reports a card change, the activity list is reloaded for the card
        // then saved as current.
        leftFragment.setVipCardInfoBeanChangeListener(s -> getActivityList());

    }

    /**
     * Reloads every panel, including the card lookup, when the fragment is shown. It is skipped
     * while isFirstLoginLoad is still true.
     */
    public void requstData() {
        if (MyApplication.spManager.isLogin()) {
            if (!MyApplication.spManager.isFirstLoginLoad()) {
                getData();
                getUserLevel();
                initCommonDatas();
                initLoctionDatas();
                getActivityList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the rights, level and activity panels on resume; the card lookup runs only
        // from initView, requstData and receiveStation.
        if (MyApplication.spManager.isLogin()) {
            initCommonDatas();
            initLoctionDatas();
            getUserLevel();
            getActivityList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("闪电付fragment = " + hidden);
        // Forwards the host's hidden state to the left fragment. Any exception it throws is logged
        // and reported rather than propagated.
        currentHidden = hidden;
        if (!hidden) {
            requstData();
        }
        try {
            if (leftFragment != null) {
                leftFragment.onHiddenChanged(hidden);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("闪电付显示切换异常 : " + e.getMessage());
            CrashReportUtil.getInstance().postException(e);
        }

    }

    private void initLoctionDatas() {
        getLoctionDatas();

    }

    private void initCommonDatas() {
        getCommonDatas();


    }

    private void getLoctionDatas() {
        // The list is cleared only on success, so a failed request keeps the previous rights on
        // screen; a null parse result empties the list.
        Map<String, String> userRightParams = HttpPackageParams.getUserRight();

        XHttp.getInstance().post(getContext(), HttpConfig.COMPANY_RIGHT, userRightParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                List<CompanyRightsBean> companyRightsBean = GsonUtil.jsonToList(s, CompanyRightsBean.class);
                companyRightsBeanList.clear();
                if (companyRightsBean != null) {
                    companyRightsBeanList.addAll(companyRightsBean);
                }
                companyRightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int statusCode, String error) {
                super.onFailed(statusCode, error);
            }
        });
    }

    //更改宫格
    private void getCommonDatas() {
        Map<String, String> userRightParams = HttpPackageParams.getUserRight();

        // Keeps at most the first four rights. For example, 6 returned keeps items 0 to 3, 3
        // returned keeps all three, and a null parse clears the grid.
        XHttp.getInstance().post(getContext(), HttpConfig.LEVEL_RIGHT, userRightParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                List<LevelRightsBean> levelRights = GsonUtil.jsonToList(s, LevelRightsBean.class);
                levelRightsBeanList.clear();
                if (levelRights == null || levelRights.size() <= 4) {
                    if (levelRights != null) {
                        levelRightsBeanList.addAll(levelRights);
                    }
                } else {
                    //最多取前4项
                    levelRightsBeanList.add(levelRights.get(0));
                    levelRightsBeanList.add(levelRights.get(1));
                    levelRightsBeanList.add(levelRights.get(2));
                    levelRightsBeanList.add(levelRights.get(3));
                }
                commonRightsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int statusCode, String error) {
                super.onFailed(statusCode, error);
            }
        });
    }

    @Subscribe(code = 1001)
    private void receiveStation(String string) {
        LogUtil.d("获取字符串 = " + string);
        ColletStationBean stationBean = (ColletStationBean) GsonUtil.GsonToBean(string, ColletStationBean.class);
        tvStationName.setText(stationBean.getStationname());
        tvStationLocation.setText("距离" + stationBean.getDistance());
        MyApplication.spManager.saveCurrentStation(stationBean);
        // A station with a code triggers a fresh card lookup, which can change the saved
        // cardState.
        if (!TextUtils.isEmpty(stationBean.getStationcode())) {
            LogUtil.d("stationBean.getStationCode() = " + stationBean.getStationcode());
            findAvaliableEcard();
        }
        LogUtil.d("获取到点击的油站: " + GsonUtil.gsonString(stationBean));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setListener() {
        // Keeps pager and tabs in step; a tab tap moves the pager, and a page change marks the tab
        // and updates the children.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Requests a new layout pass whenever the shown page changes.
                viewPager.requestLayout();
                LogUtil.d("onPageSelected position  = " + position);
                // Each child is told which of the two is visible, because both stay attached
                // inside the pager.
                if (position == 0) {
                    leftFragment.onHiddenChanged(false);
                    rightFragment.onHiddenChanged(true);
                } else {
                    leftFragment.onHiddenChanged(true);
                    rightFragment.onHiddenChanged(false);
                }
                tabLayout.setCurrentTab(position);
                // Animates only on a real change. Moving from 0 to 1 shrinks title 0 from 1.1 to
                // 1.0, grows title 1 from 1.0 to 1.1, and then sets oldSelect to 1.
                if (position != oldSelect) {
                    changeTabNormal(tabLayout.getTitleView(oldSelect), mTitles[position]);
                    changeTabSelect(tabLayout.getTitleView(position), mTitles[position]);
                    oldSelect = position;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
                LogUtil.d("onTabReselect =" + position);
            }
        });
    }

    private void changeTabNormal(TextView view, String text) {
        // Runs for 200 ms; each frame re-applies the value as both scales.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, text, new float[]{1.1f, 1.0f}).setDuration(200);
        anim2.start();
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Pivot at the bottom centre keeps the title's baseline fixed while it shrinks.
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }

    private void changeTabSelect(TextView view, String text) {
        // Mirror of changeTabNormal, scaling up from 1.0 to 1.1 over 200 ms around the same
        // bottom-centre pivot.
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, text, new float[]{1.0f, 1.1f}).setDuration(200);
        anim2.start();
        anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setPivotX(view.getWidth() / 2);
                view.setPivotY(view.getHeight());
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
    }

    /**
     * 获取用户当前等级 白银 黄金 铂金 钻石
     */
    private void getUserLevel() {
        Map<String, String> userInfoParams = HttpPackageParams.getUserInfoParams();

        XHttp.getInstance().post(getContext(), HttpConfig.USER_LEVEL, userInfoParams, new HttpCallBack<UserLevelBean>() {
            @Override
            public void onSuccess(UserLevelBean userLevelBean) {

                ItemAdapteBean itemAdapteBean;
                // Matches the returned name against the four level names. The matching slot gets a
                // coloured icon and darker name colour, and setLevel resets the rest. An unknown
                // name leaves every slot as it was but still notifies.
                switch (userLevelBean.getMemberLevelName()) {
                    case "白银会员":
                        itemAdapteBean = list1.get(0);
                        itemAdapteBean.setName(userLevelBean.getMemberLevelName());
                        itemAdapteBean.setImgUrl(R.mipmap.ic_level1);
                        itemAdapteBean.setNameColor("#b31A1A1A");
                        setLevel(0);
                        break;
                    case "黄金会员":
                        itemAdapteBean = list1.get(1);
                        itemAdapteBean.setName(userLevelBean.getMemberLevelName());
                        itemAdapteBean.setImgUrl(R.mipmap.ic_level2);
                        itemAdapteBean.setNameColor("#b31A1A1A");
                        setLevel(1);
                        break;
                    case "铂金会员":
                        itemAdapteBean = list1.get(2);
                        itemAdapteBean.setName(userLevelBean.getMemberLevelName());
                        itemAdapteBean.setImgUrl(R.mipmap.ic_level3);
                        itemAdapteBean.setNameColor("#b31A1A1A");
                        setLevel(2);
                        break;
                    case "钻石会员":
                        itemAdapteBean = list1.get(3);
                        itemAdapteBean.setName(userLevelBean.getMemberLevelName());
                        itemAdapteBean.setImgUrl(R.mipmap.ic_level4);
                        itemAdapteBean.setNameColor("#b31A1A1A");
                        setLevel(3);
                        break;
                    default:
                        break;
                }
                horizontalAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailed(int statusCode, String error) {
                super.onFailed(statusCode, error);

            }
        }, false);
    }

    /**
     * Resets every slot except select to its grey icon, default name and size 10. With select = 2,
     * slots 0, 1 and 3 are reset, and slot 2 keeps the highlight its caller set.
     */
    private void setLevel(int select) {
        ItemAdapteBean itemAdapteBean;
        for (int i = 0; i < 4; i++) {
            if (i != select) {
                itemAdapteBean = list1.get(i);
                itemAdapteBean.setName(levelName[i]);
                itemAdapteBean.setImgUrl(img[i]);
                itemAdapteBean.setNameSize(10);
            }
        }
    }


    private void getData() {
        findAvaliableEcard();

    }

    private void findAvaliableEcard() {
        Map<String, String> findAvaliableEcardParms = HttpPackageParams.getFindAvaliableEcardParms();
        LogUtil.d("请求参数: " + GsonUtil.gsonString(findAvaliableEcardParms));

        XHttp.getInstance().post(getActivity(), HttpConfig.FIND_AVALIABLE_ECARD, findAvaliableEcardParms, new HttpCallBack<String>() {

            @Override
            public void onSuccess(String jsonData) {
                // Replaces the list reference, so the wallet tap always passes the latest
                // response, which may be null.
                vipCardInfoBeans = (List<VipCardInfoBean>) GsonUtil.jsonToList(jsonData, VipCardInfoBean.class);
                if (vipCardInfoBeans != null && vipCardInfoBeans.size() > 0) {
                    cardState = 2;
                }
                // A null response saves nothing. An empty list saves cardState unchanged.
                if (vipCardInfoBeans != null) {
                    LogUtil.d("闪电付总 获取用户可用的会员卡 cardState = " + cardState);
                    LogUtil.d("闪电付总 获取用户可用的会员卡 vipCardInfoBeans 个数 = " + vipCardInfoBeans.size());
                    MyApplication.spManager.saveCurrentCardState(cardState);
                }

            }


            @Override
            public void onFailed(int statusCode, String error) {
                super.onFailed(statusCode, error);


                LogUtil.d("无会员卡 cardState = " + cardState);
                LogUtil.d("无会员卡 vipCardInfoBeans.size() = " + (vipCardInfoBeans == null ? 0 : vipCardInfoBeans.size()));
                LogUtil.d("无会员卡error = " + error);
                // Any failure marks the state as 1 and saves it.
                cardState = 1;
                MyApplication.spManager.saveCurrentCardState(cardState);
            }
        }, true, false);
    }

    private void getPlateNumberPayOpenFlag() {
        // Uses the card saved as current in shared preferences; without one, the tap does nothing.
        VipCardInfoBean currentCardInfo = IBaseFrameApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        if (currentCardInfo == null) return;
        Map<String, String> plateNumberPayOpenFlagParams = HttpPackageParams.getPlateNumberPayOpenFlagParams(currentCardInfo.getTntCode());
        XHttp.getInstance().post(getActivity(), HttpConfig.PLATE_NUMBERPAY_OPENFLAG, plateNumberPayOpenFlagParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                String openStatus = JSONUtils.getString(s, "openStatus", "");
                // Only "1" opens the payment-type screen with the card's ecardNo and TntCode. Any
                // other value, including a missing field read as "", shows the notice dialog.
                if ("1".equals(openStatus)) {//1 已开通
                    LogUtil.d("已开通");
                    Intent intent = new Intent(activity, SelectCarPayTypeActivity.class);
                    intent.putExtra("ecardNo", currentCardInfo.getEcardNo());
                    intent.putExtra("tntcode", currentCardInfo.getTntCode());
                    startActivity(intent);

                } else {//其他均未开通
                    showDialog();
                }
            }
        });

    }

    private void showDialog() {
        // Single-button, cancelable alert; its button listener adds no action of its own.
        AlertView alertView = new AlertView("", "该公司尚未开通车牌付功能，敬请期待。", null, new String[]{"确定"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
            }
        }).setCancelable(true);
        alertView.show();

    }

    public void getActivityList() {
        // The activity list is tied to the current card, so nothing is requested until one is
        // saved.
        VipCardInfoBean currentCardInfo = IBaseFrameApplication.spManager.getCurrentCardInfo(VipCardInfoBean.class);
        if (currentCardInfo == null) {
            LogUtils.d("卡数据为空 currentCardInfo = " + "null");
            return;
        }
        LogUtils.d("卡数据为" + GsonUtil.gsonString(currentCardInfo));
        Map<String, String> cardDetailActivityListParams = HttpPackageParams.getCardDetailActivityListParams(currentCardInfo.getEcardNo(), currentCardInfo.getTntCode());
        LogUtil.d("请求参数" + GsonUtil.gsonString(cardDetailActivityListParams));
        XHttp.getInstance().post(getActivity(), HttpConfig.CARD_DETAIL_ACTIVITY_LIST, cardDetailActivityListParams, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String jsonData) {
                List<CardDetailActivityBean> cardDetailActivityBeans = GsonUtil.jsonToList(jsonData, CardDetailActivityBean.class);
                try {
                    // An empty or null result hides the whole service section; serviceList keeps
                    // its previous contents.
                    if (cardDetailActivityBeans == null || cardDetailActivityBeans.size() <= 0) {
                        LogUtil.d("获取服务为空");
                        binding.llLightPayService.setVisibility(View.GONE);
                        return;
                    }
                    serviceList.clear();
                    LogUtil.d("获取服务不为空  ");
                    // Flattens the function_detail entries of all returned beans into one list for
                    // the horizontal strip.
                    for (int i = 0; i < cardDetailActivityBeans.size(); i++) {
                        CardDetailActivityBean activityBean = cardDetailActivityBeans.get(i);
                        List<CardDetailActivityBean.DetailActivityBean> function_detail = activityBean.getFunction_detail();
                        serviceList.addAll(function_detail);
                    }
                    // Passes the same list instance that the adapter was built with.
                    companyRightItemAdapter.setNewData(serviceList);
                    if (binding != null) {
                        binding.llLightPayService.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReportUtil.getInstance().postException(e);
                }
            }
        });
    }

    /**
     * 监听滚动，切换底部的滚动指示图
     */
    private void recycleScrollListener() {
        // The flag records whether the last onScrolled call had a positive dy. The end image
        // appears only when scrolling stops with the last item fully visible and that flag false.
        binding.rvActivityService.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // 判断是否滚动到最后一项
                    if (lastVisibleItemPosition == itemCount - 1 && !isSlidingToLast) {
                        binding.ivBottomRoll.setBackgroundResource(R.mipmap.iv_roll_end);
                    } else {
                        binding.ivBottomRoll.setBackgroundResource(R.mipmap.iv_roll_begin);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy>0 表示向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wallet:
                Bundle bundle = new Bundle();
                // Sends the latest card list and cardState (0, 1 or 2) so the wallet screen can
                // tell whether the user has a card.
                bundle.putSerializable("vipCard", (Serializable) vipCardInfoBeans);
                bundle.putInt("type", cardState);
                MainActivity.mainActivity.startActivity(WalletActivityNewUI.class, bundle);
                break;
            case R.id.ll_change_oil_station:
                MainActivity.mainActivity.startActivity(ChangeOliStationActivity.class);
                break;
            case R.id.all:
            case R.id.all_arrow:
                toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
                break;
        }
    }

    /**
     * Every web navigation here uses this helper, which packs the title, URL and show-title flag
     * under NewWebPageActivity's keys.
     */
    private void toWeb(String title, String url, boolean isShowTitle) {
        Intent intent = new Intent(getContext(), NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.URL_KEY, url);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, isShowTitle);// 展示title字段
        startActivity(intent);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        toWeb("", HttpConfig.VIP_HOME + MyApplication.spManager.getWebToken(), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("onDestroyView");
        // Only the binding is cleared; rootview stays cached, and the next onCreateView rebinds
        // it.
        binding = null;
    }
}
