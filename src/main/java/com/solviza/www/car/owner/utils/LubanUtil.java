/*
 * Wraps the Luban image compressor in two forms: a blocking call that returns the first compressed
 * file, and an asynchronous one that writes into a given directory and reports through Callback
 * while a waiting dialog is shown.
 */
package com.solviza.www.car.owner.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solviza.www.car.owner.view.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LubanUtil {
    public interface Callback {
        void onSuccess(File file);

        void onError();
    }
    /**
     * Compresses on the calling thread and blocks until done; returns null when Luban throws
     * IOException.
     */
    public  File yasuo(Context context, File file){
        File out = null;
        try {
            List<File> list =   Luban.with(context).load(file).
                    get();
            // One input file is loaded, so the first list entry is taken as its output.
            out = list.get(0);



        } catch (IOException e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * 压缩
     *
     * @param cacheDir 文件保存路径
     */
    public static void compress(Context context, File file, String cacheDir, final Callback callback) {
        Log.d("压缩文件", "absoluteFile: " + file.getAbsoluteFile().getAbsoluteFile());

        // Files of at most 150 KB are returned without compression.
        Luban.with(context)
                .load(file.getAbsoluteFile())
                .ignoreBy(150)
                .setTargetDir(cacheDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are passed through uncompressed; the extension
                        // check ignores case, so "A.GIF" is skipped too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.showWaitingDialog("压缩中",context,false);
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The waiting dialog is hidden on both success and error, so it closes in
                        // either outcome before the callback runs.
                        DialogUtils.hideWaitingDialog();
                        callback.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        DialogUtils.hideWaitingDialog();
                        callback.onError();
                    }
                }).launch();
    }
}
