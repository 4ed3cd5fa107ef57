/*
 * Shows and submits the bank account form of a store settlement, in a mode picked by the "type"
 * intent extra. Type 1 is a new application: it shows the step indicator, sends the form through
 * StoreJoininStep3 with no field checks and opens step 4 on success. Any other type is bank card
 * editing: it shows the review status, checks each field and sends the form through
 * StoreJoininUpdateBank, then closes. In both modes StoreJoininGetstep3 loads the saved account
 * when the screen is created. The bank and city pickers send their choices back as EventBus
 * events, which set the identifiers used at submit, so the activity is registered for events from
 * onCreate until onDestroy.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.StoreJoininGetstep3;
import com.galdarix.sunflower.api.server.StoreJoininStep3;
import com.galdarix.sunflower.api.server.StoreJoininUpdateBank;
import com.galdarix.sunflower.api.uc.ExternalLinksGetInfo;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.ProvinceCitySelectActivity;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.common.model.ProvinceCitySelect;
import com.galdarix.sunflower.mine.apply.model.BankClass;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettleStep3Activity extends BaseActivity {

    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_bankcard)
    EditText etBankcard;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.et_branch)
    EditText etBranch;
    @Bind(R.id.et_branchbumber)
    EditText etBranchbumber;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.ll_index)
    LinearLayout llIndex;
    @Bind(R.id.btn_searchbranch)
    Button btnSearchbranch;
    @Bind(R.id.tv_state)
    TextView tvState;
    @Bind(R.id.ll_state)
    LinearLayout llState;
    /**
     * These hold the values sent on submit; the text ones are read again from the form in
     * submitData, while bank_city, bank_provice and bank_id are set only by the load and the
     * picker events.
     */
    private String bank_account_name;
    private String bank_account_number;
    private String bank_name;
    private String bank_branch_name;
    private String bank_code;
    private String bank_city;
    private String bank_provice;
    /**
     * Holds the bank identifier that goes into the request's bank_name, taken from bank_sn on load
     * or from bank_code of a picked bank; it starts empty.
     */
    private String bank_id="";

    /**
     * 1 means a new application, and every other value takes the editing path.
     */
    private int type;
    private int blag;
    /**
     * Starts this screen with the given mode and blag; no "name" extra is added here.
     */
    public static void intentTo(Context context,int type,int blag){
        Intent intent=new Intent(context,SettleStep3Activity.class);
        intent.putExtra("type",type);
        intent.putExtra("blag",blag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_step3);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // A missing extra reads as 0, which takes the editing branch.
        type=getIntent().getIntExtra("type",0);

        if (type==1){
            llIndex.setVisibility(View.VISIBLE);
            titleView.getTitleTextView().setText("商家入驻");
            // The prefilled name can be replaced by the loaded account name at 204 if the load
            // succeeds.
            bank_account_name=getIntent().getStringExtra("name");
            etName.setText(bank_account_name);
            llState.setVisibility(View.GONE);
        }else {
            titleView.getTitleTextView().setText("银行卡");
            btnNext.setText("提交");
            llIndex.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
        }
        blag = getIntent().getIntExtra("blag", 0);
        // The load runs in both modes, so a new application also shows any account data the server
        // already has.
        loaddata();
    }
    /**
     * Kept as a field so the callback can read settleStep3Class, which the request object fills in
     * from the response.
     */
    StoreJoininGetstep3 getapi;
    private void loaddata() {
        getapi=new StoreJoininGetstep3(this);
        getapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep3Activity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep3Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
              // With no saved data the form stays as it is and the identifiers stay unset.
              if (getapi.settleStep3Class==null||getapi.settleStep3Class.equals("")){
                  return;
              }
                // Keeping the loaded identifier means an edit that doesn't pick a new bank sends
                // the same bank again.
                bank_id=getapi.settleStep3Class.bank_sn;
                etName.setText(getapi.settleStep3Class.bank_account_name);
                etBankcard.setText(getapi.settleStep3Class.bank_account_number);
                tvBank.setText(getapi.settleStep3Class.bank_name);
                etBranch.setText(getapi.settleStep3Class.bank_branch_name);
                etBranchbumber.setText(getapi.settleStep3Class.bank_code);
                tvCity.setText(getapi.settleStep3Class.bank_city_name);
                // Loading the province and city ids here lets the check at 310 pass without
                // choosing the city again.
                bank_provice = getapi.settleStep3Class.bank_province_id;
                bank_city = getapi.settleStep3Class.bank_city_id;
                // The status is shown only for type 2: "2" shows passed, "3" shows failed, and any
                // other value, such as "1", shows under review and locks the fields and the next
                // button with a grey background. Other non-1 types show the status row with no
                // text set.
                if (type==2&&!TextUtils.isEmpty(getapi.settleStep3Class.status_sh)){
                    if (getapi.settleStep3Class.status_sh.equals("2")){
                        tvState.setText("审核通过");
                    }else if (getapi.settleStep3Class.status_sh.equals("3")){
                        tvState.setText("审核失败");
                    }else {
                        tvState.setText("审核中");
                        etName.setEnabled(false);
                        etBankcard.setEnabled(false);
                        tvBank.setEnabled(false);
                        etBranch.setEnabled(false);
                        etBranchbumber.setEnabled(false);
                        tvCity.setEnabled(false);
                        btnNext.setEnabled(false);
                        btnNext.setBackgroundColor(getResources().getColor(R.color.colorBackgroundGray));
                    }
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep3Activity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * One handler serves all four clickable views and picks the action from the view id.
     */
    @OnClick({R.id.btn_next, R.id.tv_city, R.id.tv_bank, R.id.btn_searchbranch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                submitData();
                break;
            case R.id.tv_city:
                // 1002 is the tag that comes back in the ProvinceCitySelect event and is checked
                // at 391 to accept the result.
                ProvinceCitySelectActivity.intentTo(SettleStep3Activity.this, 1002);
                break;
            case R.id.tv_bank:
                // The bank list is started without waiting for a result; the choice comes back as
                // a BankClass event handled at 399.
                Intent intent = new Intent();
                intent.setClass(SettleStep3Activity.this, BankListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_searchbranch:
                // Declared final so the callback can read links and name, which the request fills
                // in.
                final ExternalLinksGetInfo brachapi = new ExternalLinksGetInfo(this);
                brachapi.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(SettleStep3Activity.this).showProgressDialog("", "正在加载", false);
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.getInstance(SettleStep3Activity.this).dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        // An empty link shows an error toast; otherwise a web page opens with the
                        // server's title, or a default title when name is empty.
                        if (TextUtils.isEmpty(brachapi.links)) {
                            DialogUtils.getInstance(SettleStep3Activity.this).showShortToast("数据异常,行号链接为空");
                        } else {
                            if (TextUtils.isEmpty(brachapi.name)) {
                                WebViewActivity.intentTo(SettleStep3Activity.this, "银行支行行号查询", brachapi.links);
                            } else {
                                WebViewActivity.intentTo(SettleStep3Activity.this, brachapi.name, brachapi.links);
                            }

                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(SettleStep3Activity.this).showShortToast(errMessage);
                    }
                });
                break;
        }
    }

    // 提交数据
    private void submitData() {
        // The text fields are read again on every submit; the bank and city identifiers are not
        // read from the views but come from the fields set by load and events.
        bank_account_name = etName.getText().toString();
        bank_account_number = etBankcard.getText().toString();
        bank_name = tvBank.getText().toString();
        bank_branch_name = etBranch.getText().toString();
        bank_code = etBranchbumber.getText().toString();
        //是否是第一次添加
        if (type == 1) {
            submitJoininStep3();
        } else {
            if (StringUtils.isEmpty(bank_account_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入开户名");
            } else if (StringUtils.isEmpty(bank_account_number)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入银行卡号");
            } else if (StringUtils.isEmpty(bank_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择开户行");
            } else if (StringUtils.isEmpty(bank_branch_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入开户行所在地支行");
            } else if (StringUtils.isEmpty(bank_code)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入支行行号");
            } else if (StringUtils.isEmpty(bank_city) || StringUtils.isEmpty(bank_provice)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择银行所在城市");
            } else {
                submitJoininUpdateBank();
            }
        }

    }

    /**
     * Copies the form values into the update request; bank_name is sent the bank identifier
     * bank_id, not the displayed bank text.
     */
    private void submitJoininUpdateBank() {
        StoreJoininUpdateBank updateBankapi = new StoreJoininUpdateBank(this);
        updateBankapi.bank_account_name=bank_account_name;
        updateBankapi.bank_account_number=bank_account_number;
        updateBankapi.bank_branch_name =bank_branch_name;
        updateBankapi.bank_city =bank_city;
        updateBankapi.bank_code =bank_code;
        updateBankapi.bank_name =bank_id;
        updateBankapi.bank_provice =bank_provice;
        updateBankapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep3Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep3Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(SettleStep3Activity.this).showShortToast("提交成功");
             // On success the screen closes and goes back to the one that opened it.
             finish();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep3Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
//新申请
    private void submitJoininStep3() {
        StoreJoininStep3 api = new StoreJoininStep3(this);
        api.bank_account_name = bank_account_name;
        api.bank_account_number = bank_account_number;
        api.bank_branch_name = bank_branch_name;
        api.bank_city = bank_city;
        api.bank_code = bank_code;
        api.bank_name = bank_id;
        api.bank_provice = bank_provice;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep3Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep3Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(SettleStep3Activity.this).showShortToast("提交成功");

                    // Step 4 is opened on top of this screen, which is not finished here.
                    SettleStep4Activity.intentTo(SettleStep3Activity.this);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep3Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
    /**
     * Called on the main thread with the picked province, whose area_id is the province id, and
     * its nested cityArea, which holds the city.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProvinceCitySelect city) {
        Log.e("city", "城市选择回调：" + city.area_id);
        Log.e("city", "城市选择回调：" + city.cityArea.area_id);
        // Only events tagged 1002, the tag this screen sent at 246, update the city fields.
        if (city.tag == 1002) {
            tvCity.setText(city.cityArea.area_name);
            bank_city = city.cityArea.area_id;
            bank_provice = city.area_id;
        }
    }

    /**
     * Called on the main thread with the bank picked in the list; an entry with an empty bank_code
     * leaves the current choice as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BankClass bankClass) {
        if (!TextUtils.isEmpty(bankClass.bank_code)){
            tvBank.setText(bankClass.bank_name);
            bank_id=bankClass.bank_code;
            Log.i("UIKitWebAPI","sdfdsf"+bankClass.bank_code);
        }


    }

    /**
     * Unregistering here pairs with the register call in onCreate, so no further events reach this
     * screen once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
