package com.cysanor.dinaikeplugin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;

/**
 * The door call screen the module opens once the SIP call is placed: shows the number called and
 * hangs up. The SIP phone's video is not rebuilt (a device), so no picture is shown.
 */
public class DinaikeVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        String sipNumber = getIntent().getStringExtra("sip_number");
        number.setText(sipNumber != null ? sipNumber : EasyLinphone.getLastCall());
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(number);
        root.addView(hangUp);
        setContentView(root);
    }
}
