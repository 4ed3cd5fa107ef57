/*
 * Adapts a fixed list of fragments to a FragmentPagerAdapter. getItem returns the fragment at the
 * position, and getCount returns the list's size.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed list screen, one fragment per tab, in the order given.
 */
public class PagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept as given. FragmentPagerAdapter asks getItem only for pages it has not yet made under
     * this FragmentManager, so replacing an entry later does not swap a page already shown.
     */
    private final List<Fragment> fragments;

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
