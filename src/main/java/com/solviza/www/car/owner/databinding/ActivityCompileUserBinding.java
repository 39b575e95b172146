/*
 * Binds the user-profile form of activity_compile_user: name and car-number EditTexts, a sex
 * RadioGroup with man and woman buttons, text and edit-icon pairs for car brand, money, oil and
 * profession, a province text, skip and submit texts, two containers and an included title bar.
 * bind checks nineteen children in a fixed order and stops at the first that is absent. The
 * included title bar is wrapped in its own TitleBaseBinding. The holder exists only when every
 * lookup succeeded.
 */
package com.solviza.www.car.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.www.car.owner.R;

public final class ActivityCompileUserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final TextView carBrand;

    @NonNull
    public final ImageView carBrandEdit;

    @NonNull
    public final LinearLayout carContainer;

    @NonNull
    public final EditText etCarNum;

    @NonNull
    public final RadioButton man;

    @NonNull
    public final TextView money;

    @NonNull
    public final ImageView moneyEdit;

    @NonNull
    public final TextView oil;

    @NonNull
    public final ImageView oilEdit;

    @NonNull
    public final TextView profession;

    @NonNull
    public final ImageView professionEdit;

    @NonNull
    public final TextView province;

    @NonNull
    public final RadioGroup sex;

    @NonNull
    public final TextView skip;

    @NonNull
    public final TextView submit;

    /**
     * Unlike the other fields, this is a nested binding and not a view. Its root is the view found
     * under title_container, and its own children are reached through it.
     */
    @NonNull
    public final TitleBaseBinding titleContainer;

    @NonNull
    public final EditText userName;

    @NonNull
    public final RadioButton woman;

    private ActivityCompileUserBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bottomContainer, @NonNull TextView carBrand,
            @NonNull ImageView carBrandEdit, @NonNull LinearLayout carContainer,
            @NonNull EditText etCarNum, @NonNull RadioButton man, @NonNull TextView money,
            @NonNull ImageView moneyEdit, @NonNull TextView oil, @NonNull ImageView oilEdit,
            @NonNull TextView profession, @NonNull ImageView professionEdit,
            @NonNull TextView province, @NonNull RadioGroup sex, @NonNull TextView skip,
            @NonNull TextView submit, @NonNull TitleBaseBinding titleContainer,
            @NonNull EditText userName, @NonNull RadioButton woman) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.carBrand = carBrand;
        this.carBrandEdit = carBrandEdit;
        this.carContainer = carContainer;
        this.etCarNum = etCarNum;
        this.man = man;
        this.money = money;
        this.moneyEdit = moneyEdit;
        this.oil = oil;
        this.oilEdit = oilEdit;
        this.profession = profession;
        this.professionEdit = professionEdit;
        this.province = province;
        this.sex = sex;
        this.skip = skip;
        this.submit = submit;
        this.titleContainer = titleContainer;
        this.userName = userName;
        this.woman = woman;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompileUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompileUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The attach, when requested, is the
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_compile_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompileUserBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Each of the nineteen lookups sets id before searching, so the exception names exactly
        // the first absent view. For example, if oil_edit is missing, lookups stop after oil
        // succeeds, and profession through woman are never searched.
        missingId: {
            id = R.id.bottom_container;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.car_brand;
            TextView carBrand = ViewBindings.findChildViewById(rootView, id);
            if (carBrand == null) {
                break missingId;
            }

            id = R.id.car_brand_edit;
            ImageView carBrandEdit = ViewBindings.findChildViewById(rootView, id);
            if (carBrandEdit == null) {
                break missingId;
            }

            id = R.id.car_container;
            LinearLayout carContainer = ViewBindings.findChildViewById(rootView, id);
            if (carContainer == null) {
                break missingId;
            }

            id = R.id.et_car_num;
            EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            // man, woman and sex are each found independently within the root's hierarchy. Nothing
            // here checks that the buttons sit inside the group.
            id = R.id.man;
            RadioButton man = ViewBindings.findChildViewById(rootView, id);
            if (man == null) {
                break missingId;
            }

            id = R.id.money;
            TextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.money_edit;
            ImageView moneyEdit = ViewBindings.findChildViewById(rootView, id);
            if (moneyEdit == null) {
                break missingId;
            }

            id = R.id.oil;
            TextView oil = ViewBindings.findChildViewById(rootView, id);
            if (oil == null) {
                break missingId;
            }

            id = R.id.oil_edit;
            ImageView oilEdit = ViewBindings.findChildViewById(rootView, id);
            if (oilEdit == null) {
                break missingId;
            }

            id = R.id.profession;
            TextView profession = ViewBindings.findChildViewById(rootView, id);
            if (profession == null) {
                break missingId;
            }

            id = R.id.profession_edit;
            ImageView professionEdit = ViewBindings.findChildViewById(rootView, id);
            if (professionEdit == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = ViewBindings.findChildViewById(rootView, id);
            if (province == null) {
                break missingId;
            }

            id = R.id.sex;
            RadioGroup sex = ViewBindings.findChildViewById(rootView, id);
            if (sex == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.title_container;
            // Looked up as a plain View because what is needed is only the root of the included
            // layout, which TitleBaseBinding.bind then wraps.
            View titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }
            // Runs only after a non-null title_container was found. Whatever TitleBaseBinding.bind
            // does with a missing inner view happens inside that call, not through this method's
            // missingId break.
            TitleBaseBinding binding_titleContainer = TitleBaseBinding.bind(titleContainer);

            id = R.id.user_name;
            EditText userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.woman;
            RadioButton woman = ViewBindings.findChildViewById(rootView, id);
            if (woman == null) {
                break missingId;
            }

            // The constructor takes the nested binding rather than the raw title view, in the same
            // order as the fields. A root that is not a RelativeLayout fails the cast here.
            return new ActivityCompileUserBinding((RelativeLayout) rootView, bottomContainer,
                    carBrand, carBrandEdit, carContainer, etCarNum, man, money, moneyEdit, oil,
                    oilEdit, profession, professionEdit, province, sex, skip, submit,
                    binding_titleContainer, userName, woman);
        }
        // Reached only by a break, with id holding the lookup that failed just before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
