/*
 * Hosts the list of published services in fl_content and puts a publish button in the title bar.
 * The button opens PublishingInfoActivity for a result. Only a RESULT_OK answer to that request
 * makes the hosted fragment reload its list.
 */
package com.galdarix.sunflower.mine.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.publish.fragment.PublishServiceFragment;
import com.galdarix.sunflower.views.MineTitleView;

/**
 * The store's published services (PublishServiceFragment), with a button to publish a new one.
 */
public class PublishServiceActivity extends BaseActivity {

    /**
     * Request code that ties onActivityResult back to the publish screen; any other code, or a
     * cancelled result, leaves the list untouched.
     */
    private static final int REQUEST_PUBLISH = 1;
    /**
     * Kept so onActivityResult can ask the same fragment that onCreate committed to refresh.
     */
    private PublishServiceFragment fragment;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, PublishServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_service);
        MineTitleView titleView = (MineTitleView) findViewById(R.id.titleView);
        titleView.getTitleTextView().setText("服务发布");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("发布");
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PublishServiceActivity.this, PublishingInfoActivity.class), REQUEST_PUBLISH);
            }
        });
        fragment = PublishServiceFragment.newInstance();
        // replace rather than add, so after recreation fl_content still holds a single list
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PUBLISH && resultCode == RESULT_OK) {
            // fragment is assigned in onCreate, which runs before any result can be delivered to
            // this activity.
            fragment.refreshData();
        }
    }
}
