/*
 * Shows a bottom popup that lets the user pick one of two map apps to navigate from a start point
 * to a target point, then hands the choice to MapUtil. Every showPopu overload ends in the
 * nine-argument version. That version stores the coordinates, names and a soft reference to the
 * activity in the enum's fields, inflates the chooser layout and shows it through PopupHelper.
 * onClick later reads those same fields, so a button press always uses the values from the most
 * recent showPopu call. It also needs that call to have set popupHelper first.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.location.BDLocation;
import com.solviza.www.car.owner.R;

import java.lang.ref.SoftReference;

/**
 * The enum acts as a singleton and as the click listener for all three popup buttons, so each
 * showPopu call overwrites the state that the previous one left behind.
 */
public enum NavigationUtil implements View.OnClickListener {
    INSTANCE;
    /**
     * The activity is held through a SoftReference, so the garbage collector may clear it while
     * the popup is open; onClick passes whatever get() returns at press time.
     */
    private SoftReference<Context> context;
    private double startLat;
    private double startLon;
    private String sName;
    private double targetLat;
    private double targetLon;
    private String tName;
    /**
     * Holds the popup built by the latest showPopu; every onClick branch dismisses it before doing
     * anything else.
     */
    private PopupHelper popupHelper;


    /**
     * 构建窗口
     *
     * @param activity           上下文
     * @param anchorView         锚点View
     * @param parentView         父View
     * @param startLatitude      出发点的纬度
     * @param startLongitude     出发点的经度
     * @param startLocationName  出发点的名称
     * @param targetLatitude     目的地的纬度
     * @param targetLongitude    目的地的经度
     * @param targetLocationName 目的地的名称
     */
    public void showPopu(Activity activity, View anchorView, View parentView,
                         double startLatitude, double startLongitude, String startLocationName,
                         double targetLatitude, double targetLongitude, String targetLocationName) {

        // The activity is stored before the layout is built, so the fields are already filled when
        // any button can be pressed.
        context = new SoftReference<>((Context) activity);
        //出发点的经纬度
        startLat = startLatitude;
        startLon = startLongitude;
        sName = startLocationName;
        //目的地的经纬度
        this.targetLat =
                targetLatitude;
        this.targetLon =
                targetLongitude;
        tName = targetLocationName;

        // The root of layout_select_navigation must be a LinearLayout for this cast to work, and
        // it must contain views with the ids gaode, baidu and cancel, or findViewById returns null
        // and the next setOnClickListener fails.
        LinearLayout view = (LinearLayout) View.inflate(activity, R.layout.layout_select_navigation, null);
        View gaode = view.findViewById(R.id.gaode);
        // Each button is wired to this enum itself, and onClick tells the buttons apart only by
        // view id.
        gaode.setOnClickListener(this);
        View baidu = view.findViewById(R.id.baidu);
        baidu.setOnClickListener(this);
        View cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        // The popup is full width, wraps its height, sits at the bottom of parentView and is shown
        // at once by showAtLocation; the built helper is kept so onClick can dismiss it.
        popupHelper = new PopupHelper.Builder(activity)
                .contentView(view)
                .height(ViewGroup.LayoutParams.WRAP_CONTENT)
                .width(ViewGroup.LayoutParams.MATCH_PARENT)
                .anchorView(anchorView)
                .gravity(Gravity.BOTTOM)
                .parentView(parentView)
                .outSideTouchable(true)
                .animationStyle(R.style.anim_bottom)
                .build()
                .showAtLocation();
    }

    /**
     * @param activity
     * @param anchorView         锚点view
     * @param startLocation      出发点的经纬度 Latitude-->纬度Longitude--->经度
     * @param startLocationName  出发点的名称
     * @param targetLocation     目的地的经纬度 Latitude-->纬度Longitude--->经度
     * @param targetLocationName 目的地的名称
     */
    public void showPopu(Activity activity, View anchorView, View parentView,
                         BDLocation startLocation, String startLocationName,
                         BDLocation targetLocation, String targetLocationName) {

        // Only latitude and longitude are read from each BDLocation; the names are passed through
        // unchanged.
        double startLatitude = startLocation.getLatitude();
        double startLongitude = startLocation.getLongitude();
        double targetLatitude = targetLocation.getLatitude();
        double targetLongitude = targetLocation.getLongitude();
        showPopu(
                activity,
                anchorView,
                parentView,
                startLatitude, startLongitude, startLocationName,
                targetLatitude, targetLongitude, targetLocationName
        );
    }


    /**
     * Both names are filled in with fixed default strings, so the caller supplies only
     * coordinates.
     */
    public void showPopu(Activity activity, View anchorView, View parentView, double startLatitude,
                         double startLongitude, double targetLatitude, double targetLongitude) {
        showPopu(
                activity,
                anchorView,
                parentView,
                startLatitude, startLongitude, "我的位置",
                targetLatitude, targetLongitude, "中化加油站"
        );
    }

    /**
     * Only the start name falls back to the fixed default; the caller's target name is kept.
     */
    public void showPopu(Activity activity, View anchorView, View parentView, double startLatitude,
                         double startLongitude, double targetLatitude, double targetLongitude, String targetLocationName) {
        showPopu(
                activity,
                anchorView,
                parentView,
                startLatitude, startLongitude, "我的位置",
                targetLatitude, targetLongitude, targetLocationName
        );
    }

    /**
     * The start point is forwarded as latitude 0 and longitude 0. For example, showPopu(a, v, p,
     * 31.2, 121.5, "X") stores startLat 0, startLon 0 and targetLat 31.2.
     */
    public void showPopu(Activity activity, View anchorView, View parentView, double targetLatitude,
                         double targetLongitude, String targetLocationName) {
        showPopu(
                activity,
                anchorView,
                parentView,
                0, 0, "我的位置",
                targetLatitude, targetLongitude, targetLocationName
        );
    }

    /**
     * Fixed default names are used for both ends, and the call goes through the BDLocation
     * overload, which unwraps the coordinates.
     */
    public void showPopu(Activity activity, View anchorView, View parentView
            , BDLocation startLocation, BDLocation targetLocation) {
        showPopu(
                activity,
                anchorView,
                parentView,
                startLocation, "我的位置",
                targetLocation, "中化加油站"
        );
    }

    @Override
    public void onClick(View v) {
        // The map branches pass all seven stored values in the same order; cancel only closes the
        // popup.
        int id = v.getId();
        if (id == R.id.baidu) {
            popupHelper.dismiss();
            MapUtil.openBaiDuNavi(context.get(), startLat, startLon, sName, targetLat, targetLon, tName);
        } else if (id == R.id.gaode) {
            popupHelper.dismiss();
            MapUtil.openGaoDeNavi(context.get(), startLat, startLon, sName, targetLat, targetLon, tName);
        } else if (id == R.id.cancel) {
            popupHelper.dismiss();
        }
    }
}
