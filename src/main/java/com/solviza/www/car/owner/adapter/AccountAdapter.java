/*
 * Binds each Account to a list row, showing its company and name and switching the row background
 * and check icon by the item's select flag, so the highlight follows whatever isSelect returns at
 * bind time.
 */
package com.solviza.www.car.owner.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.bean.Account;

import java.util.List;

public class AccountAdapter extends BaseQuickAdapter<Account, BaseViewHolder> {

    public AccountAdapter(int layoutResId, List<Account> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Account item) {
        // A null item leaves the row as it was, with no text or background set.
        if (item == null) return;
        helper.setText(R.id.tv_company,item.getCompany())
                .setText(R.id.tv_name,item.getName());
        // Both branches set the same two views, so a recycled row never keeps the previous item's
        // highlight.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.ll_root_item,R.drawable.bg_fillet_orange)
                    .setBackgroundRes(R.id.iv_is_select,R.mipmap.ic_account_select);
        } else {
            helper.setBackgroundRes(R.id.ll_root_item,R.drawable.bg_fillet_white)
                    .setBackgroundRes(R.id.iv_is_select,R.mipmap.ic_account_default);
        }
    }
}
