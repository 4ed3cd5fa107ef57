/*
 * Screen with two lists: seckill goods in a vertical RecyclerView, and life-service categories in
 * a four-column grid. onCreate inflates the layout, binds the views, sets both layout managers and
 * then starts two GET requests. Each success callback builds a new adapter from its API object's
 * parsed lists and attaches it. Failures are ignored, so a list whose request fails never gets an
 * adapter and shows nothing.
 */
package com.galdarix.sunflower.NewMainpackage.Miaosha;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.api.MiaoshaAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean.MiaoshaBean;
import com.galdarix.sunflower.NewMainpackage.Miaosha.API.LifeListAPI;
import com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter.LifeListAdapter;
import com.galdarix.sunflower.NewMainpackage.Miaosha.Adapter.MiaoshaAdapter;
import com.galdarix.sunflower.NewMainpackage.Miaosha.Bean.LifeListBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.index.model.IndexItem;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

public class LifeServiseActivity extends AppCompatActivity {

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.life_recycler)
    RecyclerView mLifeRecycler;
    List<MiaoshaBean> mlist = new ArrayList<>();
    List<LifeListBean> mList = new ArrayList<>();
    private List<IndexItem> indexItemList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_servise);
        // Binding must follow setContentView so that both RecyclerViews exist, and must precede
        // the layout manager calls that use them.
        ButterKnife.bind(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mLifeRecycler.setLayoutManager(gridLayoutManager);
        initdata();
    }

    private void initdata() {
        // Each callback sets only its own RecyclerView's adapter, so the order in which the two
        // responses arrive does not matter.
        life();
        miaosha();
    }

    /**
     * 获取生活服务
     */
    private void life() {
        LifeListAPI api = new LifeListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // Both lists are taken by reference from the API object and handed to
                // LifeListAdapter. Its row taps depend on the lists sharing the order in which
                // LifeListAPI built them.
                mList = api.mList;
                indexItemList = api.mItems;
                LifeListAdapter lifeListAdapter = new LifeListAdapter(mList,indexItemList,LifeServiseActivity.this);
                mLifeRecycler.setAdapter(lifeListAdapter);
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }


    /**
     * 获取秒杀
     */
    private void miaosha() {
        MiaoshaAPI miaoshaAPI = new MiaoshaAPI(this);
        miaoshaAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // A new MiaoshaAdapter is created on every success, replacing any earlier adapter
                // on mRecyclerView.
                mlist = miaoshaAPI.mList;
                MiaoshaAdapter adapter = new MiaoshaAdapter(mlist, LifeServiseActivity.this);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }

}
