/*
 * Lists the member's saved addresses and keeps the list in step with changes made here and in
 * AddressAddActivity. The list loads once in onCreate and again whenever the string "111" arrives
 * on the event bus. The activity listens on the bus from onCreate until onDestroy. Deleting goes
 * through the adapter, which calls delete with the address id and position, and the adapter is
 * told to remove the row only after the server confirms. The tag from the intent is passed to the
 * adapter unchanged, and the plain entry point supplies an empty string.
 */
package com.galdarix.sunflower.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.MemberAddressAddressListApi;
import com.galdarix.sunflower.api.uc.MemberAddressAddressDel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.address.model.AddressManagerAdapter;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用地址: the member's addresses, to add, edit and delete. Opened with a tag, a tapped address
 * is picked for that tag (see AddressManagerAdapter).
 */
public class AddressManagerActivity extends BaseActivity implements AddressManagerAdapter.DeleteAddress {
    private AddressManagerAdapter adapter;

    public static void intentTo(Context context) {
        // The plain entry point passes an empty tag rather than null, so this path always hands
        // the adapter a string.
        intentTo(context, "");
    }

    public static void intentTo(Context context, String tag) {
        context.startActivity(newIntent(context, tag));
    }

    /**
     * Builds the intent without starting it, so a caller can start it itself.
     */
    public static Intent newIntent(Context context, String tag) {
        Intent intent = new Intent(context, AddressManagerActivity.class);
        intent.putExtra("tag", tag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_manager);
        ((MineTitleView) findViewById(R.id.titleView)).getTitleTextView().setText("常用地址");
        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressManagerAdapter(this, this, getIntent().getStringExtra("tag"));
        rvList.setAdapter(adapter);
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add page with no address and "1". The list here refreshes from the bus
                // event, not from an activity result.
                AddressAddActivity.intentTo(v.getContext(), null, "1");
            }
        });
        // Registered before the first load and kept registered until onDestroy, so an event posted
        // at any point while this page exists triggers a reload.
        EventBus.getDefault().register(this);
        loadData();
    }

    private void loadData() {
        final MemberAddressAddressListApi api = new MemberAddressAddressListApi(this);
        api.member_id = User.getInstance().member_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Each successful load hands the adapter the list parsed by this request. A
                // failure shows a toast and leaves the current rows in place.
                adapter.setData(api.list);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(AddressManagerActivity.this).showShortToast(errMessage);
            }
        });
    }

    /** AddressAddActivity posts "111" once an address is added or saved. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // Any other string on the bus is ignored. equals is called on the constant, not on the
        // event.
        if ("111".equals(event)) {
            loadData();
        }
    }

    @Override
    public void delete(final String addressId, final int position) {
        // The adapter is later told to remove the row by addressId, not by position.
        MemberAddressAddressDel api = new MemberAddressAddressDel(this);
        api.address_id = addressId;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                // Runs only after the server confirms the delete. On failure the row stays and a
                // toast shows the server's message.
                adapter.remove(addressId);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(AddressManagerActivity.this).showShortToast(errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. Without it the bus would keep this finished
        // activity and go on calling loadData on it.
        EventBus.getDefault().unregister(this);
    }
}
