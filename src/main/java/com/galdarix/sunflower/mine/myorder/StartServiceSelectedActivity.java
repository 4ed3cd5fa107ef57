/*
 * Screen for picking a merchant. It hosts a ServiceStartListFragment and receives picks through
 * the SellerId callback. When the title bar's confirm button is tapped, it returns the last picked
 * seller id to the caller as an OK result and closes.
 */
package com.galdarix.sunflower.mine.myorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.myorder.fragment.ServiceStartListFragment;
import com.galdarix.sunflower.mine.purifier.SellerId;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * 选择商家列表
 */

public class StartServiceSelectedActivity extends BaseActivity implements SellerId {
    private ServiceStartListFragment fragment;
    /**
     * Last id passed to seller(). The constructor gives it a single space, and that is what the
     * result carries if seller() was never called.
     */
    private String seller_id;
    private Intent intent;
    @Bind(R.id.titleView)
    MineTitleView titleView;

    public StartServiceSelectedActivity() {
        seller_id = " ";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purifier);
        ButterKnife.bind(this);

        if (fragment == null)
            fragment = ServiceStartListFragment.newInstance(this,getIntent().getBooleanExtra("selectedType",false));
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

        titleView.getBtnRight().setText("确定");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intent == null)
                    intent = new Intent();
                intent.putExtra("seller_id", seller_id);

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void seller(String seller_id, String name) {
        // Only the id is kept; the name argument is ignored.
        this.seller_id = seller_id;
    }
}
