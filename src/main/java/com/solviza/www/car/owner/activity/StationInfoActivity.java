/*
 * Shows one fuel station's details in a list. The station arrives as a serialized bean in the
 * intent. The list header holds the photo, name, address, hours, phone, distance, service labels,
 * the favourite toggle and a horizontal coupon strip, and the list rows are the station's
 * promotions. doBusiness fills the header from the bean and starts network requests whose
 * callbacks refill the shared lists and switch views on or off; the coupon and gift requests run
 * only for a logged-in user. The favourite state lives in the bean's favostatus and is returned to
 * the caller on finish, together with the position the screen was opened with.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.CouponAdapter;
import com.solviza.www.car.owner.adapter.SpecialOffersAdapter;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.GiftBean;
import com.solviza.www.car.owner.bean.StationConponBean;
import com.solviza.www.car.owner.fragment.dialogfragment.GiftDialogFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.CollectionUtil;
import com.solviza.www.car.owner.utils.NavigationUtil;
import com.solviza.www.car.owner.view.LabelsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StationInfoActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Intent extra key used both to receive the station bean in initVariables and to return it
     * from finish().
     */
    public static String STATION_KEY = "station_bean";

    private ColletStationBean colletStationBean;

    /**
     * Backing list owned by couponAdapter; it is cleared and refilled in place, so the adapter
     * keeps holding the same list reference.
     */
    private List<StationConponBean> couponBeans = new ArrayList<>();

    /**
     * Backing list of promotion rows owned by specialOffersAdapter; like couponBeans, it is
     * refilled in place and never reassigned.
     */
    private List<ColletStationBean.GfDriverPromoAddStationDTO> offersBeans = new ArrayList<>();

    private CouponAdapter couponAdapter;

    private SpecialOffersAdapter specialOffersAdapter;

    private ImageView gift, ticketArrow, stationPhoto, collectIv;

    private TextView time, stationName, address, phone, dis, collectTv, couponTitle, ticket;

    private LinearLayout navigation;

    private LinearLayout collect;

    private RecyclerView recyclerView, couponList;

    private RelativeLayout noCoupon;

    private LabelsView labelsView;

    private LinearLayoutCompat headerView;

    /**
     * First gift returned by the gift query; it is assigned only on the path that makes the gift
     * button visible, and the gift click reads it.
     */
    private GiftBean giftBean;

    /**
     * List position passed in by the caller (0 when absent), sent back unchanged in finish() so
     * the caller can match the returned bean to its row.
     */
    private int position;

    @Override
    public int setLayoutId() {
        return R.layout.activity_station_ifon;
    }

    @Override
    public void initVariables() {
        setTitle("油站信息");
        // Every later step (updateView, all three requests, navigation, favouriting) reads the
        // station from this bean.
        colletStationBean = (ColletStationBean) getIntent().getSerializableExtra(STATION_KEY);
        position = getIntent().getIntExtra("position", 0);
        LogUtil.d("油站: " + GsonUtil.gsonString(colletStationBean));

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStatusBar();
        // The header is inflated with no parent and then attached to the promotions adapter, so
        // every header widget below is looked up through headerView rather than the activity's own
        // findViewById.
        headerView = (LinearLayoutCompat) View.inflate(this, R.layout.station_info_header, null);
        recyclerView = findViewById(R.id.recyclerview);
        gift = findViewById(R.id.gift);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        specialOffersAdapter = new SpecialOffersAdapter(R.layout.special_offers_item_layout, offersBeans);
        specialOffersAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(specialOffersAdapter);
        specialOffersAdapter.setOnItemClickListener(this);
        gift.setOnClickListener(this);
        stationPhoto = headerView.findViewById(R.id.photo);
        stationName = headerView.findViewById(R.id.station_name);
        address = headerView.findViewById(R.id.address);
        time = headerView.findViewById(R.id.time);
        phone = headerView.findViewById(R.id.phone);
        navigation = headerView.findViewById(R.id.navigation);
        dis = headerView.findViewById(R.id.dis);
        collect = headerView.findViewById(R.id.collect);
        collectIv = headerView.findViewById(R.id.collect_iv);
        collectTv = headerView.findViewById(R.id.collect_tv);
        couponTitle = headerView.findViewById(R.id.coupon_title);
        ticket = headerView.findViewById(R.id.ticket);
        noCoupon = headerView.findViewById(R.id.no_coupon);
        ticketArrow = headerView.findViewById(R.id.ticket_arrow);
        navigation.setOnClickListener(this);
        collect.setOnClickListener(this);
        ticket.setOnClickListener(this);
        ticketArrow.setOnClickListener(this);
        labelsView = headerView.findViewById(R.id.labels);
        couponList = headerView.findViewById(R.id.coupon_list);
        couponList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        couponAdapter = new CouponAdapter(R.layout.coupon_item_layout, couponBeans);
        couponList.setAdapter(couponAdapter);
        // Starts the endless gift-animation refresh; it is cancelled in onDestroy.
        timer.start();
    }

    @Override
    public void doBusiness() {
        // updateView is guarded so that a malformed bean only shows a toast and reports the
        // exception, while the requests below still run.
        try {
            updateView();
        } catch (Exception e) {
            ToastUtils.showCenter("数据异常请关闭应用重新进入");
            CrashReportUtil.getInstance().postException(e);
        }
        getDriverPromo();
        // Logged-out users never query coupons or gifts; the no-coupon placeholder is shown
        // directly instead.
        if (spManager.isLogin()) {
            findGiftsFavorite();
            getConponStation();
        } else {
            noCoupon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取当前油站的优惠券
     */
    private void getConponStation() {
        // Requests the station's coupons by station code. An empty, unparsable or failed response
        // hides the ticket link, the arrow and the strip and shows the placeholder; a non-empty
        // list does the reverse.
        Map<String, String> params = HttpPackageParams.getConponStationParam(colletStationBean.getStationcode());
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(this, HttpConfig.COUPON_BY_PHONE_STATION_NO, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<StationConponBean> list = GsonUtil.jsonToList(data, StationConponBean.class);
                if (list == null || list.isEmpty()) {
                    ticket.setVisibility(View.GONE);
                    ticketArrow.setVisibility(View.GONE);
                    noCoupon.setVisibility(View.VISIBLE);
                    couponList.setVisibility(View.GONE);
                } else {
                    ticket.setVisibility(View.VISIBLE);
                    ticketArrow.setVisibility(View.VISIBLE);
                    noCoupon.setVisibility(View.GONE);
                    couponList.setVisibility(View.VISIBLE);
                }
                // Clearing even when the result is empty removes coupons left over from an earlier
                // response.
                couponBeans.clear();
                if (list != null) {
                    couponBeans.addAll(list);
                }
                couponAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String oldData, String errMsg) {
                super.onFailed(oldData, errMsg);
                ticket.setVisibility(View.GONE);
                ticketArrow.setVisibility(View.GONE);
                noCoupon.setVisibility(View.VISIBLE);
                couponList.setVisibility(View.GONE);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
                ticket.setVisibility(View.GONE);
                ticketArrow.setVisibility(View.GONE);
                noCoupon.setVisibility(View.VISIBLE);
                couponList.setVisibility(View.GONE);
            }
        }, true, false);
    }


    /**
     * 获取优惠活动
     */
    private void getDriverPromo() {
        // Loads promotions for the station code. A null or empty result hides the coupon title and
        // empties the rows, while a failure leaves the current rows untouched.
        Map<String, String> params = HttpPackageParams.getDriverPromoParams(colletStationBean.getStationcode());
        LogUtil.d("请求参数: " + GsonUtil.gsonString(params));
        XHttp.getInstance().post(this, HttpConfig.DRIVER_PROMO, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<ColletStationBean.GfDriverPromoAddStationDTO> list = GsonUtil.jsonToList(data, ColletStationBean.GfDriverPromoAddStationDTO.class);
                if (list == null || list.isEmpty()) {
                    couponTitle.setVisibility(View.GONE);
                }
                offersBeans.clear();
                if (list != null) {
                    offersBeans.addAll(list);
                }
                specialOffersAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        }, true);
    }

    /**
     * 查询礼品，有礼品时显示礼品入口
     */
    public void findGiftsFavorite() {
        // The gift button is shown only when at least one gift comes back and the bean's
        // favostatus is exactly "2"; in every other case it is hidden. Only the first gift is
        // kept.
        Map<String, String> params = HttpPackageParams.getFindGiftsFavoriteParams(colletStationBean.getStationcode());
        XHttp.getInstance().post(this, HttpConfig.FIND_GIFTS_FAVORITE, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                List<GiftBean> list = GsonUtil.jsonToList(data, GiftBean.class);
                if (list == null || list.isEmpty()) {
                    gift.setVisibility(View.GONE);
                    return;
                }
                if (!"2".equals(colletStationBean.getFavostatus())) {
                    gift.setVisibility(View.GONE);
                    return;
                }
                giftBean = list.get(0);
                gift.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                super.onFailed(errCode, errMsg);
            }
        }, false, false);
    }

    /**
     * Runs for Long.MAX_VALUE ms and ticks every 3000 ms, so onTick reloads the gift animation
     * into the button every 3 s until cancel() is called; onFinish is effectively never reached.
     */
    CountDownTimer timer = new CountDownTimer(Long.MAX_VALUE, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {
            GlideUtils.loadFif(StationInfoActivity.this, R.mipmap.gift, gift);
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 礼品弹窗
     */
    private void showGiftDialog(GiftBean giftBean) {
        // When the dialog reports success, the same favourite toggle as the collect button runs.
        GiftDialogFragment giftDialogFragment = new GiftDialogFragment(giftBean.getActdsc(), giftBean.getBegndt(), giftBean.getEnddt());
        giftDialogFragment.setCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(Object data) {
                clolect(colletStationBean);
            }
        });
        giftDialogFragment.show(getSupportFragmentManager(), "gift_popu");
    }

    private void updateView() {
        if (!StringUtils.isEmpty(colletStationBean.getOilphoto())) {
            GlideUtils.load(this, stationPhoto, colletStationBean.getOilphoto(), R.drawable.bg_actionsheet_header, R.mipmap.station_info_bg, 0);
        } else {
            stationPhoto.setBackgroundResource(R.mipmap.station_info_bg);
        }
        stationName.setText(colletStationBean.getStationname());
        address.setText(colletStationBean.getAddress());
        // Opening and closing times are joined with a dash; for example, 07:00 and 22:00 give
        // 营业时间：07:00-22:00.
        time.setText("营业时间：" + colletStationBean.getOpenedtime() + "-" + colletStationBean.getClosedtime());
        phone.setText("联系电话：" + colletStationBean.getStationphone());
        dis.setText("距离" + colletStationBean.getDistanceStr());

        // Only favostatus "1" selects the icon and shows 已收藏; any other value, including null,
        // shows the unselected 收藏 state.
        collectIv.setSelected("1".equals(colletStationBean.getFavostatus()) ? true : false);
        collectTv.setText("1".equals(colletStationBean.getFavostatus()) ? "已收藏" : "收藏");

        // The label row is hidden when the station lists no services.
        List<String> strings = colletStationBean.getServicesStr();
        if (strings == null || strings.isEmpty()) {
            labelsView.setVisibility(View.GONE);
        } else {
            labelsView.setVisibility(View.VISIBLE);
            labelsView.setLabels(strings);
        }
    }

    /**
     * 收藏
     */
    private void clolect(ColletStationBean colletStationBean) {
        // The toggle direction comes from the current favostatus: "1" unfavourites and anything
        // else favourites. The status changes and the icon and text refresh only in onSuccess, so
        // a failed request leaves the screen as it was. Both callers pass the field itself, so the
        // reads through StationInfoActivity.this see the value just set.
        if ("1".equals(colletStationBean.getFavostatus())) {
            // 取消收藏
            CollectionUtil.unFavoriteStation(getActivity(), colletStationBean.getStationcode(), new HttpCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showCenter("取消收藏油站成功");
                    colletStationBean.setFavostatus("0");
                    collectIv.setSelected("1".equals(StationInfoActivity.this.colletStationBean.getFavostatus()) ? true : false);
                    collectTv.setText("1".equals(StationInfoActivity.this.colletStationBean.getFavostatus()) ? "已收藏" : "收藏");
                }
            });
        } else {
            // 收藏
            CollectionUtil.addFavoriteStation(getActivity(), colletStationBean, new HttpCallBack() {
                @Override
                public void onSuccess(Object data) {
                    ToastUtils.showCenter("收藏油站成功");
                    colletStationBean.setFavostatus("1");
                    collectIv.setSelected("1".equals(StationInfoActivity.this.colletStationBean.getFavostatus()) ? true : false);
                    collectTv.setText("1".equals(StationInfoActivity.this.colletStationBean.getFavostatus()) ? "已收藏" : "收藏");
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gift:
                showGiftDialog(giftBean);
                break;
            case R.id.navigation:
                // Double.valueOf throws if the latitude or longitude string is null or not
                // numeric. The popup is anchored to the navigation view inside the header.
                NavigationUtil.INSTANCE.showPopu(getActivity(), navigation, headerView,
                        Double.valueOf(colletStationBean.getLatitude()), Double.valueOf(colletStationBean.getLongitude()), colletStationBean.getStationname());
                break;
            case R.id.collect:
                clolect(colletStationBean);
                break;
            case R.id.ticket:
            case R.id.ticket_arrow:
                // The coupon screen requires login. The station's tntcode is passed so that
                // TicketActivity opens on that company.
                if (spManager.isLogin()) {
                    Intent couponIntent = new Intent(this, TicketActivity.class);
                    couponIntent.putExtra(TicketActivity.TNT_CODE_KEY, colletStationBean.getTntcode());
                    startActivity(couponIntent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the promotion detail page with its title bar hidden. For example, station code S01
        // and promotion id 5 give ACTIVITY_DETAILS?stationCode=S01&id=5.
        Intent intent = new Intent(this, NewWebPageActivity.class);
        intent.putExtra(NewWebPageActivity.TITLE_KEY, offersBeans.get(position).getPromotionTitle());
        intent.putExtra(NewWebPageActivity.SHOW_TITLE, false);
        intent.putExtra(NewWebPageActivity.URL_KEY, HttpConfig.ACTIVITY_DETAILS + "?stationCode=" + colletStationBean.getStationcode() + "&id=" + offersBeans.get(position).getId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks, so images are no longer loaded into this destroyed
        // activity's view.
        timer.cancel();
    }

    @Override
    public void finish() {
        // Every exit passes through here: result code 68 carries the original position and the
        // bean, including any favourite change made on this screen.
        Intent intent = new Intent();
        intent.putExtra("position", position);
        intent.putExtra(STATION_KEY, colletStationBean);
        setResult(68, intent);
        super.finish();
    }
}
