/*
 * Shows an intro pager of three inflated pages with a depth transition. Both the next button and
 * the skip text leave it: without the stored permission flag they open PermissionActivity,
 * otherwise HainerCloudActivity when a user is logged in or LoginActivity when not, and then
 * finish.
 */
package com.galdarix.sunflower.splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.PermissionActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.PrefsWyManager;
import com.galdarix.sunflower.login.LoginActivity;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {

    private List<View> mViewList;
    private ViewPager mIn_vp;
    private RelativeLayout mBtn_next;
    private ImageView mOne_dot, mTwo_dot, mThree_dot, mFour_dot;
    private int mDistance;
    private LinearLayout mIn_ll;
    private TextView flSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // initView must run first so mIn_vp exists, and initData must run before the adapter is
        // built because the adapter takes mViewList.
        initView();
        initData();
        mIn_vp.setAdapter(new ViewPagerAdatper(mViewList));
        // The true argument asks the pager to draw pages in reverse order.
        mIn_vp.setPageTransformer(true, new DepthPageTransformer());

    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);

    }

    /**
     * Wires each of four dots to jump the pager to pages 0 through 3.
     */
    private void setClickListener() {

        mOne_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIn_vp.setCurrentItem(0);
            }
        });
        mTwo_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIn_vp.setCurrentItem(1);
            }
        });
        mThree_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIn_vp.setCurrentItem(2);
            }
        });
        mFour_dot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIn_vp.setCurrentItem(3);
            }
        });

    }

    /**
     * 初始化引导页
     */
    private void initData() {
        mViewList = new ArrayList<>();

        View view1;
        View view2;
        View view3;

        getLayoutInflater();
        LayoutInflater lf = LayoutInflater.from(this);
        // Inflating with a null parent means the root layout parameters in each XML are not
        // applied at inflation time.
        view1 = lf.inflate(R.layout.splash_indicator1, null);
        view2 = lf.inflate(R.layout.splash_indicator2, null);
        view3 = lf.inflate(R.layout.splash_indicator3, null);
        // List order is page order: splash_indicator1 becomes page 0.
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
    }

    /**
     * 初始化控件
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        // Casts assume these view types in activity_splash; a mismatch throws ClassCastException
        // at startup.
        mIn_vp = (ViewPager) findViewById(R.id.in_viewpager);
        mIn_ll = (LinearLayout) findViewById(R.id.in_ll);
        mBtn_next = (RelativeLayout) findViewById(R.id.bt_next);
        flSkip = (TextView) findViewById(R.id.fl_skip);
        // The destination is decided at tap time from PrefsWyManager and the current User login
        // state, so changes made while the intro is showing take effect.
        mBtn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission flag is checked first, and the login state is not looked at
                // without it; each branch calls finish so the intro leaves the back stack.
                if (PrefsWyManager.getIsPermission()) {
                    if (User.getInstance().isLogin()) {
                        HainerCloudActivity.intentTo(SplashActivity.this);
                    } else {
                        LoginActivity.intentTo(SplashActivity.this);
                    }
                    finish();
                }else {
                    PermissionActivity.intentTo(SplashActivity.this);
                    finish();
                }

            }
        });

        // Same routing as the next button; the two listeners must be kept in step when
        // destinations change.
        flSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsWyManager.getIsPermission()) {
                    if (User.getInstance().isLogin()) {
                        HainerCloudActivity.intentTo(SplashActivity.this);
                    } else {
                        LoginActivity.intentTo(SplashActivity.this);
                    }
                    finish();
                }else {
                    PermissionActivity.intentTo(SplashActivity.this);
                    finish();
                }
            }
        });

    }
}
