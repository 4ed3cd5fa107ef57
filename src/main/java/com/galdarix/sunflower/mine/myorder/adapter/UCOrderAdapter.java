package com.galdarix.sunflower.mine.myorder.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galdarix.sunflower.mine.myorder.fragment.OrderListFragment;

import java.util.List;

/**
 * One order list page per title. tagType "A" is the member's purchases, "B" the member's
 * releases, "C" the merchant's orders; the page's index is its status tab.
 */
public class UCOrderAdapter extends FragmentStatePagerAdapter {

    private final List<String> titleList;
    private final String tagType;

    public UCOrderAdapter(FragmentManager fm, List<String> titleList, String tagType) {
        super(fm);
        this.titleList = titleList;
        this.tagType = tagType;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderListFragment.newInstance(tagType, position);
    }

    @Override
    public int getCount() {
        return titleList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
