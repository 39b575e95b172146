/*
 * Declares the setup hooks that IBaseFragment gives empty defaults.
 */
package android.androidlib.base;

import android.os.Bundle;

public interface ICallback {
    int setLayoutId();

    void initViews(Bundle savedInstanceState);

    void doBusiness();

    void initVariables();
}
