/*
 * Bridge object whose getTitle method carries the JavascriptInterface annotation, so page script
 * can call it. It logs the title and passes it to the listener given at construction.
 */
package com.solviza.www.car.owner.appRefactor;

import android.util.Log;
import android.webkit.JavascriptInterface;

public class AndroidToJs {

    private OnGetTitleListener onGetTitleListener;

    public AndroidToJs(OnGetTitleListener listener){
        this.onGetTitleListener = listener;
    }

    //定义JS需要调用的方法，被JavaScript调用的方法必须加入@JavascriptInterface注解
    @JavascriptInterface
    public void getTitle(String title) {
        Log.d("--AndroidToJs--", "--获取js title--: " + title);
        // The constructor accepts null, and then the title is only logged.
        if (onGetTitleListener != null){
            onGetTitleListener.onGetJsTitle(title);
        }
    }


    public interface OnGetTitleListener{
        void onGetJsTitle(String title);
    }
}
