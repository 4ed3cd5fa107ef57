/*
 * Shows the face-recognition rules layout, opened from the agreement text in FaceAddActivity, and
 * does nothing beyond setting that layout.
 */
package com.galdarix.sunflower.Mineface;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galdarix.sunflower.R;

public class FaceRules extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_rules);
    }
}
