/*
 * Hosts the contact list fragment for the project_id extra and turns each search tap into a String
 * EventBus post that the fragment picks up to reload with the new keyword.
 */
package com.netease.nim.uikit.business.copypage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.copypage.Fragment.StewardMobileListFragment;

import org.greenrobot.eventbus.EventBus;

public class StewardMobileListActivity extends AppCompatActivity
{
    EditText etKeyword;
    TextView tv_search;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_mobile_list);
        etKeyword = (EditText) findViewById(R.id.et_keyword);
        tv_search = (TextView) findViewById(R.id.tv_search);


        // The keyword taken here is whatever the field holds at creation; later searches reach the
        // fragment only through EventBus.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, StewardMobileListFragment.newInstance(etKeyword.getText().toString().trim(), getIntent().getStringExtra("project_id"))).commit();
        tv_search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Any other String subscriber registered on the default bus also receives this
                // post.
                EventBus.getDefault().post(etKeyword.getText().toString().trim());
            }
        });
    }

    /**
     * project_id is read back in onCreate and forwarded to the fragment's arguments.
     */
    public static void intentTo(Context context, String project_id)
    {
        Intent intent = new Intent(context, StewardMobileListActivity.class);
        intent.putExtra("project_id", project_id);
        context.startActivity(intent);
    }
}
