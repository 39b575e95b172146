/*
 * Base for the app's activities: adds lifecycle bookkeeping, a shared title bar, status bar
 * styling, navigation helpers and a touch debounce. onCreate registers the activity with
 * AppManager (except WelcomeActivity) and RxBus, and forces portrait unless landscape was
 * requested. onDestroy undoes those registrations, strips backgrounds and images from the view
 * tree and dismisses loading dialogs. Title bar views are found by id in initBaseTitle, so the
 * title setters work only after it has run on a layout that has those ids.
 */
package com.solviza.www.car.owner.base;

import android.androidlib.utils.BitmapUtils;
import android.androidlib.utils.LogUtil;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.framelib.base.BaseFrameActivity;
import com.android.framelib.util.AppManager;
import com.android.framelib.util.AppUtils;
import com.android.framelib.util.SPManager;
import com.android.framelib.view.LoadingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.WelcomeActivity;
import com.solviza.www.car.owner.utils.StatusBarUtil;
import com.solviza.www.car.owner.utils.rxutil.RxBus;

import java.util.List;

public abstract class BaseActivity<P> extends BaseFrameActivity{
    private static final String TAG = "BaseActivity";
    public LinearLayout llLeft;
    public LinearLayout llRight;
    public TextView tvRight;
    /**
     * Set to this in onCreate; getActivity returns it, so it is null before onCreate.
     */
    protected Activity mAct;

    public SPManager spManager;

    private ImageView ivLeft;
    private TextView tvLeft;
    private TextView tvLeftright;
    private RelativeLayout rlTitle;
    private RelativeLayout baseRelativeLayout;
    private ImageView ivMore;
    private TextView titleName;
    private RelativeLayout rlSearch;
    private TextView txtCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Exact class comparison, so a subclass of WelcomeActivity is still registered.
        if (!getClass().equals(WelcomeActivity.class)) {
            AppManager.getAppManager().addActivity(this);
        }
        // Preferences and RxBus registration happen before super.onCreate, so they are already in
        // place for anything BaseFrameActivity.onCreate calls.
        spManager = SPManager.instance(this);
        RxBus.get().register(this);


