/*
 * Shows the help questions in a vertical list. It fetches the list with HelpHelpList and, once the
 * request succeeds, sets a HelpAdapter over the result; on failure it shows the error as a toast.
 * Until then the RecyclerView has no adapter and stays empty.
 */
package com.galdarix.sunflower.mine.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.HelpHelpList;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.adapters.HelpAdapter;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 常见问题: the help items; a tap opens one.
 */
public class QuestionActivity extends BaseActivity {
    /**
     * Gets its adapter only when the request succeeds.
     */
    private RecyclerView rvList;

    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, QuestionActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        rvList = (RecyclerView) findViewById(R.id.rl_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Declared final because the callback reads api.list after the request ends.
        final HelpHelpList api = new HelpHelpList(this);
        // The same help list as HelpActivity's, shown as help items (adapter type 1).
        api.type_id = "101";
        // The request runs asynchronously; start and finish need no handling here.
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // api.list is read only here, after the request has filled it; 1 is the adapter
                // type for help items.
                rvList.setAdapter(new HelpAdapter(QuestionActivity.this, api.list, 1));
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure only the message is shown, and the list keeps no adapter.
                DialogUtils.getInstance(QuestionActivity.this).showShortToast(errMessage);
            }
        });
    }
}
