/*
 * Shows a title bar over a swipeable tab strip of four list pages. Each page is a
 * LinFangListPagingFragment that learns which status to list from its "status" argument. onCreate
 * inflates the layout, binds the views, styles the status bar and then builds the pages. The tab
 * layout is wired to the pager only after the pager has its adapter.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter.PagerAdapter;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class LinFangListActivityNew extends AppCompatActivity {

    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.tablayout)
    SlidingTabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    private FragmentManager mFragmentManager;

    public static void intentTo(Context mContext, String selectedTitle) {
        Intent intent = new Intent(mContext, LinFangListActivityNew.class);
        intent.putExtra("title", selectedTitle);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linfangyuyue_list_new);
        // This must follow setContentView, because binding looks the views up in the inflated
        // layout; before it the @Bind fields are null.
        ButterKnife.bind(this);
        // Window.setStatusBarColor exists only from API 21, hence the guard; older devices keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // let the window draw the status bar background itself
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(title, 8);
        initTabLayout();
    }

    private void initTabLayout() {
        // Titles and fragments are paired by position: titles[0] labels the page with status "0"
        // and titles[3] the page with status "3", so both lists must be edited together.
        String[] titles = new String[]{"全部", "待审核", "已通过", "已驳回"};
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        LinFangListPagingFragment fragment1 = new LinFangListPagingFragment();
        Bundle bundleA = new Bundle();
        bundleA.putString("status", "0");
        fragment1.setArguments(bundleA);
        fragments.add(fragment1);
        LinFangListPagingFragment fragment2 = new LinFangListPagingFragment();
        Bundle bundleB = new Bundle();
        bundleB.putString("status", "1");
        fragment2.setArguments(bundleB);
        fragments.add(fragment2);
        LinFangListPagingFragment fragment3 = new LinFangListPagingFragment();
        Bundle bundleC = new Bundle();
        bundleC.putString("status", "2");
        fragment3.setArguments(bundleC);
        fragments.add(fragment3);
        LinFangListPagingFragment fragment4 = new LinFangListPagingFragment();
        Bundle bundleD = new Bundle();
        bundleD.putString("status", "3");
        fragment4.setArguments(bundleD);
        fragments.add(fragment4);
        viewpager.setAdapter(new PagerAdapter(mFragmentManager,fragments));
        // SlidingTabLayout reads the tab count from the pager's adapter, so the adapter must be
        // set first. The titles array must also have the same length as the adapter's page count.
        tablayout.setViewPager(viewpager,titles);
    }
}
