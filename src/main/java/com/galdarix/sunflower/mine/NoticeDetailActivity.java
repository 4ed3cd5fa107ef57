/*
 * Shows one notice: the HelpItem passed in the starting intent supplies the title and body text.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.model.HelpItem;

/**
 * 系统公告  详情
 */
public class NoticeDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title1)
    TextView tvTitle1;
    @Bind(R.id.tv_content)
    TextView tvContent;
    private HelpItem helpItem;

    /**
     * Callers pass the HelpItem picked from the notice list; newIntent puts it into the intent.
     */
    public static void intentTo(Context context, HelpItem helpItem) {
        context.startActivity(newIntent(context, helpItem));
    }

    public static Intent newIntent(Context context, HelpItem helpItem) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        // The key "helpItem" must match the one read in onCreate. The item travels as a
        // Serializable extra.
        intent.putExtra("helpItem", helpItem);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        // The activity must be started through newIntent or intentTo. Without the extra, helpItem
        // is null and the next line throws.
        helpItem = (HelpItem) getIntent().getSerializableExtra("helpItem");
        tvTitle1.setText(helpItem.help_title);
        tvContent.setText(helpItem.help_info);
    }
}
