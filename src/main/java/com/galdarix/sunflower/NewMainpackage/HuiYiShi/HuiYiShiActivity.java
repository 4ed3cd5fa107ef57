/*
 * Shows one of two meeting-room fragments in a single container and switches between them through
 * a drop-down in the title bar. onCreate opens the first fragment with setSelect(0). The drop-down
 * is a PopupWindow with two radio buttons, and checking one updates the label and calls setSelect.
 * setSelect hides every existing fragment, then adds or shows the chosen one in one transaction.
 * selectspinner records the current choice, and onAttachFragment picks up fragments the system
 * re-attaches, so they are reused rather than added again.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议室
 */

public class HuiYiShiActivity extends BaseActivity {

    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_spinner)
    LinearLayout ll_spinner;
    @Bind(R.id.tv_yuyuejilu)
    TextView tvYuyuejilu;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    @Bind(R.id.tv_spinner)
    TextView tvSpinner;
    /**
     * A new popup is created on each open. The radio listeners dismiss whichever one is current.
     */
    private PopupWindow mPopWindow;
    /**
     * Starts at 0 and becomes 1 or 2 after setSelect. The popup pre-checks rb_a for 1, rb_b for 2,
     * and neither for any other value.
     */
    private int selectspinner;
    private List<String> huiyishiList = new ArrayList<String>();
    /**
     * Each stays null until setSelect creates it or onAttachFragment captures a re-attached
     * instance.
     */
    private Fragment fragment_shiti;
    private Fragment fragment_zaixian;

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, HuiYiShiActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huiyishi);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // The label and the first fragment are set together, so the title matches the fragment
        // shown.
        tvSpinner.setText("实体会议室");
        setSelect(0);
        ll_spinner.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showSpinner();
            }
        });

        tvYuyuejilu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                YuYueJiLuNewActivity.intentTo(HuiYiShiActivity.this.getContext(), "会议室预约记录");
            }
        });

        llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                HuiYiShiActivity.this.onBackPressed();
            }
        });

    }

    /**
     * The popup matches the drop-down row's measured width and is focusable. The current choice is
     * checked before the listeners are attached, so this pre-check does not call setSelect again.
     * Tapping the already checked button changes nothing, so the popup stays open until the user
     * touches outside it.
     */
    private void showSpinner() {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.spinner_selected_item, null);
        mPopWindow = new PopupWindow(contentView, ll_spinner.getMeasuredWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        RadioButton rb_a = (RadioButton) contentView.findViewById(R.id.rb_a);
        RadioButton rb_b = (RadioButton) contentView.findViewById(R.id.rb_b);
        switch (selectspinner) {
            case 1:
                rb_a.setChecked(true);
                break;
            case 2:
                rb_b.setChecked(true);
                break;
            default:
                break;
        }

        rb_a.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSpinner.setText("实体会议室");
                    selectspinner = 1;
                    setSelect(0);
                    mPopWindow.dismiss();
                }
            }
        });
        rb_b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvSpinner.setText("在线会议室");
                    selectspinner = 2;
                    setSelect(1);
                    mPopWindow.dismiss();
                }
            }
        });

        // Outside touches are enabled and a background drawable is set, so touching outside closes
        // the popup.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setAnimationStyle(R.style.popmenu_animation_uptodown);
        mPopWindow.showAsDropDown(ll_spinner, 0, 0);
    }

    /**
     * On the first call with both fields null, i = 0 adds the first fragment and also adds the
     * second one hidden. A later setSelect(1) then only has to show it. Any i other than 0 or 1
     * hides everything and commits, which leaves the container empty and selectspinner unchanged.
     */
    public void setSelect(int i) {
        FragmentManager fm = getSupportFragmentManager();// 得到fragment管理者

        FragmentTransaction transaction = fm.beginTransaction();// 开启一个事务
        // 隐藏所有的fragment
        hideFragment(transaction);
        switch (i) {
            case 0:
                // 判断fragment是否为空，不为空则显示
                if (fragment_shiti == null) {
                    // 如果为空，则创建一个并添加到界面上
                    fragment_shiti = new HuiYiShiTiFragment();
                    transaction.add(R.id.fl_container, fragment_shiti);
                    if (fragment_zaixian == null) {
                        // 如果为空，则创建一个并添加到界面上
                        fragment_zaixian = new HuiYiZaiXianFragment();
                        transaction.add(R.id.fl_container, fragment_zaixian);
                        transaction.hide(fragment_zaixian);
                    }
                } else {
                    // 如果不为空，则直接将它显示出来
                    transaction.show(fragment_shiti);
                }
                selectspinner = 1;
                break;
            // If this case runs first, only the second fragment is added, and fragment_shiti stays
            // null until case 0 runs.
            case 1:
                // 判断fragment是否为空，不为空则显示
                if (fragment_zaixian == null) {
                    // 如果为空，则创建一个并添加到界面上
                    fragment_zaixian = new HuiYiZaiXianFragment();
                    transaction.add(R.id.fl_container, fragment_zaixian);
                } else {
                    // 如果不为空，则直接将它显示出来
                    transaction.show(fragment_zaixian);
                }
                selectspinner = 2;
                break;

            default:
                break;
        }
        // commit schedules the transaction rather than applying it at once, so the hide and show
        // take effect after this method returns.
        transaction.commit();// 提交事务
    }

    /**
     * When the FragmentManager re-attaches fragments, for example after the activity is recreated,
     * they are captured here. setSelect then shows them instead of adding duplicates. Only null
     * fields are filled, so an existing reference is never replaced.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment_shiti == null && fragment instanceof HuiYiShiTiFragment) {
            fragment_shiti = fragment;
        }
        if (fragment_zaixian == null && fragment instanceof HuiYiZaiXianFragment) {
            fragment_zaixian = fragment;
        }
    }

    /**
     * 隐藏所有的fragment
     *
     * @param transaction
     * fragment的事务
     */
    private void hideFragment(FragmentTransaction transaction) {

        // Only fragments already created are hidden, because a null fragment cannot be passed to
        // the transaction.
        if (fragment_shiti != null) {
            transaction.hide(fragment_shiti);
        }
        if (fragment_zaixian != null) {
            transaction.hide(fragment_zaixian);
        }
    }
}
