/*
 * Page opened from the image tap in GuijieJieGuo, started without extras. It shows activity_jiatu,
 * binds four views and gives behaviour only to the back button, which finishes the activity. The
 * image, the index text and the title bar are bound but left as the layout defines them.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;

public class JiatuActivity extends AppCompatActivity {
    @Bind(R.id.image)
    ImageView image;
    @Bind(R.id.aivp_btn_back)
    ImageView aivpBtnBack;
    @Bind(R.id.aivp_tv_index)
    TextView aivpTvIndex;
    @Bind(R.id.aivp_rl_title)
    RelativeLayout aivpRlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiatu);
        ButterKnife.bind(this);
        aivpBtnBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                JiatuActivity.this.finish();
            }
        });
    }
}
