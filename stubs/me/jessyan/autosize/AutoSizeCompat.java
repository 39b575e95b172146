// Stand-in for AndroidAutoSize: me.jessyan.autosize.AutoSizeCompat. The library rescales density
// to a design width; this stand-in has no design size configured and leaves the metrics as they are.
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
