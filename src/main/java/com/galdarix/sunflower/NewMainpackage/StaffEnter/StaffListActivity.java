/*
 * Sets up a tab strip over a ViewPager with three pages, each a StaffListpadingFragment given one
 * status code. The tab titles come from TITLES and the codes from STATES, read at the same index.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.Fragment.StaffListpadingFragment;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;

/**
 * The community manager's review of staff applications: one page per application state
 * (user_status "1" waiting, "2" passed, "3" refused).
 */
public class StaffListActivity extends BaseActivity {

    /**
     * TITLES and STATES are parallel arrays: index 0 is the first tab with status "1". Both must
     * keep the same length and order, since getCount uses only STATES.length.
     */
    private static final String[] TITLES = {"待审核", "已通过", "已拒绝"};
    private static final String[] STATES = {"1", "2", "3"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_list);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when a page has no fragment yet, so each
                // state's page is built once and then reused.
                return new StaffListpadingFragment(STATES[position]);
            }

            @Override
            public int getCount() {
                return STATES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Called after setAdapter so that the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
