/*
 * Shows a centred pop-up advert built from a JSON list passed in the arguments, and uses only the
 * first entry: its image, its link, and whether a "hide this time" option appears. newInstance
 * stores the JSON under "advertisingData". createView inflates the layout, and initView reads that
 * string back, parses it and wires the three clickable views to onClick. Tapping the image opens
 * the entry's URL in a web page activity. The close icon just dismisses, and the hide option also
 * clears a flag on MyApplication before dismissing. Every dismissal is passed on to
 * dialogInterface when one is present.
 */
package com.solviza.www.car.owner.fragment.dialogfragment;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.solviza.www.car.owner.MyApplication;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.appRefactor.NewWebPageActivity;
import com.solviza.www.car.owner.bean.HomeAdvertisingDataEntity;
import com.solviza.www.car.owner.view.dialog.CenterDialog;

import java.util.List;

public class AdvertisingDialogFragment extends CenterDialog implements View.OnClickListener {

    public Activity activity;
    /**
     * Receives dismiss() whenever this dialog is dismissed, if it is non-null; nothing in this
     * class assigns it, so callers set the public field directly.
     */
    public DialogInterface dialogInterface;

    private ImageView ivImage;
    private TextView cancelHind;
    /**
     * Stays null when the argument is empty, and onClick checks for that before reading entry 0.
     */
    private List<HomeAdvertisingDataEntity> bannerBeans;
    private View inflate;

    /**
     * The JSON is kept as text in the Bundle and parsed only when the view is built. Create
     * instances through this factory, since initView reads the arguments without a null check.
     */
    public static AdvertisingDialogFragment newInstance(String bannerBeans) {
        AdvertisingDialogFragment fragment = new AdvertisingDialogFragment();
        Bundle args = new Bundle();
        args.putString("advertisingData", bannerBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        inflate = inflater.inflate(R.layout.dialog_fragment_advertising_layout, container);
        // Must run after inflation because every view lookup goes through inflate.
        initView();
        return inflate;
    }

    private void initView() {
        //获取广告数据
        String advertisingData = getArguments().getString("advertisingData");
        ivImage = inflate.findViewById(R.id.advertising_iv_img);
        cancelHind = inflate.findViewById(R.id.advertising_tv_cancel_hind);
        ImageView ivCancel = inflate.findViewById(R.id.advertising_iv_cancel);
        //获取广告数据
        getAdvertisingHttp(advertisingData);
        //监听
        cancelHind.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        ivImage.setOnClickListener(this);
    }

    /**
     * 获取广告 Banner 数据
     */
    private void getAdvertisingHttp(String advertisingData) {
        if (StringUtils.isNotEmpty(advertisingData)&&advertisingData.length()>0) {
            // Only index 0 of the parsed list is used anywhere in this class.
            bannerBeans = GsonUtil.jsonToList(advertisingData, HomeAdvertisingDataEntity.class);
            LogUtil.d("--------- " + GsonUtil.gsonString(bannerBeans));
            // Guards against a null list, an empty list or a null first entry, so get(0) below
            // cannot fail; in those cases the image and the hide option keep their state from the
            // layout.
            if (bannerBeans != null && bannerBeans.size() > 0 && bannerBeans.get(0) != null) {
                //显示广告图
                GlideUtils.loadRoundedCorner(getContext(), ivImage, bannerBeans.get(0).getMaterialImg());
                //显示此时隐藏
                if (bannerBeans.get(0).getIsPop() == 1) {
                    cancelHind.setVisibility(View.VISIBLE);
                } else if (bannerBeans.get(0).getIsPop() == 2) {
                    // Any isPop value other than 1 or 2 leaves the hide option's visibility as the
                    // layout set it.
                    cancelHind.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Lets a listener learn of every dismissal, whether it comes from the close icon, the hide
        // option or the dialog being cancelled.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Removes the dialog window's default background so only the inflated layout's own drawing
        // shows.
        getDialog().getWindow().setBackgroundDrawable(null);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advertising_iv_cancel://取消
                dismiss();
                break;
            case R.id.advertising_iv_img://点击图片跳转H5
                // A page opens only when the first advert has a non-empty URL; otherwise the tap
                // does nothing and the dialog stays open.
                if (bannerBeans != null && bannerBeans.size() > 0 &&
                        bannerBeans.get(0) != null && bannerBeans.get(0).getMaterialUrl() != null && bannerBeans.get(0).getMaterialUrl().length() > 0) {
                    Intent intent = new Intent(getActivity(), NewWebPageActivity.class);
                    intent.putExtra(NewWebPageActivity.URL_KEY, bannerBeans.get(0).getMaterialUrl());
                    startActivity(intent);
                }
                break;
            case R.id.advertising_tv_cancel_hind://隐藏此次
                // Clears an app-wide flag before dismissing; the close icon dismisses without
                // touching this flag.
                MyApplication.isAdvertisingShowHind = false;
                dismiss();
                break;
        }
    }
}