        super.onCreate(savedInstanceState);
        mAct = this;
        // Only SCREEN_ORIENTATION_LANDSCAPE itself is kept; sensor or reverse landscape values are
        // replaced with portrait as well.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // 非横屏的activity都固定为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        LogUtil.d(getActivity().getLocalClassName() + "  onCreate");
    }


    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.d(getActivity().getLocalClassName() + "  onStart");

    }

    @Override
    protected void onResume() {
        super.onResume();
        AppUtils.setFull(false, this);
        LogUtil.d(getActivity().getLocalClassName() + "  onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.d(getActivity().getLocalClassName() + "  onPause");

    }

    @Override
    protected View getViewBinding() {
        return null;
    }
    /**
     * Can run more than once, since setTitle calls it each time. Each run re-applies the white
     * status bar, looks the views up again and sets the left area to finish the activity.
     */
    public void initBaseTitle() {
        setStatusBar();
        baseRelativeLayout = findViewById(R.id.base_relative_layout);
        rlTitle = findViewById(R.id.rl_title);
        llLeft = findViewById(R.id.ll_left);
        tvLeft = findViewById(R.id.tv_left);
        ivLeft = findViewById(R.id.iv_left);
        titleName = findViewById(R.id.title_name);
        llRight = findViewById(R.id.ll_right);
        tvLeftright = findViewById(R.id.tv_leftright);
        tvRight = findViewById(R.id.tv_right);
        ivMore = findViewById(R.id.iv_more);

        // Only the left area is null-checked; the other fields stay null if the layout lacks their
        // ids.
        if (llLeft != null) {
            this.llLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        }


    }

    /**
     * Needs initBaseTitle to have found tv_right first; otherwise tvRight is null here.
     */
    public void setTvRight(String name) {

        tvRight.setText(name);
        tvRight.setVisibility(View.VISIBLE);
    }

    /**
     * Same precondition as setTvRight, for iv_more.
     */
    public void setIvMore() {

        ivMore.setVisibility(View.VISIBLE);

    }

    /**
     * 透明状态栏
     */
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;  //状态栏设置为透明
        // Only the translucent-status bit is set or cleared; all other window flags keep their
        // values.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    public Activity getActivity() {
        return mAct;
    }

    /**
     * 还原StatusBar样式
     */
    private void setStatusTextColorNormal() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            // setSystemUiVisibility replaces the whole flag set, so any other system UI flags are
            // dropped and only the light status bar flag remains.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    protected void setStatusBar() {
        // 0xFFFFFFFF is fully opaque white in ARGB.
        StatusBarUtil.setColor(this, 0xFFFFFFFF, 0);
        StatusBarUtil.setLightMode(this);

    }

    protected void setStatusBar(String color) {
        // color must be a string that Color.parseColor accepts, e.g. "#RRGGBB"; otherwise it
        // throws IllegalArgumentException.
        StatusBarUtil.setColor(this, Color.parseColor(color), 0);
        StatusBarUtil.setLightMode(this);

    }

    protected void setStatusBar(int color) {
        // color is a color resource id, not a color value; unlike the other overloads, light mode
        // is not applied.
        StatusBarUtil.setColor(this, getResources().getColor(color), 112);

    }

    public void setTitle(String Name) {
        // The title views are looked up again on every call; if the layout has no title_name, the
        // text is not set.
        initBaseTitle();
        if (titleName != null) {
            titleName.setText(Name);
        }

    }

    private static View createStatusView(Activity activity, int color) {
        // 获得状态栏高度
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);

        // 绘制一个和状态栏一样高的矩形
        View statusView = new View(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusView.setLayoutParams(params);
        statusView.setBackgroundColor(color);
        return statusView;
    }

    public static void setTranslucent(Activity activity) {

        // Expects the content frame to have at least one child. That first child gets
        // fitsSystemWindows, so its content is padded below the translucent status bar.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) contentView.getChildAt(0);

        parent.setFitsSystemWindows(true);

        parent.setClipToPadding(true);

    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, (Bundle) null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Intent it, Class<?> cls) {
        // Overwrites any component already set on the given intent; its extras and flags are kept.
        it.setClass(this, cls);
        startActivity(it);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
        AppManager.getAppManager().finishActivity(this);
        // Runs after super.onDestroy, walking every descendant of the content frame to drop
        // backgrounds and image drawables.
        traverse((ViewGroup) findViewById(android.R.id.content));
        LoadingFragment.allDismiss();

    }

    /**
     * Inflates without a parent, so the caller must add the returned view to a layout; the button
     * is hidden, so only the message shows.
     */
    public View setEmpty(String msg) {

        View view = View.inflate(this, R.layout.view_empty, null);
        TextView textViewMessage = (TextView) view.findViewById(R.id.textViewMessage);
        Button btEmpty = (Button) view.findViewById(R.id.bt_empty);
        btEmpty.setVisibility(View.GONE);
        textViewMessage.setText(msg);

        return view;
    }

    /**
     * Walks the tree depth first. Containers lose their background and are walked in turn. Leaf
     * views lose their background; image views also lose their drawable and image memory, and edit
     * texts drop their composing text.
     */
    public void traverse(ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewGroup.getChildAt(i);

            if (view instanceof ViewGroup) {

                view.setBackground(null);
                traverse((ViewGroup) view);
            } else {

                if (view!=null){
                    view.setBackground(null);
                }
                if (view instanceof ImageView) {

                    ((ImageView) view).setImageDrawable(null);
                    BitmapUtils.clearImageMemory(view);
                } else if (view instanceof EditText) {
                    ((EditText) view).clearComposingText();
                }
            }

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. When AppUtils.isFast reports a rapid repeat, the down event
        // is consumed and never reaches the views, so that tap produces no click.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (AppUtils.isFast()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * Window in milliseconds within which a second call to isFast counts as a repeat.
     */
    private static final int MIN_CLICK_DELAY_TIME = 150;
    private static long lastClickTime;

    /**
     * 快速点击处理,避免双击事件
     */
    public static boolean isFast() {
        // dispatchTouchEvent uses AppUtils.isFast, not this method.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // The timestamp updates even for a rejected tap, so a burst stays blocked. Calls at 1000
        // and 1100 ms: the gap is 100, so the second returns true. A call at 1300: the gap is 200,
        // so it returns false. The state is static, shared by all activities.
        lastClickTime = curClickTime;
        return flag;
    }


    private void getPermissions() {
        String[] permissions = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
        };
        // Requests storage and location permissions through XXPermissions; a grant does nothing,
        // and a denial falls back to the callback's default onDenied.
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

}
