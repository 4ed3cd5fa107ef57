/*
 * Collects the first step of a shop application, in either a company form or a person form,
 * submits it, and then opens step two. onCreate registers with EventBus and requests the category
 * list. Only when that list is non-empty does loaddata fetch a previously saved entry and prefill
 * the form. Region, service category and address are picked in other screens, whose results come
 * back as EventBus events into the onMessageEvent handlers and update shared fields. onViewClicked
 * routes taps, submit validates the active form field by field, and submitAction sends the request
 * and opens step two.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.StoreClassList;
import com.galdarix.sunflower.api.server.StoreJoininGetstep1;
import com.galdarix.sunflower.api.server.StoreJoininStep1;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.ProvinceCityRegionSelectActivity;
import com.galdarix.sunflower.common.model.ProvinceCitySelect;
import com.galdarix.sunflower.mine.apply.model.SearchAddress;
import com.galdarix.sunflower.mine.apply.model.ServerItem;
import com.galdarix.sunflower.mine.apply.view.IDtypeDialog;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开店申请第一步
 */
public class SettleStep1Activity extends BaseActivity {


    /**
     * These two buttons switch between the company and person forms. onViewClicked and loaddata
     * restyle both buttons together so exactly one looks selected.
     */
    @Bind(R.id.btn_company)
    Button btnCompany;
    @Bind(R.id.btn_person)
    Button btnPerson;
    /**
     * Only one of the two form containers is visible at a time, matching the value of is_person.
     */
    @Bind(R.id.ll_companyInfo)
    LinearLayout llCompanyInfo;
    @Bind(R.id.ll_personInfo)
    LinearLayout llPersonInfo;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.et_companyName)
    EditText etcompanyName;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.et_companyUrl)
    EditText etcompanyUrl;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_legalpersonName)
    EditText ettvlegalpersonName;
    @Bind(R.id.tv_IDtype)
    TextView tvIDtype;
    @Bind(R.id.tv_jichuinfo)
    TextView tvJichuinfo;
    @Bind(R.id.tv_fujianinfo)
    TextView tvFujianinfo;
    @Bind(R.id.tv_shoukuaninfo)
    TextView tvShoukuaninfo;
    @Bind(R.id.tv_xieyi)
    TextView tvXieyi;
    @Bind(R.id.et_IDNumber)
    EditText etIDNumber;
    @Bind(R.id.et_legalpersonPhone)
    EditText etlegalpersonPhone;
    @Bind(R.id.et_pName)
    EditText etpName;
    @Bind(R.id.tv_pproject)
    TextView tvpProject;
    @Bind(R.id.tv_pIDtype)
    TextView tvpIDtype;
    @Bind(R.id.et_pIDNumber)
    EditText etpIDNumber;
    @Bind(R.id.et_pPhone)
    EditText etpPhone;
    @Bind(R.id.et_pAddress)
    EditText etpAddress;
    @Bind(R.id.et_eMail)
    EditText eteMail;

    @Bind(R.id.tv_companyAddress)
    TextView tvCompanyAddress;
    @Bind(R.id.tv_ordersAddress)
    TextView tvOrdersAddress;

    /**
     * Holds the category list from dataserveritemlist. loaddata looks up the saved class_id in it
     * to show the category name, so it must be filled before loaddata runs.
     */
    private List<ServerItem> serverItemList = new ArrayList<>();
    //公司名称
    private String company_name;
    //地区
    private String business_licence_address;
    private String class_id = "";
    private String commis_rate = "";
    //城市ID
    private String business_licence_address_code = "";
    /**
     * The district code and name come from the region event or from a saved entry, and are sent
     * unchanged.
     */
    private String district_code;
    private String district_name;
    //公司地址
    private String company_location;
    /**
     * Latitude and longitude of company_location, both set by the address event or a loaded entry.
     * company_location serves as the company address in one form and the order address in the
     * other.
     */
    private String company_location_lat;
    private String company_location_long;
    //注册地址
    private String company_address;
    private String company_address_detail;
    //证件类型
    private String legalperson_code_type;
    //证件号码
    private String legalperson_code;
    //公司网址
    private String company_url;
    private String legalperson_name;
    //个人证件号码
    private String business_licence_number;
    private String contacts_name;
    private String contacts_phone;
    private String contacts_email;

    /**
     * Launch flag read from the intent. A value of 3 makes a successful submit open step two with
     * 3; any other value opens it with 1.
     */
    private int blag;
    /**
     * serverid and serverrate hold the category id and commission rate chosen for the company
     * form; the p-prefixed pair holds the person form's choice. Switching forms therefore keeps
     * both selections.
     */
    private String serverid="";
    private String pserverid="";
    private String serverrate="";
    private String pserverrate="";


    /**
     * "0" selects the company form and "1" the person form. It starts as "0" and changes via the
     * two toggle buttons or a loaded entry.
     */
    private String is_person = "0";

    /**
     * @param context
     * @param blag    为3时下一步以3打开第二步
     */
    public static void intentTo(Context context, int blag) {
        // The flag travels as an int extra, and onCreate reads it back with 0 as the default when
        // the extra is absent.
        Intent it = new Intent(context, SettleStep1Activity.class);
        it.putExtra("blag", blag);
        context.startActivity(it);
    }

    /**
     * The request objects are kept in fields so their callbacks can read the parsed response from
     * the same object once the request completes.
     */
    StoreJoininStep1 api;
    StoreJoininGetstep1 getdataapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_step1);
        // bind must follow setContentView, otherwise the binder cannot find the layout's views.
        ButterKnife.bind(this);
        //android-event-bus
        EventBus.getDefault().register(this);
        // setFlags replaces every existing paint flag on this text with underline only.
        tvXieyi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        blag = getIntent().getIntExtra("blag", 0);
        //数据请求
        dataserveritemlist();
    }

    /**
     * 数据加载
     */
    private void loaddata() {
        // Fetches the applicant's saved step-one data. The response is parsed into getdataapi's
        // fields, which onSuccess then reads.
        getdataapi = new StoreJoininGetstep1(this);
        getdataapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep1Activity.this).showProgressDialog("",
                        "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep1Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // When no saved entry exists, the form stays blank with the company form showing.
                if (getdataapi.settleStep1Class == null || getdataapi.settleStep1Class.equals("")) {
                } else {
                    if (serverItemList == null || serverItemList.size() == 0) {

                    } else {
                        // Each category whose gc_id equals the saved class_id sets the label, id
                        // and rate for whichever form the saved is_person names. If none matches,
                        // the category label stays empty and submit will ask for it.
                        for (int i = 0; i < serverItemList.size(); i++) {
                            ServerItem item = serverItemList.get(i);
                            if (item.gc_id.equals(getdataapi.class_id)) {
                                if (getdataapi.settleStep1Class.is_person.equals("0")) {
                                    tvProject.setText(item.gc_name);
                                    serverid=item.gc_id;
                                    serverrate=item.commis_rate;
                                }
                                else {
                                    tvpProject.setText(item.gc_name);
                                    pserverid=item.gc_id;
                                    pserverrate=item.commis_rate;
                                }
                            }
                        }
                    }
                    // The label is the city name followed by the district name, built the same way
                    // the region event builds it.
                    tvCity.setText(getdataapi.settleStep1Class.business_licence_address + getdataapi.settleStep1Class.district_name);
                    business_licence_address = getdataapi.settleStep1Class.business_licence_address;
                    business_licence_address_code = getdataapi.settleStep1Class.business_licence_address_code;
                    district_code = getdataapi.settleStep1Class.district_code;
                    district_name = getdataapi.settleStep1Class.district_name;
                    company_location = getdataapi.settleStep1Class.company_location;
                    company_location_lat = getdataapi.settleStep1Class.company_location_lat;
                    company_location_long = getdataapi.settleStep1Class.company_location_long;
                    // Copying is_person from the entry makes submit and submitAction work on the
                    // form that was just prefilled.
                    is_person = getdataapi.settleStep1Class.is_person;
                    // Any value other than "0" prefills the person form.
                    if (getdataapi.settleStep1Class.is_person.equals("0")) {
                        llCompanyInfo.setVisibility(View.VISIBLE);
                        llPersonInfo.setVisibility(View.GONE);
                        btnCompany.setBackgroundResource(R.drawable.apply_btn_round_accent);
                        btnPerson.setBackgroundResource(R.drawable.apply_btn_round_gray);
                        btnCompany.setTextColor(getResources().getColor(R.color.colorAccent));
                        btnPerson.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        etcompanyName.setText(getdataapi.settleStep1Class.company_name);
                        etcompanyUrl.setText(getdataapi.settleStep1Class.company_url);
                        etAddress.setText(getdataapi.settleStep1Class.company_address);
                        ettvlegalpersonName.setText(getdataapi.settleStep1Class.legalperson_name);
                        tvIDtype.setText(getdataapi.settleStep1Class.legalperson_code_type);
                        etIDNumber.setText(getdataapi.settleStep1Class.legalperson_code);
                        etlegalpersonPhone.setText(getdataapi.settleStep1Class.contacts_phone);
                        tvCompanyAddress.setText(getdataapi.settleStep1Class.company_location);
                        // A saved entry is treated as already agreed, so the checkbox is ticked.
                        cbAgreement.setChecked(true);
                    } else {
                        llCompanyInfo.setVisibility(View.GONE);
                        llPersonInfo.setVisibility(View.VISIBLE);
                        btnPerson.setBackgroundResource(R.drawable.apply_btn_round_accent);
                        btnCompany.setBackgroundResource(R.drawable.apply_btn_round_gray);
                        btnPerson.setTextColor(getResources().getColor(R.color.colorAccent));
                        btnCompany.setTextColor(getResources().getColor(R.color.colorTextBlack));
                        etpName.setText(getdataapi.settleStep1Class.contacts_name);
                        tvpIDtype.setText(getdataapi.settleStep1Class.legalperson_code_type);
                        etpIDNumber.setText(getdataapi.settleStep1Class.business_licence_number);
                        etpPhone.setText(getdataapi.settleStep1Class.contacts_phone);
                        etpAddress.setText(getdataapi.settleStep1Class.company_address_detail);
                        eteMail.setText(getdataapi.settleStep1Class.contacts_email);
                        // Both forms display the one shared company_location.
                        tvOrdersAddress.setText(getdataapi.settleStep1Class.company_location);
                        cbAgreement.setChecked(true);
                    }
                }
            }

            // A load failure only shows a toast and leaves the form editable.
            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep1Activity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * 控件点击处理事件
     */
    @OnClick({R.id.btn_next, R.id.tv_project, R.id.btn_company, R.id.btn_person, R.id.tv_IDtype, R.id.tv_city, R.id.tv_companyAddress, R
            .id.tv_pproject, R.id.tv_pIDtype, R.id.tv_ordersAddress, R.id.tv_xieyi})
    public void onViewClicked(View view) {
        // The switch handles the eleven ids bound with listeners; any other id falls through with
        // no effect.
        switch (view.getId()) {
            case R.id.btn_person:
                // The agreement text changes with the form. tv_xieyi later passes is_person so the
                // matching agreement is shown.
                is_person = "1";//个人信息
                llCompanyInfo.setVisibility(View.GONE);
                llPersonInfo.setVisibility(View.VISIBLE);
                btnPerson.setBackgroundResource(R.drawable.apply_btn_round_accent);
                btnCompany.setBackgroundResource(R.drawable.apply_btn_round_gray);
                btnPerson.setTextColor(getResources().getColor(R.color.colorAccent));
                btnCompany.setTextColor(getResources().getColor(R.color.colorTextBlack));
                //恢复文字
                tvXieyi.setText("同意平台《服务人员合作协议》");
                break;
            //企业信息
            case R.id.btn_company:
                is_person = "0";//企业信息
                llCompanyInfo.setVisibility(View.VISIBLE);
                llPersonInfo.setVisibility(View.GONE);
                btnCompany.setBackgroundResource(R.drawable.apply_btn_round_accent);
                btnPerson.setBackgroundResource(R.drawable.apply_btn_round_gray);
                btnCompany.setTextColor(getResources().getColor(R.color.colorAccent));
                btnPerson.setTextColor(getResources().getColor(R.color.colorTextBlack));
                //恢复文字
                tvXieyi.setText("同意平台《服务商合作协议》");
                break;

            // 地区选择
            case R.id.tv_city:
                // 1000 is the tag that onMessageEvent(ProvinceCitySelect) checks, so only results
                // from this request update the region.
                ProvinceCityRegionSelectActivity.intentTo(this, 1000);
                break;
            // 公司服务项目
            case R.id.tv_project:
                //服务项目选择
                ServerItemActivity.intentTo(this, 0);
                break;
            case R.id.tv_IDtype:
                // The dialog receives a default id-type label. The chosen text goes straight into
                // tvIDtype, which submit later reads as the id type.
                IDtypeDialog dialog = new IDtypeDialog(this, "身份证");
                dialog.setOnSelectListener(new IDtypeDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        tvIDtype.setText(text);
                    }
                });
                dialog.show();
                break;

            case R.id.tv_pIDtype:
                IDtypeDialog pDialog = new IDtypeDialog(this, "身份证");
                pDialog.setOnSelectListener(new IDtypeDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        tvpIDtype.setText(text);
                    }
                });
                pDialog.show();
                break;
            case R.id.tv_pproject:
                // Tag 1 makes the returned ServerItem fill the person-form category fields; tag 0
                // fills the company-form ones.
                ServerItemActivity.intentTo(this, 1);
                break;
            case R.id.tv_companyAddress:
                // Both address searches report through the same SearchAddress event, which updates
                // both address labels no matter which form asked.
                AddressSearchActivity.intentTo(this, "company");
                break;
            case R.id.tv_ordersAddress:
                AddressSearchActivity.intentTo(this, "person");
                break;
            case R.id.tv_xieyi:
                ApplyAgreementActivity.intentTo(this, is_person);
                break;
            // 下一步
            case R.id.btn_next:
                submit();
                break;
        }
    }

    //提交数据
    private void submit() {

        // The region is checked first for both forms. It is only ever set by the region event or a
        // loaded entry.
        if (StringUtils.isEmpty(business_licence_address)) {
            DialogUtils.getInstance(this).showCommitDialog("", "请选择地区");
            return;
        }

        // The company form is copied into the fields and then checked in order. The first failure
        // shows a dialog and returns, so each tap reports only one problem.
        if (is_person.equals("0")) {
            //企业注册
            company_name = etcompanyName.getText().toString();
            company_url = etcompanyUrl.getText().toString();
            company_address = etAddress.getText().toString();
            legalperson_name = ettvlegalpersonName.getText().toString();
            legalperson_code_type = tvIDtype.getText().toString();
            legalperson_code = etIDNumber.getText().toString();
            contacts_phone = etlegalpersonPhone.getText().toString();

            if (StringUtils.isEmpty(company_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入公司名称");
                return;
            }
            // The category check reads the label rather than serverid, so a label filled by
            // loaddata or by the event counts as chosen.
            if (StringUtils.isEmpty(tvProject.getText().toString())) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择服务项目");
                return;
            }
            if (StringUtils.isEmpty(company_address)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入注册地址");
                return;
            }
            if (StringUtils.isEmpty(legalperson_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入法人姓名");
                return;
            }
            if (StringUtils.isEmpty(legalperson_code_type)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择证件类型");
                return;
            }
            // Only the length is tested. A 17-character entry fails, while any 18-character entry
            // passes.
            if (legalperson_code.length()!=18) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入正确的证件号码");
                return;
            }
            // An empty phone gets its own message here, before the length test runs.
            if (StringUtils.isEmpty(contacts_phone)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入手机号");
                return;
            }
            // The phone must be exactly 11 characters; for example, a 10-character entry fails
            // here.
            if (contacts_phone.length()!=11) {
                DialogUtils.getInstance(this).showCommitDialog("", "手机号不正确");
                return;
            }
            // company_location is only filled by the address event or a loaded entry, never by
            // typing.
            if (StringUtils.isEmpty(company_location)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择公司地址");
                return;
            }
            if (!cbAgreement.isChecked()) {
                DialogUtils.getInstance(this).showCommitDialog("", "请同意遵守海客会平台《服务人员合作协议》");
                return;
            }

        } else {
            // Person form: the address detail and email are read and later sent, but neither one
            // is checked.
            contacts_name = etpName.getText().toString();
            legalperson_code_type = tvpIDtype.getText().toString();
            business_licence_number = etpIDNumber.getText().toString();
            contacts_phone = etpPhone.getText().toString();
            company_address_detail = etpAddress.getText().toString();
            contacts_email = eteMail.getText().toString();

            if (StringUtils.isEmpty(contacts_name)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入姓名");
                return;
            }
            if (StringUtils.isEmpty(tvpProject.getText().toString())) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择服务项目");
                return;
            }
            if (StringUtils.isEmpty(legalperson_code_type)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择证件类型");
                return;
            }
            // Applies the same exact-18-character rule as the company form, this time to the
            // person id number.
            if (business_licence_number.length()!=18) {
                Log.i("UIKitWebAPI","sdfdsaf----"+business_licence_number);
                DialogUtils.getInstance(this).showCommitDialog("", "请输入正确的证件号码");
                return;
            }
            if (StringUtils.isEmpty(contacts_phone)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请输入手机号");
                return;
            }
            if (contacts_phone.length()!=11) {
                DialogUtils.getInstance(this).showCommitDialog("", "手机号不正确");
                return;
            }
            // The person form uses the same shared company_location, presented here as the order
            // address.
            if (StringUtils.isEmpty(company_location)) {
                DialogUtils.getInstance(this).showCommitDialog("", "请选择接单地址");
                return;
            }
            if (!cbAgreement.isChecked()) {
                DialogUtils.getInstance(this).showCommitDialog("", "请同意遵守海客会平台《服务人员合作协议》");
                return;
            }

        }
        // Reached only when every check for the active form has passed.
        submitAction();

    }


    /**
     * 数据提交处理解析
     */
    private void submitAction() {
        // A new request is built on each submit. The location fields are shared by both forms; the
        // remaining fields depend on is_person.
        api = new StoreJoininStep1(this);
        api.business_licence_address = business_licence_address;
        api.business_licence_address_code = business_licence_address_code;
        api.district_code = district_code;
        api.district_name = district_name;
        api.company_location = company_location;
        api.company_location_lat = company_location_lat;
        api.company_location_long = company_location_long;
        if (is_person.equals("0")) {
            api.is_person = "0";//企业信息
            // Sends the id and rate kept for the company form, which may differ from the person
            // form's selection.
            api.class_id = serverid;

            api.commis_rate = serverrate;
            // Text is read again from the views rather than from the fields submit just filled; at
            // this point they hold the same values.
            api.company_name = etcompanyName.getText().toString();
            api.company_url=etcompanyUrl.getText().toString();
            api.company_address=etAddress.getText().toString();
            api.legalperson_name=ettvlegalpersonName.getText().toString();
            api.legalperson_code_type=tvIDtype.getText().toString();
            api.legalperson_code=etIDNumber.getText().toString();
            api.contacts_phone=etlegalpersonPhone.getText().toString();

        } else {
            api.is_person = "1";//个人信息
            api.class_id = pserverid;
            api.commis_rate = pserverrate;
            api.contacts_name=etpName.getText().toString();
            api.legalperson_code_type=tvpIDtype.getText().toString();
            api.business_licence_number=etpIDNumber.getText().toString();
            api.contacts_phone=etpPhone.getText().toString();
            api.company_address_detail=etpAddress.getText().toString();
            api.contacts_email=eteMail.getText().toString();
        }
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep1Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep1Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // Step two receives the active form's display name, is_person, and either 3 (when
                // this screen was opened with 3) or 1. No finish call is made here.
                if (blag == 3 ) {
                    if (is_person.equals("0")) {
                        SettleStep2Activity.intentTo(SettleStep1Activity.this, etcompanyName.getText().toString(), is_person, 3);
                    } else {
                        SettleStep2Activity.intentTo(SettleStep1Activity.this, etpName.getText().toString(), is_person, 3);
                    }
                } else {
                    if (is_person.equals("0")) {
                        SettleStep2Activity.intentTo(SettleStep1Activity.this, etcompanyName.getText().toString(), is_person, 1);
                    } else {
                        SettleStep2Activity.intentTo(SettleStep1Activity.this, etpName.getText().toString(), is_person, 1);
                    }
                }
            }



            // A failed submit shows the server's message in a dialog and stays on this step.
            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep1Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
    /**
     * 类目数据加载
     */
    private void dataserveritemlist() {
        // This local api hides the field of the same name. The listener captures this local to
        // read the parsed category list.
        StoreClassList api = new StoreClassList(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Clearing before addAll stops a repeated load from duplicating entries.
                serverItemList.clear();
                serverItemList.addAll(api.list);
                // loaddata runs only after a non-empty list arrives, so a failed or empty category
                // load also skips the saved-data prefill.
                if (serverItemList == null || serverItemList.size() == 0) {
                } else {
                    //数据加载
                    loaddata();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                //错误
                DialogUtils.getInstance(SettleStep1Activity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * 城市选择后续操作
     *
     * @param city
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ProvinceCitySelect city) {
        // Only events tagged 1000 are accepted. The code and name stored are the city's, and
        // cityArea supplies the district code and name.
        if (city.tag == 1000) {
            business_licence_address_code = city.city_id;
            business_licence_address = city.city_name;
            district_code = city.cityArea.area_id;
            district_name = city.cityArea.area_name;

            Log.e("city", "城市选择回调省id：" + city.province_id);
            Log.e("city", "城市选择回调城市id：" + city.city_id);
            Log.e("city", "城市选择回调城市名称：" + city.city_name);
            Log.e("city", "城市选择回调市区id：" + city.cityArea.area_id);
            Log.e("city", "城市选择回调市区名称：" + city.cityArea.area_name);
            tvCity.setText(city.city_name + city.cityArea.area_name);
        }
    }

    /**
     * 服务类目选择
     *
     * @param serverItem
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServerItem serverItem) {
        // An event without a category name is ignored, leaving the earlier choice in place.
        if (!TextUtils.isEmpty(serverItem.gc_name)) {


            // Tag 0 comes from the company form's request; any other tag is treated as the person
            // form's.
            if (serverItem.tag == 0) {
                tvProject.setText(serverItem.gc_name);
                serverid=serverItem.gc_id;
                serverrate=serverItem.commis_rate;
            }
            else {
                tvpProject.setText(serverItem.gc_name);
                pserverid=serverItem.gc_id;
                pserverrate=serverItem.commis_rate;
            }
            Log.i("UIKitWebAPI","sdfdsf"+serverItem.gc_name);
        }
    }

    /**
     * 地址选择
     *
     * @param address
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchAddress address) {
        // Results with empty content are ignored but still logged. The stored location is the
        // content alone, while both labels show content followed by title.
        if (!TextUtils.isEmpty(address.content)) {
            company_location_long = address.longitude;
            company_location_lat = address.latitude;
            company_location = address.content;
            tvCompanyAddress.setText(address.content + address.title);
            tvOrdersAddress.setText(address.content + address.title);
        }
        Log.e("amap", "地址-----" + address.content);
        Log.e("amap", "biaoti-----" + address.title);
        Log.e("amap", "纬度-----" + address.latitude + "经度-----" + address.longitude);

    }

    /**
     * Unregistering balances the register call in onCreate, so events stop reaching a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // 点击输入框以外的区域时隐藏软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is examined. The event always continues through super, so the
        // tap still reaches the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Returns true only when the focused view is an EditText and the touch lies outside its
        // rectangle, computed from its window position plus its size. The tests are strict, so a
        // touch exactly on an edge counts as outside. Example: left 40 and width 600 give right
        // 640; inside the vertical span, a touch at x 320 keeps the keyboard, while x 700 hides
        // it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }
}
