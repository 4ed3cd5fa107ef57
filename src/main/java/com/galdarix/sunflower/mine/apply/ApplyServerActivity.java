/*
 * Opens the settle-in application screen and hands the user to the first settle step; a tap on the
 * apply button starts SettleStep1Activity and closes this screen.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * 申请入驻: the way into the settle steps, as a person or a merchant (chosen on step 1).
 */
public class ApplyServerActivity extends BaseActivity {

    /**
     * Starts the screen from any context; no extras are passed.
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, ApplyServerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_server);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("申请入驻");
        findViewById(R.id.btn_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is passed as 1, and what it selects is decided inside
                // SettleStep1Activity.
                SettleStep1Activity.intentTo(v.getContext(), 1);
                // Finishing here takes this screen off the back stack, so Back from step 1 does
                // not come back to it.
                finish();
            }
        });
    }
}
