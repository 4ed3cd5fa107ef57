/*
 * Lists the child classes of one service class. intentTo or newIntent puts the ServiceClass into
 * the intent. onCreate binds the views, titles the screen from that class and requests all
 * children of its type id. The success callback then hands the resulting list to a new
 * TypeServiceClassAdapter.
 */
package com.galdarix.sunflower.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.service.ServiceClassGetChildAll;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.adapters.TypeServiceClassAdapter;
import com.galdarix.sunflower.service.model.ServiceClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.views.FullyLinearLayoutManager;
import com.hz.lib.webapi.WebAPIListener;

public class ServiceClassActivity extends BaseActivity {
    private ServiceClass serviceClass;
    public static void intentTo(Context context, ServiceClass serviceClass) {
        context.startActivity(newIntent(context,serviceClass));
    }
    public static Intent newIntent(Context context, ServiceClass serviceClass) {
        Intent intent=new Intent(context,ServiceClassActivity.class);
        intent.putExtra("serviceClass",serviceClass);
        return intent;
    }
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.rl_list)
    RecyclerView rlList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_class);
        // The views are bound right after setContentView and before any of them is used below.
        ButterKnife.bind(this);
        // Requires the extra that newIntent stores under "serviceClass"; without it, the title and
        // request lines throw on a null serviceClass.
        serviceClass= (ServiceClass) getIntent().getSerializableExtra("serviceClass");
        rlList.setLayoutManager(new FullyLinearLayoutManager(this));
        // The list's size may change with its content, since the adapter is only set after the
        // request returns.
        rlList.setHasFixedSize(false);
        titleView.getTitleTextView().setText(serviceClass.getServiceTitle());
        loadData();
    }
    private void loadData() {
        final ServiceClassGetChildAll api = new ServiceClassGetChildAll(this);
        api.sc_id=serviceClass.getServiceTypeGcId();
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Log.e("service","请求到分类列表："+api.list);
                // Each success sets a new adapter that replaces any earlier one; on failure no
                // adapter is set and the list stays empty.
                TypeServiceClassAdapter adapter = new TypeServiceClassAdapter(serviceClass,api.list);
                rlList.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
