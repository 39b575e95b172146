/*
 * Renders a view's drawing cache into a PNG file at a given path and reports whether the write
 * succeeded, falling back to the root view when the view itself yields no bitmap.
 */
package com.solviza.www.car.owner.utils;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotHelper {

    /**
     * 保存view图像为png
     *
     * @param filePath 保存全路径（包含后缀名）
     */
    public static boolean saveViewAsPNG(View view, String filePath, int quality) {

        // Stays true unless no bitmap is obtained or an I/O step throws.
        boolean result = true;

        // The drawing cache must be enabled before getDrawingCache, or no bitmap is built.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        if (null == bitmap) {
            //关闭view，并切换为根视图再测
            view.setDrawingCacheEnabled(false);
            // With this fallback the saved image shows the whole window rather than the requested
            // view.
            view = view.getRootView();
            view.setDrawingCacheEnabled(true);
            bitmap = view.getDrawingCache();
        }
        if (null != bitmap) {
            FileOutputStream outputStream = null;
            try {
                File filepath = new File(filePath);
                File dir = filepath.getParentFile();
                // Missing parent directories are created so the FileOutputStream can open the
                // file.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                filepath.createNewFile();
                outputStream = new FileOutputStream(filepath);
                // PNG is lossless, so Bitmap.compress ignores quality for this format.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
                outputStream.flush();
            } catch (FileNotFoundException e) {
                result = false;
                e.printStackTrace();
            } catch (IOException e) {
                result = false;
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream != null)
                        outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            result = false;
        }
        //关闭view
        view.setDrawingCacheEnabled(false);
        return result;
    }
}
