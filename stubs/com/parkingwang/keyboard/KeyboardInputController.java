// Stand-in for the parkingwang vehicle keyboard: com.parkingwang.keyboard.KeyboardInputController,
// writes keys into the InputView, switches between normal and new-energy plates and tells the
// OnInputChangedListeners.
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final InputView mInputView;
    private final List<OnInputChangedListener> mListeners = new ArrayList<>();
    private boolean mSwitchVerify;

    KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    /** When on, a switch of plate type reports the number again, since a full 7-cell plate is not a full 8-cell one. */
    public KeyboardInputController setSwitchVerify(boolean verify) {
        mSwitchVerify = verify;
        return this;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        mListeners.add(listener);
        return this;
    }

    /** Shows number; an 8-character number is shown as a new-energy plate. */
    public void updateNumber(String number) {
        updateNumberLockType(number, number != null && number.length() == 8);
    }

    public void updateNumberLockType(String number, boolean lockNewEnergy) {
        mInputView.set(number == null ? "" : number, lockNewEnergy ? 8 : 7);
    }

    /** Switches to 8 cells (new energy) or back to 7. */
    public void tryLockNewEnergyType(boolean lockNewEnergy) {
        int length = lockNewEnergy ? 8 : 7;
        if (mInputView.getLength() == length) {
            return;
        }
        mInputView.set(mInputView.getNumber(), length);
        if (mSwitchVerify) {
            notifyChanged();
        }
    }

    void input(String key) {
        int index = mInputView.getSelectedIndex();
        mInputView.setCell(index, key);
        if (index + 1 < mInputView.getLength()) {
            mInputView.select(index + 1);
        }
        notifyChanged();
        if (mInputView.isCompleted() && index == mInputView.getLength() - 1) {
            notifyCompleted(true);
        }
    }

    void delete() {
        int index = mInputView.getSelectedIndex();
        if (mInputView.getCell(index) == null && index > 0) {
            index--;
        }
        mInputView.setCell(index, null);
        mInputView.select(index);
        notifyChanged();
    }

    void notifyCompleted(boolean auto) {
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onCompleted(mInputView.getNumber(), auto);
        }
    }

    private void notifyChanged() {
        for (OnInputChangedListener listener : new ArrayList<>(mListeners)) {
            listener.onChanged(mInputView.getNumber(), mInputView.isCompleted());
        }
    }
}
