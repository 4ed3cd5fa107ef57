/*
 * Hosts a FaceListFragment in the fragment container and offers a button that opens
 * FaceAddActivity. onCreate binds the views, swaps in the fragment and then wires the button.
 */
package com.galdarix.sunflower.Mineface;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.Mineface.ui.FaceListFragment;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;

/**
 * 人脸列表
 */
public class FaceListActivity extends AppCompatActivity {

    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.fragment)
    FrameLayout fragment;
    @Bind(R.id.bt_up)
    Button btUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_list);
        ButterKnife.bind(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        FaceListFragment faceListFragment = new FaceListFragment();
        // replace removes whatever fragment already sits in the container, so each onCreate places
        // a fresh FaceListFragment there.
        fragmentTransaction.replace(R.id.fragment, faceListFragment);
        fragmentTransaction.commit();

        onclick();
    }

    private void onclick() {
        btUp.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The intent carries no extras, so FaceAddActivity's info throws and that screen
                // falls back to an empty editable grid without loading any photos.
                startActivityForResult(new Intent(FaceListActivity.this, FaceAddActivity.class), 200);
            }
        });
    }


}
