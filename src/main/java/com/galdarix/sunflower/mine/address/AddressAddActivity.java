/*
 * Provides a form for creating a new address record or editing an existing one, chosen by the
 * "type" intent extra, where "1" means add. onCreate binds the views, registers with EventBus and,
 * in edit mode, fills the form from the passed AddressManagerEntity. The location is chosen on
 * AddressSelectActivity, whose result arrives as a SelectAddress event in onMessageEvent and sets
 * address1, point and area_info_to. Label taps and the default toggle keep address_label and
 * is_default current. tv_commit validates with checkInput, then posts through the add or edit API
 * and, on success, posts "111" on EventBus and closes.
 */
package com.galdarix.sunflower.mine.address;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberAddressAddressAdd;
import com.galdarix.sunflower.api.uc.MemberAddressAddressEdit;
import com.galdarix.sunflower.common.AddressSelectActivity;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.model.SelectAddress;
import com.galdarix.sunflower.mine.address.model.AddressManagerEntity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加地址
 */
public class AddressAddActivity extends BaseActivity {

    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_home)
    TextView tvHome;
    @Bind(R.id.tv_gs)
    TextView tvGs;
    @Bind(R.id.tv_school)
    TextView tvSchool;
    @Bind(R.id.tv_newlabel)
    TextView tvNewlabel;
    @Bind(R.id.tv_editlabel)
    TextView tvEditlabel;
    @Bind(R.id.ll_editlabel)
    LinearLayout llEditlabel;
    @Bind(R.id.et_newlabel)
    EditText etNewlabel;
    @Bind(R.id.tv_savelabel)
    TextView tvSavelabel;
    @Bind(R.id.ll_addlabel)
    LinearLayout llAddlabel;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.tbtn_isdefault)
    ToggleButton tbtnIsdefault;

    /**
     * Holds the last location picked in add mode; checkInput reads its isSet flag to require a
     * pick before adding.
     */
    private SelectAddress runAddress;

    /**
     * Label sent with the request. It starts as "家", so an address saved without tapping any label
     * gets that value, and it is replaced by the text of whichever label view is selected.
     */
    private String address_label = "家";
    /**
     * Holds "1" or "0" once assigned. Only loaddata and the toggle listener assign it, so in add
     * mode it stays null until the toggle changes.
     */
    private String is_default;
    /**
     * Readable location line, sent as the request's address while etAddress supplies address2.
     * After a pick it is city, district, street and number joined with spaces; in edit mode it is
     * the entity's area_info.
     */
    private String address1;
    /**
     * Coordinates as "longitude,latitude", with longitude first.
     */
    private String point;
    /**
     * Pipe-separated location fields ending with point, for example
     * city|district|street|number|120.1,30.2.
     */
    private String area_info_to;
    private String type;


    /**
     * Created lazily on the first submit and then reused; each submit overwrites every request
     * field before posting.
     */
    private MemberAddressAddressAdd commitAPI;
    private MemberAddressAddressEdit editAPI;

    private AddressManagerEntity addressManagerEntity;


    /**
     * Starts the screen. Callers pass type "1" to add, where the entity is never read. Any other
     * type means edit, where the entity must be non-null because loaddata reads it directly.
     */
    public static void intentTo(Context context, AddressManagerEntity addressManagerEntity, String type) {
        Intent intent = new Intent(context, AddressAddActivity.class);
        intent.putExtra("addressManagerEntity", addressManagerEntity);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        // runAddress must exist before any SelectAddress event arrives, so it is created ahead of
        // EventBus registration.
        runAddress = new SelectAddress();
        // Registering here lets the picker's result reach onMessageEvent while this screen sits
        // behind AddressSelectActivity; onDestroy unregisters.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        // Default label layout shows the add-label row and hides the edit-label row; loaddata may
        // swap these for a custom label.
        llAddlabel.setVisibility(View.VISIBLE);
        llEditlabel.setVisibility(View.GONE);
        if ("1".equals(type)) {
            titleView.getTitleTextView().setText("添加地址");

        } else {
            addressManagerEntity = (AddressManagerEntity) getIntent().getSerializableExtra("addressManagerEntity");
            titleView.getTitleTextView().setText("编辑地址");
            // loaddata runs only after ButterKnife.bind, because it writes into the bound views.
            loaddata();
        }
        // The listener is attached after loaddata, so the setChecked call there does not trigger
        // it; loaddata sets is_default and the background itself.
        setToggleButtonListener();
    }

    /**
     * @description 加载编辑的数据
     */
    private void loaddata() {
        etContact.setText(addressManagerEntity.true_name);
        etPhone.setText(addressManagerEntity.mob_phone);
        address1 = addressManagerEntity.area_info;
        tvLocation.setText(address1);
        point = addressManagerEntity.point;
        area_info_to = addressManagerEntity.area_info_to;
        etAddress.setText(addressManagerEntity.address);
        address_label = addressManagerEntity.address_label;
        // An entity with no label falls back to the home view's text, and each of the three fixed
        // labels selects its own view. Any other text is treated as a custom label: it is shown in
        // tvNewlabel, and the edit-label row replaces the add-label row.
        if (TextUtils.isEmpty(address_label)) {
            tvHome.setSelected(true);
            address_label = tvHome.getText().toString();
        } else if ("家".equals(address_label)) {
            tvHome.setSelected(true);
        } else if ("公司".equals(address_label)) {
            tvGs.setSelected(true);
        } else if ("学校".equals(address_label)) {
            tvSchool.setSelected(true);
        } else {
            tvNewlabel.setText(address_label);
            tvNewlabel.setSelected(true);
            llEditlabel.setVisibility(View.VISIBLE);
            llAddlabel.setVisibility(View.GONE);
        }
        is_default = addressManagerEntity.is_default;
        tbtnIsdefault.setChecked("1".equals(is_default));
        if (addressManagerEntity.is_default.equals("1")) {
            tbtnIsdefault.setBackgroundResource(R.mipmap.common_btn_switchon_selected);
        } else {
            tbtnIsdefault.setBackgroundResource(R.mipmap.common_btn_switchoff_nor);
        }

    }

    @OnClick({R.id.tv_location, R.id.tv_editlabel, R.id.tv_savelabel, R.id.tv_commit})
    public void onClick(View v) {
        switch (v.getId()) {

            // The "add" tag travels to the picker and comes back on the SelectAddress event;
            // onMessageEvent ignores events with any other tag.
            case R.id.tv_location:
                AddressSelectActivity.intentTo(AddressAddActivity.this,"add");
                break;
            case R.id.tv_editlabel:
                // Reveals the add-label row so a new custom label can be typed, while the
                // edit-label row is left visible.
                llAddlabel.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_savelabel:
                // Whitespace-only input counts as empty. A saved custom label becomes the only
                // selected label, and the add-label row is swapped back for the edit-label row.
                if (!TextUtils.isEmpty(etNewlabel.getText().toString().trim())) {
                    tvNewlabel.setText(etNewlabel.getText().toString().trim());
                    tvHome.setSelected(false);
                    tvGs.setSelected(false);
                    tvSchool.setSelected(false);
                    tvNewlabel.setSelected(true);
                    address_label = tvNewlabel.getText().toString();
                    llAddlabel.setVisibility(View.GONE);
                    llEditlabel.setVisibility(View.VISIBLE);
                } else {
                    DialogUtils.getInstance(this).showShortToast("请输入标签名称");
                }
                break;
            case R.id.tv_commit:
                // Nothing is sent unless checkInput passes. type then picks between creating a new
                // record and updating the one named by addressManagerEntity.address_id.
                if (checkInput()) {
                    if ("1".equals(type)){
                        commit();
                    }else {
                        editCommit();
                    }

                }
                break;
        }
    }


    @OnClick({R.id.tv_home, R.id.tv_gs, R.id.tv_school, R.id.tv_newlabel})
    public void onSelectClick(View v) {
        // All four label views are cleared first so at most one stays selected. The tapped one is
        // then selected and its text becomes address_label.
        tvHome.setSelected(false);
        tvGs.setSelected(false);
        tvSchool.setSelected(false);
        tvNewlabel.setSelected(false);

        switch (v.getId()) {
            case R.id.tv_home:
                tvHome.setSelected(true);
                address_label = tvHome.getText().toString();
                break;
            case R.id.tv_gs:
                tvGs.setSelected(true);
                address_label = tvGs.getText().toString();
                break;
            case R.id.tv_school:
                tvSchool.setSelected(true);
                address_label = tvSchool.getText().toString();
                break;
            case R.id.tv_newlabel:
                tvNewlabel.setSelected(true);
                address_label = tvNewlabel.getText().toString();
                break;
        }
    }


    /**
     * Keeps is_default as "1" or "0" in step with the toggle and swaps its background image to
     * match.
     */
    public void setToggleButtonListener() {
        tbtnIsdefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_default = "1";
                    tbtnIsdefault.setBackgroundResource(R.mipmap.common_btn_switchon_selected);
                } else {
                    is_default = "0";
                    tbtnIsdefault.setBackgroundResource(R.mipmap.common_btn_switchoff_nor);
                }
            }
        });


    }

    /**
     * @description 每次编辑完成请求新增接口
     */
    private void commit() {
        if (commitAPI == null) {
            commitAPI = new MemberAddressAddressAdd(this);
        }
        // Location fields come from the last pick or, in edit mode, from the loaded entity; the
        // rest are read from the form at submit time.
        commitAPI.member_id = User.getInstance().member_id;
        commitAPI.true_name = etContact.getText().toString().trim();
        commitAPI.address = address1;
        commitAPI.address2 = etAddress.getText().toString().trim();
        commitAPI.area_info_to = area_info_to;
        commitAPI.point = point;
        commitAPI.mob_phone = etPhone.getText().toString().trim();
        commitAPI.is_default = is_default;
        commitAPI.address_label = address_label;
        // onStart shows a progress dialog that cannot be cancelled. Both onSuccess and onFail
        // dismiss it, and onFinish does nothing.
        commitAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(AddressAddActivity.this).showProgressDialog("", "保存中...", false);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String json) {
                DialogUtils.getInstance(AddressAddActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(AddressAddActivity.this).showShortToast("添加成功");
                // Posting the string "111" notifies any EventBus subscriber for String events
                // before this screen finishes.
                EventBus.getDefault().post("111");
                finish();

            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                DialogUtils.getInstance(AddressAddActivity.this).dismissProgressDialog();
                // The server's error text is shown in a dialog, and the screen stays open so the
                // user can submit again.
                DialogUtils.getInstance(AddressAddActivity.this).showCommitDialog("", "" + errorInfo.toString().trim());
            }
        });
    }

    /**
     * @description 每次编辑完成请求编辑保存接口
     */
    private void editCommit() {
        if (editAPI == null) {
            editAPI = new MemberAddressAddressEdit(this);
        }
        // Same request body as commit plus the address_id of the entity being edited. This depends
        // on edit mode, where addressManagerEntity is set.
        editAPI.address_id = addressManagerEntity.address_id;
        editAPI.member_id = User.getInstance().member_id;
        editAPI.true_name = etContact.getText().toString().trim();
        editAPI.address = address1;
        editAPI.address2 = etAddress.getText().toString().trim();
        editAPI.area_info_to = area_info_to;
        editAPI.point = point;
        editAPI.mob_phone = etPhone.getText().toString().trim();
        editAPI.is_default = is_default;
        editAPI.address_label = address_label;
        editAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(AddressAddActivity.this).showProgressDialog("", "保存中...", false);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String json) {
                DialogUtils.getInstance(AddressAddActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(AddressAddActivity.this).showShortToast("修改成功");
                EventBus.getDefault().post("111");
                finish();

            }

            @Override
            public void onFail(int errorCode, String errorInfo) {
                DialogUtils.getInstance(AddressAddActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(AddressAddActivity.this).showCommitDialog("", "" + errorInfo.toString().trim());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and unregistering stops EventBus from delivering picker
        // results to a destroyed activity.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode lets the handler update tvLocation directly even when the event is posted
     * from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectAddress address) {
        Log.e("order", "地址选择回调：" + address.getFormatAddress());
        if ("add".equals(address.tag)) {
                runAddress.latLng = address.latLng;
                runAddress.setAddress(address);
                // Example: city A, district B, street C and number 5 at longitude 120.1, latitude
                // 30.2 give address1 "A B C 5", point "120.1,30.2" and area_info_to
                // "A|B|C|5|120.1,30.2".
                address1 = address.city +" "+ address.district +" "+ address.street + " " + address.number;
                tvLocation.setText(address1);
                point = address.latLng.longitude + "," + address.latLng.latitude;
                area_info_to = address.city + "|" + address.district + "|" + address.street + "|" +
                        address.number + "|" + point;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: contact name not empty,
     * phone not blank, phone exactly 11 characters counted without trimming, and in add mode a
     * location picked. Edit mode skips the location check because the entity already supplied one.
     */
    private boolean checkInput() {
        if (etContact.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入联系人姓名");
            return false;
        } else if (etPhone.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入手机号");
            return false;
        } else if (etPhone.getText().toString().length() != 11) {
            DialogUtils.getInstance(this).showShortToast("请输入正确的手机号");
            return false;
        } else if("1".equals(type) && !runAddress.isSet){
            DialogUtils.getInstance(this).showShortToast("请选择地址");
            return false;
        } else {
            return true;
        }
    }
}
