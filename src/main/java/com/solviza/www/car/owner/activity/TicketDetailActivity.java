/*
 * Shows one coupon's details, either from values passed in the launching Intent or, when a coupon
 * code is passed, from a server lookup that replaces the title, type, date and usage text.
 * initVariables copies the extras into fields, and initViews binds the views and then picks which
 * path to take. Both paths end in setData, which chooses how to format the amount from the
 * category code.
 */
package com.solviza.www.car.owner.activity;

import android.androidlib.net.HttpCallBack;
import android.androidlib.net.XHttp;
import android.androidlib.utils.LogUtil;
import android.androidlib.utils.StringUtils;
import android.androidlib.utils.TimeUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.framelib.gson.GsonUtil;
import com.android.framelib.util.AppManager;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.bean.TicketBean;
import com.solviza.www.car.owner.net.HttpConfig;
import com.solviza.www.car.owner.net.HttpPackageParams;

import java.util.Map;

public class TicketDetailActivity extends BaseActivity {

	private TextView title, type, date, money, tv_units, tv_units_plummet;

	private String couponCode;
	private String s_title; // 优惠券名称
	private String s_type; // 优惠券类型
	private String s_date; // 有效日期,已格式化
	private String s_usedeclare; // 使用说明
	private String s_faceValueStr; // 折扣
	private String s_typeCatg; // 优惠券分类
	private String s_realValue; // 价格优惠的特殊处理
	private String s_money;
	private TextView tv_usedeclare;


	@Override
	public void initVariables() {
		setTitle("优惠券详情");
		setStatusBar("#C4A25E");
		Intent intent = getIntent();
		couponCode = intent.getStringExtra("couponCode");
		intent.getStringExtra("tnt_code");
		intent.getStringExtra("tntName");
		s_money = getIntent().getStringExtra("money");
		s_title = getIntent().getStringExtra("title");
		s_type = getIntent().getStringExtra("type");
		s_date = getIntent().getStringExtra("date");
		s_usedeclare = getIntent().getStringExtra("usedeclare");
		s_faceValueStr = getIntent().getStringExtra("faceValueStr");
		s_typeCatg = getIntent().getStringExtra("typeCatg");
		s_realValue = getIntent().getStringExtra("realValue");
	}

	@Override
	public void initViews(Bundle savedInstanceState) {
		money = findViewById(R.id.money);
		title = findViewById(R.id.title);
		type = findViewById(R.id.type);
		date = findViewById(R.id.date);
		tv_units = findViewById(R.id.tv_units);
		tv_units_plummet = findViewById(R.id.tv_units_plummet);
		tv_usedeclare = findViewById(R.id.tv_usedeclare);

		// With a non-empty coupon code the text fields are refreshed from the server first, and
		// setData is called only from that request's success callback. Without a code, the Intent
		// values are rendered at once.
		if (StringUtils.isNotEmpty(couponCode)) {
			getData();
		} else {
			setData();
		}

	}

	@Override
	public void doBusiness() {

	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_ticket_detail;
	}

	private void getData() {
		Map<String, String> ticketDetailParams = HttpPackageParams.getTicketDetailParams(couponCode);
		XHttp.getInstance().post(AppManager.getAppManager().currentActivity(),
				HttpConfig.FIND_COUPONDETAIL, ticketDetailParams, new HttpCallBack<String>() {
					@Override
					public void onSuccess(String jsonObject) {
						LogUtil.d("jsonObject =" + jsonObject);
						TicketBean ticketBean = GsonUtil.GsonToBean(jsonObject, TicketBean.class);
						s_title = ticketBean.getTypeTitle();
						s_usedeclare = ticketBean.getUseDeclare();
						// On this path the type and date lines are built with their labels here,
						// while the Intent path receives the date already formatted. Each date is
						// formatted as yyyy.MM.dd, and the two are joined by 至. Category, face
						// value and money are not taken from the response, so they keep their
						// Intent values.
						s_type = "券 类 型 ：" + ticketBean.getBizTypeText();
						s_date = "有效期限：" + TimeUtils.millis2String(ticketBean.getCouStartDate(),"yyyy.MM.dd") +"至"+
								TimeUtils.millis2String(ticketBean.getCouEndDate(),"yyyy.MM.dd");
						setData();
					}
				});
	}

	private void setData() {
		// Category "02" is a discount: the face value is shown with 折 and the unit view is hidden.
		// Category "03" shows the real value with a per-litre unit and makes the second unit view
		// visible. Any other category, including null, shows s_money and leaves the unit views as
		// laid out.
		if ("02".equals(s_typeCatg)) {
			money.setText(s_faceValueStr + "折");
			tv_units.setVisibility(View.GONE);
		} else if ("03".equals(s_typeCatg)) {
			money.setText("" + s_realValue);
			tv_units.setText("元/升");
			tv_units_plummet.setVisibility(View.VISIBLE);
		} else {
			money.setText("" + s_money);
		}
		// Concatenating with "" turns a null field into the text "null" rather than passing null
		// to setText.
		title.setText("" + s_title);
		type.setText("" + s_type);
		date.setText("" + s_date);
		tv_usedeclare.setText("" + s_usedeclare);
	}

}
