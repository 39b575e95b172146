/*
 * Adds several fragments to one container in a single transaction, then switches between them by
 * showing one and hiding the rest instead of replacing them. show, showHide and removeAll commit
 * allowing state loss. A call after the host has saved its state therefore does not throw, but the
 * change may be lost when the host is recreated.
 */
package android.androidlib.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 多个 fragment 放在同一容器里、用 show/hide 切换
 */
public class FragmentUtils {

    /**
     * 把 fragments 以 tags 加入 containerId，只显示 showIndex 那个；立即执行，之后即可 show/hide
     */
    public static void add(FragmentManager fm, List<Fragment> fragments, int containerId, String[] tags, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // A missing or short tags array leaves the remaining fragments untagged.
            ft.add(containerId, fragment, tags == null || i >= tags.length ? null : tags[i]);
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        // Committed synchronously, so the fragments are attached when add returns and showHide can
        // find their manager.
        ft.commitNowAllowingStateLoss();
    }

    public static void show(Fragment fragment) {
        // Null when the fragment is not attached; in that case nothing happens.
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        }
    }

    /**
     * 显示 showIndex 那个，隐藏其余（下标越界则全部隐藏）
     */
    public static void showHide(int showIndex, List<Fragment> fragments) {
        FragmentManager fm = null;
        for (Fragment fragment : fragments) {
            // The first attached fragment's manager is used for all of them; if none is attached,
            // the call is ignored.
            if (fragment.getFragmentManager() != null) {
                fm = fragment.getFragmentManager();
                break;
            }
        }
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == showIndex) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void removeAll(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        // No transaction is opened when the manager holds no fragments.
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        ft.commitAllowingStateLoss();
    }
}
