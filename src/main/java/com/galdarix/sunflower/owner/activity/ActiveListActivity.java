/*
 * Shows the list of activities in a fragment and turns the title bar's right button into a "my
 * activities" link. The fragment is created together with the activity but is only attached when
 * the shared User has a current project id. Without one, the frame stays empty and only the title
 * button works.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.fragment.ActiveListFragment;
import com.galdarix.sunflower.views.MineTitleView;
import com.netease.nim.uikit.business.session.api.User;

public class ActiveListActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    private ActiveListFragment activeListFragment = new ActiveListFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_list);
        ButterKnife.bind(this);
        initView();
        User.getInstance();
        // Without a current project the list fragment is never attached, so nothing is shown in
        // the frame.
        if (User.getInstance().current_project_id != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, activeListFragment).commit();
        }
    }

    private void initView() {
        // initView changes the title view, so it has to run after ButterKnife.bind has filled
        // titleView.
        titleView.getBtnRight().setText("我的活动");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyActiveActivity.intentTo(ActiveListActivity.this);
            }
        });
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ActiveListActivity.class);
        context.startActivity(intent);
    }
}
