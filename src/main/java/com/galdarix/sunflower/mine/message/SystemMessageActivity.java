/*
 * Shows the system notice screen: it inflates the layout, binds the title view, and places a
 * SystemMessageFragment in the container, which loads and pages the notices itself.
 */
package com.galdarix.sunflower.mine.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

public class SystemMessageActivity extends BaseActivity{

    @Bind(R.id.titleView)
    MineTitleView titleView;
    public static void intentTo(Context context){
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context){
        Intent it = new Intent(context,SystemMessageActivity.class);
        return it;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);

        // replace keeps a single fragment in the container, also when onCreate runs again after
        // the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, SystemMessageFragment.newInstance()).commit();
    }
}
