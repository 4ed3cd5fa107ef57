/*
 * Shows an address form opened for the address_id passed in the intent, with the commit button
 * shown or hidden by an int type extra. onCreate sets the layout, binds the views and reads both
 * extras, and onDestroy unbinds.
 */
package com.galdarix.sunflower.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;

/**
 * 用于地址编辑
 */

public class AddressEditActivity extends BaseActivity {


    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_area)
    EditText etArea;
    @Bind(R.id.et_address)
    EditText etAddress;
    private String address_id;
    private int type;

    /**
     * type travels as an int extra, so it is read back with getIntExtra. A value of 0, which is
     * also the default when the extra is absent, hides tv_commit.
     */
    public static void intentTo(Context context, String address_id, int type) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("address_id", address_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        address_id = getIntent().getStringExtra("address_id");
        type = getIntent().getIntExtra("type", 0);
        DialogUtils.getInstance(this).showShortToast("address_id:" + address_id);
        // Any non-zero type, positive or negative, shows the button.
        tvCommit.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

    }

    @OnClick({R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields that the binder set.
        ButterKnife.unbind(this);
    }
}
