/*
 * Shows an HTML message in a WebView. intentTo starts the screen with the message as an intent
 * extra and also stores it in the static value. onCreate prefers that static value when it is
 * non-empty and otherwise falls back to the extra. It then loads the text as UTF-8 HTML with no
 * base URL.
 */
package com.galdarix.sunflower.api.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;

public class MsgDetailsActivity extends AppCompatActivity {

    @Bind(R.id.Msg_Web)
    WebView mMsgWeb;
    /**
     * Because it is static, it outlives the intent and holds the last message passed to intentTo
     * for as long as the process runs.
     */
    private static String value = "";

    public static void intentTo(Context context, String msg) {
        Intent intent = new Intent(context, MsgDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("value", msg);
        context.startActivity(intent);
        value = msg;
        ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_details);
        ButterKnife.bind(this);
        String msg;
        // value is written only by intentTo, so once it is set it takes precedence over the extra.
        // The extra is read only while value is still empty.
        if (value.isEmpty()) {
            msg = getIntent().getStringExtra("value");
        } else {
            msg = value;
        }
        mMsgWeb.loadDataWithBaseURL(null, msg, "text/html", "utf-8", null);
    }
}
