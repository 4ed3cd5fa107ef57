/*
 * Shows a room's repair history as four tabs in a pager, labelled from chooseList, each backed by
 * its own fragment that is given the current project and room ids. On create it fetches the user's
 * room list; when that request finishes, initView takes the ids either from the first fetched room
 * (when "str" is "history") or from the launching intent, then builds the tabs. Tapping the room
 * row opens a picker over the fetched rooms. A choice updates the shown name and the fragments'
 * arguments, and posts an event. project_id and room_id are shared by the fetch callback, initView
 * and the picker.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.myorder.base.BaseViewPager;
import com.galdarix.sunflower.mine.myorder.utils.TabLayoutUtils;
import com.galdarix.sunflower.owner.adapter.ActiveHistoryFilterAdapter;
import com.galdarix.sunflower.owner.api.MyRoomListAPI;
import com.galdarix.sunflower.owner.fragment.RepairHistoryFragment;
import com.galdarix.sunflower.owner.fragment.RepairHistoryOneFragment;
import com.galdarix.sunflower.owner.fragment.RepairHistoryThreeFragment;
import com.galdarix.sunflower.owner.fragment.RepairHistoryTwoFragment;
import com.galdarix.sunflower.owner.model.MyRoomList;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.DensityUtil;

/**
 * 维修历史 Activity
 */

