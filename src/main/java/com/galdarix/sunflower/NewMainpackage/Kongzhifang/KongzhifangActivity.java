/*
 * Hosts two tabs that share one fragment container. The first tab shows a KZFFragmentA built with
 * argument "1", and the second shows one built with "2". onCreate binds views and points the title
 * button at KongzfResultActivity. It then adds both tabs, shows the first fragment by default and
 * registers a listener that swaps fragments on selection. Each switch creates a fresh fragment
 * instance, so fragment state is not kept across tab changes.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Fragment.KZFFragmentA;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;

public class KongzhifangActivity extends AppCompatActivity {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.fragment)
    FrameLayout mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzhifang);
        ButterKnife.bind(this);
        mTitle.getBtnRight().setText("申请记录");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // This activity is not finished before the new one starts, so going back returns
                // to the tabs.
                Intent intent = new Intent(KongzhifangActivity.this, KongzfResultActivity.class);
                startActivity(intent);
            }
        });
        // Both tabs are added before their text is set, because getTabAt(0) and getTabAt(1) need
        // the tabs to exist.
        mTabLayout.addTab(mTabLayout.newTab());
        mTabLayout.addTab(mTabLayout.newTab());

        mTabLayout.getTabAt(0).setText("房屋申请");
        mTabLayout.getTabAt(1).setText("车位申请");

        //默认显示房屋申请
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, new KZFFragmentA("1"))
                .commit();

        // The listener is registered after the default fragment is shown. The first addTab already
        // selected tab 0 before this listener existed, so the explicit replace above is the only
        // initial load.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions other than 0 and 1 do nothing. Reselecting the current tab goes to
                // onTabReselected instead, which leaves the shown fragment untouched.
                if (tab.getPosition() == 0)
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment, new KZFFragmentA("1"))
                            .commit();
                else if (tab.getPosition() == 1)
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment, new KZFFragmentA("2"))
                            .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
