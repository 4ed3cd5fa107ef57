/*
 * Shows the bill of one house. On each resume it loads the user's house list and picks the house
 * saved in the pay_info preferences, or else the first entry, which it then saves. It then loads
 * that house's bill summary and detail items into the header texts and the RecyclerView. The
 * chosen house lives in public fields that the detail request reads. The picker replaces that
 * choice and saves it. Taps open the full-bill or pay screens, and one specific result code closes
 * this screen.
 */
package com.galdarix.sunflower.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.adapter.HouseBillAdapter;
import com.galdarix.sunflower.bill.api.BillHouseListAPI;
import com.galdarix.sunflower.bill.api.HouseBillInfoAPI;
import com.galdarix.sunflower.bill.model.BillHouseListModel;
import com.galdarix.sunflower.bill.model.HouseBillInfoModel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Event;
import com.hz.lib.paging.DividerItemDecoration;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

/**
 * 账单 - 房屋账单
 */
public class HouseBillActivity extends BaseActivity {

    /**
     * Holds the last parsed bill summary; each successful detail request replaces it, and a failed
     * one leaves it as it was.
     */
    public HouseBillInfoModel houseBillInfo;
    private HouseBillAdapter adapter;

    /**
     * Holds the selected house, set from saved preferences, from the first list entry or from the
     * picker; getHouseBillInfo reads project_id and room_id from here before each request.
     */
    public String project_id, associator_id, room_id, project_name, room_name_full, customer_name, row_id;

