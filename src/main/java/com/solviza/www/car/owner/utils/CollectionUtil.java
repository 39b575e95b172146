/*
 * Sends favourite-station add and cancel requests and order-gift requests through XHttp. It passes
 * each outcome to the caller's HttpCallBack when one is given, and opens coupon dialogs for what
 * the server returns. A successful add or cancel broadcasts 1004 on RxBus. Adding can chain to a
 * second OPEN_UP_CARD_GIFT request: addFavoriteStation goes through oepnCardGift, which shows
 * CouponDialogFragment only when the reply carries coupons or points. addFavoriteStationFinish
 * goes through oepnCardGiftFinish, which always shows the dialog and returns to MainActivity once
 * the dialog reports success. fetchOrderGift shows FetchOrderGiftDialogFragment instead, and every
 * dialog path casts the Activity to FragmentActivity.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.framelib.crash.CrashReportUtil;
import com.android.framelib.util.SPManager;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.activity.LoginActivity;
import com.solviza.www.car.owner.activity.MainActivity;
import com.solviza.www.car.owner.bean.CollectOpenBean;
import com.solviza.www.car.owner.bean.ColletStationBean;
import com.solviza.www.car.owner.bean.FavoriteStationBean;
import com.solviza.www.car.owner.fragment.dialogfragment.CouponDialogFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.FetchOrderGiftDialogFragment;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.util.Map;

/**
 * 收藏相关的工具类
 */
public class CollectionUtil {

