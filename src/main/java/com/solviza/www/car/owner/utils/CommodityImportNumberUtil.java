/*
 * Opens a dialog fragment for editing the quantity of imported goods, starting from fixedNum, and
 * passes each number the dialog reports on to the caller's listener.
 */
package com.solviza.www.car.owner.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.solviza.www.car.owner.fragment.dialogfragment.CommodityImportNumberDialogFragment;
import com.solviza.www.car.owner.listener.INumberInterface;

public class CommodityImportNumberUtil {

    /**
     *  打开修改 导入货物的数量
     */
    public static void showCommodity(Activity mActivity,int fixedNum,INumberInterface numberInterface){
        CommodityImportNumberDialogFragment dialogFragment = CommodityImportNumberDialogFragment.newInstance(fixedNum);
        // The cast requires mActivity to be a FragmentActivity, or a ClassCastException is thrown.
        dialogFragment.show(((FragmentActivity)mActivity).getSupportFragmentManager(),"open_commodity_number");
        // The wrapper only forwards each reported number to numberInterface.
        dialogFragment.setNumInterface(new INumberInterface() {
            @Override
            public void setNumber(int num) {
                numberInterface.setNumber(num);
            }
        });
    }
}
