/*
 * Shows the bills for one selected house. On each resume it fetches the user's house list. It then
 * picks the house saved under "payJson" in the "pay_info" preferences, or else the first house,
 * shows its label, and loads that house's bills into the RecyclerView. Tapping the label opens a
 * picker over the same list, and a choice updates the selection, reloads bills and saves the
 * choice. Tapping pay opens the details screen, and a returning EVENT_HUAQIANLE_WEI_XIN result is
 * passed back to the caller before this screen closes.
 */
package com.galdarix.sunflower.bill.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.galdarix.sunflower.bill.adapter.HouseBillAllAdapter;
import com.galdarix.sunflower.bill.api.BillALLAPI;
import com.galdarix.sunflower.bill.api.BillHouseListAPI;
import com.galdarix.sunflower.bill.model.BillHouseListModel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

public class HouseBillAllActivity extends BaseActivity {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_house_list)
    TextView tvHouseList;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.btn_pay)
    Button btnPay;

    /**
     * Picker labels, rebuilt on every showPickerView call in the same order as myBillHouseList, so
     * a picker index also indexes the house list.
     */
    private List<String> itemList = new ArrayList<>();
    /**
     * Replaced by the API's list on each successful fetch; the picker reads houses from it by
     * index.
     */
    private List<BillHouseListModel> myBillHouseList = new ArrayList<>();
    /**
     * These seven fields are always set together from one house model, and project_id and room_id
     * are the query parameters for getCostList.
     */
    public String project_id;
    public String room_id;
    public String row_id;
    public String associator_id;
    public String project_name;
    public String room_name_full;
    public String customer_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_bill_all);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);
    }

    /**
     * The request code is the event constant, but onActivityResult here checks only the result
     * code, not the request code.
     */
    public static void intentTo(HouseBillActivity context) {
        Intent intent = new Intent(context, HouseBillAllActivity.class);
        context.startActivityForResult(intent, Event.EVENT_HUAQIANLE_WEI_XIN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refetches the houses and bills every time the screen returns to the
        // front, for example after the details screen closes.
        initView();
    }

    private void initView() {
        getMyBillHouseList();
    }

    private void getMyBillHouseList() {
        final BillHouseListAPI api = new BillHouseListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                myBillHouseList = api.billHouseList;
                // On a null or empty list nothing is selected, so the label and bill list keep
                // whatever they showed before.
                if (myBillHouseList != null && myBillHouseList.size() > 0) {
                    SharedPreferences share = x.app().getSharedPreferences("pay_info", MODE_PRIVATE);
                    String payJson = share.getString("payJson", "{}");
                    BillHouseListModel model = JSON.parseObject(payJson, BillHouseListModel.class);
                    // The saved house wins whenever its project_id is non-null; it is taken from
                    // preferences as stored, not looked up in the fetched list.
                    if (model.project_id != null) {
                        project_id = model.project_id;
                        associator_id = model.associator_id;
                        room_id = model.room_id;
                        project_name = model.project_name;
                        room_name_full = model.room_name_full;
                        customer_name = model.customer_name;
                        row_id = model.row_id;
                        // The label joins project, room and customer with dashes, so project "P",
                        // room "R" and customer "C" display as "P-R-C".
                        tvHouseList.setText(model.project_name + "-" + model.room_name_full + "-" + model.customer_name);
                        getCostList();
                    } else {
                        project_id = myBillHouseList.get(0).project_id;
                        associator_id = myBillHouseList.get(0).associator_id;
                        room_id = myBillHouseList.get(0).room_id;
                        project_name = myBillHouseList.get(0).project_name;
                        room_name_full = myBillHouseList.get(0).room_name_full;
                        customer_name = myBillHouseList.get(0).customer_name;
                        row_id = myBillHouseList.get(0).row_id;
                        tvHouseList.setText(myBillHouseList.get(0).project_name + "-" + myBillHouseList.get(0).room_name_full + "-" + myBillHouseList.get(0).customer_name);
                        getCostList();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(HouseBillAllActivity.this).showShortToast(errMessage);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void getCostList() {
        final BillALLAPI api = new BillALLAPI(this);
        api.project_id = project_id;
        api.room_id = room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // A new adapter and layout manager are set on every load, so switching houses
                // replaces the previous bill list completely.
                HouseBillAllAdapter adapter = new HouseBillAllAdapter(HouseBillAllActivity.this, api.billList);
                recyclerView.setLayoutManager(new LinearLayoutManager(HouseBillAllActivity.this));
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(HouseBillAllActivity.this).showShortToast(errMessage);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick({R.id.btn_pay, R.id.tv_house_list})
    public void onViewClicked(View view) {
        // Both bound views route here, and the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_pay:
                btnPay.setEnabled(false);
                HouseBillDetailsActivity.intentTo(this);
                btnPay.setEnabled(true);
                break;
            case R.id.tv_house_list:
                showPickerView();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen that finishes with this result code makes this screen forward the same
        // code and close, passing the result up to the screen that opened it.
        if (resultCode == Event.EVENT_HUAQIANLE_WEI_XIN) {
            setResult(Event.EVENT_HUAQIANLE_WEI_XIN);
            finish();
        }
    }

    private void showPickerView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                String tx = myBillHouseList.get(options1).project_name +
                        "-" + myBillHouseList.get(options1).room_name_full +
                        "-" + myBillHouseList.get(options1).customer_name;
                project_id = myBillHouseList.get(options1).project_id;
                associator_id = myBillHouseList.get(options1).associator_id;
                room_id = myBillHouseList.get(options1).room_id;
                project_name = myBillHouseList.get(options1).project_name;
                room_name_full = myBillHouseList.get(options1).room_name_full;
                customer_name = myBillHouseList.get(options1).customer_name;
                row_id = myBillHouseList.get(options1).row_id;
                tvHouseList.setText(tx);
                if (!tx.equals("")) {
                    // Reloading bills shows the new house at once, and saving it makes the next
                    // onResume start from this house instead of the first one.
                    getCostList();
                    saveCommunication(myBillHouseList.get(options1));
                }
            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // Clearing first keeps repeated picker openings from appending duplicate labels and
        // breaking the index alignment with myBillHouseList.
        itemList.clear();
        for (int i = 0; i < myBillHouseList.size(); i++) {
            // Each house adds exactly one label, so for three houses the picker shows three rows
            // at indexes 0 to 2.
            itemList.addAll(Collections.singleton(myBillHouseList.get(i).project_name +
                    "-" + myBillHouseList.get(i).room_name_full +
                    "-" + myBillHouseList.get(i).customer_name));
        }
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }

    private void saveCommunication(BillHouseListModel house) {
        // Writes to the same preferences file and key that getMyBillHouseList reads back. The
        // value is written with Gson and read with fastjson, and both match JSON keys to field
        // names.
        SharedPreferences share = x.app().getSharedPreferences("pay_info", MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        Gson gson = new Gson();
        editor.putString("payJson", gson.toJson(house));
        // apply commits the change to memory at once and writes it to disk in the background, so a
        // read on the next resume already sees the new house.
        editor.apply();
    }

}