    @Bind(R.id.tv_house_list)
    TextView tvHouseList;
    @Bind(R.id.tv_all_bills)
    TextView tvAllBills;
    @Bind(R.id.ll_bill_all)
    LinearLayout llBillAll;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_unpaid)
    TextView tvUnpaid;
    @Bind(R.id.tv_paid)
    TextView tvPaid;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_no_date)
    TextView tvNoDate;
    @Bind(R.id.btn_pay)
    Button btnPay;

    /**
     * itemList holds the picker labels, rebuilt from myBillHouseList each time the picker opens;
     * myBillHouseList is the last list the server returned.
     */
    private List<String> itemList = new ArrayList<>();
    private List<BillHouseListModel> myBillHouseList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_bill);
        ButterKnife.bind(this);
        // Only the divider is set here; the layout manager and adapter are set when bill details
        // arrive, and loading starts in onResume.
        recyclerView.addItemDecoration(new DividerItemDecoration(HouseBillActivity.this, 1));
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, HouseBillActivity.class);
        context.startActivity(intent);
    }

    /**
     * Loading begins with the house list, because the bill request needs a selected house.
     */
    private void initView() {
        getMyBillHouseList();
    }

    //账单明细
    private void getHouseBillInfo() {
        // project_id and room_id are read when this request is built, so the selected-house fields
        // must be set before this method is called.
        HouseBillInfoAPI api = new HouseBillInfoAPI(this);
        api.project_id = project_id;
        api.room_id = room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // When parsing yields null, the texts and the list keep their previous contents.
                houseBillInfo = JSON.parseObject(result, HouseBillInfoModel.class);
                if (houseBillInfo != null) {
                    tvMonth.setText(houseBillInfo.month + "月账单");
                    tvDate.setText(houseBillInfo.year);
                    // Amounts are shown as received with a yuan sign in front; for example, a
                    // djamount of 120.5 appears as ￥120.5.
                    tvUnpaid.setText("￥" + houseBillInfo.djamount);
                    tvPaid.setText("￥" + houseBillInfo.yjamount);
                    tvAllBills.setText("共￥" + houseBillInfo.ysamount + "待缴");
                    //----recyclerView----
                    adapter = new HouseBillAdapter(HouseBillActivity.this, houseBillInfo.details);
                    // A new adapter and layout manager are made on every successful load,
                    // replacing the previous list as a whole.
                    recyclerView.setLayoutManager(new LinearLayoutManager(HouseBillActivity.this));
                    recyclerView.setAdapter(adapter);
                    // details must be non-null here; an empty list shows tvNoDate in place of the
                    // RecyclerView.
                    if (houseBillInfo.details.size() > 0) {
                        tvNoDate.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        tvNoDate.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the header falls back to placeholder text and the list is hidden,
                // while houseBillInfo and tvNoDate's visibility stay unchanged.
                tvMonth.setText("--月账单");
                tvDate.setText("");
                tvUnpaid.setText("");
                tvPaid.setText("");
                tvAllBills.setText("共￥--待缴");
                recyclerView.setVisibility(View.GONE);
                DialogUtils.getInstance(HouseBillActivity.this).showShortToast(errMessage);
            }
        });
    }

    //房屋账单
    private void getMyBillHouseList() {
        BillHouseListAPI api = new BillHouseListAPI(HouseBillActivity.this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // The list is taken from api.billHouseList, as parsed by the API object, rather
                // than from result.
                myBillHouseList = api.billHouseList;
                if (myBillHouseList != null && myBillHouseList.size() > 0) {
                    // When the saved choice has a project_id, that house is used as stored,
                    // without matching it against the new list; otherwise the first entry is
                    // chosen.
                    BillHouseListModel list = JSON.parseObject(x.app().getSharedPreferences("pay_info", MODE_PRIVATE).getString("payJson", "{}"), BillHouseListModel.class);
                    if (list.project_id != null) {
                        Log.e("project_id: ", list.project_id);
                        project_id = list.project_id;
                        associator_id = list.associator_id;
                        room_id = list.room_id;
                        project_name = list.project_name;
                        room_name_full = list.room_name_full;
                        customer_name = list.customer_name;
                        row_id = list.row_id;

                        tvHouseList.setText(list.project_name + "-" + list.room_name_full + "-" + list.customer_name + "");

                        getHouseBillInfo();
                    } else {
                        // The first entry becomes the selection and is saved to pay_info, so later
                        // resumes take the saved branch.
                        project_id = myBillHouseList.get(0).project_id;
                        associator_id = myBillHouseList.get(0).associator_id;
                        room_id = myBillHouseList.get(0).room_id;
                        project_name = myBillHouseList.get(0).project_name;
                        room_name_full = myBillHouseList.get(0).room_name_full;
                        customer_name = myBillHouseList.get(0).customer_name;
                        row_id = myBillHouseList.get(0).row_id;

                        tvHouseList.setText(myBillHouseList.get(0).project_name + "-" + myBillHouseList.get(0).room_name_full + "-" + myBillHouseList.get(0).customer_name + "");

                        SharedPreferences sharedPreferences = x.app().getSharedPreferences("pay_info", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("payJson", new Gson().toJson(myBillHouseList.get(0)));
                        editor.apply();

                        getHouseBillInfo();
                    }
                }

            }

            // A failed list request leaves the screen and the current selection untouched and
            // shows no message.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    @OnClick({R.id.tv_house_list, R.id.ll_bill_all, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_house_list:
                showPickerView();
                break;
            case R.id.ll_bill_all:
                // The row is disabled and re-enabled within this one call, so it is enabled again
                // before the handler returns.
                llBillAll.setEnabled(false);
                HouseBillAllActivity.intentTo(HouseBillActivity.this);
                llBillAll.setEnabled(true);
                break;
            case R.id.btn_pay:
                btnPay.setEnabled(false);
                HouseBillDetailsActivity.intentTo2(HouseBillActivity.this);
                btnPay.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode, not requestCode, is compared, so any screen that returns this code closes
        // this one.
        if (resultCode == Event.EVENT_HUAQIANLE_WEI_XIN) {
            finish();
        }
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The picker has one level, so only options1 is used; it indexes myBillHouseList,
            // which matches itemList because both are walked in the same order.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = myBillHouseList.get(options1).project_name + "-" + myBillHouseList.get(options1).room_name_full + "-" + myBillHouseList.get(options1).customer_name;
                project_id = myBillHouseList.get(options1).project_id;
                associator_id = myBillHouseList.get(options1).associator_id;
                room_id = myBillHouseList.get(options1).room_id;
                project_name = myBillHouseList.get(options1).project_name;
                room_name_full = myBillHouseList.get(options1).room_name_full;
                customer_name = myBillHouseList.get(options1).customer_name;
                row_id = myBillHouseList.get(options1).row_id;
                tvHouseList.setText(tx);
                // A new selection reloads the bill and is saved to pay_info, so the next resume
                // shows the same house.
                if (!tx.equals("")) {
                    //账单明细
                    getHouseBillInfo();
                    //保存社区信息
                    saveCommunication(myBillHouseList.get(options1));
                }
            }
        }).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // The labels are rebuilt on every open, one per house, so itemList stays index-aligned
        // with myBillHouseList for onOptionsSelect.
        itemList.clear();
        for (int i = 0; i < myBillHouseList.size(); i++) {
            itemList.addAll(Collections.singleton(myBillHouseList.get(i).project_name + "-" + myBillHouseList.get(i).room_name_full + "-" +
                    myBillHouseList.get(i).customer_name));
        }
        //一级选择器
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }

    /**
     * The house list and bill are requested again on every resume, so the data is refreshed
     * whenever the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Stores the whole house model as JSON under payJson, the same key read when the list loads;
     * apply writes it in the background.
     */
    private void saveCommunication(BillHouseListModel list) {
        SharedPreferences sharedPreferences = x.app().getSharedPreferences("pay_info", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("payJson", new Gson().toJson(list));
        editor.apply();
    }
}
