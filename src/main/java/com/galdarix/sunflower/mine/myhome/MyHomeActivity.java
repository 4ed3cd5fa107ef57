/*
 * Shows the user's home: a header built from the first home record, with project, room, name and
 * the phone's last digits, and below it a list of the room's residents. onCreate binds the views
 * and wires the title-bar back button and pull-to-refresh. Every reload path (onCreate, onResume,
 * swipe and the adapter's update callback) goes through initView, which issues two separate GET
 * requests. One request's callback writes the header; the other builds a new RecyclerView adapter.
 * Both back routes set result 200 before finishing, and the two clickable views open
 * AddHouseHoldActivity and ChoiceHomeListActivity.
 */
package com.galdarix.sunflower.mine.myhome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

public class MyHomeActivity extends AppCompatActivity {


    /**
     * Replaced wholesale by each successful response rather than appended to; the initial empty
     * list only stands until the first reply.
     */
    private List<MyHomeList> myHomeList = new ArrayList<>();
    private List<MyRoomerList> myRoomerList = new ArrayList<>();

    @Bind(R.id.iv_head_image)
    ImageView ivHeadImage;
    @Bind(R.id.tv_room_name_full)
    TextView tvRoomNameFull;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_into)
    ImageView ivInto;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.frameLayout)
    FrameLayout frameLayout;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.mine_title)
    MineTitleView mineTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_home);
        ButterKnife.bind(this);
        // Divider decoration with orientation argument 1, added once here; initView only swaps
        // adapters, so adding it there would add another decoration on each reload.
        recyclerView.addItemDecoration(new DividerItemDecoration(MyHomeActivity.this, 1));
        mineTitle.getLeftImageButton().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                setResult(200);
                finish();
            }
        });
        initView();
        // setRefreshing(false) runs as soon as initView returns, independent of when either
        // listener's callbacks fire.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initView();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Each request updates only its own views, so neither depends on the other's result.
     */
    private void initView() {
        getMyHomeList();
        getMyRoomerList();
    }

    private void getMyHomeList() {
        final MyHomeListAPI api = new MyHomeListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                myHomeList = api.myHomeList;
                // Only the first record is shown; an empty list leaves the header text and the add
                // button as they were.
                if (myHomeList.size() > 0) {
                    tvRoomNameFull.setText(myHomeList.get(0).project_name + "-" + myHomeList.get(0).room_name_full);
                    tvName.setText(myHomeList.get(0).customer_name);
                    // Shows only the last four digits: an 11-character phone gives substring(7,
                    // 11), characters 8 through 11. Any other length leaves the phone text
                    // unchanged.
                    if (11 == myHomeList.get(0).phone.length()) {
                        tvPhone.setText("手机尾号：" + myHomeList.get(0).phone.substring(7, 11));
                    }
                    //判断身份
                    if (myHomeList.get(0).roomer_identity != null) {
                        // roomer_identity "1" shows the add button and any other non-null value
                        // hides it; a null value leaves its visibility unchanged.
                        if (myHomeList.get(0).roomer_identity.equals("1")) {
                            btnAdd.setVisibility(View.VISIBLE);

                        } else {
                            btnAdd.setVisibility(View.GONE);

                        }
                    }

                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(MyHomeActivity.this).showShortToast(errMessage);
            }
        });
    }


    private void getMyRoomerList() {
        final MyRoomerListAPI api = new MyRoomerListAPI(this);
        // Both ids are read from the User singleton at request time, so the list follows whichever
        // project and room it holds then.
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {

                Log.e("ROOMERLIST", data);
                myRoomerList = api.myRoomerList;
                //设置布局管理器
                recyclerView.setLayoutManager(new LinearLayoutManager(MyHomeActivity.this));
                // A new layout manager and adapter are created on every response, so the list is
                // rebuilt from the fresh data rather than updated in place.
                MyRoomerListAdapter adapter = new MyRoomerListAdapter(MyHomeActivity.this, myRoomerList);
                adapter.setUpdateListListener(new MyRoomerListAdapter.UpdateRoomerListListener() {
                    @Override
                    public void updateList() {
                        // The adapter calls this after an unbind succeeds, re-running both
                        // requests so the header and the list reflect the change.
                        initView();
                    }
                });
                recyclerView.setAdapter(adapter);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(MyHomeActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Starts the activity without extras; everything it shows comes from its own requests.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyHomeActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_add, R.id.ll_owner_info})
    public void onViewClicked(View view) {
        // The view binder routes only these two ids here; any other view id falls through the
        // switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_add:
                AddHouseHoldActivity.intentTo(MyHomeActivity.this);
                break;
            case R.id.ll_owner_info:
                ChoiceHomeListActivity.intentTo(this);
                break;
        }
    }

    //返回键回调
    @Override
    public void onBackPressed() {
        // Same 200 result as the title-bar back button, so the caller gets one result for either
        // way out.
        setResult(200);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, for example coming back from AddHouseHoldActivity or
        // ChoiceHomeListActivity, so changes made there show up.
        initView();
    }
}
