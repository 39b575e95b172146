/*
 * Runs a search screen that switches between a panel of past queries and a result list, both
 * filled from fixed in-memory lists. Each history entry becomes a TextView chip in a FlowLayout,
 * and tapping a chip copies its text into the search box. Submitting non-blank text from the
 * keyboard hides the history and shows the results; clearing the box brings the history back. The
 * result list itself does not change with the query.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.adapter.SearchAdapter;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：搜索界面
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvSearchCancel;
    private FlowLayout olddataFlowLayout;
    /**
     * Entries appear as chips in insertion order. Duplicates such as the repeated "瓜子" each get
     * their own chip.
     */
    private List<String> olddata = new ArrayList<>();
    private EditText etSearch;
    private View.OnClickListener TextViewItemListener;
    private LinearLayout llSearchHistory;
    private RecyclerView rvSearchResult;
    private SearchAdapter searchAdapter;
    /**
     * This list is handed to the adapter in initViews, so it must be filled before that method
     * builds the adapter.
     */
    private List<String> searchData = new ArrayList<>();

    @Override
    public void initVariables() {
        /*初始化搜索历史数据*/
        olddata.add("花生");
        olddata.add("瓜子");
        olddata.add("瓜子瓜子");
        olddata.add("瓜子啊");
        olddata.add("瓜子瓜子瓜子");
        olddata.add("瓜子");
        olddata.add("瓜子瓜子2");

        /*初始化搜索结果数据*/
        searchData.add("花生");
        searchData.add("瓜子");
        searchData.add("瓜子瓜子");
        searchData.add("瓜子啊");
        searchData.add("瓜子瓜子瓜子");
        searchData.add("瓜子");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setStatusBar();
        etSearch = (EditText) findViewById(R.id.et_search);
        tvSearchCancel = (TextView) findViewById(R.id.tv_search_cancel);
        olddataFlowLayout = (FlowLayout) findViewById(R.id.olddata_flowLayout);
        tvSearchCancel.setOnClickListener(this);
        llSearchHistory = (LinearLayout) findViewById(R.id.ll_search_history);  //搜索历史界面

        /*搜索结果列表*/
        rvSearchResult = (RecyclerView) findViewById(R.id.rv_search_result);
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(R.layout.item_search_list, searchData);
        rvSearchResult.setAdapter(searchAdapter);

        // One listener serves every chip and reads the tapped view's own text. For example,
        // tapping "花生" puts "花生" into the box, which by itself shows no results.
        TextViewItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String city = ((TextView) v).getText().toString();
                etSearch.setText(city);


            }
        };

        /*搜索历史列表*/
        LayoutInflater mInflater = LayoutInflater.from(this);
        for (int i = 0; i < olddata.size(); i++) {
            // Passing the parent with attachToRoot false gives the chip the FlowLayout's layout
            // params without attaching it; addView below adds it exactly once.
            TextView tv = (TextView) mInflater.inflate(R.layout.suosou_item, olddataFlowLayout, false);
            tv.setText(olddata.get(i));
            tv.setOnClickListener(TextViewItemListener);
            olddataFlowLayout.addView(tv);
        }

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the empty case is handled. Typing new text leaves whichever panel was
                // already visible.
                if (TextUtils.isEmpty(s)) {
                    llSearchHistory.setVisibility(View.VISIBLE);
                    rvSearchResult.setVisibility(View.GONE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // IME_NULL is the action id for the Enter key, so a hardware Enter and the
                // keyboard's search action both submit.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                    // Whitespace-only input counts as empty because of trim. Returning false
                    // leaves the action to the default handling.
                    if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        ToastUtils.showCenter("请输入搜索关键字");
                        return false;
                    }
                    llSearchHistory.setVisibility(View.GONE);
                    rvSearchResult.setVisibility(View.VISIBLE);
                    // Returning true consumes the editor action after the panels are switched.
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public void doBusiness() {
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports only the tapped row index, for example "position = 0" for the first row.
                ToastUtils.showCenter("position = " + position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_cancel:
                finish();
                break;
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_search_view;
    }
}
