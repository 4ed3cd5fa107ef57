/*
 * Hosts the "my files" screen: a toolbar with a back button, a title and an edit toggle sits above
 * a tab strip bound to a ViewPager whose page 0 holds pictures and whose other page holds videos.
 * The edit toggle and the page listener both read the current page's isEditable state and pass it
 * through setRightTitle, so the toolbar text follows the page being shown. The actual mode switch
 * is done by changeEditable on the page's fragment.
 */
package com.lorreno.demo.test.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toolbar;

import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velrevex.activity.BaseActivity;
import com.velrevex.flyn.Eyes;
import com.galdarix.util.ToolbarHelper;
import com.lorreno.demo.R;
import com.lorreno.demo.test.adapter.SectionsPagerAdapter;

public class MyFileActivity extends BaseActivity {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private ToolbarHelper mToolbarHelper;
    private SectionsPagerAdapter mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_file;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.WHITE);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(ActivityCompat.getColor(this , R.color.title_color_background));
        mToolbarHelper = new ToolbarHelper(toolbar);
        mToolbarHelper
                .setLeftImgVisible(true)
                .setLeftImg(R.drawable.back_icon_black,v->{
                    finish();
                })
                .setTitleVisible(true)
                .setTitleColor(Color.BLACK)
                .setTitle(getResources().getString(R.string.my_file))
                .setRightTitleVisible(true)
                .setRightTitle(getResources().getString(R.string.file_edit),v->{
                    // The new state is !isEditable: the title is set to it first, then the
                    // fragment is switched. Index 0 is cast to PicFragment and any other index to
                    // VideoFragment, so these casts must match the adapter's page order.
                    int currentIndex = mViewPager.getCurrentItem();
                    //切换编辑状态
                    if(currentIndex == 0){
                        PicFragment item = (PicFragment) mAdapter.getItem(currentIndex);
                        setRightTitle(!item.isEditable());
                        item.changeEditable(!item.isEditable());
                    }else{
                        VideoFragment item = (VideoFragment) mAdapter.getItem(currentIndex);
                        setRightTitle(!item.isEditable());
                        item.changeEditable(!item.isEditable());
                    }
                });

        mTabLayout = findViewById(R.id.tabs);
        mViewPager = findViewById(R.id.view_pager);

        mTabLayout.setSelectedTabIndicatorColor(Color.parseColor("#fb9a1e"));
        mTabLayout.setTabIndicatorFullWidth(false);
        //white ripple when a tab is pressed
        int states[][] = {{android.R.attr.state_pressed}} ;
        int colors[] = {0xFFFFFFFF} ;
        ColorStateList myColorStateList = new ColorStateList( states, colors ) ;
        mTabLayout.setTabRippleColor(myColorStateList);

        mAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // A limit of 2 keeps pages up to two positions away from the current one attached, so both
        // pages stay alive and keep their edit state when the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                //界面切换时，按当前页面的编辑状态更新编辑按钮的文字
                if(position == 0){
                    PicFragment item = (PicFragment) mAdapter.getItem(position);
                    setRightTitle(item.isEditable());
                }else if(position == 1){
                    VideoFragment item = (VideoFragment) mAdapter.getItem(position);
                    setRightTitle(item.isEditable());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * 设置编辑按钮的文字标题
     * */
    private void setRightTitle(boolean isEditable){
        // True means edit mode is on, so the button offers the cancel text; false shows the edit
        // text.
        if(isEditable){
            mToolbarHelper.setRightTitle(getResources().getString(R.string.file_edit_cancel));
        }else{
            mToolbarHelper.setRightTitle(getResources().getString(R.string.file_edit));
        }
    }

}
