/*
 * Shows a fixed sign-up success layout without binding views or reading any data.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galdarix.sunflower.R;

public class ActiveSignUpSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_sign_up_success);
    }

    /**
     * Needs only a context because the screen takes no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ActiveSignUpSuccessActivity.class);
        context.startActivity(intent);
    }
}
