/*
 * Turns drawable resources into bitmaps, scales bitmaps to fixed-size thumbnails, and clears a
 * view's image references.
 */
package android.androidlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 位图工具
 */
public class BitmapUtils {
    /**
     * 缩略图边长（微信分享缩略图不能超过 32K）
     */
    private static final int THUMB_SIZE = 99;

    /**
     * 资源转 Bitmap，矢量图、自适应图标也画成位图
     */
    public static Bitmap getBitmapFromResource(Context context, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
        // A bitmap drawable's own bitmap is returned directly; other drawables, such as vectors,
        // are drawn below.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1, which becomes 1 so that createBitmap gets
        // a valid size.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 缩成 99x99 的缩略图；needRecycle 为 true 时回收原图
     */
    public static Bitmap createBitmapThumbnail(Bitmap bitmap, boolean needRecycle) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each axis is scaled separately, so the result is 99x99 whatever the aspect ratio. For
        // example, 990x495 uses factors 0.1 and 0.2 and is stretched.
        matrix.postScale((float) THUMB_SIZE / width, (float) THUMB_SIZE / height);
        Bitmap thumb = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // createBitmap can return the source itself when no change is needed, and recycling it
        // then would recycle the result too.
        if (needRecycle && thumb != bitmap) {
            bitmap.recycle();
        }
        return thumb;
    }

    /**
     * 释放 view 对图片的引用（图片可能被 Glide 等共用，不在这里 recycle）
     */
    public static void clearImageMemory(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        }
        // Applied to any view, so backgrounds of non-image views are cleared as well.
        view.setBackground(null);
    }
}
