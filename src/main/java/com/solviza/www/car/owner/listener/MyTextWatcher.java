/*
 * Lets subclasses implement one no-argument callback that runs after any edit; the two earlier
 * hooks do nothing.
 */
package com.solviza.www.car.owner.listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心输入结束的 TextWatcher
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable is not passed on, so subclasses must read the current text from the view.
        afterTextChanged();
    }

    public abstract void afterTextChanged();
}
