package com.lorreno.demo.test.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorreno.demo.test.activity.PicFragment;
import com.lorreno.demo.test.activity.VideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fragments are created once here, and getItem returns these same instances. List order
     * must match TAB_TITLES: 0 is pictures, 1 is videos.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private static final String[] TAB_TITLES = new String[]{"图片","视频"};

    public SectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(new PicFragment());
        fragmentList.add(new VideoFragment());
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return fragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Needs a title for every fragment in the list, or this throws.
        return TAB_TITLES[position];
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return fragmentList.size();
    }
}
