// Stand-in for FlycoTabLayout: com.flyco.tablayout.CommonTabLayout, a tab row built from
// CustomTabEntity items with no pager; the listener switches the content.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        // An empty list yields an empty tab row here, whereas FlycoTabLayout throws
        // IllegalStateException for null or empty tab data.
        int n = tabEntities.size();
        CharSequence[] titles = new CharSequence[n];
        int[] selected = new int[n], unselected = new int[n];
        for (int i = 0; i < n; i++) {
            titles[i] = tabEntities.get(i).getTabTitle();
            selected[i] = tabEntities.get(i).getTabSelectedIcon();
            unselected[i] = tabEntities.get(i).getTabUnselectedIcon();
        }
        setTabs(titles, selected, unselected);
    }
}
