/*
 * Three tabs share one frame. Picking a tab replaces the frame's fragment with a new
 * GoodsBorrowingOrderFragment built from the tab's position, and the first tab's fragment is shown
 * on open; intentTo starts the screen.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.fragment.GoodsBorrowingOrderFragment;
import com.galdarix.sunflower.common.BaseActivity;

/**
 * 我的借用: the member's borrowing orders, all of them, those waiting to be picked up, and those
 * done; each tab shows GoodsBorrowingOrderFragment with the tab's position as the type.
 */
public class GoodsBorrowingMyOrderActivity extends BaseActivity {

    /**
     * Order matters: positions 0, 1 and 2 become the fragment's type, so reordering the tabs
     * changes what each one loads.
     */
    private static final String[] TABS = {"全部", "待借用", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_borrowing_my_order);
        TabLayout tabs = findViewById(R.id.tabLayout);
        for (String t : TABS) {
            tabs.addTab(tabs.newTab().setText(t));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab was selected as it was added, before the listener existed, so its fragment
        // is shown here by hand.
        show(0);
    }

    private void show(int position) {
        // replace drops the previous fragment, so every tab switch builds a new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame, GoodsBorrowingOrderFragment.newInstance(position)).commit();
    }

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, GoodsBorrowingMyOrderActivity.class));
    }
}
