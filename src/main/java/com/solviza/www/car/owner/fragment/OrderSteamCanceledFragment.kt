/*
 * Shows a paged, pull-to-refresh list of orders in the PayOrderCenterHelper cancle or backed
 * status and opens a detail screen for the tapped order. onCreateView reuses one cached root view,
 * and each onViewCreated runs initView, which builds a fresh list and adapter and loads page 1.
 * Refresh resets to page 1 and load-more advances pageNum before calling getData. The response
 * handler either replaces or appends to the shared data list, switches between the list and the
 * empty view, and stops load-more on the last page. On failure it only finishes the indicator and
 * undoes the page increment.
 */
package com.solviza.www.car.owner.fragment

import android.androidlib.net.HttpCallBack
import android.androidlib.net.XHttp
import android.androidlib.utils.LogUtil
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.framelib.gson.GsonUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.activity.OrderSteamCancleDetailActivity
import com.solviza.www.car.owner.adapter.OrderSteamAdapter
import com.solviza.www.car.owner.base.BaseFragment
import com.solviza.www.car.owner.bean.OrderSteamBean
import com.solviza.www.car.owner.net.HttpConfig
import com.solviza.www.car.owner.net.HttpPackageParams
import com.solviza.www.car.owner.utils.PayOrderCenterHelper

class OrderSteamCanceledFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener {
    private var rootview: View? = null
    /**
     * pageNum is the 1-based page to request next; pageTotal is the page count from the latest
     * response.
     */
    private var pageNum = 1
    private val pageSize = 10
    private var pageTotal = 0
    private var adapter: OrderSteamAdapter? = null
    private var data: MutableList<OrderSteamBean.RecordsBean>? = null
    private var recyclerView: RecyclerView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var noData: LinearLayout? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootview != null) {
            // Reuse the existing view; detach it from its old parent first
            val parent = rootview!!.parent
            (parent as? ViewGroup)?.removeView(rootview)
        } else {
            rootview = View.inflate(context, R.layout.order_list_layout, null)
        }
        return rootview
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // This runs on every onViewCreated, so the list and adapter are replaced even when the
        // root view is reused.
        data = ArrayList()
        recyclerView = rootview!!.findViewById(R.id.recyclerview)
        noData = rootview!!.findViewById(R.id.no_data)
        smartRefreshLayout = rootview!!.findViewById(R.id.refreshLayout)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = OrderSteamAdapter(R.layout.order_steam_item_layout, data)
        recyclerView?.adapter = adapter
        adapter?.setOnItemClickListener(this)
        smartRefreshLayout?.setOnRefreshListener(this)
        smartRefreshLayout?.setOnLoadMoreListener(this)
        // The empty view shows until the first response says there are rows.
        smartRefreshLayout?.visibility = View.GONE
        noData?.visibility = View.VISIBLE
        smartRefreshLayout?.setNoMoreData(false)
        pageNum = 1
        getData(false)
    }

    private fun getData(isLoadMore: Boolean) {
        // Both order statuses are sent as one comma-joined string.
        val params = HttpPackageParams.getOrderListParams(
            PayOrderCenterHelper.OrderStatus.cancle.orderStatus + "," + PayOrderCenterHelper.OrderStatus.backed.orderStatus,
            pageNum,
            pageSize
        )
        LogUtil.d("请求地址 HttpConfig.ORDERS_LIST = " + HttpConfig.ORDERS_LIST)
        XHttp.getInstance().post(activity, HttpConfig.ORDERS_LIST, params, object : HttpCallBack<String>() {
            override fun onSuccess(result: String) {
                val bean = GsonUtil.GsonToBean(result, OrderSteamBean::class.java)
                if (bean != null) {
                    pageTotal = bean.pageTotal
                    val records = bean.records
                    if (isLoadMore) {
                        smartRefreshLayout!!.finishLoadMore()
                    } else {
                        // Old rows are cleared only after a refresh succeeds, so they stay visible
                        // if the request fails.
                        data!!.clear()
                        smartRefreshLayout!!.finishRefresh()
                    }
                    // Null or empty records add nothing; on a refresh this leaves the list empty.
                    val displayData: List<OrderSteamBean.RecordsBean> =
                        if (records == null || records.isEmpty())
                            ArrayList()
                        else
                            records
                    data!!.addAll(displayData)
                    // Example: with pageTotal 3, loading page 3 gives pageNum 3 >= 3, so load-more
                    // stops; a pageTotal of 0 stops it on page 1.
                    if (pageNum >= pageTotal) {
                        smartRefreshLayout!!.setNoMoreData(true)
                    }
                    // The list and the empty view are always shown opposite to each other.
                    noData!!.visibility = if (data!!.isEmpty()) View.VISIBLE else View.GONE
                    smartRefreshLayout!!.visibility = if (data!!.isEmpty()) View.GONE else View.VISIBLE
                    adapter!!.notifyDataSetChanged()
                }
            }

            // On failure the refresh or load-more indicator is finished, and any increment made by
            // onLoadMore is undone.
            override fun onFailed(errorCode: Int, error: String) {
                super.onFailed(errorCode, error)
                if (isLoadMore) {
                    pageNum--
                    smartRefreshLayout?.finishLoadMore()
                } else {
                    smartRefreshLayout?.finishRefresh()
                }
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh starts from page 1 again, so a no-more-data state left by an earlier last page
        // is cleared.
        smartRefreshLayout!!.setNoMoreData(false)
        pageNum = 1
        getData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after page 2 has loaded, this requests page 3; if that fails, onFailed sets
        // pageNum back to 2.
        pageNum++
        getData(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes data, which is the same list the adapter displays.
        if (data != null) {
            LogUtil.d(data!![position].toString())
            val intent = Intent(context, OrderSteamCancleDetailActivity::class.java)
            intent.putExtra("orderId", data!![position].info.orderId)
            // Every row sends the same fixed status string together with its own orderId.
            intent.putExtra("status", "9")
            startActivity(intent)
        }
    }
}
