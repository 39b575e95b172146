/*
 * Gives platform fragments no-op defaults for every ICallback hook, with setLayoutId returning 0,
 * so subclasses override only what they use.
 */
package android.androidlib.base;

import android.app.Fragment;
import android.os.Bundle;

public abstract class IBaseFragment extends Fragment implements ICallback {

    @Override
    public int setLayoutId() {
        return 0;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initVariables() {

    }


}
