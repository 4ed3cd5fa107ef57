/*
 * Builds the main screen. onCreate binds the views with ButterKnife, fills pages with four
 * fragments in tab order, and gives vp a FragmentPagerAdapter over that list. Swipes reach
 * selectTab through the page listener, while taps on the four tab layouts move vp and call
 * selectTab directly. The steward icon opens StewardListActivity. selectTab is the only place that
 * marks one icon and title selected and clears the rest.
 */
package com.galdarix.sunflower.NewMainpackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.MainFragment.AssetFragment.AssetFragment;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.GardenFragment;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.MineFragment11;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.NeightborhoodGarden;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.StewardListActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * The main screen after login: pages in vp, picked by the bottom tabs (home page, assets,
 * messages, mine); the tab of the shown page is selected.
 */
public class HainerCloudActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @Bind(R.id.vp)
    ViewPager vp;
    @Bind(R.id.vp_yuan)
    View vp_yuan;
    @Bind(R.id.iv_homepage)
    ImageView ivHomepage;
    @Bind(R.id.ll_homepage)
    LinearLayout llHomepage;
    @Bind(R.id.iv_asset)
    ImageView ivAsset;
    @Bind(R.id.ll_asset)
    LinearLayout llAsset;
    @Bind(R.id.iv_message)
    ImageView ivMessage;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.iv_mine)
    ImageView ivMine;
    @Bind(R.id.ll_mine)
    LinearLayout llMine;
    @Bind(R.id.guanjia)
    ImageView guanjia;
    @Bind(R.id.rl_guangjia)
    RelativeLayout rlGuangjia;
    @Bind(R.id.tv_first)
    TextView tvFirst;
    @Bind(R.id.tv_second)
    TextView tvSecond;
    @Bind(R.id.tv_three)
    TextView tvThree;
    @Bind(R.id.tv_four)
    TextView tvFour;

    /** The pages, in the order of the tabs. */
    private final List<Fragment> pages = new ArrayList<>();

    /**
     * With CLEAR_TOP, when this activity is already in the task, every activity above it is closed
     * so the main screen ends up on top.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HainerCloudActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hainer_cloud);
        ButterKnife.bind(this);
        pages.add(new GardenFragment());
        pages.add(new AssetFragment());
        pages.add(new NeightborhoodGarden());
        pages.add(new MineFragment11());
        // getItem runs only when the fragment manager holds no fragment for that position. The
        // order of pages must match the tab order used in tabs and selectTab.
        vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        // Keeps the tab highlight in step when the user swipes between pages.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The order here must match pages and the arrays in selectTab, because the loop index
        // serves as both page and tab position.
        final LinearLayout[] tabs = {llHomepage, llAsset, llMessage, llMine};
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local because the anonymous listener can capture only effectively
            // final values, and i changes on every pass.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onPageSelected fires only when the page actually changes. The direct call
                    // after it repeats the same marking, which is harmless because selectTab sets
                    // every state outright.
                    vp.setCurrentItem(index);
                    selectTab(index);
                }
            });
        }
        guanjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StewardListActivity.intentTo(HainerCloudActivity.this);
            }
        });
        // Marks the home tab at start, because onPageSelected is not fired for the initial page 0.
        selectTab(0);
    }

    /**
     * For example, index 2 selects ivMessage and tvThree and deselects the other six views. An
     * index outside 0 to 3 leaves all eight deselected.
     */
    private void selectTab(int index) {
        View[] icons = {ivHomepage, ivAsset, ivMessage, ivMine};
        TextView[] titles = {tvFirst, tvSecond, tvThree, tvFour};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            titles[i].setSelected(i == index);
        }
    }
}
