/*
 * Shows the feedback list screen: a title bar whose right image button opens FeedBackActivity, and
 * a container holding a FeedBackListFragment that loads and pages the entries.
 */
package com.galdarix.sunflower.mine.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

public class FeedBackListActivity extends BaseActivity{

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;

    public static void intentTo(Context context ){
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context){
        Intent it = new Intent(context,FeedBackListActivity.class);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_back_list);
        // Must follow setContentView, because binding looks up titleView and flContainer in the
        // inflated layout; before it both fields are null.
        ButterKnife.bind(this);

        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.help_btn_feedback);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.intentTo(FeedBackListActivity.this);
            }
        });

        // replace rather than add, so the container holds a single list fragment; if the activity
        // is recreated, this runs again and swaps in a fresh one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,FeedBackListFragment.newInstance()).commit();
    }

}
