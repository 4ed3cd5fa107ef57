/*
 * Shows the account passed to start() as the only text on screen; nothing else about the member is
 * loaded.
 */
package com.galdarix.sunflower.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.galdarix.sunflower.common.BaseActivity;

/**
 * Another member's profile, opened with the member's chat account (the member id), from which the
 * member is contacted.
 */
public class UserProfileActivity extends BaseActivity {

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        // The "account" key is repeated as a literal in onCreate, so the two must match.
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // A missing extra gives null, which TextView shows as empty.
        text.setText(getIntent().getStringExtra("account"));
        setContentView(text);
    }
}
