/*
 * Shows one list of coupons handed in through the fragment arguments and reports which coupon the
 * user picks. newInstance packs a title, an id and the coupon list into the argument Bundle,
 * onCreate unpacks them, and onViewCreated binds the list to a RecyclerView through
 * CouponListBottomAdapter. A tap keeps at most one coupon selected and, for a title of "left" or
 * "right", passes the chosen coupon code, or an empty string once it is deselected, to the
 * callback that the owner must set for the choice to be reported.
 */
package com.solviza.www.car.owner.fragment

import android.androidlib.utils.LogUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.framelib.gson.GsonUtil
import com.solviza.www.car.owner.R
import com.solviza.www.car.owner.adapter.CouponListBottomAdapter
import com.solviza.www.car.owner.base.BaseFragment
import com.solviza.www.car.owner.bean.OrderSubmit
import com.solviza.www.car.owner.fragment.dialogfragment.CouponOrderFragment
import java.io.Serializable

/**
 * A simple Fragment subclass.
 * Use the [CouponListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CouponListFragment : BaseFragment() {
    private var title: String? = null
    private var id: String? = null
    private var list: MutableList<OrderSubmit.CouponInfoDtosBean> = arrayListOf()
    private var inflate: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("param1")
            id = it.getString("param2")
            // The list is read back with getSerializable and cast unchecked; the adapter and the
            // click handler both work on this same instance, so the selection flags are kept on
            // these coupon objects.
            list = it.getSerializable("param3") as MutableList<OrderSubmit.CouponInfoDtosBean>
            LogUtil.d("leftFragment oilListBeans = ${GsonUtil.gsonString(list)}")
            couponId = id
        }
    }

    private var recyclerviewCoupon: RecyclerView? = null
    private var testString: String? = null
    private var couponListBottomAdapter: CouponListBottomAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        inflate = inflater.inflate(R.layout.fragment_coupon_list, container, false)
        return inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerviewCoupon = inflate?.findViewById(R.id.recyclerview_coupon)
        LogUtil.d("当前创建时的 string $testString param1 $title")
        recyclerviewCoupon?.layoutManager = LinearLayoutManager(activity)
        couponListBottomAdapter = CouponListBottomAdapter(R.layout.ticket_item_layout, list)
        recyclerviewCoupon?.adapter = couponListBottomAdapter
        couponListBottomAdapter?.setOnItemClickListener { adapter, view, i ->
            // Only the tapped coupon can be selected; tapping it again clears it
            for (j in list.indices) {
                // Example: with three coupons and index 1 selected, tapping index 2 sets 1 to
                // false and 2 to true; tapping index 2 again leaves all three false.
                if (i == j) {
                    list[j].isSelect = !list[j].isSelect
                } else {
                    list[j].isSelect = false
                }
            }
            // The title decides which callback method gets the code; with any other title only the
            // flags change.
            if ("left" == title) {
                if (list[i].isSelect) {
                    callback?.onOilCouponId(list[i].couCode)
                } else {
                    // An empty string tells the callback that no coupon is chosen on this side.
                    callback?.onOilCouponId("")
                }

            } else if ("right" == title) {
                if (list[i].isSelect) {
                    callback?.onNoOilCouponId(list[i].couCode)
                } else {
                    callback?.onNoOilCouponId("")
                }
            }
            // Every row is redrawn, not just the tapped one, so the flag cleared on a previously
            // selected coupon shows too.
            couponListBottomAdapter!!.setNewData(list)
            couponListBottomAdapter!!.notifyDataSetChanged()
        }


    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CouponListFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, id: String, couponInfoDtosBeanList: List<OrderSubmit.CouponInfoDtosBean>) =
            CouponListFragment().apply {
                // These keys must match the ones read in onCreate.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", id)
                    putSerializable("param3", couponInfoDtosBeanList as Serializable)
                }
            }
    }

    private var couponId: String? = null
    /**
     * The owner sets this; while it is null, taps still change the selection but report nothing.
     */
    var callback: CouponOrderFragment.CouponCallback? = null
}
