/*
 * Shows a two-tab screen of meeting booking records. onCreate inflates the layout, binds the
 * views, tints the status bar and wires the back button, then calls initTabLayout. initTabLayout
 * fills a ViewPager with two list fragments and links the pager to the sliding tab strip. The
 * first tab gets a HuiYiShiYuYueJiLuListPagingFragment with status "0", the second a
 * HuiYiShiYuYueJiLuListPagingFragment_b with status "1".
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter.PagerAdapter;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class YuYueJiLuNewActivity extends AppCompatActivity {

    @Bind(R.id.tablayout)
    SlidingTabLayout tablayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.tv_back)
    ImageView tvBack;     private FragmentManager mFragmentManager;
    @Bind(R.id.search)
    TextView search;

    /**
     * Starts the activity from any context, putting the given title under the "title" extra.
     */
    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, YuYueJiLuNewActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyishiyuyuejilu_list_new);
        // Must run after setContentView, since binding searches the inflated layout; tvBack and
        // the tab views stay null until it runs.
        ButterKnife.bind(this);
        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.new_color_orange)); }

        tvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        initTabLayout();
    }



    private void initTabLayout() {
        // Titles are matched to fragments by index: "实体会议" (in-person meeting) labels the first
        // fragment and "在线会议" (online meeting) the second, so both lists must keep the same length
        // and order.
        String[] titles = new String[]{ "实体会议","在线会议" };
        mFragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        {

            HuiYiShiYuYueJiLuListPagingFragment linFangListPagingFragmentA = new HuiYiShiYuYueJiLuListPagingFragment();
            Bundle bundle = new Bundle();
            //将Bundle对象赋给该Fragment对象
            bundle.putString("status", "0");
            linFangListPagingFragmentA.setArguments(bundle);
            fragments.add(linFangListPagingFragmentA);
        }

        {
            HuiYiShiYuYueJiLuListPagingFragment_b linFangListPagingFragmentB= new HuiYiShiYuYueJiLuListPagingFragment_b();
            Bundle bundleb = new Bundle();
            //将Bundle对象赋给该Fragment对象
            bundleb.putString("status", "1");
            linFangListPagingFragmentB.setArguments(bundleb);
            fragments.add(linFangListPagingFragmentB);
        }


        viewpager.setAdapter(new com.galdarix.sunflower.NewMainpackage.LinFangYuYue.adapter.PagerAdapter(mFragmentManager,fragments));
        // Called after setAdapter because the tab strip needs the pager's adapter to be set
        // already, and it expects the titles array to have one entry per page.
        tablayout.setViewPager(viewpager, titles);

    }

}
