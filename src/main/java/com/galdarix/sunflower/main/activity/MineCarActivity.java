/*
 * Shows the member's bound cars for the current project and lets them start binding another. The
 * list is owned here and shared by reference with CarAdapter, so a refresh clears and refills that
 * same list and then notifies the adapter. The list reloads on every onResume, which covers the
 * first showing and the return from AddCarActivity. The adapter can also ask for a reload through
 * RefreshListListener.
 */
package com.galdarix.sunflower.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.adapter.CarAdapter;
import com.galdarix.sunflower.main.api.CarListAPI;
import com.galdarix.sunflower.main.model.CarBean;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的车辆: the member's bound cars with their review and lock state, and a button to bind one
 * more. Opened from the mine menu (type "2") and from the home window (type "1").
 */
public class MineCarActivity extends BaseActivity implements CarAdapter.RefreshListListener {
    /**
     * Only updateList fills this list. The adapter holds this same instance, so it must be
     * refilled in place and never swapped for a new list.
     */
    private final List<CarBean> list = new ArrayList<>();
    private CarAdapter adapter;

    public static void IntentTo(Context context, String type) {
        Intent intent = new Intent(context, MineCarActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_car);
        MineTitleView titleView = (MineTitleView) findViewById(R.id.titleView);
        titleView.getTitleTextView().setText("我的车辆");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarAdapter(list, this);
        adapter.setRefreshListListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCarActivity.intentto(MineCarActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means a car added in AddCarActivity appears when
        // the member comes back.
        updateList();
    }

    @Override
    public void updateList() {
        final CarListAPI api = new CarListAPI(this);
        // The request uses whatever project the shared User singleton holds at call time, so
        // switching project and then resuming loads that project's cars.
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Clearing and then adding keeps the adapter's reference valid. On failure only a
                // toast is shown and the rows already displayed stay as they were.
                list.clear();
                list.addAll(api.carList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(MineCarActivity.this).showShortToast(errMessage);
            }
        });
    }
}
