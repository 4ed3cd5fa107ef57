/*
 * Gives the booking screen a fragment pager by reusing PagerAdapter unchanged. Fragments come back
 * by position in the caller's order, and the count is the list's size.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter.PagerAdapter;

import java.util.List;

/**
 * The booking screen's pages, one per bookable date: the same pager as the visit lists.
 */
public class HuiyishiPagetAdapter extends PagerAdapter {

    public HuiyishiPagetAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
