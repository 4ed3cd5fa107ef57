/*
 * Shows the system notices as a vertical list with dividers. onCreate binds the RecyclerView, sets
 * its layout manager and divider, then calls loaddata. loaddata makes one HelpHelpList request
 * with a fixed type_id and shows a progress dialog while it runs. The adapter is only created when
 * the request succeeds, so the list stays empty until then, and stays empty after a failure. There
 * is no paging.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.HelpHelpList;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.adapters.HelpAdapter;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 系统公告
 */
public class NoticeActivity extends BaseActivity {

    @Bind(R.id.rl_list)
    RecyclerView rlList;

    /**
     * Starts the screen through the intent built by newIntent, which carries no extras.
     */
    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        // The RecyclerView's own size does not depend on how many items the adapter holds.
        rlList.setHasFixedSize(true);
        rlList.setLayoutManager(new LinearLayoutManager(this));
        rlList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        loaddata();
    }

    /**
     * Null until the first successful request; replaced by a new adapter on each success.
     */
    HelpAdapter adapter;

    private void loaddata() {
        HelpHelpList api = new HelpHelpList(this);
        // The same type_id "101" is sent on every load, so this screen always requests the same
        // list.
        api.type_id = "101";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(NoticeActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(NoticeActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Wraps the list held by the api object and passes the constant 2 to HelpAdapter.
                // Setting the adapter here is what makes the rows appear.
                adapter = new HelpAdapter(NoticeActivity.this, api.list, 2);
                rlList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only shows a toast; the list stays without an adapter.
                DialogUtils.getInstance(NoticeActivity.this).showShortToast(errMessage);
            }
        });
    }
}
