/*
 * Displays the activity_creat_result layout, with no logic of its own beyond what
 * AppCompatActivity provides.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galdarix.sunflower.R;

public class CreatResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, after super.onCreate, so that the screen has content.
        setContentView(R.layout.activity_creat_result);
    }
}
