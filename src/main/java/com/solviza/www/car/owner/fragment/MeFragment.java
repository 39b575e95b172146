/*
 * Shows the account screen: either a login prompt, or the user's avatar, name, level and growth
 * value, plus up to three overlapping membership cards and a four-column grid of service tools
 * whose header row holds order and shop shortcuts. Each onResume fires several HTTP requests whose
 * callbacks fill the views in whatever order they return; the card-list callback rebuilds the card
 * views and may open the first card. Opening, switching and closing cards are translationY
 * animations in dp, driven by the shared fields isOpenState, topCard, isMoveRecycleview, views and
 * res. Taps go through a login check and then open an activity or a web page with a token
 * appended.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.ConvertUtils;
import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.Constants;
import com.android.framelib.util.MMKVUtils;
import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;
import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.AccountSetting;
import com.solviza.www.car.owner.activity.BillActivity;
import com.solviza.www.car.owner.activity.EntityCardActivity;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.activity.OpenSavingsCardActivity;
import com.solviza.www.car.owner.activity.OrderSteamActivity;
import com.solviza.www.car.owner.activity.OrderStoredMoneyActivity;
import com.solviza.www.car.owner.activity.RealNameConfirmActivity;
import com.solviza.www.car.owner.activity.RechargeActivity;
import com.solviza.www.car.owner.activity.ResetPassWordActivity;
import com.solviza.www.car.owner.activity.ServiceToolActivity;
import com.solviza.www.car.owner.activity.SettingActivity;
import com.solviza.www.car.owner.activity.TicketActivity;
import com.solviza.www.car.owner.activity.WalletActivityNewUI;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.adapter.MeServiceToolAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.AccountInfo;
import com.solviza.www.car.owner.bean.BannerBean;
import com.solviza.www.car.owner.bean.CardMoneyBean;
import com.solviza.www.car.owner.bean.UserLevelBean;
import com.solviza.www.car.owner.bean.VipCardInfoBean;
import com.solviza.www.car.owner.databinding.FragmentMeBinding;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.FloatingManager;
import com.solviza.www.car.owner.utils.RechargeOrderUtil;
import com.solviza.www.car.owner.utils.ServiceFeedbackUtils;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;
import com.solviza.www.car.owner.utils.map.BDLocationUtil;
import com.solviza.www.car.owner.utils.rxutil.Subscribe;
import com.solviza.www.car.owner.utils.rxutil.ThreadMode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One onClick serves the header, title bar and order-shortcut views by id, and onItemClick serves
 * the service grid; card views get their own anonymous listeners built in setCardInfoData.
 */
