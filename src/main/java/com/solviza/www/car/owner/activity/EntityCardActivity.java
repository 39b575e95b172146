/*
 * Lists the user's entity cards as a vertical stack in which each card overlaps the next, and a
 * tapped card is expanded. Every onResume clears the list and requests it again from
 * STCARD_ENTITYCARD_LIST, keyed by the user's phone parameters. The data list is shared by the
 * adapter, the item decoration and the network callbacks, while mPosition and isTouch carry the
 * tap state to the decoration. Tapping a card's recharge control checks verification through
 * RechargeOrderUtil, then opens either the recharge screen or the real-name confirmation screen.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.SPManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.EntityCardAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.EntityCardBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;
import com.solviza.www.car.owner.utils.RechargeOrderUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntityCardActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private View rootview;
    private RecyclerView recyclerView;
    private LinearLayout noData;
    private TextView hint, tv_open_card;
    public SPManager spManager;
    private EntityCardAdapter adapter;
    /**
     * Created in initViews and given to the adapter, so adding to or clearing this list changes
     * what the adapter shows once it is notified.
     */
    private List<EntityCardBean> data;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set by onItemClick and read by the item decoration. Nothing here clears them, so the last
     * tapped position stays expanded across reloads.
     */
    private boolean isTouch;
    private int mPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVariables() {
        setStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getCardList appends to data, so without this clear each return to the screen would list
        // every card again.
        data.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        this.data = new ArrayList<>();
        setTitle("实体卡");

        rootview = findViewById(R.id.root_view);
        recyclerView = (RecyclerView) rootview.findViewById(R.id.recyclerview);
        noData = (LinearLayout) rootview.findViewById(R.id.no_data);
        hint = (TextView) rootview.findViewById(R.id.hint);
        tv_open_card = (TextView) rootview.findViewById(R.id.tv_open_card);
        tv_open_card.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new EntityCardAdapter(R.layout.item_entity_card_list, data);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // The offsets are recomputed on each layout, which is why onItemClick only needs to call
        // notifyDataSetChanged.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                //除最后一项外卡片向下重叠，点中的卡片完整展开
                if (parent.getChildPosition(view) != data.size() - 1) {
                    // A negative bottom offset of 370 px pulls the next card up under this one.
                    // For example, with three cards and position 0 tapped, card 0 gets 0, card 1
                    // gets -370, and card 2, the last, keeps the default.
                    outRect.bottom = -370;
                }
                if (parent.getChildPosition(view) == mPosition && isTouch) {
                    outRect.bottom = 0;
                }
            }
        });

    }

    private void initData() {
        // This is the only load path, and it runs from onResume.
        getCardList(false);
    }

    private void getCardList(final boolean isRefresh) {
        Map<String, String> params = HttpPackageParams.getUserPhone();
        XHttp.getInstance().post(this, HttpConfig.STCARD_ENTITYCARD_LIST, params, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtil.d(result);
                List<EntityCardBean> list = GsonUtil.jsonToList(result, EntityCardBean.class);
                // An empty response adds nothing, so after the onResume clear the no-data panel is
                // shown instead of the list.
                if (list.size() > 0) {
                    data.addAll(list);
                    adapter.notifyDataSetChanged();
                }
                recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // On failure the visibility follows whatever data already holds, which is empty
                // right after a resume.
                recyclerView.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
                noData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, false);

    }


    @Override
    public void doBusiness() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.entity_card;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open_card:
                startActivity(new Intent(this, OpenEntityCardActivity.class));
                break;
        }
    }

    /**
     * 点击item展开该卡片
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        isTouch = true;
        mPosition = position;
        // This forces a relayout so the decoration gives the tapped card its full height.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops a click whose position is beyond the current data, such as one arriving after
        // onResume emptied the list.
        if (position > data.size() - 1) {
            return;
        }
        final EntityCardBean entityCardBean = data.get(position);
        switch (view.getId()) {
            case R.id.ll_recharge:
                // Verification is checked per card number. Both outcomes pass the card number,
                // balance and tnt code. The failure path also passes the status and phone from the
                // check, type 1, isJumpRecharge and ecardNo, and hands the RealNameConfirmActivity
                // class to the two-argument startActivity.
                RechargeOrderUtil.getInstance().checkVerifyStatus(getActivity(), entityCardBean.getCardNo(), new RechargeOrderUtil.RechargeCheckVerifyCallback() {
                    @Override
                    public void success() {
                        Intent intent = new Intent(EntityCardActivity.this, EntityCardRechargeActivity.class);
                        intent.putExtra("carNo", entityCardBean.getCardNo());
                        intent.putExtra("amount", entityCardBean.getCardBalance());
                        intent.putExtra("tntcode", entityCardBean.getTntCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onfailed(String status, String phone) {
                        Intent intent = new Intent();
                        intent.putExtra("carNo", entityCardBean.getCardNo());
                        intent.putExtra("amount", entityCardBean.getCardBalance());
                        intent.putExtra("tntcode", entityCardBean.getTntCode());
                        intent.putExtra("isJumpRecharge", true);
                        intent.putExtra("ecardNo", entityCardBean.getCardNo());

                        // 跳转到认证界面
                        intent.putExtra("status", status);
                        intent.putExtra("phone", phone);
                        intent.putExtra("type", 1);
                        startActivity(intent, RealNameConfirmActivity.class);
                    }
                });

                break;
        }
    }

}
