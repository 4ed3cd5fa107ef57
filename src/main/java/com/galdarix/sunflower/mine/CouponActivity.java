/*
 * Shows either the user's coupon list or gift card list inside one container, chosen by the
 * integer extra "blag", under a title whose text matches that choice. The static intent helpers
 * are the way in; onCreate reads their extras, binds views through Butter Knife and installs the
 * chosen fragment. A floating image opens a gift-claim web page for a signed-in user. Both the
 * title's back button and the system back key lead to HainerCloudActivity. initViewPager builds a
 * two-tab variant over the tab layout and pager, selecting the tab by the same blag value.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.IsVisbleJiangPinAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.mine.coupon.CouponFragment;
import com.galdarix.sunflower.mine.coupon.GiftCardFragment;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.views.FragmentAdapter;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseActivity {
    
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.img_yellow_jiangpin)
    ImageView img_yellow_jiangpin;
    /**
     * Page selector from the intent: 0 means coupons and any other value means gift cards;
     * initViewPager also uses it as a tab index.
     */
    private int blag;
    /**
     * Read from the "isYuanqu" extra, and 0 when the activity is started through intentTo, which
     * does not set it.
     */
    private int isYuanqu = 0;
    List<Fragment> mFragments;

    public static void intentTo(Context context,int blag) {
        context.startActivity(newIntent(context,blag));
    }
    public static void intentToB(Context context,int blag,int isYuanqu) {
        context.startActivity(newIntentB(context,blag,isYuanqu));
    }
    public static Intent newIntent(Context context, int blag) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("blag", blag);
        return intent;
    }
    /**
     * Same as newIntent but also carries isYuanqu, so callers that need that extra must use this
     * variant.
     */
    public static Intent newIntentB(Context context, int blag,int isYuanqu) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("blag", blag);
        intent.putExtra("isYuanqu", isYuanqu);
        return intent;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);

        blag = getIntent().getIntExtra("blag", 0);
        isYuanqu = getIntent().getIntExtra("isYuanqu", 0);
        // Any non-zero value falls through to the gift card page, e.g. blag 2 shows the "礼品卡"
        // title and GiftCardFragment.
        if (blag == 0) {
            titleView.getTitleTextView().setText("优惠券");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, CouponFragment.newInstance()).commit();
        } else {
            titleView.getTitleTextView().setText("礼品卡");
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, GiftCardFragment.newInstance()).commit();
        }
        titleView.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HainerCloudActivity.intentTo(CouponActivity.this);
            }
        });
        img_yellow_jiangpin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // No page opens without a login key; the key is appended to the activity-gift URL
                // on the host returned by IsVisbleJiangPinAPI.
                if (User.getInstance().key != null ) {
                    IsVisbleJiangPinAPI isVisbleJiangPinAPI = new IsVisbleJiangPinAPI(getContext());
                    WebViewActivity.intentTo(getContext(), "领取礼品", isVisbleJiangPinAPI.getHostname()+"/mobile/index.php?act=wy_activity&op=getMyActivityGift&key=" + User.getInstance().key);
                }
            }
        });

    }


    private void initViewPager() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        List<String> titles = new ArrayList<>();
        mFragments = new ArrayList<>();
        titles.add("优惠券");
        titles.add("充值卡");
        for (String titleStr : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(titleStr));
        }
        mFragments.clear();
        mFragments.add(CouponFragment.newInstance());
        mFragments.add(GiftCardFragment.newInstance());

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabsFromPagerAdapter(adapter);

        // blag doubles as the tab and page index here, so 0 selects the coupon tab and 1 the
        // second tab; TabLayout returns null for an index outside its two tabs.
        tabLayout.getTabAt(blag).select();
        viewPager.setCurrentItem(blag);
    }

    

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour by opening HainerCloudActivity and then finishing
        // this screen, whereas the title's back button only starts it.
        HainerCloudActivity.intentTo(this);
        finish();
    }

}
