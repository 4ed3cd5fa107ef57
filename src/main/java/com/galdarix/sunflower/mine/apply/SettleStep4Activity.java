/*
 * Final settlement screen, reached after the step 3 submission succeeds. It shows a completion
 * page whose title bar right button, made visible and labelled here, opens HainerCloudActivity and
 * closes this screen.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.HainerCloudActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

public class SettleStep4Activity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    public static void intentTo(Context context){
        Intent intent=new Intent(context,SettleStep4Activity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_step4);
        ButterKnife.bind(this);
        // The right button is set up only after ButterKnife.bind has filled titleView, which is
        // why these calls come after it.
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("完成");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HainerCloudActivity.intentTo(SettleStep4Activity.this);
                // Finishing removes this completion page, so going back from the next screen does
                // not return to it.
                finish();
            }
        });
    }
}
