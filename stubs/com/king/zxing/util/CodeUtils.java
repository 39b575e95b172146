// Stand-in for zxing-lite's util.CodeUtils: QR and bar codes drawn into Bitmaps with the served
// com.google.zxing:core (3.3.3). Returns null when the content cannot be encoded.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {
    /** A square QR code of heightPix, with the logo (if any) at a fifth of its size in the middle. */
    public static Bitmap createQRCode(String content, int heightPix, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
        if (bitmap != null && logo != null) {
            int size = heightPix / 5;
            int left = (heightPix - size) / 2;
            // The logo is stretched into a square here, whereas zxing-lite scales it to a fifth of
            // the code's width and keeps its aspect ratio.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + size, left + size), null);
        }
        return bitmap;
    }

    /** A bar code of the format; with isShowText the content is written under the bars. */
    public static Bitmap createBarCode(String content, BarcodeFormat format, int desiredWidth, int desiredHeight,
                                       Map<EncodeHintType, ?> hints, boolean isShowText) {
        Bitmap bars = encode(content, format, desiredWidth, desiredHeight, hints);
        if (bars == null || !isShowText) {
            return bars;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(Math.max(12, desiredHeight / 5f));
        paint.setTextAlign(Paint.Align.CENTER);
        int textHeight = (int) (paint.getTextSize() * 1.5f);
        Bitmap out = Bitmap.createBitmap(bars.getWidth(), bars.getHeight() + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bars, 0, 0, null);
        canvas.drawText(content, out.getWidth() / 2f, bars.getHeight() + paint.getTextSize(), paint);
        return out;
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Log.w("CodeUtils", "cannot encode " + content + ": " + e);
            return null;
        }
    }
}
