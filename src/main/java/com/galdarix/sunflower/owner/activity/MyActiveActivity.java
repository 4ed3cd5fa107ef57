/*
 * Hosts the my-activities list: it binds the title bar, sets its text, then places one
 * MyActiveFragment in the frame container.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.fragment.MyActiveFragment;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * 我的活动
 */
public class MyActiveActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    /**
     * Created together with the activity, so each new instance of the screen gets its own
     * fragment.
     */
    MyActiveFragment myActiveFragment = new MyActiveFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_list);
        ButterKnife.bind(this);
        initView();
        // replace swaps out whatever fragment the container holds, so after a recreation the
        // freshly made fragment takes the place of any restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, myActiveFragment).commit();
    }

    private void initView() {
        titleView.getTitleTextView().setText("我的活动");
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyActiveActivity.class);
        context.startActivity(intent);
    }
}
