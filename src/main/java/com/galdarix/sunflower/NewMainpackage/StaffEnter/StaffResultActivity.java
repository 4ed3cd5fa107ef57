/*
 * Shows the staff result layout and has no logic of its own.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galdarix.sunflower.R;

public class StaffResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_result);
    }
}
