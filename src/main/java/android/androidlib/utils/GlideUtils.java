/*
 * Wraps Glide loads with common option sets. It covers plain or rounded images, circle crops, a
 * cache-bypassing avatar, top-only rounded corners, a GIF resource and an untransformed full
 * image. Each method builds its RequestOptions and starts the load into the ImageView in one
 * chain, with the request tied to the given context.
 */
package android.androidlib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片；placeholder / error 为 0 时不设
 */
public class GlideUtils {
    /**
     * 默认圆角 4dp
     */
    private static final int DEFAULT_RADIUS_DP = 4;

    public static void load(Context context, ImageView imageView, String url, int placeholder, int error, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // radius is in pixels and goes to RoundedCorners unconverted, unlike loadRoundedCorner's
        // dp value; 0 or less applies no crop or rounding.
        if (radius > 0) {
            // CenterCrop runs first, so the corners are cut from the cropped image.
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 圆形图片，model 可为网址、文件或资源 id
     */
    public static void loadCircle(Context context, ImageView imageView, Object model, int placeholder, int error) {
        Glide.with(context).load(model)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error))
                .into(imageView);
    }

    /**
     * 圆形头像，不走缓存，换了头像的同一地址也能显示新图
     */
    public static void loadCircleHeader(Context context, ImageView imageView, Object model, int placeholder, int error) {
        // With both caches skipped, every call fetches the image again.
        Glide.with(context).load(model)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    public static void loadRoundedCorner(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(ConvertUtils.dp2px(DEFAULT_RADIUS_DP))))
                .into(imageView);
    }

    /**
     * 只有上边两个角是圆角
     */
    public static void loadTopRoundedCorner(Context context, ImageView imageView, String url, int radius) {
        // Radii are in pixels, given as top-left, top-right, bottom-right and bottom-left.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new GranularRoundedCorners(radius, radius, 0, 0)))
                .into(imageView);
    }

    /**
     * 加载 gif 资源
     */
    public static void loadFif(Context context, int resId, ImageView imageView) {
        // asGif needs the resource to decode as a GIF; other images fail to load.
        Glide.with(context).asGif().load(resId).into(imageView);
    }

    /**
     * 原图显示（不裁剪），失败显示 error
     */
    public static void loadFullPhoto(Context context, ImageView imageView, String url, int error) {
        // dontTransform drops any transformation, so the ImageView's own scale type decides the
        // fit.
        Glide.with(context).load(url).apply(new RequestOptions().error(error).dontTransform()).into(imageView);
    }
}
