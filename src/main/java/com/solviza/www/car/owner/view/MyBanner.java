/*
 * Banner subclass that exposes the two standard constructors and adds no behaviour.
 */
package com.solviza.www.car.owner.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 应用内使用的轮播图
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
