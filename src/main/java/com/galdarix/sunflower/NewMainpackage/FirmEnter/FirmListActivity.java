/*
 * Shows the member's company entries. intentTo passes the title, and onCreate sets it on the
 * MineTitleView and prepares a vertical RecyclerView. Each onResume fetches the list again and
 * installs a new FirmAdapter over the reply. A failure only shows a short toast with the server's
 * message.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.galdarix.sunflower.NewMainpackage.FirmEnter.API.LinFirmListGetAPI;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.adapter.FirmAdapter;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

/**
 * The member's company entries (the certification records) under the title it is opened with;
 * tapping one reopens it in FirmEnterActivity.
 */
public class FirmListActivity extends BaseActivity {

    private RecyclerView recyclerView;

    public static void intentTo(Context context, String title) {
        Intent intent = new Intent(context, FirmListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_list);
        ((MineTitleView) findViewById(R.id.title)).getTitleTextView().setText(getIntent().getStringExtra("title"));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new API object is created on every resume, so nothing carries over between loads, and
        // coming back to this screen always reloads the list.
        final LinFirmListGetAPI api = new LinFirmListGetAPI(this);
        api.curpage = 1;
        // Only page 1 is requested, with page set to 50; no later page is ever asked for here.
        api.page = 50;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // A fresh adapter replaces the previous one on each success, so the list matches
                // the latest reply. Before the first success, the list stays empty.
                recyclerView.setAdapter(new FirmAdapter(api.firmModelList));
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(FirmListActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
