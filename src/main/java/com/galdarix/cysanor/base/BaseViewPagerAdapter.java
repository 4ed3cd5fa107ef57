/*
 * Pager adapter serving a fixed list of BaseFragment pages with tab titles, both looked up by the
 * same position.
 */
package com.galdarix.cysanor.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragmentList;
    private List<String> tabTitleList;

    public BaseViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<BaseFragment> fragmentList, List<String> tabTitleList) {
        // behavior is handed to FragmentPagerAdapter, which decides the lifecycle state that
        // off-screen pages reach.
        super(fm, behavior);
        this.fragmentList = fragmentList;
        this.tabTitleList = tabTitleList;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position indexes the fragment list directly; a null or empty list yields null
        // instead of a page.
        if (fragmentList != null && fragmentList.size() != 0) {
            return fragmentList.get(position);
        } else return null;


    }


    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives every tab an empty title.
        if (tabTitleList != null && tabTitleList.size() != 0) {
            return tabTitleList.get(position);
        } else return "";
    }

    @Override
    public int getCount() {
        // The page count is the fragment list size, or zero when the title list is null.
        return tabTitleList == null ? 0 : fragmentList.size();
    }
}
