/*
 * Serves a given list of fragments to a view pager, one page per entry in list order.
 */
package com.solviza.www.car.owner.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored as passed, and getItem and getCount read it directly, so the page count always equals
     * its current size.
     */
    private List<Fragment> mFragmentPair;

    public PhotoPagerAdapter(FragmentManager fm, List<Fragment> mFragmentPair) {
        super(fm);

        this.mFragmentPair = mFragmentPair;
    }

    @Override
    public Fragment getItem(int position) {
        // The position comes from the pager and must be within 0 to size minus 1, because List.get
        // throws otherwise.
        return mFragmentPair.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentPair.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return String.valueOf(mFragmentPair.get(position)) + "/" + mFragmentPair.size();
    }
}
