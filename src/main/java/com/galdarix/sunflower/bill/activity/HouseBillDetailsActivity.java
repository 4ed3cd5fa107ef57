/*
 * Shows the unpaid bill items of one house, lets the user switch house or year, and starts payment
 * for the ticked items. onResume drives loading: it fetches the house list, then picks a house
 * from the saved preference or the first entry. A bill request for that house and year then fills
 * a flat list of group and item rows in BillNewAdapter. The adapter reports its running total
 * through refreshMoney. The pay button runs judge, which checks the ticked months against
 * savemonth before createSn requests a payment order and opens the payment-method screen. Every
 * request reads the selected-house fields.
 */
package com.galdarix.sunflower.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.bill.adapter.BillNewAdapter;
import com.galdarix.sunflower.bill.adapter.HouseBillDetailsAdapter;
import com.galdarix.sunflower.bill.api.BillCreateSnAPI;
import com.galdarix.sunflower.bill.api.BillHouseListAPI;
import com.galdarix.sunflower.bill.api.BillPaymentDetailsAPI;
import com.galdarix.sunflower.bill.bean.Billinfolistbean;
import com.galdarix.sunflower.bill.bean.MingXiBean;
import com.galdarix.sunflower.bill.model.BillHouseListModel;
import com.galdarix.sunflower.bill.model.BillPaymentDetailsModel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.xutils.x;

/**
 * Holds the selected house's identifiers as plain fields. The pickers overwrite them and later
 * requests read them, so they must be set before getClassificationList or createSn use them.
 */