public class RepairHistoryActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tab_layout_repair_history)
    TabLayout tabLayout;
    @Bind(R.id.vp_repair_history)
    BaseViewPager viewPager;
    @Bind(R.id.iv_my_room)
    ImageView ivMyRoom;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;

    /**
     * If "str" is "history", the room comes from the fetched list; any other value takes
     * project_id, room_id and room_full_name from here. A "type" of "2" opens the first tab, and
     * any other value opens the last.
     */
    public static void intentTo(Context context, String type,String str,String project_id,String room_id,String room_full_name) {
        Intent intent = new Intent(context, RepairHistoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("str",str);
        intent.putExtra("project_id",project_id);
        intent.putExtra("room_id",room_id);
        intent.putExtra("room_full_name",room_full_name);
        context.startActivity(intent);
    }
    /**
     * Builds the same extras as intentTo but returns the intent unstarted, for callers that launch
     * it themselves.
     */
    public static Intent newIntent(Context context, String type,String str,String project_id,String room_id,String room_full_name) {
        Intent intent = new Intent(context, RepairHistoryActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("str",str);
        intent.putExtra("project_id",project_id);
        intent.putExtra("room_id",room_id);
        intent.putExtra("room_full_name",room_full_name);
        return intent;
    }

    /**
     * The fragments are kept in fields so the picker callback can rewrite their arguments after
     * the pager is built.
     */
    RepairHistoryFragment fragment;
    RepairHistoryOneFragment oneFragment;
    RepairHistoryTwoFragment twoFragment;
    RepairHistoryThreeFragment threeFragment;
    FragmentManager mFragmentManager;
    /**
     * Tab titles, in the same index order as the fragments built in initView and handed to the
     * adapter.
     */
    private List<String> chooseList = new ArrayList<>();

    /**
     * Empty until onSuccess or initView fills them; these are the values the fragments receive.
     */
    private String project_id = "";
    private String room_id = "";
    /**
     * Picker labels, rebuilt from myRoomList each time the picker opens.
     */
    private List<String> itemList = new ArrayList<>();
    /**
     * Replaced by the API's list on success; the room row opens the picker only once this holds at
     * least one room.
     */
    private  List<MyRoomList> myRoomList = new ArrayList<>();
    private MyRoomListAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_history);
        ButterKnife.bind(this);

        // The tabs are not built here; initView runs from the request's onFinish.
        initData();

    }

    private void initData() {
        // Clearing first keeps exactly four labels, in the order the fragments expect.
        chooseList.clear();
        chooseList.add("处理中");
        chooseList.add("待评价");
        chooseList.add("已评价");
        chooseList.add("全部");
        getMyRoomList();
    }

    private void getMyRoomList() {
        // The request object is kept in a field so onDestroy can cancel it.
        api = new MyRoomListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            // Runs after both success and failure, so the tabs are always built while the screen
            // is open. After a failed fetch in "history" mode, the fragments receive empty ids.
            @Override
            public void onFinish() {
                initView();
            }

            @Override
            public void onSuccess(String result) {
                // The list is read from the API instance rather than parsed from result here.
                myRoomList = api.myRoomList;
                // A default room is chosen only in history mode. For example, with rooms A and B,
                // the label shows A's project-room-customer text and A's ids go to the tabs.
                if(myRoomList!=null&&myRoomList.size()>0){
                    if(getIntent().getStringExtra("str").equals("history")){
                        tvRoomName.setText(myRoomList.get(0).project_name + "-" + myRoomList.get(0).room_name_full+ "-" + myRoomList.get(0).customer_name);
                        project_id = myRoomList.get(0).project_id;
                        room_id = myRoomList.get(0).room_id;
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(RepairHistoryActivity.this).showShortToast(errMessage);
            }
        });
    }

    private void initView() {
        // Outside history mode the intent's room is used even when the fetch succeeded, since
        // onSuccess left the ids untouched in that mode.
        if (!getIntent().getStringExtra("str").equals("history")) {
            tvRoomName.setText(getIntent().getStringExtra("room_full_name"));
            project_id = getIntent().getStringExtra("project_id");
            room_id = getIntent().getStringExtra("room_id");
        }

        // Sets the indicator insets to 10dp on each side, converted to pixels.
        TabLayoutUtils.setIndicator(tabLayout, DensityUtil.dip2px(10), DensityUtil.dip2px(10));

        mFragmentManager = getSupportFragmentManager();


        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();

        // Each fragment gets the ids as they are at this moment. A later choice in the picker
        // is written into their arguments and posted as an event.
        fragment = RepairHistoryFragment.newInstance(chooseList.get(0), project_id, room_id);
        oneFragment = RepairHistoryOneFragment.newInstance(chooseList.get(1), project_id, room_id);
        twoFragment = RepairHistoryTwoFragment.newInstance(chooseList.get(2), project_id, room_id);
        threeFragment = RepairHistoryThreeFragment.newInstance(chooseList.get(3), project_id, room_id);
        fragments.add(fragment);
        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);

        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new ActiveHistoryFilterAdapter(getSupportFragmentManager(), fragments, chooseList));
        viewPager.setOffscreenPageLimit(0);
        // With four fragments this check holds. A "type" of "2" lands on index 0 (处理中), and
        // anything else lands on index 3 (全部).
        if (fragments.size() > 3) {
            if(getIntent().getStringExtra("type").equals("2")){
                viewPager.setCurrentItem(0);
            }else {
                viewPager.setCurrentItem(3);
            }
        }

        // This is linked after the adapter and current item are set, so the tabs reflect that
        // pager state.
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    protected void onDestroy() {
        // The room list request is cancelled before the views are unbound.
        if (api != null)
            api.cancel();
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.ll_roomInfo)
    public void onViewClicked() {
        // A tap does nothing before the fetch succeeds, or when it returns no rooms.
        if(myRoomList!=null&&myRoomList.size()>0){
            showPickerView();
        }
    }


    /**
     * 弹出选择房间窗口
     */
    private void showPickerView() {


// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
// 返回的分别是三个级别的选中位置
                String tx = myRoomList.get(options1).project_name
                        + "-" + myRoomList.get(options1).room_name_full
                        + "-" + myRoomList.get(options1).customer_name;
                project_id = myRoomList.get(options1).project_id;
                room_id = myRoomList.get(options1).room_id;
                tvRoomName.setText(tx);
                // Tabs whose view is built later read the ids from their arguments.
                for (Fragment f : new Fragment[]{fragment, oneFragment, twoFragment, threeFragment}) {
                    f.getArguments().putString("project_id", project_id);
                    f.getArguments().putString("room_id", room_id);
                }
                // The payload joins the ids with a comma, e.g. project 12 and room 345 give
                // "12,345", so subscribers must split it the same way.
                EventBus.getDefault().post(new Event(Event.EVENT_JUMP_HISTORY,project_id+","+room_id));
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        itemList.clear();
        // One label per room, in list order, so picker position i maps to myRoomList entry i.
        for(int i=0;i<myRoomList.size();i++){
            itemList.addAll(Collections.singleton(myRoomList.get(i).project_name + "-" + myRoomList.get(i).room_name_full + "-" + myRoomList.get(i).customer_name));
        }
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }
}
