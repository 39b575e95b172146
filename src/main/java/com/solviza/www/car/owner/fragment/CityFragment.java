/*
 * Shows a three-column grid of cities supplied through updateData and returns the tapped city to
 * the host LocationActivity. onCreate caches the preferences helper and the host. onCreateView
 * inflates the layout once and reuses it later. onItemClick stores the city, puts it as JSON under
 * "select_city" with RESULT_OK and finishes the host.
 */
package com.solviza.www.car.owner.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.SPManager;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.activity.LocationActivity;
import com.solviza.www.car.owner.adapter.CityAdapter;
import com.solviza.www.car.owner.base.BaseFragment;
import com.solviza.www.car.owner.bean.LocationBean;
import com.solviza.www.car.owner.listener.MyOnItemClickListener;
import com.solviza.www.car.owner.utils.DensityUtil;
import com.solviza.www.car.owner.utils.SpaceItemDecoration;

import java.util.ArrayList;

public class CityFragment extends BaseFragment implements MyOnItemClickListener {
    private static final String DATA_KEY = "data_key";
    private View rootview;
    private RecyclerView cityList;
    private CityAdapter cityAdapter;
    /**
     * The adapter holds this same list, and updateData changes it in place so the adapter sees the
     * new contents after notifyDataSetChanged.
     */
    ArrayList<LocationBean.City> cityData = new ArrayList<>();
    private LocationActivity mActivity;
    private SPManager instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = SPManager.instance(getContext());
        // The cast requires the host to be a LocationActivity; any other host throws
        // ClassCastException here.
        mActivity = (LocationActivity) getActivity();
        Bundle bundle = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse the inflated view, detaching it from its previous parent
        if (rootview != null) {
            ViewGroup parent = (ViewGroup) rootview.getParent();
            if (parent != null) {
                parent.removeView(rootview);
            }
        } else {
            rootview = inflater.inflate(R.layout.fragment_city_layout, container, false);
            initView();
        }
        return rootview;
    }

    /**
     * Create a new instance of CityFragment.
     */
    public static CityFragment newInstance() {
        CityFragment f = new CityFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    /**
     * Must run after onCreateView, because cityAdapter is created in initView; a null argument is
     * treated as an empty list and clears the grid.
     */
    public void updateData(ArrayList<LocationBean.City> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        cityData.clear();
        cityData.addAll(data);
        cityAdapter.notifyDataSetChanged();

    }

    private void initView() {
        cityList = rootview.findViewById(R.id.city_list);
        cityAdapter = new CityAdapter(R.layout.item_city, cityData);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);

        cityList.setLayoutManager(layoutManager);
        cityList.setAdapter(cityAdapter);
        // 16 dp is converted to pixels once and passed as both spacing values to the decoration
        // for the 3-column grid.
        int space = DensityUtil.dip2px(getActivity(), 16);
        cityList.addItemDecoration(new SpaceItemDecoration(3, space, space, false, false, 0));
        cityAdapter.setOnItemClick(this);
    }

    @Override
    public void onItemClick(LocationBean.City city) {
        // The city is stored through SPManager and also returned to the caller as the result, and
        // only then is the host closed.
        instance.saveLocation(city);
        Intent intent = new Intent();
        intent.putExtra("select_city", GsonUtil.gsonString(city));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }
}
