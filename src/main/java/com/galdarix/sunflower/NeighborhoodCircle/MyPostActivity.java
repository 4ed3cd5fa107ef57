/*
 * Hosts two post lists behind a pair of tab-like text buttons: the joined list, shown first, and
 * the user's own posts. Both fragments are created once in onCreate and swapped into the same
 * container with replace on each tap. The tapped button gets the light background and dark text,
 * and the other gets the dark background and grey text.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;

public class MyPostActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.fragment)
    FrameLayout mFragment;
    private MyPostlistFragment mMyPostlistFragment;
    @Bind(R.id.shenqing)
    TextView mShenqing;
    @Bind(R.id.tuoguan)
    TextView mTuoguan;
    private MyJoinListFragment MyJoinListFragment;
    public static void IntentTo(Context context){
        Intent intent = new Intent(context, MyPostActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_post);
        // Binding runs after setContentView so the ids resolve against the inflated layout.
        ButterKnife.bind(this);
        // Both list fragments are created once here and reused on every tab switch instead of
        // being rebuilt.
        mMyPostlistFragment = new MyPostlistFragment();
        MyJoinListFragment = new MyJoinListFragment();
        // The joined list is the first content placed in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment,MyJoinListFragment).commit();
        // Shows the joined list again; because that fragment refreshes in onResume, each switch
        // reloads it.
        mShenqing.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mShenqing.setBackgroundResource(R.drawable.color_circular_write);
                mShenqing.setTextColor(Color.parseColor("#333333"));
                mTuoguan.setBackgroundResource(R.drawable.color_circular_black);
                mTuoguan.setTextColor(Color.parseColor("#999999"));
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,MyJoinListFragment).commit();
            }
        });
        // Shows the user's own posts, reusing the single MyPostlistFragment instance.
        mTuoguan.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mShenqing.setBackgroundResource(R.drawable.color_circular_black);
                mShenqing.setTextColor(Color.parseColor("#999999"));
                mTuoguan.setBackgroundResource(R.drawable.color_circular_write);
                mTuoguan.setTextColor(Color.parseColor("#333333"));
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment,mMyPostlistFragment).commit();
            }
        });
    }


}