public class HouseBillDetailsActivity extends BaseActivity {
    @Bind(R.id.tv_house_list)
    TextView tvHouseList;
    @Bind(R.id.ll_bill_date)
    LinearLayout llBillDate;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.btn_pay)
    Button btnPay;
    public HouseBillDetailsAdapter adapter;
    List<BillPaymentDetailsModel> list;
    /**
     * Labels for the house picker, rebuilt from myBillHouseList each time the picker opens.
     */
    private List<String> itemList = new ArrayList<>();
    /**
     * Fields of the selected house, copied from the saved preference, the first house or the
     * picker choice. judge parses pay_fees_month as an int and uses it as the minimum number of
     * months to pay.
     */
    public String project_id, associator_id, room_id, customer_name, row_id, project_name, room_name_full, pay_fees_month;
    /**
     * Houses returned by BillHouseListAPI. The list is empty until the first successful load, and
     * judge treats empty as nothing to pay.
     */
    private List<BillHouseListModel> myBillHouseList = new ArrayList<>();
    private BillNewAdapter billNewAdapter;
    /**
     * Passed to billNewAdapter at construction and refilled by getClassificationList. It holds one
     * year-only row per group, followed by that group's item rows.
     */
    List<MingXiBean> mingXiBeanList;
    /**
     * Months taken as the first seven characters of each group's year string, in response order,
     * and captured only while no year is chosen. judge uses this list as the required payment
     * order.
     */
    List<String> savemonth;
    /**
     * Current calendar year, set in onCreate and used as the centre of the year picker's range.
     */
    public int year_int;
    /**
     * Year string of the first group in the last unfiltered response, handed to the adapter
     * through setFirstYear.
     */
    private String firstyear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_bill_details);
        // Binding must come before adapter() and onclick(), which use recyclerView and btnPay.
        ButterKnife.bind(this);
        adapter();
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        String str = formatter.format(curDate);
        // The four-digit "yyyy" text is parsed as a double and cast back to an int year.
        year_int = (int) Double.parseDouble(str);//获取当前年份
        tvDate.setText("请选择年份");
        onclick();
    }

    /**
     * Creates savemonth and mingXiBeanList here, before any request can refill them, and attaches
     * billNewAdapter over the row list.
     */
    private void adapter() {
        savemonth = new ArrayList<>();
        mingXiBeanList = new ArrayList<>();
        billNewAdapter = new BillNewAdapter(mingXiBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(billNewAdapter);
        billNewAdapter.setUpdateMoneyListener(new BillNewAdapter.RefreshMoneyListener() {
            @Override
            public void refreshMoney(double sum) {
                // A zero or negative total shows a fixed zero label; a positive total is formatted
                // below.
                if (sum <= 0) {
                    tvAmount.setText("0.0元");
                } else {

                    // Rounds to two decimals with a leading zero: 0.5 becomes "0.50元" and 12.5
                    // becomes "12.50元".
                    if (String.valueOf(sum).substring(String.valueOf(sum).indexOf(".")).length() > 3) {
                        tvAmount.setText(new DecimalFormat("0.00").format(sum) + "元");
                    } else {
                        DecimalFormat df = new DecimalFormat("0.00");
                        String format = df.format(sum);
                        tvAmount.setText(format + "元");
                    }

                }
            }
        });
    }

    private void onclick() {
        btnPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The button stays disabled until judge or createSn finishes, and each path
                // through them re-enables it.
                btnPay.setEnabled(false);
                judge();
            }
        });
    }

    private void recycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new HouseBillDetailsAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setUpdateMoneyListener(new HouseBillDetailsAdapter.RefreshMoneyListener() {
            @Override
            public void refreshMoney(double sum) {
                if (sum < 0.0) {
                    tvAmount.setText("0.0元");
                } else {
                    // A total with more than two decimals is cut, not rounded: 12.349 prints
                    // "12.34". Otherwise "#.00" pads it, so 12.5 prints "12.50".
                    if (String.valueOf(sum).substring(String.valueOf(sum).indexOf(".")).length() > 3) {
                        tvAmount.setText(String.valueOf(sum).substring(0, String.valueOf(sum).indexOf(".") + 3) + "元");
                    } else {
                        DecimalFormat df = new DecimalFormat("#.00");
                        String format = df.format(sum);
                        tvAmount.setText(format + "元");
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked. When a screen started from here finishes with
        // EVENT_HUAQIANLE_WEI_XIN, the same code is passed up to the caller and this screen
        // closes.
        if (resultCode == Event.EVENT_HUAQIANLE_WEI_XIN) {
            setResult(Event.EVENT_HUAQIANLE_WEI_XIN);
            finish();
        }
    }

    /**
     * Resets the pay button and the total, then reloads the houses, and that load in turn reloads
     * the bills.
     */
    private void initView() {
        btnPay.setEnabled(true);
        tvAmount.setText("0.0元");
        getMyBillHouseList();
    }

    /**
     * Both launchers start this screen for a result. The same constant is the request code here
     * and the result code forwarded in onActivityResult.
     */
    public static void intentTo(HouseBillAllActivity context) {
        Intent intent = new Intent(context, HouseBillDetailsActivity.class);
        context.startActivityForResult(intent, Event.EVENT_HUAQIANLE_WEI_XIN);
    }

    public static void intentTo2(HouseBillActivity context) {
        Intent intent = new Intent(context, HouseBillDetailsActivity.class);
        context.startActivityForResult(intent, Event.EVENT_HUAQIANLE_WEI_XIN);
    }

    private void getMyBillHouseList() {
        DialogUtils.getInstance(this).showProgressDialog("正在加载", "", true);
        final BillHouseListAPI api = new BillHouseListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
                myBillHouseList = api.billHouseList;
                // With no houses nothing else happens: the dialog closes and the selected-house
                // fields keep their previous values.
                if (myBillHouseList != null && myBillHouseList.size() > 0) {
                    SharedPreferences sp = x.app().getSharedPreferences("pay_info",
                            Context.MODE_PRIVATE);
                    // The last picked house is stored as Gson JSON under pay_info/payJson. The
                    // "{}" default parses to a model with no fields set, so project_id is null and
                    // the first house is used instead.
                    BillHouseListModel list = JSON.parseObject(sp.getString("payJson", "{}"), BillHouseListModel.class);
                    if (list.project_id != null) {
                        project_id = list.project_id;
                        associator_id = list.associator_id;
                        room_id = list.room_id;
                        project_name = list.project_name;
                        room_name_full = list.room_name_full;
                        customer_name = list.customer_name;
                        row_id = list.row_id;
                        pay_fees_month = list.pay_fees_month;
                        tvHouseList.setText(list.project_name + "-" + list.room_name_full + "-" + list.customer_name);
                        // Resetting the year prompt before the request makes getClassificationList
                        // fetch all years and rebuild savemonth.
                        tvDate.setText("请选择年份");
                        getClassificationList();
                    } else {
                        project_id = myBillHouseList.get(0).project_id;
                        associator_id = myBillHouseList.get(0).associator_id;
                        room_id = myBillHouseList.get(0).room_id;
                        project_name = myBillHouseList.get(0).project_name;
                        room_name_full = myBillHouseList.get(0).room_name_full;
                        customer_name = myBillHouseList.get(0).customer_name;
                        row_id = myBillHouseList.get(0).row_id;
                        pay_fees_month = myBillHouseList.get(0).pay_fees_month;
                        tvHouseList.setText(myBillHouseList.get(0).project_name + "-" + myBillHouseList.get(0).room_name_full + "-" + myBillHouseList.get(0).customer_name);
                        tvDate.setText("请选择年份");
                        getClassificationList();
                    }

                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only closes the dialog and shows the message; the selected house does
                // not change.
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(HouseBillDetailsActivity.this).showShortToast(errMessage);
            }
        });
    }

    private void getClassificationList() {
        DialogUtils.getInstance(this).showProgressDialog("正在提交", "", true);
        final BillPaymentDetailsAPI api = new BillPaymentDetailsAPI(this);
        api.project_id = project_id;
        api.room_id = room_id;
        // The prompt text doubles as the "no year" flag and sends an empty year. Otherwise the
        // last character is cut from the label, so "YYYY年" sends "YYYY".
        if ("请选择年份".equals(tvDate.getText().toString().trim())) {
            api.year = "";
        } else {
            api.year = tvDate.getText().toString().trim().substring(0, tvDate.getText().toString().trim().length() - 1);
        }
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
                // Rows are cleared only on success, so a failed request leaves the previous rows
                // on screen.
                mingXiBeanList.clear();
                List<Billinfolistbean> billinfolistbeans = JSON.parseArray(result, Billinfolistbean.class);
                // firstyear and savemonth are reset only when no year is chosen and the response
                // is non-empty. A year-filtered response leaves both as the last unfiltered load
                // set them.
                if ("请选择年份".equals(tvDate.getText().toString().trim()) && billinfolistbeans.size() > 0) {
                    savemonth.clear();
                    firstyear = billinfolistbeans.get(0).getYear();
                }
                for (int i = 0; i < billinfolistbeans.size(); i++) {
                    //                    处理月份逻辑
                    if ("请选择年份".equals(tvDate.getText().toString().trim())) {
                        // Months are added in response order, and judge treats that as the order
                        // in which they must be paid.
                        savemonth.add(billinfolistbeans.get(i).getYear().substring(0, 7));
                    }
                    //                    处理月份逻辑完毕
                    MingXiBean mingXiYearBean = new MingXiBean();
                    // Type "1" rows hold only the group's year and start unchecked. The type "2"
                    // rows added after them carry each item's name, amounts and receivable id for
                    // the adapter.
                    mingXiYearBean.setType("1");
                    mingXiYearBean.setYear(billinfolistbeans.get(i).getYear());
                    mingXiYearBean.setIschecked(false);
                    mingXiBeanList.add(mingXiYearBean);
                    List<Billinfolistbean.DatasBean> datas = billinfolistbeans.get(i).getDatas();
                    for (int j = 0; j < datas.size(); j++) {
                        Billinfolistbean.DatasBean datasBean = datas.get(j);
                        MingXiBean mingXiBean = new MingXiBean();
                        mingXiBean.setType("2");
                        mingXiBean.setItemname(datasBean.getItemname());
                        mingXiBean.setDshpay(datasBean.getDshpay());
                        mingXiBean.setPkReceivablesid(datasBean.getPkReceivablesid());
                        mingXiBean.setYsamount(datasBean.getYsamount());
                        mingXiBeanList.add(mingXiBean);
                    }
                }
                // firstyear is set on the adapter before notifyDataSetChanged, so the redrawn rows
                // can read it.
                billNewAdapter.setFirstYear(firstyear);
                billNewAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failure only closes the dialog; the rows and savemonth keep their previous
                // contents.
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
            }
        });
    }

    @OnClick({R.id.tv_house_list, R.id.ll_bill_date})
    public void onViewClicked(View view) {
        // Any id other than the two bound in the ViewBinder is ignored.
        switch (view.getId()) {
            case R.id.tv_house_list:
                showPickerView();
                break;
            case R.id.ll_bill_date:
                selectTime(tvDate);
                break;
        }
    }

    private void createSn() {
        DialogUtils.getInstance(this).showProgressDialog("正在提交", "", false);
        final BillCreateSnAPI api = new BillCreateSnAPI(this);
        api.room_id = room_id;
        // member_id comes from the User singleton. The amount, months and detail ids come from the
        // adapter's current selection.
        api.member_id = User.getInstance().member_id;
        api.pay_money = billNewAdapter.getPayMoney() + "";
        api.pay_month = billNewAdapter.getPayMonth();
        api.payment_detail_ids = billNewAdapter.getPaymentIds();
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
                btnPay.setEnabled(true);
                // Passes on the total label minus its last character, so "12.50元" becomes "12.50",
                // together with the raw response.
                HouseBillPaymentMethodActivity.intentTo(HouseBillDetailsActivity.this,
                        tvAmount.getText().toString().trim().substring(0, tvAmount.getText().toString().trim().length() - 1), result);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(HouseBillDetailsActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(HouseBillDetailsActivity.this).showShortToast(errMessage);
                btnPay.setEnabled(true);
            }
        });
    }

    /**
     * 是否连续月份
     */
    private void judge() {
        // Runs after btnPay was disabled. Each branch below either re-enables it or hands off to
        // createSn, which re-enables it when the request ends.
        if(myBillHouseList.size()>0)
        {
           // pay_fees_month is the minimum number of months: with 3 required and 2 ticked, the
           // toast is shown. parseInt throws if pay_fees_month is null or not a number.
           if (Integer.parseInt(pay_fees_month) <= billNewAdapter.getMonthList().size()) {
               List<String> monthList = billNewAdapter.getMonthList();
               Boolean post = false;
               List<String> monthListNew = new ArrayList<>();
               // monthListNew keeps the ticked months in savemonth order and drops any ticked
               // month that is not in savemonth.
               for (int i = 0; i < savemonth.size(); i++) {
                   for (int j = 0; j < monthList.size(); j++) {
                       if (savemonth.get(i).equals(monthList.get(j))) {
                           monthListNew.add(monthList.get(j));
                           break;
                       }
                   }
               }

               // The ticked months must be a prefix of savemonth. With savemonth [A, B, C],
               // ticking A and B passes, while ticking B and C fails at index 0. If nothing
               // matched, the loop does not run and post stays false, so no order is created.
               for (int i = 0; i < monthListNew.size(); i++) {
                   if (monthListNew.get(i).equals(savemonth.get(i))) {
                       post = true;
                   } else {
                       post = false;
                       DialogUtils.getInstance(HouseBillDetailsActivity.this).showShortToast("请按照月份，最少缴纳" + pay_fees_month + "月，不允许跳缴！");
                       btnPay.setEnabled(true);
                       break;
                   }
               }
               if (post) {
                   createSn();
               } else {
                   btnPay.setEnabled(true);
               }
           } else {
               DialogUtils.getInstance(HouseBillDetailsActivity.this).showShortToast("请按照月份，最少缴纳" + pay_fees_month + "月，不允许跳缴！");
               btnPay.setEnabled(true);
           }
       }else {
           // With no houses loaded there is nothing to pay.
           DialogUtils.getInstance(HouseBillDetailsActivity.this).showShortToast("暂无待缴费用！");
           btnPay.setEnabled(true);
       }
    }

    /**
     * Picker row i matches myBillHouseList entry i, so options1 indexes the list directly.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = myBillHouseList.get(options1).project_name + "-"
                        + myBillHouseList.get(options1).room_name_full + "-"
                        + myBillHouseList.get(options1).customer_name;
                project_id = myBillHouseList.get(options1).project_id;
                associator_id = myBillHouseList.get(options1).associator_id;
                room_id = myBillHouseList.get(options1).room_id;
                project_name = myBillHouseList.get(options1).project_name;
                room_name_full = myBillHouseList.get(options1).room_name_full;
                customer_name = myBillHouseList.get(options1).customer_name;
                row_id = myBillHouseList.get(options1).row_id;
                pay_fees_month = myBillHouseList.get(options1).pay_fees_month;
                tvHouseList.setText(tx);
                // Changing house resets the year, rows, months, adapter selection and total. It
                // then reloads the bills for all years and saves the choice, so the next load
                // restores this house.
                if (!tx.equals("")) {
                    tvDate.setText("请选择年份");
                    mingXiBeanList.clear();
                    savemonth.clear();
                    billNewAdapter.cleardata();
                    getClassificationList();
                    tvAmount.setText("0.0元");
                    saveCommunication(myBillHouseList.get(options1));
                }

            }
        })
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // Cleared first so reopening the picker does not append the labels a second time.
        itemList.clear();
        for (int i = 0; i < myBillHouseList.size(); i++) {
            itemList.addAll(Collections.singleton(myBillHouseList.get(i).project_name + "-"
                    + myBillHouseList.get(i).room_name_full + "-"
                    + myBillHouseList.get(i).customer_name));
        }
        pvOptions.setPicker(itemList);
        pvOptions.show();
    }

    private void selectTime(final TextView tvDate) {
        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range runs from January 1 ten years before the current year to January 1 ten years
        // after it. The boolean array shows only the year column.
        startDate.set(year_int - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_int + 10, 0, 1);
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Adds the year suffix that getClassificationList strips off before sending.
                tvDate.setText(getTime(date) + "年");
                getClassificationList();
            }
        }).setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(true)
                .build();
        pvCustomTime.show();


    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    /**
     * Zeros are skipped for min and max but still counted in len. For example, [3, 4, 5] gives 5 −
     * 3 = 2 ≤ 2, so true; [3, 5] gives 2 > 1, so false.
     */
    private static boolean IsContinous(List<Integer> numbers) {
        for (int i = 0; i < numbers.size(); i++) {

        }
        int len = numbers.size();
        int max = -1, min = -1;
        for (int i = 0; i < len; i++) {
            if (numbers.get(i) == 0) {
                continue;
            } else {
                if (min > numbers.get(i) || min == -1) {
                    min = numbers.get(i);
                }
                if (max < numbers.get(i) || max == -1) {
                    max = numbers.get(i);
                }
            }
        }
        if (max - min <= len - 1) {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so each return to the screen drops the
        // adapter's rows and selection and reloads. This first request uses whatever house fields
        // are already set, and initView then reloads the houses and requests the bills again.
        billNewAdapter.mingXiBeanList.clear();
        billNewAdapter.cleardata();

        getClassificationList();
        initView();
    }

    /**
     * Written with Gson and read back with fastjson in getMyBillHouseList. apply writes to disk
     * asynchronously.
     */
    private void saveCommunication(BillHouseListModel list) {
        SharedPreferences sp = x.app().getSharedPreferences("pay_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        Gson gson = new Gson();
        edit.putString("payJson", gson.toJson(list));
        edit.apply();
    }

}
