/*
 * Display-only group of labels that wraps lines through FlowLayout.
 */
package com.solviza.www.car.owner.view;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 只展示的标签组（油站服务项），按 FlowLayout 换行排列
 */
public class LabelsView extends FlowLayout {

    /**
     * Only the attribute-set constructor exists, so this view is made from layout XML or with
     * explicit attributes.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabels(List<String> labels) {
        setViews(labels, null);
    }
}
