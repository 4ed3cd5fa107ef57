/*
 * Screen where an owner verifies residence in a housing project. On creation it requests the
 * project list for the default city and shows the project name passed in the intent. Tapping the
 * name opens a picker over that list. Confirm checks the three inputs and posts them for
 * authentication. On success, the first returned record becomes the current user's project and
 * room in the User singleton. The full response is appended to the list kept in SharedPreferences
 * "wy_info". A second request then records the current project and room, and the screen closes.
 */
package com.galdarix.sunflower.owner.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.owner.api.AuthenticationAPI;
import com.galdarix.sunflower.owner.api.CommunicationCurrentAPI;
import com.galdarix.sunflower.owner.api.CommunityAPI;
import com.galdarix.sunflower.owner.model.Community;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

/**
 * 小区认证
 */

public class CommunityAuthenticationActivity extends AppCompatActivity{
    @Bind(R.id.tv_community_name)
    TextView tvCommunityName;
    @Bind(R.id.et_building_number)
    EditText etBuildingNumber;
    @Bind(R.id.et_owner_name)
    EditText etOwnerName;
    @Bind(R.id.et_idcard_number)
    EditText etIdCardNumber;

    //小区地区下拉列表 内容
    private List<Community.Project> projectList = new ArrayList<>();
    //小区地区下拉列表 选择内容
    private List<String> itemList = new ArrayList<>();
    //小区地区ID
    private String project_id;
    //小区地区名称
    private String project_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_authentication);
        ButterKnife.bind(this);

        //初始化数据
        initData();

        // The request from initData is asynchronous, so these extras are set before its result can
        // arrive. A missing extra leaves the text empty, which judge then rejects.
        project_id = getIntent().getStringExtra("communicationId");
        project_name = getIntent().getStringExtra("communicationName");

        tvCommunityName.setText(project_name);
    }

    //请求 小区列表
    private void initData(){
        final CommunityAPI communityAPI = new CommunityAPI(this);
        // Only projects in the default city's area are offered.
        communityAPI.area_id = Constants.getDefaultCity().area_id;
        communityAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // If no community comes back, the list stays empty and showPickerView does
                // nothing.
                projectList.clear();
                if (projectList != null && communityAPI.communityList != null && communityAPI.communityList.size() > 0) {
                    projectList = communityAPI.communityList.get(0).project;
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast(errMessage);
                projectList.clear();
            }
        });


    }

    private void commit(){
        // Nothing is sent unless every input passes judge.
        if(!judge()){
            return;
        }
        final AuthenticationAPI authenticationAPI = new AuthenticationAPI(this);
        // Values are trimmed, matching the blank checks in judge.
        authenticationAPI.customer_name = etOwnerName.getText().toString().trim();
        authenticationAPI.project_id = project_id;
        authenticationAPI.customer_certificate = etIdCardNumber.getText().toString().trim();
        authenticationAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).showProgressDialog("","加载中",true);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Only the first returned record sets the current-user fields; an empty list skips
                // both them and the stored-list merge and just closes the screen.
                if(authenticationAPI.wuYeInfoList.size() > 0){
                    User.getInstance().current_project_id = authenticationAPI.wuYeInfoList.get(0).project_id;
                    User.getInstance().current_project_name = authenticationAPI.wuYeInfoList.get(0).project_name;
                    User.getInstance().current_room_id = authenticationAPI.wuYeInfoList.get(0).room_id;
                    User.getInstance().current_room_name_full = authenticationAPI.wuYeInfoList.get(0).room_name_full;
                    User.getInstance().current_customer_name = authenticationAPI.wuYeInfoList.get(0).customer_name;
                    User.getInstance().current_row_id = authenticationAPI.wuYeInfoList.get(0).row_id;
                    User.getInstance().current_build_id = authenticationAPI.wuYeInfoList.get(0).build_id;
                    User.getInstance().current_type = authenticationAPI.wuYeInfoList.get(0).type;
                    User.getInstance().current_intellect_flag = authenticationAPI.wuYeInfoList.get(0).intellect_flag;
                    User.getInstance().project_type = authenticationAPI.wuYeInfoList.get(0).project_type;

                    // The two branches differ only in creating the in-memory list first; both then
                    // do the same merge into preferences.
                    if (User.getInstance().wuYeInfo == null){
                        User.getInstance().wuYeInfo = new ArrayList<>();
                        User.getInstance().wuYeInfo.add(authenticationAPI.wuYeInfoList.get(0));

                        Type type = new TypeToken<List<WuYeInfo>>() {
                        }.getType();

                        List<WuYeInfo> wuYeInfoList;
                        // The stored JSON defaults to "[]", so the first run starts from an empty
                        // list.
                        wuYeInfoList = new Gson ().fromJson(x.app().getSharedPreferences("wy_info", Activity.MODE_PRIVATE
                        ).getString("wyInfo", "[]"), type);

                        List<WuYeInfo> wuYeInfo;
                        // The raw response body is parsed again with fastjson, separately from the
                        // list the API object built.
                        wuYeInfo = JSON.parseArray(result, WuYeInfo.class);
                        // Every previously stored entry gets is_selected_project "2".
                        for (int i=0; i<wuYeInfoList.size(); i++) {
                            wuYeInfoList.get(i).is_selected_project="2";
                        }
                        // Within the loop, element 0 is reset to "1" after each "2". For a
                        // response of three records the result is "1", "2", "2", and all three are
                        // appended after the stored entries.
                        for (int i=0; i<wuYeInfo.size(); i++) {
                            wuYeInfo.get(i).is_selected_project="2";
                            wuYeInfo.get(0).is_selected_project="1";
                            wuYeInfoList.add(wuYeInfo.get(i));
                        }
                        SharedPreferences share = x.app().getSharedPreferences("wy_info", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = share.edit();
                        Gson gs = new Gson ();
                        editor.putString("wyInfo", gs.toJson(wuYeInfoList));
                        // apply writes asynchronously, so the merged list is not yet on disk when
                        // saveCommunication starts.
                        editor.apply();
                    }else {
                        User.getInstance().wuYeInfo.add(authenticationAPI.wuYeInfoList.get(0));

                        Type type = new TypeToken<List<WuYeInfo>>() {
                        }.getType();

                        List<WuYeInfo> wuYeInfoList;
                        wuYeInfoList = new Gson ().fromJson(x.app().getSharedPreferences("wy_info", Activity.MODE_PRIVATE
                        ).getString("wyInfo", "[]"), type);

                        List<WuYeInfo> wuYeInfo;
                        wuYeInfo = JSON.parseArray(result, WuYeInfo.class);
                        for (int i=0; i<wuYeInfoList.size(); i++) {
                            wuYeInfoList.get(i).is_selected_project="2";
                        }
                        for (int i=0; i<wuYeInfo.size(); i++) {
                            wuYeInfo.get(i).is_selected_project="2";
                            wuYeInfo.get(0).is_selected_project="1";
                            wuYeInfoList.add(wuYeInfo.get(i));
                        }
                        SharedPreferences share = x.app().getSharedPreferences("wy_info", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = share.edit();
                        Gson gs = new Gson ();
                        editor.putString("wyInfo", gs.toJson(wuYeInfoList));
                        editor.apply();
                    }
                    // The room comes from the first returned record, while the project sent is
                    // this screen's project_id.
                    saveCommunication(User.getInstance().current_room_id);
                }
                // The screen finishes here without waiting for saveCommunication's reply.
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).dismissProgressDialog();
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast(errMessage);
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the chosen project and room as the current ones. Success closes the screen and shows a
     * success toast; failure only shows the server message.
     */
    private void saveCommunication(String current_room_id) {
        final CommunicationCurrentAPI currentAPI = new CommunicationCurrentAPI(this);
        currentAPI.project_id = project_id;
        currentAPI.room_id = current_room_id;
        currentAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                finish();
                DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast("认证成功");
            }

            @Override
            public void onFail(int errCode, String errMessage) {

                DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast(errMessage);
            }
        });

    }

    //信息判断
    private boolean judge(){
        // The checks run in display order, and only the first blank field gets a toast. The
        // community check reads the shown name, not project_id.
        if(tvCommunityName.getText().toString().trim().equals("")){
            DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast("请选择小区");
            return false;
        }else if(etOwnerName.getText().toString().trim().equals("")){
            DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast("请输入业主姓名");
            return false;
        }else if(etIdCardNumber.getText().toString().trim().equals("")){
            DialogUtils.getInstance(CommunityAuthenticationActivity.this).showShortToast("请输入业主身份证号码");
            return false;
        }else{
            return true;
        }
    }

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static void intentTo(Context context, String communicationName, String communicationId) {
        Intent intent = new Intent(context, CommunityAuthenticationActivity.class);
        intent.putExtra("communicationName",communicationName);
        intent.putExtra("communicationId",communicationId);
        context.startActivity(intent);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel,R.id.tv_community_name})
    public void onClick(View v) {
        // One handler serves all three bound views; the view id selects the action.
        switch (v.getId()) {
            case R.id.btn_confirm:
            commit();
                break;
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.tv_community_name:
                showPickerView();
                break;
        }
    }

    private void showPickerView(){
        // Does nothing while the list is empty, for instance before initData's request succeeds or
        // after it fails.
        if(projectList.size() > 0){
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 indexes projectList directly, which works because itemList was
                    // filled from projectList in the same order.
                    String tx = projectList.get(options1).project_name;
                    project_id = projectList.get(options1).project_id;
                    tvCommunityName.setText(tx);
                }
            }).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(18).build();//设置分割线的颜色// 设置选中项的字体颜色
            itemList.clear();
            for(int i = 0; i < projectList.size(); i++){
                // Adds exactly one name per project.
                itemList.addAll(Collections.singleton(projectList.get(i).project_name));
            }
            pvOptions.setPicker(itemList);//条目内容
            pvOptions.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls the four view fields bound in onCreate.
        ButterKnife.unbind(this);
    }
}
