package com.galdarix.sunflower.run;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.AddressSelectActivity;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.netease.nim.uikit.business.session.api.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Collects contact, phone and location. On OK it posts the filled SelectAddress through EventBus
 * and closes.
 */
public class RunAddressSelectActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_address)
    EditText etAddress;

    private SelectAddress runAddress;

    @Bind(R.id.btn_ok)
    Button btnOk;

    /**
     * tag is carried into the posted result so the caller can recognise it. Tag "1" prefills
     * contact and phone from the current user.
     */
    public static void intentTo(Context context, String tag) {
        Intent intent = new Intent(context, RunAddressSelectActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_address_select);
        ButterKnife.bind(this);
        runAddress = new SelectAddress();
        runAddress.tag = getIntent().getStringExtra("tag");

        // Registered so the picker opened with tag "run" can deliver its result here. Unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);

        if ("1".equals(runAddress.tag)) {
            etContact.setText(User.getInstance().member_name);
            etPhone.setText(User.getInstance().member_mobile);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectAddress address){
        Log.e("order", "地址选择回调：" + address.getFormatAddress());
        // Only picker results tagged "run" are taken. This screen's own posted result carries the
        // caller's tag and is ignored unless that tag is also "run".
        if("run".equals(address.tag)) {
            runAddress.latLng = address.latLng;
            runAddress.setAddress(address);
            tvLocation.setText(address.getFormatAddress());
            etAddress.setText(address.street + address.number);
        }
    }

    /**
     * Checks run in order and toast the first missing field. Only exact empty strings fail, so
     * whitespace-only input passes.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (etContact.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入联系人姓名");
        } else if (etPhone.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入联系电话");
        } else if (!runAddress.isSet) {
            DialogUtils.getInstance(this).showShortToast("请选择地址");
        } else if (etAddress.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入具体楼栋门牌号");
        } else {
            flag = true;
        }
        return  flag;
    }
    @OnClick({R.id.tv_location, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                AddressSelectActivity.intentTo(this, "run");
                break;
            case R.id.btn_ok:
                if (checkInput()) {
                    runAddress.detail = etAddress.getText().toString();
                    runAddress.contact = etContact.getText().toString();
                    runAddress.mobile = etPhone.getText().toString();
                    // Posted before finish so subscribers get runAddress while this screen is
                    // still registered.
                    EventBus.getDefault().post(runAddress);
                    finish();
                }
                break;
        }
    }
}
