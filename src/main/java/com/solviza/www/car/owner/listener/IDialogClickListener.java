/*
 * Two-method callback that reports a dialog's cancel or confirm choice to its implementer.
 */
package com.solviza.www.car.owner.listener;

public interface IDialogClickListener {

    void onCancel();

    void onConfirm();
}
