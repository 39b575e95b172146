/*
 * Banner image loader that loads each path as a rounded-corner image, skipping the load once the
 * owning Activity is destroyed.
 */
package com.solviza.www.car.owner.utils;

import android.androidlib.utils.GlideUtils;
import android.androidlib.utils.Utils;
import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The context is cast to Activity and the path to String, so other types throw
        // ClassCastException.
        if (Utils.isDestroy((Activity) context)) {
            return;
        }
        GlideUtils.loadRoundedCorner(context, imageView, (String) path);
    }
}
