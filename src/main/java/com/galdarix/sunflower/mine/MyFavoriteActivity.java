/*
 * Hosts MyFavoriteFragment in the shared container layout and only sets the title itself; the
 * page's content comes from the fragment.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * 我的收藏: the member's favorites list.
 */
public class MyFavoriteActivity extends BaseActivity {

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, MyFavoriteActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_container);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("我的收藏");
        // On recreation the fragment manager restores the fragment it already holds. Adding the
        // fragment only on a fresh start avoids stacking a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, MyFavoriteFragment.newInstance()).commit();
        }
    }
}
