/*
 * Contract for an image loader: call init with a Context first, then load URL images into
 * ImageViews, optionally showing a placeholder resource.
 */
package android.androidlib.utils.image;

import android.content.Context;
import android.widget.ImageView;

public interface Imageloader {

    void init(Context context);

    void displayImage(String url, ImageView imageView);

    void displayImage(String url, ImageView imageView,
                          int placeHoderResId);

}
