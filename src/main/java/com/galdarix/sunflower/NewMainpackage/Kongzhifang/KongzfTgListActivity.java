/*
 * Shows a list of records fetched from the server and offers a title-bar button that opens the
 * KongzfTuoguanActivity form. onCreate binds views, wires the button and sets a vertical layout
 * manager. It then issues a GET through KongzfTgListAPI. On success the response text is parsed as
 * a JSON array of KzfTGListbean and handed to a new KzftuoguanListAdapter. Until that callback
 * runs, the RecyclerView has no adapter and shows nothing.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.KongzfTgListAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Adapter.KzftuoguanListAdapter;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.KzfTGListbean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class KongzfTgListActivity extends AppCompatActivity {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.title)
    MineTitleView mTitle;

    /**
     * Starts empty and is replaced wholesale by the parsed response, not appended to.
     */
    List<KzfTGListbean> mList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzf_tg_list);
        ButterKnife.bind(this);
        mTitle.getBtnRight().setText("新增");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(KongzfTgListActivity.this, KongzfTuoguanActivity.class);
                // Calling finish before startActivity takes this list off the back stack, so going
                // back from the form does not return to this instance.
                finish();
                startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        KongzfTgListAPI api = new KongzfTgListAPI(KongzfTgListActivity.this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String msg) {
                // fastjson maps each array element onto a KzfTGListbean. A fresh adapter is
                // created on every success instead of an existing one being updated.
                mList = JSON.parseArray(msg,KzfTGListbean.class);
                KzftuoguanListAdapter adapter = new KzftuoguanListAdapter(mList,KongzfTgListActivity.this);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