public class MeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
   
    private LinearLayout ll_root_view;
    private TextView tv_title;

    /**
     * Kept across view re-creation so onCreateView can hand back the same tree instead of
     * inflating again.
     */
    private View rootview;
    private ImageView msg;
    private ImageView setting;
    private LinearLayout unLogin;
    private TextView login;
    private RelativeLayout userInfo;
    private LinearLayout userInfoBg;
    private ImageView userHeader;
    private TextView userName;
    private TextView userLevel;
    private ImageView arrow;
    private TextView look;
    private LinearLayout orderSteam;
    private LinearLayout orderStore;
    private LinearLayout entityCard;
    private LinearLayout collectStation;
    private LinearLayout waitPay;
    private LinearLayout waitFahuo;
    private LinearLayout waitShouhuo;
    private LinearLayout waitPingjia;
    private LinearLayout returnGoods;
    private LinearLayout ticket;
    private LinearLayout mineCar;
    private LinearLayout collectStore;
    private LinearLayout ticketGoods;
    private LinearLayout mineAddress, ll_all_order;
    
    private TextView tv_notPay_num, tv_audit_num, tv_delivered_num, tv_refund_num, tv_coupon_num, tv_purchase_num, tv_store_num, tv_goods_num, tv_order_num;


    /**
     * Inflated once in onCreateView; only its root is used, and all child views are looked up with
     * findViewById.
     */
    private FragmentMeBinding fragmentMeBinding;
    private LinearLayout headerView;
    //卡卡信息
    private int cardNumAll = 0;
    private View bottom_card;

    private LinearLayout llGoAccount;
    private TextView growthValue;
    private TextView walletAll;
    private RecyclerView recyclerView;
    /**
     * Cleared whenever the logged-out layout is shown, and read by toBillAcitivity by card index.
     */
    private List<VipCardInfoBean> vipCardList = new ArrayList<>();
    private MeServiceToolAdapter adapter;
    /**
     * Same list instance the adapter was built with, so getServiceList refills it in place and
     * then calls notifyDataSetChanged; onItemClick indexes it with the clicked position.
     */
    private List<BannerBean> serviceData = new ArrayList<>();
    private LinearLayout llEcardWallet;
    private View viewBottom;
    /**
     * Card views in display order; index i matches the tag set on the card's views and the
     * position of its bean in res, and it is rebuilt by setCardInfoData.
     */
    private List<View> views;
    /**
     * These four sizes are dp and become pixels through getPxFromDpi; cardOnclick and changeItem
     * add them together, for example an opened card above the tapped one moves down 110 + 50 = 160
     * dp.
     */
    private int cardMarginHeight = -100;    //卡卡重叠所用的marInnit
    private int recycleMoveHeight = 110;    //展开卡包和关闭卡包所移动的dp值
    private int recycleBeginMarginHeight = 110; //卡卡重叠开始所用的marInnit
    private int cardMoveHeight = 50;    //点击其中一张卡移动的距离dp
    private NestedScrollView scrollvlew;
    private AccountInfo mInfo;
    /**
     * Replaced as a whole by each card-list response; card listeners look beans up here by tag at
     * click time, and onClick passes it to the wallet and entity-card screens.
     */
    private ArrayList<VipCardInfoBean> res = new ArrayList<>();  // 点击卡包时所需要的集合
    /**
     * True while the card stack is fanned out; onResume and setCardInfoData set it back to false,
     * because freshly built card views have no translation.
     */
    private boolean isOpenState = false;
    /**
     * Index of the card that is on top after the last cardOnclick; changeItem treats it as the
     * card to move away.
     */
    private int topCard = 0;
    /**
     * True once setCardInfoData has pulled the grid up under a stack of two or more cards; the
     * logged-out branch of initData checks it.
     */
    private boolean isMoveRecycleview = false;
    /**
     * Last value passed to onHiddenChanged; the card-list callback opens a card only while this is
     * false.
     */
    private boolean thisHidden;
    /**
     * Set in onCreate, before any view or callback that calls isLogin on it can run.
     */
    private SPManager instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = SPManager.instance(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On re-creation the cached tree is detached from its old parent so it can be returned
        // again, since a view can have only one parent; onViewCreated still runs initView on it
        // afterwards.
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            fragmentMeBinding = FragmentMeBinding.inflate(inflater, container, false);
            rootview = fragmentMeBinding.getRoot();
        }
        return rootview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView reads rootview, so it has to run after onCreateView has filled that field.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume viewBottom");
        // Treats the stack as collapsed before reloading, so the card callback and onHiddenChanged
        // take the opening branch of cardOnclick.
        isOpenState = false;
        initData();
        // The service grid is requested whether or not the user is logged in; only initData
        // depends on login.
        getServiceList();

        if (MyApplication.spManager.isLogin()) {
            //判断是否上报了小票获得了优惠券则需要重新刷新优惠券列表
            if (MMKVUtils.defaultHolder().decodeBool("isShowFetch", false)) {
                showFetch(MMKVUtils.defaultHolder().decodeString("OrderId"));
            }
        }
    }

    private void initView() {
        tv_title = rootview.findViewById(R.id.tv_title);
        ll_root_view = rootview.findViewById(R.id.ll_root_view);

        // The title starts fully transparent and is faded in by the scroll listener below.
        tv_title.setAlpha(0);

        msg = rootview.findViewById(R.id.msg);
        setting = rootview.findViewById(R.id.setting);
        scrollvlew = rootview.findViewById(R.id.scrollvlew);
        llGoAccount = rootview.findViewById(R.id.ll_go_account);
        login = rootview.findViewById(R.id.login);
        unLogin = rootview.findViewById(R.id.un_login);
        userInfo = rootview.findViewById(R.id.user_info);
        userInfoBg = rootview.findViewById(R.id.user_info_bg);
        userHeader = rootview.findViewById(R.id.user_header);
        userName = rootview.findViewById(R.id.user_name);
        userLevel = rootview.findViewById(R.id.user_level);
        growthValue = rootview.findViewById(R.id.growth_value);
        look = rootview.findViewById(R.id.look);
        arrow = rootview.findViewById(R.id.arrow);
        walletAll = rootview.findViewById(R.id.wallet_all);
        // The order and shop shortcuts and their count badges live in this separately inflated
        // layout, which becomes the adapter's header, so they are looked up on headerView rather
        // than on rootview.
        headerView = (LinearLayout) View.inflate(activity, R.layout.me_header_layout, null);
        orderSteam = headerView.findViewById(R.id.order_steam);
        orderStore = headerView.findViewById(R.id.order_store);
        entityCard = headerView.findViewById(R.id.entity_card);
        collectStation = headerView.findViewById(R.id.collect_station);
        waitPay = headerView.findViewById(R.id.wait_pay);
        waitFahuo = headerView.findViewById(R.id.wait_fahuo);
        waitShouhuo = headerView.findViewById(R.id.wait_shouhuo);
        waitPingjia = headerView.findViewById(R.id.wait_pingjia);
        returnGoods = headerView.findViewById(R.id.return_goods);
        ticket = headerView.findViewById(R.id.ticket);
        mineCar = headerView.findViewById(R.id.mine_car);
        collectStore = headerView.findViewById(R.id.collect_store);
        ticketGoods = headerView.findViewById(R.id.ticket_goods);
        mineAddress = headerView.findViewById(R.id.mine_address);
        ll_all_order = headerView.findViewById(R.id.ll_all_order);
        tv_notPay_num = headerView.findViewById(R.id.tv_notPay_num);
        tv_audit_num = headerView.findViewById(R.id.tv_audit_num);
        tv_delivered_num = headerView.findViewById(R.id.tv_delivered_num);
        tv_refund_num = headerView.findViewById(R.id.tv_refund_num);
        tv_coupon_num = headerView.findViewById(R.id.tv_coupon_num);
        tv_purchase_num = headerView.findViewById(R.id.tv_purchase_num);
        tv_store_num = headerView.findViewById(R.id.tv_store_num);
        tv_goods_num = headerView.findViewById(R.id.tv_goods_num);
        tv_order_num = headerView.findViewById(R.id.tv_order_num);


        recyclerView = rootview.findViewById(R.id.recyclerview);
        // Four columns; the decoration below is given the same span count and 16 dp, converted to
        // pixels, for both spacings.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MeServiceToolAdapter(R.layout.me_service_item_layout, serviceData);
        SpaceItemDecoration decoration =
                new SpaceItemDecoration(4, AppUtils.dip2px(activity, 16), AppUtils.dip2px(activity, 16),
                        true, true, R.color.white);
        recyclerView.addItemDecoration(decoration);
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusable(false);

        try {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the
            // title never fades in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollvlew.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Alpha grows linearly with scroll over half the root height: with a 1600
                        // px root the divisor is 800, so scrollY 400 gives 0.5 and scrollY 800
                        // gives 1.
                        float alpha = (float) scrollY / (rootview.getHeight() / 2);
                        if (tv_title != null) {
                            tv_title.setAlpha(alpha);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must come after every findViewById above, since it registers listeners on those fields.
        initListener();
        adapter.setOnItemClickListener(this);
        // Card container and the view below it are used only by card methods, which run later from
        // network callbacks.
        llEcardWallet = rootview.findViewById(R.id.ll_ecard_wallet);
        viewBottom = rootview.findViewById(R.id.view_bottom);
    }



    /**
     * Animates translationY from the first dp value to the second, both converted to pixels, after
     * a 100 ms delay over 500 ms; the listener hooks are empty.
     */
    private void moveView(View view, int top, int bottom) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", getPxFromDpi(top), getPxFromDpi(bottom));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        animator.setStartDelay(100);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Same animation with no start delay and a caller-chosen duration; setCardInfoData passes 0 so
     * the jump happens at once.
     */
    private void moveView(View view, int top, int bottom, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", getPxFromDpi(top), getPxFromDpi(bottom));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Sets all four margins on the view's existing params, or on a MarginLayoutParams copy of them
     * when they are not margin params, and returns null for a null view. Arguments come in left,
     * right, top, bottom order and are reordered for setMargins; with conver2DP true they are dp,
     * so (0, 0, -100, 0) gives a top margin of -100 dp in pixels.
     */
    public static ViewGroup.LayoutParams setViewMargin(View clsLinearLayout, boolean conver2DP,
                                             int left, int right, int top, int bottom) {
        if (clsLinearLayout == null)
            return null;

        ViewGroup.LayoutParams layoutParams = clsLinearLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        else
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);

        if (conver2DP) {
            left = getPxFromDpi(left);
            right = getPxFromDpi(right);
            top = getPxFromDpi(top);
            bottom = getPxFromDpi(bottom);
        }

        marginLayoutParams.setMargins(left, top, right, bottom);
        clsLinearLayout.setLayoutParams(marginLayoutParams);

        return marginLayoutParams;
    }

    /**
     * Static so the static setViewMargin can use it; the conversion is done by ConvertUtils.
     */
    private static int getPxFromDpi(int dp) {
        return ConvertUtils.dp2px(dp);
    }

    /**
     * When logged in, the three requests run at once and their callbacks land in any order, so
     * updateView here shows the previous cardNumAll until the card callback calls it again.
     */
    private void initData() {
        if (MyApplication.spManager.isLogin()) {
            findAvaliableEcardInfo(); // 获得卡初始化信息
            getUser();// 用户信息
            getUserLevel(); //会员等级

            updateView();
        } else {    // 未登录
            //界面显示
            removeAll();
            LogUtil.d("updateView 未登录");
            vipCardList.clear();
            userInfo.setVisibility(View.GONE);
            unLogin.setVisibility(View.VISIBLE);
            if (isMoveRecycleview) {
                // onResume has just set isOpenState to false, so this takes the opening branch,
                // which also slides the grid down by recycleMoveHeight dp.
                cardOnclick(topCard);
            }
            walletAll.setText("全部(" + 0 + ")");
        }
    }

    /**
     * Runs when event code 1007 is posted, on the posting thread; when logged in, each badge shows
     * the matching count kept in Constants, and when logged out all badges get 0 and are hidden.
     */
    @Subscribe(code = 1007, threadMode = ThreadMode.CURRENT_THREAD)
    public void updateStoreNum() {
        if (MyApplication.spManager.isLogin()) {
            setStoreNum(tv_notPay_num, Constants.STORE_NOTPAY);
            setStoreNum(tv_audit_num, Constants.STORE_AUDIT);
            setStoreNum(tv_delivered_num, Constants.STORE_DELIVERED);
            setStoreNum(tv_refund_num, Constants.STORE_REFUND);
            setStoreNum(tv_coupon_num, Constants.STORE_COUPON);
            setStoreNum(tv_purchase_num, Constants.STORE_PURCHASE);
            setStoreNum(tv_store_num, Constants.STORE_STORE);
            setStoreNum(tv_goods_num, Constants.STORE_GOODS);
            setStoreNum(tv_order_num, Constants.STORE_ORDERS);
        } else {
            setStoreNum(tv_notPay_num, 0);
            setStoreNum(tv_audit_num, 0);
            setStoreNum(tv_delivered_num, 0);
            setStoreNum(tv_refund_num, 0);
            setStoreNum(tv_coupon_num, 0);
            setStoreNum(tv_purchase_num, 0);
            setStoreNum(tv_store_num, 0);
            setStoreNum(tv_goods_num, 0);
            setStoreNum(tv_order_num, 0);
        }
    }

    /**
     * Zero or negative hides the badge but keeps its space (INVISIBLE); 5 shows "5" and 150 shows
     * "99+".
     */
    private void setStoreNum(TextView tv, int num) {
        if (num > 0) {
            String n = num > 99 ? "99+" : num + "";
            tv.setVisibility(View.VISIBLE);
            tv.setText(n);
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param hidden true 为不显示 false 为显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When shown to a logged-in user whose account info has arrived, the first card is opened
        // if the stack is collapsed; while mInfo is still null nothing opens here, and the
        // card-list callback makes the same check later.
        this.thisHidden = hidden;
        LogUtil.d("meFragment: onHiddenChanged " + hidden);
        //必须是显示fragment再进行操作 否则信息未显示移动的位置不对
        if (!hidden && instance.isLogin() && mInfo != null) {
            // 默认点击第一张卡
            if (!isOpenState) {
                // 是否已经展开
                cardOnclick(0);
            }

            //隐藏浮动cel
            FloatingManager.getInstance().setNeverShowed("Floating_login", true);

        } else if (!hidden && !instance.isLogin()) {
            //显示浮动cel
            FloatingManager.getInstance().show("Floating_login", getFragmentManager());
        }


    }

    /**
     * 请求服务列表
     */
    private void getServiceList() {
        // Rebuilds the grid as four fixed entries, up to three server entries, then "更多": 5 server
        // items give 4 + 3 + 1 = 8 tiles, 2 give 7, and a null list gives 5. The local res here is
        // the banner list, not the card field of the same name. Server entries whose title matches
        // a fixed title are handled as that fixed entry in onItemClick.
        Map<String, String> params = HttpPackageParams.getBannerParams("homeRights", "");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance()
                .post(getActivity(), HttpConfig.HOME_BANNER, params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        List<BannerBean> res = GsonUtil.jsonToList(result, BannerBean.class);
                        serviceData.clear();
                        serviceData.add(new BannerBean("我的权益", R.mipmap.mine_equity));
                        serviceData.add(new BannerBean("发票管理", R.mipmap.mine_bill_manager));
                        serviceData.add(new BannerBean("客户服务", R.mipmap.mine_service));
                        serviceData.add(new BannerBean("收货地址", R.mipmap.goods_adress));
                        // Both a list of 4 or more and one of exactly 3 add three items, so at
                        // most three server entries are ever shown.
                        if (res != null && res.size() >= 4) {
                            serviceData.add(res.get(0));
                            serviceData.add(res.get(1));
                            serviceData.add(res.get(2));
                        } else if (res != null) {
                            serviceData.addAll(res);
                        }
                        serviceData.add(new BannerBean("更多", R.mipmap.more));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                });

    }

    /**
     * Stores the account in mInfo, which gates card opening in onHiddenChanged and in the card
     * callback, then shows avatar and name; an empty image URL loads the icon resource instead.
     */
    private void getUser() {
        Map<String, String> params = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(activity, HttpConfig.ACCOUNT_INFO, params, new HttpCallBack<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo result) {
                mInfo = result;
                LogUtil.d("result.getMemberDetail().getMemberImg() = " + result.getMemberDetail().getMemberImg());
                if (!TextUtils.isEmpty(result.getMemberDetail().getMemberImg())) {
                    // The image is loaded with the static MainActivity.mainActivity as context
                    // rather than this fragment's activity.
                    GlideUtils.loadCircleHeader(MainActivity.mainActivity, userHeader, result.getMemberDetail().getMemberImg(),
                            R.mipmap.icon, R.mipmap.icon);
                } else {
                    GlideUtils.loadCircleHeader(MainActivity.mainActivity, userHeader,
                            R.mipmap.icon, R.mipmap.icon, R.mipmap.icon);
                }

                userName.setText(result.getCustomerDetail().getCustomerName());
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    /**
     * Fills the level label and the "成长值" text with the growth value from the response.
     */
    private void getUserLevel() {
        Map<String, String> params = HttpPackageParams.getUserInfoParams();
        XHttp.getInstance().post(activity, HttpConfig.USER_LEVEL, params, new HttpCallBack<UserLevelBean>() {
            @Override
            public void onSuccess(UserLevelBean result) {
                userLevel.setText(result.getMemberLevelName());
                growthValue.setText("成长值" + result.getGrowthValue());
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    /**
     * 注意 只能请求登录状态下我的卡包卡片列表
     * 请求卡包信息 列表
     */
    private void findAvaliableEcardInfo() {
        // Wraps each card bean with a CardMoneyBean (balance, coupon count, points), rebuilds the
        // card views, updates the "全部" count and may open the first card.
        Map<String, String> params = HttpPackageParams.getFindAvaliableEcardParms("");
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance()
                .post(getActivity(), HttpConfig.FIND_AVALIABLE_ECARD_INFO, params, new HttpCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        ArrayList<VipCardInfoBean> res = new ArrayList<>();
                        List<VipCardInfoBean> info = GsonUtil.jsonToList(result, VipCardInfoBean.class);
                        if (info != null && info.size() > 0) {
                            for (int i = 0; i < info.size(); i++) {
                                VipCardInfoBean infoBean = info.get(i);
                                VipCardInfoBean.SavingCount saving =
                                        infoBean.getMemberCountInfo().getSavingCount();
                                VipCardInfoBean.MemberCountInfo count = infoBean.getMemberCountInfo();
                                CardMoneyBean cardMoneyBean;
                                // Without saving data the balance is "-", which the card then
                                // shows as its money text.
                                if (saving == null) {
                                    cardMoneyBean = new CardMoneyBean("-", count.getCouponsCount(),
                                            count.getIntegralCount());
                                } else {
                                    cardMoneyBean = new CardMoneyBean(saving.getEcardBalance(), count.getCouponsCount(),
                                            count.getIntegralCount());
                                }
                                // Only an ecard state of exactly "1" counts as having a
                                // stored-value card; any other value gives false, which turns the
                                // card's button into "开卡".
                                if (count.getEcardState().equals("1")) {
                                    cardMoneyBean.setHasEcard(true);
                                } else {
                                    cardMoneyBean.setHasEcard(false);
                                }
                                infoBean.setCardMoneyBean(cardMoneyBean);
                                res.add(infoBean);
                            }
                            MeFragment.this.cardNumAll = res.size();
                            MeFragment.this.res = res; // 所需要的集合
                            setCardInfoData();
                            updateView();    // 卡包个数
                            // A new stack starts collapsed, so the bottom view is hidden;
                            // cardOnclick shows it again once the stack is opened.
                            if (!isOpenState)
                                viewBottom
                                        .setVisibility(View.GONE);
                        } else {
                            // A null or empty list still rebuilds, which clears old card views
                            // from the container, and sets the count to 0 so card-only entries in
                            // onClick show a toast.
                            MeFragment.this.cardNumAll = 0;
                            MeFragment.this.res = res;
                            setCardInfoData();
                            updateView();
                        }

                        // Opens the first card only when the fragment is visible, the user is
                        // logged in and getUser has already returned; cardOnclick(0) does nothing
                        // with fewer than two card views.
                        if (!thisHidden && instance.isLogin() && mInfo != null) {
                            // 是否已经展开
                            if (!isOpenState) {
                                // 默认点击第一张卡
                                cardOnclick(0);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }
                }, true, false);
    }

    /**
     * Clears the container and the views list, inflates one view per shown card, adds the bottom
     * piece, then overlaps the cards through negative top margins.
     */
    private void setCardInfoData() {
        removeAll();
        if (views != null && views.size() > 0) {
            views.clear();
        } else {
            views = new ArrayList<>();
        }
        LogUtil.d("卡包里面的个数 = " + views.size());
        // For example 5 cards show 3, and 2 show 2.
        int size = res.size() > 3 ? 3 : res.size(); // 显示最大的3张卡
        // 最大展示3张卡，并且大于1张卡才能重叠且能展开收起
        if (size > 1) {
            isOpenState = false;
            isMoveRecycleview = true;
            // Pulls the grid up by recycleBeginMarginHeight (110 dp) under the stack, then jumps
            // its translationY from 110 dp to 0 in 0 ms, dropping any offset a previous opening
            // left, so only the margin remains.
            setViewMargin(recyclerView, true, 0, 0, -recycleBeginMarginHeight, 0);
            moveView(recyclerView, recycleMoveHeight, 0, 0);
        } else {
            isMoveRecycleview = false;
            // recycleview 不需要动
        }
        LogUtil.d("当前显示的卡包 = " + size);
        for (int i = 0; i < size; i++) {
            LogUtil.d("循环添加卡包个数 = " + i);
            View inflate = View.inflate(activity, R.layout.item_wallet_me_card, null);
            VipCardInfoBean bean = res.get(i);

            LinearLayout recharge = inflate.findViewById(R.id.ll_recharge);
            LinearLayout ticketTopLL = inflate.findViewById(R.id.ll_ticket_top);
            TextView changePwdTV = inflate.findViewById(R.id.iv_change_pwd);
            LinearLayout integrationTopLL = inflate.findViewById(R.id.ll_integration_top);
            LinearLayout moneyTopLL = inflate.findViewById(R.id.money_top);
            TextView cardNameTop = inflate.findViewById(R.id.card_name_top);
            TextView cardNumTop = inflate.findViewById(R.id.card_num_top);
            // 设置卡名字
            cardNameTop.setText(bean.getCompany());
            // 设置卡号码
            cardNumTop.setText("卡号:" + bean.getEcardNo());

            CardMoneyBean cardMoneyBean = bean.getCardMoneyBean();
            // 设置储值卡
            TextView tvMoney = inflate.findViewById(R.id.tv_money);
            // The same view reads "充值" for a card with a stored-value card and "开卡" otherwise.
            if (cardMoneyBean.isHasEcard()) {
                tvMoney.setText("充值");
            } else {
                tvMoney.setText("开卡");
            }

            // Every clickable part of the card gets its index as tag, and each listener reads the
            // tag back to find its bean in res.
            moneyTopLL.setTag(i);
            ticketTopLL.setTag(i);
            recharge.setTag(i);
            integrationTopLL.setTag(i);
            tvMoney.setTag(i);

            TextView integrationTopTv = inflate.findViewById(R.id.integration_top_tv);
            TextView ticketTopTv = inflate.findViewById(R.id.ticket_top_tv);
            TextView moneyTopTv = inflate.findViewById(R.id.money_top_tv);

            // Points are formatted by AppUtils.getDoubleString; coupon and money text are set as
            // given, so money can be "-".
            integrationTopTv.setText(AppUtils.getDoubleString(cardMoneyBean.getPoint()));
            ticketTopTv.setText(cardMoneyBean.getCoupon());
            moneyTopTv.setText(cardMoneyBean.getMoney());

            changePwdTV.setTag(i);
            cardNumTop.setTag(i);
            integrationTopTv.setTag(i);
            ticketTopTv.setTag(i);
            moneyTopTv.setTag(i);
            RelativeLayout rlEcardRoot = inflate.findViewById(R.id.rl_ecard_root);

            LinearLayout cardTopContainer = inflate.findViewById(R.id.card_top_container);

            // views and the container's children share the same index order; the container ends up
            // with one more child, the bottom piece added after the loop.
            views.add(inflate);
            llEcardWallet.addView(inflate);
            // With at most three cards, indices 0, 1 and 2 each get their own background; the
            // modulo test is reached only for index 2.
            if (i == 0) {
                rlEcardRoot.setBackgroundResource(R.mipmap.me_e_card1);
            } else if (i == 1) {
                rlEcardRoot.setBackgroundResource(R.mipmap.me_e_card2);
            } else if ((i % 3) == 2) {
                rlEcardRoot.setBackgroundResource(R.mipmap.me_e_card3);
            }

            inflate.setTag(i);
            rlEcardRoot.setTag(i);
            cardTopContainer.setTag(i);
            // A single card gets no card-tap listeners, so it can never be opened or switched.
            if (size > 1) {
                rlEcardRoot.setOnClickListener(onCardClickListener);
                cardTopContainer.setOnClickListener(onCardClickListener);
            }

            // Opens the password reset screen with this card's number; isShowChangePWD makes it
            // visible only on the top card of an opened stack.
            changePwdTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i1 = (int) v.getTag();// 这样获取tag
                    VipCardInfoBean bean = res.get(i1);
                    Intent intent = new Intent();
                    intent.putExtra("cardNum", bean.getEcardNo());
                    MainActivity.mainActivity.startActivity(intent, ResetPassWordActivity.class);
                }
            });
            integrationTopLL.setTag(i);
            // Opens BillActivity with type 0 for the points area; the cardMoneyBean extra is the
            // one captured for this loop index, while the bean is read from res by tag at click
            // time.
            integrationTopLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();// 这样获取tag
                    VipCardInfoBean vipCardInfoBean = res.get(i);
                    Intent intent = new Intent();
                    intent.putExtra("type", 0);
                    intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                    intent.putExtra("cardMoney", cardMoneyBean);
                    MainActivity.mainActivity.startActivity(intent, BillActivity.class);
                }
            });
            // With a stored-value card this opens BillActivity with type 1; otherwise it opens the
            // open-card screen with the card number.
            moneyTopLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();// 这样获取tag
                    VipCardInfoBean vipCardInfoBean = res.get(i);
                    if (cardMoneyBean.isHasEcard()) {// 跳转流水页面
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                        intent.putExtra("cardMoney", cardMoneyBean);
                        MainActivity.mainActivity.startActivity(intent, BillActivity.class);
                    } else {// 跳转开卡页面
                        Intent intent = new Intent();
                        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                        intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                        MainActivity.mainActivity.startActivity(intent, OpenSavingsCardActivity.class);
                    }
                }
            });
            recharge.setTag(i);
            // With a stored-value card, the real-name status is checked first: success goes to
            // recharge, while failure goes to real-name confirmation with the returned status and
            // isJumpRecharge set. Without one it opens the open-card screen.
            recharge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();// 这样获取tag
                    VipCardInfoBean vipCardInfoBean = res.get(i);
                    if (cardMoneyBean.isHasEcard()) {// 校验实名后跳转充值页面
                        RechargeOrderUtil.getInstance().checkVerifyStatus(getActivity(), vipCardInfoBean.getEcardNo(),
                                new RechargeOrderUtil.RechargeCheckVerifyCallback() {
                                    @Override
                                    public void success() {
                                        Intent intent = new Intent();
                                        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                                        intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                                        MainActivity.mainActivity.startActivity(intent, RechargeActivity.class);
                                    }

                                    @Override
                                    public void onfailed(String status, String title) {
                                        Intent intent = new Intent();
                                        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                                        intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                                        intent.putExtra("status", status);
                                        intent.putExtra("isJumpRecharge", true);// 是否跳转到充值页面
                                        MainActivity.mainActivity.startActivity(intent, RealNameConfirmActivity.class);
                                    }
                                });
                    } else {// 跳转开卡页面
                        Intent intent = new Intent();
                        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                        intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                        MainActivity.mainActivity.startActivity(intent, OpenSavingsCardActivity.class);
                    }
                }
            });
            ticketTopLL.setTag(i);
            // Opens the coupon list for this card's tnt code.
            ticketTopLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = (int) v.getTag();// 这样获取tag
                    VipCardInfoBean vipCardInfoBean = res.get(i);
                    Intent intent = new Intent();
                    intent.putExtra("tnt_code", vipCardInfoBean.getTntCode());
                    MainActivity.mainActivity.startActivity(intent, TicketActivity.class);
                }
            });
        }

        // Added after the loop, so it always sits below the cards, and it is added even when there
        // are no cards.
        bottom_card = View.inflate(activity, R.layout.bottom_card, null);
        LinearLayout cardBottom = bottom_card.findViewById(R.id.card_bottom);
        llEcardWallet.addView(cardBottom);

        // Each card after the first gets a top margin of cardMarginHeight (-100 dp), so with three
        // cards the second and third each overlap the one above.
        for (int i = 0; i < views.size(); i++) {
            if (i != 0) {   // 第一张卡不需要重叠
                setViewMargin(views.get(i), true, 0, 0, cardMarginHeight, 0);
            }
        }
    }

    /**
     * 界面显示设置
     */
    private void updateView() {

        // Switches between the user panel and the login prompt and writes the card count into the
        // "全部" label; logged out, it shows 0 and clears vipCardList.
        if (instance.isLogin()) {
            LogUtil.d("updateView login");
            unLogin.setVisibility(View.GONE);
            userInfo.setVisibility(View.VISIBLE);
            LogUtil.d("cardNumAll = " + cardNumAll);
            walletAll.setText("全部(" + cardNumAll + ")");
        } else {
            LogUtil.d("updateView 未登录");
            vipCardList.clear();
            userInfo.setVisibility(View.GONE);
            unLogin.setVisibility(View.VISIBLE);
            walletAll.setText("全部(" + 0 + ")");
        }
    }

    /**
     * Every one of these goes to onClick, which sends a logged-out user to the login screen before
     * checking the id.
     */
    private void initListener() {
        msg.setOnClickListener(this);
        setting.setOnClickListener(this);
        login.setOnClickListener(this);
        llGoAccount.setOnClickListener(this);
        userHeader.setOnClickListener(this);
        walletAll.setOnClickListener(this);
        entityCard.setOnClickListener(this);
        orderSteam.setOnClickListener(this);
        orderStore.setOnClickListener(this);
        collectStation.setOnClickListener(this);
        arrow.setOnClickListener(this);
        look.setOnClickListener(this);
        waitPay.setOnClickListener(this);
        waitFahuo.setOnClickListener(this);
        waitShouhuo.setOnClickListener(this);
        waitPingjia.setOnClickListener(this);
        returnGoods.setOnClickListener(this);
        ticket.setOnClickListener(this);
        mineCar.setOnClickListener(this);
        collectStore.setOnClickListener(this);
        ticketGoods.setOnClickListener(this);
        mineAddress.setOnClickListener(this);
        ll_all_order.setOnClickListener(this);
    }

    /**
     * Attached to both the card root and the top container, but only taps on card_top_container
     * reach cardOnclick; the bean lookups run for either.
     */
    View.OnClickListener onCardClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i1 = (int) v.getTag();// 这样获取tag
            VipCardInfoBean vipCardInfoBean = res.get(i1);
            CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
            switch (v.getId()) {
                case R.id.card_top_container:   // 点击最上面的卡
                    cardOnclick(i1);

                    break;
            }
        }
    };

    /**
     * 点击卡包动画
     *
     * @param onclickCard
     */
    private void cardOnclick(int onclickCard) {
        // Closed stack, tap card k: cards below k move down 110 dp, cards above move down 160 dp,
        // card k moves up 50·k dp, and the grid moves down 110 dp. For three cards and k = 1 that
        // is card0 0→160, card1 0→-50, card2 0→110. Tapping the top card of an open stack reverses
        // this, and tapping another card calls changeItem. With fewer than two views nothing runs,
        // not even the topCard update.
        if (views != null && views.size() > 1) {
            if (!isOpenState) {
                for (int i = 0; i < views.size(); i++) {
                    if (i > onclickCard) {
                        moveView(views.get(i), 0, recycleMoveHeight);
                    } else if (i < onclickCard) {
                        moveView(views.get(i), 0, recycleMoveHeight + cardMoveHeight);
                    } else if (i == onclickCard) {
                        moveView(views.get(i), 0, -cardMoveHeight * i);
                    }
                }
                isOpenState = true;
                moveView(recyclerView, 0, recycleMoveHeight);
            } else {// 已经展开了，并且之前点那张卡，如果上次点击的卡不是现在点击的卡
                if (onclickCard != topCard || !isOpenState) {//切换
                    changeItem(topCard, onclickCard);
                } else {
                    // 收起
                    for (int i = 0; i < views.size(); i++) {
                        if (i > onclickCard) {
                            moveView(views.get(i), recycleMoveHeight, 0);
                        } else if (i < onclickCard) {
                            moveView(views.get(i), recycleMoveHeight + cardMoveHeight, 0);
                        } else if (i == onclickCard) {
                            moveView(views.get(i), -cardMoveHeight * i, 0);
                        }
                    }
                    isOpenState = false;
                    moveView(recyclerView, recycleMoveHeight, 0);
                }
            }
            // topCard must be updated before isShowChangePWD, which compares against this field.
            topCard = onclickCard;
            isShowChangePWD(isOpenState);
            // The bottom view follows the open state, visible only while the stack is fanned out.
            if (isOpenState) {
                LogUtil.d("viewBottom 显示");
                viewBottom.setVisibility(View.VISIBLE);
            } else {
                LogUtil.d("viewBottom 隐藏");
                viewBottom.setVisibility(View.GONE);
            }
        }
    }

    // 改密码的可见性
    private void isShowChangePWD(boolean open) {
        // INVISIBLE rather than GONE keeps each card's layout height the same whether or not its
        // password button shows.
        for (int i = 0; i < views.size(); i++) {
            TextView tvChangePwd = views.get(i).findViewById(R.id.iv_change_pwd);
            if (open && topCard == i) {
                tvChangePwd.setVisibility(View.VISIBLE);
            } else {
                tvChangePwd.setVisibility(View.INVISIBLE);
            }
        }
    }

    // 切换item
    private void changeItem(int topCard, int onclickCard) {
        // Animates each affected card from its opened position under the old top card to its
        // position under the new one, and handles only indices 0 to 2. The topCard parameter is
        // the previous top card; cardOnclick updates the field after this returns. Example, top 0
        // and tap 2: card0 0→165 (110 + 50 + 5), card1 110→160, card2 110→-100.
        LogUtil.d("切换条目 topCard = " + topCard + " onclickCard = " + onclickCard);
        //当前显示第一张卡
        if (topCard == 0) {
            //1，2需要移到上面
            moveView(views.get(topCard), 0,
                    recycleMoveHeight + cardMoveHeight + 5);
        }
        //当前显示第二张卡
        else if (topCard == 1) {
            //点击第三张 1需要移到上面
            if (onclickCard == 2) {
                moveView(views.get(topCard), -cardMoveHeight,
                        recycleMoveHeight + cardMoveHeight);
            } else {//点击第一张，1需要向后移动到第二张卡的位置
                moveView(views.get(topCard), -cardMoveHeight,
                        recycleMoveHeight + (cardMoveHeight * onclickCard));
            }

        } else if (topCard == 2) {//当前显示第三张卡
            if (onclickCard == 0) {//点击最上面一张，最下面一张需要移到top一张位置上，2第二张需要移到最上面
                moveView(views.get(0), recycleMoveHeight, -cardMoveHeight);
                moveView(views.get(1), recycleMoveHeight + cardMoveHeight, recycleMoveHeight);
            }
            moveView(views.get(topCard), -recycleMoveHeight, recycleMoveHeight);
        }

        //点击第一张卡
        if (onclickCard == 0) {
            moveView(views.get(onclickCard), cardMoveHeight + recycleMoveHeight + 5, 0);
        }
        //点击第二张
        else if (onclickCard == 1) {
            //点击之前显示第三张卡 点击第二张卡就需要上移到第一张位置上 第三张卡显示到第二张上来 第一张卡需要移到recycleview上来
            if (topCard == 2) {
                moveView(views.get(onclickCard), recycleMoveHeight + cardMoveHeight, -cardMoveHeight);
            } else {//点击之前不显示第三张卡 之前一定显示前两张卡 点击第二张就要上移
                moveView(views.get(onclickCard), recycleMoveHeight, -cardMoveHeight);
            }
        } else if (onclickCard == 2) {//点击第三张
            moveView(views.get(onclickCard), recycleMoveHeight, -cardMoveHeight * onclickCard);
            if (topCard == 0) {//之前topcard卡是0,点击2时,2要移到第二卡的位置，其余卡需要上移到第一张卡位置.
                moveView(views.get(1), recycleMoveHeight, cardMoveHeight + recycleMoveHeight);
            }
        }
    }

    /**
     * Logged out, every id goes to the login screen. Card-only entries show "请先开会员卡" and stop
     * while cardNumAll is 0, and most others open web pages through toWeb.
     */
    @Override
    public void onClick(View v) {
        if (!instance.isLogin()) {
            toLogin();
            return;
        }
        switch (v.getId()) {
            case R.id.msg:
                toWeb("", HttpConfig.GOODS_URL_PUSH_CENTER, false);
                break;
            case R.id.setting:
                startActivity(new Intent(activity, SettingActivity.class));
                break;

            case R.id.login:
                startActivity(new Intent(activity, LoginActivity.class));
                break;

            case R.id.ll_go_account:
            case R.id.user_header:

                // The avatar is shared with the account screen under the transition name "share".
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), Pair.create(userHeader, "share"));
                Intent intent = new Intent(activity, AccountSetting.class);
                startActivity(intent, options.toBundle());
                break;

            case R.id.order_steam:
                if (cardNumAll == 0) {
                    ToastUtils.showCenter("请先开会员卡");
                    return;
                }
                startActivity(new Intent(activity, OrderSteamActivity.class));
                break;

            case R.id.order_store:
                if (cardNumAll == 0) {
                    ToastUtils.showCenter("请先开会员卡");
                    return;
                }
                startActivity(new Intent(activity, OrderStoredMoneyActivity.class));
                break;

            case R.id.entity_card:
                if (cardNumAll == 0) {
                    ToastUtils.showCenter("请先开会员卡");
                    return;
                }
                Intent intent1 = new Intent(activity, EntityCardActivity.class);
                Bundle bundle = new Bundle();
                // res is an ArrayList, so the cast to Serializable holds; the whole card list goes
                // to the entity-card screen with type 3.
                bundle.putSerializable("vipCard", ((Serializable) res));
                bundle.putInt("type", 3);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;

            case R.id.collect_station:
                ((MainActivity) getActivity()).switchTab(3);
                break;
            case R.id.collect_store:
                toWeb("", HttpConfig.GOODS_URL_STORE, false);
                break;
            case R.id.look:
            case R.id.arrow:
                // The web token is appended here, and toWeb appends "&token=" as well.
                toWeb("", HttpConfig.VIP_HOME + (MyApplication.spManager.getWebToken()), false);
                break;

            case R.id.wallet_all:
                Intent intent2 = new Intent(activity, WalletActivityNewUI.class);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("vipCard", ((Serializable) res));
                bundle2.putInt("type", 3);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;

            case R.id.wait_pay:
                toWeb("", HttpConfig.GOODS_URL_NOT_PAID, false);
                break;
            case R.id.ll_all_order:
                toWeb("", HttpConfig.GOODS_URL_ORDER_LIST, false);
                break;
            case R.id.wait_fahuo:
                toWeb("", HttpConfig.GOODS_URL_AUDIT, false);
                break;

            case R.id.wait_shouhuo:
                toWeb("", HttpConfig.GOODS_URL_DELIVERED, false);
                break;

            case R.id.wait_pingjia:
                toWeb("", HttpConfig.GOODS_URL_EVALUATE, false);
                break;

            case R.id.return_goods:
                toWeb("", HttpConfig.GOODS_URL_REFUND, false);
                break;

            case R.id.ticket:
                toWeb("", HttpConfig.GOODS_URL_COUPON, false);
                break;

            case R.id.mine_car:
                toWeb("", HttpConfig.GOODS_URL_PURCHASE, false);
                break;

            case R.id.ticket_goods:
                toWeb("", HttpConfig.GOODS_URL_COLLECTION, false);
                break;

            case R.id.mine_address:
                // Opens the address page, then starts a location request whose success and failure
                // are only logged.
                toWeb("", HttpConfig.GOODS_URL_ADDRESS, false);

                BDLocationUtil.INSTANCE.startLocation(new BDLocationUtil.BdListener() {
                    @Override
                    public void success(BDLocation location) {
                        LogUtil.e("获取成功");
                    }

                    @Override
                    public void fail() {
                        LogUtil.e("获取失败");
                    }
                });
                break;


        }

    }

    /**
     * Opens BillActivity with type 0 and the card's own CardMoneyBean, using the fragment's
     * startActivity.
     */
    private void toIntegrationAcitivity(VipCardInfoBean vipCardInfoBean) {
        Intent intent = new Intent(activity, BillActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
        intent.putExtra("cardMoney", vipCardInfoBean.getCardMoneyBean());
        startActivity(intent);
    }

    /**
     * Uses vipCardList, not res. A one-card list forces index 0. For index 0 or 1, empty or "-"
     * money is set to "-" and the open-card screen opens; any other case, including index 2, opens
     * BillActivity with type 1.
     */
    private void toBillAcitivity(int onclickCard) {
        VipCardInfoBean vipCardInfoBean;
        if (vipCardList.size() == 1) {
            onclickCard = 0;
            vipCardInfoBean = vipCardList.get(0);
        } else {
            vipCardInfoBean = vipCardList.get(onclickCard);
        }
        CardMoneyBean cardMoneyBean = vipCardInfoBean.getCardMoneyBean();
        //未开卡
        if (onclickCard == 0) {
            if (TextUtils.isEmpty(cardMoneyBean.getMoney()) || cardMoneyBean.getMoney().equals("-")) {
                cardMoneyBean.setMoney("-");
                Intent intent = new Intent(activity, OpenSavingsCardActivity.class);
                intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                startActivity(intent);
                return;
            }
        } else if (onclickCard == 1) {
            if (TextUtils.isEmpty(cardMoneyBean.getMoney()) || cardMoneyBean.getMoney().equals("-")) {
                cardMoneyBean.setMoney("-");
                Intent intent = new Intent(activity, OpenSavingsCardActivity.class);
                intent.putExtra("vipCardInfoBean", vipCardInfoBean);
                intent.putExtra("ecardNo", vipCardInfoBean.getEcardNo());
                startActivity(intent);
                return;
            }
        }
        Intent intent = new Intent(activity, BillActivity.class);
        vipCardInfoBean = vipCardList.get(onclickCard);
        intent.putExtra("type", 1);
        intent.putExtra("vipCardInfoBean", vipCardInfoBean);
        intent.putExtra("cardMoney", vipCardInfoBean.getCardMoneyBean());
        startActivity(intent);
    }

    private void toLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Position indexes serviceData and the entry is chosen by title, so a server entry is matched
     * by its text; logged-out users go to login first.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (!instance.isLogin()) {
            toLogin();
            return;
        }

        BannerBean bannerBean = serviceData.get(position);

        String title = bannerBean.getTitle();
        if (title.equals("客户服务")) {
            String param = ServiceFeedbackUtils.getServiceParam();
            // An empty service parameter stops here with a toast instead of building the URL.
            if (StringUtils.isEmpty(param)) {
                ToastUtils.showCenter("客服参数错误");
                return;
            }
            // Level 3 or higher uses the VIP feedback host and lower levels the normal one; both
            // add the URL-encoded customer as c_tags.
            if (MyApplication.spManager.getUserLevel() >= 3) {
                toWeb("客户服务",
                        HttpConfig.VIP_FEEDBACK_HOST + param
                                + "&c_tags=" + ServiceFeedbackUtils.toURLEncoded(MyApplication.spManager.getUserCustomer()),
                        false);
            } else {
                toWeb("客户服务",
                        HttpConfig.SERVICE_FEEDBACK_HOST + param
                                + "&c_tags=" + ServiceFeedbackUtils.toURLEncoded(MyApplication.spManager.getUserCustomer()),
                        false);
            }

        } else if (title.equals("我的权益")) {
            toWeb("", HttpConfig.VIP_HOME + (MyApplication.spManager.getWebToken()), false);
        } else if (title.equals("发票管理")) {
            toWeb("发票管理", HttpConfig.INVOICE + instance.getWebToken(), false);
        } else if (title.equals("收货地址")) {
            toWeb("收货地址", HttpConfig.GOODS_URL_ADDRESS + instance.getWebToken(), false);
        } else if (title.equals("更多")) {
            startActivity(new Intent(activity, ServiceToolActivity.class));
        } else {
            // Server-provided entries open their own URL with the title bar shown, the only call
            // here passing true.
            toWeb(bannerBean.getTitle(), bannerBean.getUrl(), true);
        }
    }

    /**
     * The token is joined with "&", so a URL ending in "?x=1" becomes "?x=1&token=T"; it is read
     * from a fresh SPManager instance each time.
     */
    private void toWeb(String title, String url, boolean showTitle) {
        Intent intent = new Intent(activity, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, title);
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, showTitle);
        intent.putExtra(NewWebPageActivity.URL_KEY, url + "&token=" + SPManager.instance(getActivity()).getWebToken());

        startActivity(intent);
    }

    /**
     * Clears drawables of every descendant before removing the children, so the detached card
     * views stop holding their images.
     */
    private void removeAll() {
        traverse(llEcardWallet);
        llEcardWallet.removeAllViews();
    }

    // 递归清除子控件的背景和图片
    private void traverse(ViewGroup p_group) {
        // Groups have their background cleared and are walked recursively; leaves lose their
        // background, and ImageViews also lose their image.
        for (int i = 0, count = p_group.getChildCount(); i < count; i++) {
            View child = p_group.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setBackground(null);
                traverse((ViewGroup) child);
            } else {
                if (null != child) {
                    child.setBackground(null);
                }
                if (child instanceof ImageView) {
                    ImageView imageView = (ImageView) child;
                    imageView.setImageDrawable(null);
                }
            }
        }
    }

    /**
     * 领取订单赠品，成功后移除标记
     */
    public void showFetch(String orderId) {
        // Claims the order's gift with the stored order id and 1; only onSuccess removes both MMKV
        // keys, so a failed claim leaves them for the next logged-in onResume to retry. Exceptions
        // thrown while sending are caught and printed.
        try {
            CollectionUtil.fetchOrderGift(getActivity(), orderId, 1, new HttpCallBack() {
                @Override
                public void onSuccess(Object result) {
                    if (MMKVUtils.defaultHolder().removeValuesForKeys(new String[]{"isShowFetch", "OrderId"})) {
                        LogUtil.d("showFetch", "移除Key成功");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
