// Stand-in for the parkingwang vehicle keyboard: com.parkingwang.keyboard.OnInputChangedListener.
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** The plate number changed; isCompleted when every cell is filled. */
    void onChanged(String number, boolean isCompleted);

    /** Input finished: by filling the last cell (isAutoCompleted) or by the OK key. */
    void onCompleted(String number, boolean isAutoCompleted);
}
