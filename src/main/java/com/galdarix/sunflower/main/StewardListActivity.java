/*
 * Lists the stewards for the signed-in user's current project and room, using a single GET made in
 * onCreate. The response is parsed into TeamBean items and handed to a TeamAdapter. The screen
 * shows either the list or an empty-state image, depending on whether any items arrived.
 */
package com.galdarix.sunflower.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.StewardEvaluateAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class StewardListActivity extends BaseActivity {
    /**
     * Holds the last parsed response; it is null until the request succeeds.
     */
    public List<TeamBean> list;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StewardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_list);
        ButterKnife.bind(this);
        // The layout manager is set before the request, so the recycler can lay out rows as soon
        // as the adapter arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        StewardEvaluateAPI api = new StewardEvaluateAPI(this);
        api.member_id = User.getInstance().member_id;
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.manage = "1";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                list = JSON.parseArray(result, TeamBean.class);
                // An empty array shows the empty image instead of an empty list. The adapter is
                // only created when there is at least one item.
                if (list.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    TeamAdapter adapter = new TeamAdapter(list, getApplication(), "1");
                    mRecyclerView.setAdapter(adapter);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure is shown the same way as an empty result, plus the server's message in
                // a toast.
                Toast.makeText(StewardListActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                mRecyclerView.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
}
