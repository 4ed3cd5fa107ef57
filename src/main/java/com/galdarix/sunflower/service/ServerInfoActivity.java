/*
 * Shows the worker behind one service item. intentTo passes the ServiceItem as a serializable
 * extra. onCreate reads it back and requests the goods detail for its goods_id. On success,
 * fillData sets the layout, binds the views and writes the masked member details. The layout is
 * only set inside fillData, so until a request succeeds the bound TextView fields stay null.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceGoodsGoodsDetailGlobal;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.model.MemberInfo;
import com.galdarix.sunflower.service.model.ServiceItem;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

public class ServerInfoActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    ServiceItem serviceItem;

    public static void intentTo(Context context, ServiceItem serviceItem) {
        Intent intent=new Intent(context,ServerInfoActivity.class);
        intent.putExtra("service",serviceItem);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the extra that intentTo stores under "service"; if it is missing, serviceItem
        // is null and loadData throws when it reads goods_id.
        serviceItem = (ServiceItem) getIntent().getSerializableExtra("service");
        loadData();
    }
    private void loadData() {
        final ServiceGoodsGoodsDetailGlobal api = new ServiceGoodsGoodsDetailGlobal(this);
        api.goods_id = serviceItem.goods_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                // The progress dialog cannot be cancelled by the user and is dismissed in
                // onFinish.
                DialogUtils.getInstance(ServerInfoActivity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(ServerInfoActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Takes the result from the api object's memberInfo field, not from the raw result
                // string.
                fillData(api.memberInfo);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ServerInfoActivity.this).showCommitDialogWithFinish("错误", errMessage);
            }
        });
    }
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.tv_id_number)
    TextView tvIdNumber;
    @Bind(R.id.tv_complete)
    TextView tvComplete;
    @Bind(R.id.tv_work_years)
    TextView tvWorkYears;
    // Name and ID number are shown only partially masked
    private void fillData(MemberInfo item) {
        setContentView(R.layout.activity_server_info);
        ButterKnife.bind(this);
        // A name of one character or less is hidden entirely. A longer name keeps only its first
        // character plus a single asterisk, so Anna shows as A* whatever its length.
        if(StringUtils.isEmpty(item.member_truename)||item.member_truename.length()<=1){
            tvName.setText("保密");
        }else {
            tvName.setText(item.member_truename.substring(0,1)+"*");
        }
        // An ID number must be longer than 8 characters to be shown. An 18-character number shows
        // its first 8 characters followed by 8 asterisks, and anything shorter is replaced by the
        // placeholder.
        if(StringUtils.isEmpty(item.member_idcard)||item.member_idcard.length()<=8){
            tvIdNumber.setText("保密");
        }else {
            tvIdNumber.setText(item.member_idcard.substring(0,8)+"********");
        }
        if(StringUtils.isEmpty(item.member_nation)){
            tvNation.setText("保密");
        }else {
            tvNation.setText(item.member_nation);
        }
        // The completed count comes from the ServiceItem passed in the intent, not from the
        // MemberInfo the request filled in.
        tvComplete.setText(serviceItem.complete+"户");
        if(StringUtils.isEmpty(item.member_workyears)){
            tvWorkYears.setText("0年");
        }else {
            tvWorkYears.setText(item.member_workyears+"年");
        }
    }
}
