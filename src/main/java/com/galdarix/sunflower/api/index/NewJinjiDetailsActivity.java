/*
 * Shows one detail screen with a title and a body that is either plain text or HTML. intentTo
 * packs the value, code and title into intent extras, starts the screen with a fade transition,
 * and copies the same three strings into static fields. onCreate then reads the extras back into
 * those statics and uses the code to choose which view displays the value.
 */
package com.galdarix.sunflower.api.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.HtmlUtils;

public class NewJinjiDetailsActivity extends BaseActivity {

    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.web)
    WebView mWeb;
    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.title)
    TextView mTitle;

    /**
     * These three statics are shared by every instance and are overwritten both by intentTo and by
     * onCreate.
     */
    private static String value = "";
    private static String code = "";
    private static String title = "";

    /**
     * The context is cast to Activity for the transition, so it must be an Activity. The post_id
     * argument travels as the "code" extra.
     */
    public static void intentTo(Context context, String value, String post_id, String title) {
        Intent intent = new Intent(context, NewJinjiDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("value", value);
        intent.putExtra("code", post_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
        // These statics are set after startActivity, which is fine because onCreate runs later.
        // onCreate reloads these statics from the intent extras.
        NewJinjiDetailsActivity.value = value;
        NewJinjiDetailsActivity.code = post_id;
        NewJinjiDetailsActivity.title = title;
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_jinji_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        value = intent.getStringExtra("value");
        code = intent.getStringExtra("code");
        title = intent.getStringExtra("title");
        mTitle.setText(title);
        // A code of "1" hides the WebView and shows the value as plain text. Any other code hides
        // the TextView and loads the wrapped value into the WebView as HTML.
        if (code.equals("1")) {
            mWeb.setVisibility(View.GONE);
            mTvContent.setText(value);
        } else {
            mTvContent.setVisibility(View.GONE);
            mWeb.getSettings().setDefaultTextEncodingName("UTF -8");
            mWeb.loadDataWithBaseURL(null, HtmlUtils.addWrap(value), "text/html; charset=UTF-8", "utf-8", null);
        }
    }
}
