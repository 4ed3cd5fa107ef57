/*
 * Feeds a ViewPager from two parallel lists: the fragment at a position is that page, and the
 * string at the same position is its tab title.
 */
package com.galdarix.sunflower.owner.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a filtered history: one fragment per filter, titled by the filter's name.
 */
public class ActiveHistoryFilterAdapter extends FragmentPagerAdapter {

    /**
     * Both lists must keep the same order, and titles needs at least as many entries as fragments,
     * because getCount counts only fragments while getPageTitle indexes titles directly.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public ActiveHistoryFilterAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
