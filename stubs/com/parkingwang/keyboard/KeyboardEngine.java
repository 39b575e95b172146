// Stand-in for the parkingwang vehicle keyboard: its keyboard engine, which decides the keys
// offered for each cell of a plate number.
package com.parkingwang.keyboard;

import java.util.ArrayList;
import java.util.List;

public class KeyboardEngine {
    private static final String PROVINCES = "京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新";
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ"; // no I or O on plates
    private static final String DIGITS = "0123456789";
    private static final String SPECIAL = "学警港澳挂";
    private boolean mHideOKKey;

    public void setHideOKKey(boolean hideOKKey) {
        mHideOKKey = hideOKKey;
    }

    public boolean isHideOKKey() {
        return mHideOKKey;
    }

    /** Keys for cell index of a plate of length cells: province, then the city letter, then letters and digits. */
    public List<String> keysFor(int index, int length) {
        // Keys depend on position only; the library also weighs typed characters.
        String chars = index == 0 ? PROVINCES : index == 1 ? LETTERS
                : index == length - 1 && length == 7 ? DIGITS + LETTERS + SPECIAL : DIGITS + LETTERS;
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < chars.length(); i++) {
            keys.add(chars.substring(i, i + 1));
        }
        return keys;
    }
}