    /**
     * 添加收藏的油站
     */
    public static void addFavoriteStation(Activity activity, ColletStationBean bean, HttpCallBack httpCallBack) {
        // Station code and name are read before the login check so the inner callback can reuse
        // them. A logged-out user is sent to LoginActivity, and httpCallBack is never called.
        String stationCode = bean.getStationcode();
        String stationname = bean.getStationname();
        LogUtil.d("开始 stationBean.getFavostatus() = " + bean.getFavostatus());
        if (!SPManager.instance(activity).isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        Map<String, String> params = HttpPackageParams.getAddFavoriteStationParamsDefo(stationCode, stationname);
        XHttp.getInstance().post(activity, HttpConfig.ADD_FAVORITE_STATION, params, new HttpCallBack<FavoriteStationBean>() {
            @Override
            public void onSuccess(FavoriteStationBean favoriteStationBean) {
                RxBus.get().send(1004);
                LogUtil.d("stationBean.getFavostatus() = " + bean.getFavostatus());
                // The gift follow-up is chosen from the favostatus of the bean passed in, not from
                // the server reply. The card name and number for the dialog do come from the
                // reply.
                if ("2".equals(bean.getFavostatus())) {
                    //开卡有礼
                    oepnCardGift(activity, favoriteStationBean, stationCode, null);
                }
                // The caller is told only after the gift request has been started, so its
                // onSuccess may run while that request is still in flight.
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(favoriteStationBean);
                }
            }

            // Overrides the int-code onFailed, unlike the String-code overload used in
            // addFavoriteStationFinish, and shows no toast of its own.
            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
            }
        }, true);
    }


    /**
     * 添加收藏的油站，开卡收藏时查看开卡有礼
     */
    public static void addFavoriteStationFinish(Activity activity, String stationCode, String stationName, HttpCallBack httpCallBack) {
        // Unlike addFavoriteStation, this does no login check, and the gift follow-up depends on
        // the favoriteStatus in the server reply.
        Map<String, String> params = HttpPackageParams.getAddFavoriteStationParamsDefo(stationCode, stationName);
        XHttp.getInstance().post(activity, HttpConfig.ADD_FAVORITE_STATION, params, new HttpCallBack<FavoriteStationBean>() {
            @Override
            public void onSuccess(FavoriteStationBean favoriteStationBean) {
                // The caller is told before RxBus fires and before the gift request starts, so it
                // sees success even if the gift step fails later.
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(favoriteStationBean);
                }
                RxBus.get().send(1004);
                if (favoriteStationBean.getFavoriteStatus() == 2) {
                    CollectionUtil.oepnCardGiftFinish(activity, favoriteStationBean.getTntName(), favoriteStationBean.getCardNum(), stationCode, null);
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
                LogUtil.d("addFavoriteStation " + msg + "  errorCode = " + errorCode);
                ToastUtils.showCenter("操作失败，请稍后重试");
            }
        }, true);
    }

    /**
     * 开卡有礼 普通收藏油站
     */
    private static void oepnCardGift(Activity activity, FavoriteStationBean bean, String stationCode, HttpCallBack httpCallBack) {
        String tntName = bean.getTntName();
        String cardNo = bean.getCardNum();
        // Builds params from the station code and the literal "2". addFavoriteStation passes null
        // for httpCallBack, so the forwarding steps are skipped on that path.
        Map<String, String> params = HttpPackageParams.getAddFavoriteStationParamsNew(stationCode, "2");
        XHttp.getInstance().post(activity, HttpConfig.OPEN_UP_CARD_GIFT, params, new HttpCallBack<CollectOpenBean>() {
            @Override
            public void onSuccess(CollectOpenBean collectOpenBean) {
                try {
                    if (httpCallBack != null) {
                        httpCallBack.onSuccess(collectOpenBean);
                    }
                    int couponType = 0;
                    // Sums NUMBER over the points list. Entries of 0 and 3 give 3, so the dialog
                    // shows even with an empty coupon list; all zeros with no coupons show
                    // nothing.
                    for (CollectOpenBean.PointsListBean pointsListBean : collectOpenBean.getPointsList()) {
                        couponType += pointsListBean.getNUMBER();
                    }
                    if (collectOpenBean.getQuanList().size() > 0 || couponType > 0) {
                        try {
                            showCouponDialog(activity, tntName, cardNo, collectOpenBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showCenter("数据异常请退出重试");
                            CrashReportUtil.getInstance().postException(e);
                        }
                    }
                } catch (Exception e) {
                    // The outer catch covers a null list or a failing forward call, with the same
                    // toast and crash report as the dialog catch.
                    e.printStackTrace();
                    ToastUtils.showCenter("数据异常请退出重试");
                    CrashReportUtil.getInstance().postException(e);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
                LogUtil.d("openUpCardGift 普通收藏油站 获取收藏赠送卡券列表 " + msg + "  errorCode = " + errorCode);
                ToastUtils.showCenter("操作失败，请稍后重试");
            }
        }, true);
    }

    /**
     * 领取赠送的卡券
     */
    public static void fetchOrderGift(Activity activity, String orderId,int type, HttpCallBack httpCallBack) {
        Map<String, String> params = HttpPackageParams.getFetchOrderGift(orderId);
        // Applies the same coupon-or-points test as oepnCardGift, but errors here are only
        // reported, with no toast.
        XHttp.getInstance().post(activity, HttpConfig.FETCH_ORDER_GIFT, params, new HttpCallBack<CollectOpenBean>() {
            @Override
            public void onSuccess(CollectOpenBean collectOpenBean) {
                try {
                    int couponType = 0;
                    for (CollectOpenBean.PointsListBean pointsListBean : collectOpenBean.getPointsList()) {
                        couponType += pointsListBean.getNUMBER();
                    }
                    if (collectOpenBean.getQuanList().size() > 0 || couponType > 0) {
                        try {
                            // On success the caller's httpCallBack is not called here. It is
                            // handed to the dialog together with type, so the dialog decides when
                            // it fires.
                            showFetchDialog(activity, collectOpenBean,type, httpCallBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReportUtil.getInstance().postException(e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReportUtil.getInstance().postException(e);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
                LogUtil.d("fetchOrderGift " + msg + "  errorCode = " + errorCode);
                ToastUtils.showCenter("操作失败，请稍后重试");
            }
        }, true);
    }


    /**
     * 开卡有礼收藏油站
     */
    private static void oepnCardGiftFinish(Activity activity, String cardName, String cardNo, String stationCode, HttpCallBack httpCallBack) {
        // Built with getAddFavoriteStationParams, the same builder unFavoriteStation uses, not the
        // "2" variant in oepnCardGift.
        Map<String, String> params = HttpPackageParams.getAddFavoriteStationParams(stationCode);
        XHttp.getInstance().post(activity, HttpConfig.OPEN_UP_CARD_GIFT, params, new HttpCallBack<CollectOpenBean>() {
            @Override
            public void onSuccess(CollectOpenBean collectOpenBean) {
                try {
                    if (httpCallBack != null) {
                        httpCallBack.onSuccess(collectOpenBean);
                    }
                    // Shows the dialog without checking for coupons or points, so it appears even
                    // for an empty reply. An exception while building it is toasted and reported.
                    showCouponDialogFinish(activity, cardName, cardNo, collectOpenBean);
                } catch (Exception e) {
                    ToastUtils.showCenter("数据请求出错请稍后再试");
                    CrashReportUtil.getInstance().postException(e);
                }
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
                LogUtil.d("openUpCardGift 获取是否有开卡有礼 " + msg + "  errorCode = " + errorCode);
                ToastUtils.showCenter("操作失败，请稍后重试");
            }
        }, true);
    }

    /**
     * 取消收藏油站
     */
    public static void unFavoriteStation(Activity activity, String stationCode, HttpCallBack httpCallBack) {
        Map<String, String> params = HttpPackageParams.getAddFavoriteStationParams(stationCode);
        // Uses the post overload without the trailing boolean flag that the other requests in this
        // file pass.
        XHttp.getInstance().post(activity, HttpConfig.CANCEL_FAVORITE_STATION, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (httpCallBack != null) {
                    httpCallBack.onSuccess(s);
                }
                // Broadcasts 1004 after forwarding. The add paths send the same event, so one
                // listener can refresh on both add and cancel.
                RxBus.get().send(1004);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                if (httpCallBack != null) {
                    httpCallBack.onFailed(errorCode, msg);
                }
                LogUtil.d("cancelFavoriteStation 取消收藏 " + msg + "  errorCode = " + errorCode);
                ToastUtils.showCenter("操作失败，请稍后重试");
            }
        });
    }


    /**
     * Casts to FragmentActivity, so a plain Activity throws ClassCastException; the call in
     * oepnCardGift catches that, toasts and reports it.
     */
    private static void showCouponDialog(Activity activity, String cardName, String cardNo, CollectOpenBean collectOpenBean) {
        CouponDialogFragment couponDialogFragment = CouponDialogFragment.newInstance(cardName, cardNo, collectOpenBean);
        couponDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "open_card_popu");
    }

    /**
     * 显示开卡有礼弹窗，确认后回到首页并关闭当前页面
     */
    private static void showCouponDialogFinish(Activity activity, String cardName, String cardNo, CollectOpenBean collectOpenBean) {
        CouponDialogFragment couponDialogFragment = CouponDialogFragment.newInstance(cardName, cardNo, collectOpenBean);
        couponDialogFragment.setHttpCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(Object o) {
                Intent intent = new Intent(activity, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        });
        couponDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "open_card_popu");
    }

    /**
     * 显示领奖的dialog
     */
    private static void showFetchDialog(Activity activity, CollectOpenBean collectOpenBean,int type, HttpCallBack httpCallBack) {
        FetchOrderGiftDialogFragment fetchOrderGiftDialogFragment = FetchOrderGiftDialogFragment.newInstance(collectOpenBean);
        // The callback and type are set before show, so the dialog has them from its first
        // display. Its tag "fetch_popu" differs from the "open_card_popu" tag of the coupon
        // dialogs.
        fetchOrderGiftDialogFragment.setHttpCallBack(httpCallBack);
        fetchOrderGiftDialogFragment.setType(type);
        fetchOrderGiftDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "fetch_popu");
    }

}
