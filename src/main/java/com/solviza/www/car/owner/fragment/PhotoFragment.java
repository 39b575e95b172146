/*
 * Shows one zoomable image in a PhotoView, loading the URL taken from the fragment arguments under
 * "image_uri". The root view is cached, so initView and the image load run only on the first
 * onCreateView. A tap on the image asks the hosting PhotoFullscreenActivity to show its title.
 */
package com.solviza.www.car.owner.fragment;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.LogUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.chrisbanes.photoview.PhotoView;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.PhotoFullscreenActivity;

/**
 * 图片查看Fragment
 */
public class PhotoFragment extends Fragment implements View.OnClickListener {
    private PhotoFullscreenActivity mActivity;
    private final String IMAGE_URI = "image_uri";

    PhotoView photoView;
    private View rootview;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a PhotoFullscreenActivity, and any other host fails
        // here with a ClassCastException.
        mActivity = (PhotoFullscreenActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            // Inflated with attachToRoot false so the fragment manager attaches it, and later
            // calls reuse the cached view after detaching it from its old parent.
            rootview = inflater.inflate(R.layout.photo_fragment_layout, container, false);
            initView();
        }
        return rootview;
    }


    protected void initView() {
        photoView = rootview.findViewById(R.id.photo_view);
        // Requires arguments to have been set, with the URL stored under IMAGE_URI.
        String FullPhotoUrl = getArguments().getString(IMAGE_URI);
        LogUtil.d("FullPhotoUrl:" + FullPhotoUrl);
        GlideUtils.loadFullPhoto(getActivity(), photoView, FullPhotoUrl, R.mipmap.no_data);
        photoView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Showing the title is left to the activity, because the fragment only reports the tap.
        mActivity.showTitle();
    }
}
