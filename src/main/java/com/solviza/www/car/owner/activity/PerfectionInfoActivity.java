/*
 * Collects optional profile details for a car owner: gender, plate province, fuel grade, car
 * brand, profession and yearly income. Each picker field, plus its arrow icon where it has one,
 * goes through onClick to a show…Dialog method. That method builds the choices, opens a picker
 * fragment and writes the picked value back into the same TextView. The values live only in those
 * TextViews. Skip closes the screen, and submit only shows a toast.
 */
package com.solviza.www.car.owner.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.framelib.util.AppUtils;
import com.android.framelib.util.ToastUtils;
import com.solviza.www.car.owner.R;
import com.solviza.www.car.owner.base.BaseActivity;
import com.solviza.www.car.owner.fragment.dialogfragment.CarNumFragment;
import com.solviza.www.car.owner.fragment.dialogfragment.CarPopuFragment;

import java.util.ArrayList;
import java.util.List;

public class PerfectionInfoActivity extends BaseActivity implements View.OnClickListener{

    private RadioGroup sex;
    private RadioButton man;
    private RadioButton woman;
    private TextView province;
    private TextView steamType;
    /**
     * The arrow icons are clickable on their own and act exactly like the text beside them.
     */
    private ImageView steamTypeArrow;
    private TextView brand;
    private ImageView brandArrow;
    private TextView profession;
    private ImageView professionArrow;
    private TextView money;
    private ImageView moneyArrow;
    private TextView skip;
    private TextView submit;

    @Override
    public void initVariables() {
        setTitle("完善基本信息");
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_perfection_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        sex = (RadioGroup) findViewById(R.id.sex);
        man = (RadioButton) findViewById(R.id.man);
        woman = (RadioButton) findViewById(R.id.woman);
        province = (TextView) findViewById(R.id.province);
        steamType = (TextView) findViewById(R.id.steam_type);
        steamTypeArrow = (ImageView) findViewById(R.id.steam_type_arrow);
        brand = (TextView) findViewById(R.id.brand);
        brandArrow = (ImageView) findViewById(R.id.brand_arrow);
        profession = (TextView) findViewById(R.id.profession);
        professionArrow = (ImageView) findViewById(R.id.profession_arrow);
        money = (TextView) findViewById(R.id.money);
        moneyArrow = (ImageView) findViewById(R.id.money_arrow);
        skip = (TextView) findViewById(R.id.skip);
        submit = (TextView) findViewById(R.id.submit);
        // The text and its arrow icon share this listener, so a tap on either opens the same
        // picker. Province has no arrow view, so only its text is wired.
        province.setOnClickListener(this);
        steamType.setOnClickListener(this);
        steamTypeArrow.setOnClickListener(this);
        brand.setOnClickListener(this);
        brandArrow.setOnClickListener(this);
        profession.setOnClickListener(this);
        professionArrow.setOnClickListener(this);
        money.setOnClickListener(this);
        moneyArrow.setOnClickListener(this);
        skip.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void onClick(View v) {
        // Each arrow id falls through to its text id, so both views of a pair reach one dialog
        // call.
        switch (v.getId()) {
            case R.id.province:
                //车牌省份
                showCarNumDialog();
                break;
            case R.id.steam_type_arrow:
            case R.id.steam_type:
                //油品
                showCarSteamDialog();
                break;
            case R.id.brand_arrow:
            case R.id.brand:
                //品牌
                showCarBrandDialog();
                break;
            case R.id.profession_arrow:
            case R.id.profession:
                //职业
                showProfessionDialog();
                break;
            case R.id.money_arrow:
            case R.id.money:
                //年收入
                showMoneyDialog();
                break;
            case R.id.skip:
                //跳过
                finish();
                break;
            case R.id.submit:
                //提交
                ToastUtils.showCenter("提交");
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh choice list on every tap. It sizes the picker at 305dp, converted to pixels
     * for this screen's density, and shows it under the tag "car_popu".
     */
    private void showMoneyDialog() {
        List<String> data = new ArrayList<>();
        data.add("10-20万");
        data.add("10-20万");
        data.add("10-20万");
        data.add("10-20万");
        data.add("10-20万");
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 305.0F), "选择年收入");
        carPopuFragment.setData(data);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        // The callback receives the chosen item and shows its toString() in money. Reopening the
        // picker and choosing again replaces the earlier value.
        carPopuFragment.setResultInterface(object -> {
            money.setText(object.toString());
        });
    }

    private void showProfessionDialog() {
        List<String> data = new ArrayList<>();
        data.add("IT");
        data.add("金融");
        data.add("公务员");
        data.add("公务员");
        data.add("公务员");
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 305.0F), "选择职业");
        carPopuFragment.setData(data);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(object-> {
            profession.setText(object.toString());
        });
    }

    private void showCarNumDialog() {
        // Uses the taller 430dp province picker, shown under the tag "car_brand". Its result
        // object supplies getName(), which becomes the province text.
        CarNumFragment carNumFragment = CarNumFragment.newInstance(AppUtils.dip2px(this, 430.0F));
        carNumFragment.show(getSupportFragmentManager(), "car_brand");
        carNumFragment.setResultInterface(object-> {
            province.setText(object.getName());
        });
    }

    /**
     * Offers four fuel grades. The picked label is copied into steamType as text.
     */
    private void showCarSteamDialog() {
        List<String> data = new ArrayList<>();
        data.add("90#");
        data.add("92#");
        data.add("95#");
        data.add("98#");
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 305.0F), "选择油品");
        carPopuFragment.setData(data);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(object-> {
            steamType.setText(object.toString());
        });
    }

    /**
     * Same flow as the other list pickers, with the chosen brand label written into brand.
     */
    private void showCarBrandDialog() {
        List<String> data = new ArrayList<>();
        data.add("宝马");
        data.add("奔驰");
        data.add("丰田");
        data.add("大众");
        data.add("大众");
        data.add("大众");
        data.add("大众");
        data.add("大众");
        CarPopuFragment carPopuFragment = CarPopuFragment.newInstance(AppUtils.dip2px(this, 305.0F), "选择品牌");
        carPopuFragment.setData(data);
        carPopuFragment.show(getSupportFragmentManager(), "car_popu");
        carPopuFragment.setResultInterface(object-> {
            brand.setText(object.toString());
        });
    }
}
