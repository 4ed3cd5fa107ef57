/*
 * Shows a result screen whose two text lines come from the "a" and "b" extras. It switches the
 * status image to a specific picture when "a" is exactly "等待审核". Callers start it through
 * intentTo, which packs all three extras.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.StatusBarUtil;

public class SuccessActivity extends AppCompatActivity {
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.tv_a)
    TextView tvA;
    @Bind(R.id.tv_b)
    TextView tvB;
    @Bind(R.id.img_status)
    ImageView img_status;

    /**
     * The status argument is stored under the "title" key, not under "status".
     */
    public static void intentTo(Context mContext, String status, String a, String b) {
        Intent intent = new Intent(mContext, SuccessActivity.class);
        intent.putExtra("title", status);
        intent.putExtra("a", a);
        intent.putExtra("b", b);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // let the window draw the status bar background itself
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(title, 8);
        // Calling equals on the literal keeps a missing "a" extra from throwing. For any other
        // value the image keeps whatever the layout sets, and on a match Glide shows the default
        // placeholder until the picture loads.
        if ("等待审核".equals(getIntent().getStringExtra("a"))){
            Glide.with(this).load(R.mipmap.zhengzaishenhe)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.common_img_default)).into(img_status);
        }
        // A missing extra gives null, which TextView shows as empty text.
        tvA.setText(getIntent().getStringExtra("a"));
        tvB.setText(getIntent().getStringExtra("b"));
    }
}
