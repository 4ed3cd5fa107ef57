/*
 * Shows an order form for a list of goods passed in through the launching intent, and submits it
 * as a new borrowing order. initView reads the list, builds the parallel id and count lists and
 * the total shown on tvNumber, and fills two recycler views: a preview of at most two items and
 * the full list, with one visible at a time. onViewClicked routes the four clickable views: the
 * count swaps the two lists, the date opens a day picker, and submit validates with judge before
 * commit posts the order. The submit button stays disabled from the tap until validation fails or
 * the request ends.
 */
package com.galdarix.sunflower.borrowing.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.borrowing.adapter.GoodsBorrowingAdapter;
import com.galdarix.sunflower.borrowing.adapter.GoodsBorrowingLeastAdapter;
import com.galdarix.sunflower.borrowing.api.CommitBorrowingOrderAPI;
import com.galdarix.sunflower.borrowing.model.OptionalBorrowModel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Common;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GoodsBorrowingActivity extends BaseActivity {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.submit)
    Button btnSubmit;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    private GoodsBorrowingAdapter adapter;
    private GoodsBorrowingLeastAdapter leastAdapter;
    /**
     * Total of all borrow_num values, accumulated in initView; it starts at zero and is never
     * reset, so initView must run only once per instance.
     */
    private int sum;
    @Bind(R.id.recyclerView_least)
    RecyclerView recyclerViewLeast;
    private List<OptionalBorrowModel> borrowLists = new ArrayList<>();
    private List<OptionalBorrowModel> borrowLeastLists = new ArrayList<>();
    /**
     * ids and nums are parallel: index i in both comes from the same item of borrowLists, and
     * commit sends them in that order.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> nums = new ArrayList<>();
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    /**
     * True while the short preview list is the one meant to be shown; the count view toggles it.
     * It starts true even when two or fewer items leave the full list visible.
     */
    private boolean collapsed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_borrowing);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Replaces the empty initial list with the intent extra, so the activity must be started
        // through intentTo; a missing extra leaves borrowLists null and the size call below
        // throws.
        borrowLists = getIntent().getParcelableArrayListExtra("borrowLists");
        Log.e("initView", "" + borrowLists.size());
        for (int i = 0; i < borrowLists.size(); i++) {
            ids.add(borrowLists.get(i).borrow_id);
            nums.add(borrowLists.get(i).borrow_num);
        }
        for (int i = 0; i < nums.size(); i++) {
            // Each count is parsed as a decimal integer, and a non-numeric borrow_num throws
            // NumberFormatException. For counts 2, 1 and 3 the sum is 6 and tvNumber reads 共 6 件.
            sum = sum + Integer.valueOf(nums.get(i));
        }
        tvName.setText(User.getInstance().current_customer_name);
        tvMobile.setText(User.getInstance().member_mobile);
        tvAddress.setText(User.getInstance().current_project_name + "-" + User.getInstance().current_room_name_full);
        tvNumber.setText("共 " + sum + " 件");
        // With three or more items only the first two go into the preview, which is shown while
        // the full list is hidden. With two or fewer the preview gets the whole list but stays
        // hidden and the full list is shown, so toggling never drops an item from view.
        if (borrowLists.size() > 2) {
            for (int i = 0; i < 2; i++) {
                borrowLeastLists.add(borrowLists.get(i));
            }
            recyclerViewLeast.setLayoutManager(new LinearLayoutManager(this));
            leastAdapter = new GoodsBorrowingLeastAdapter(this, borrowLeastLists);
            recyclerViewLeast.setAdapter(leastAdapter);
            recyclerView.setVisibility(View.GONE);
            recyclerViewLeast.setVisibility(View.VISIBLE);
        } else {
            recyclerViewLeast.setLayoutManager(new LinearLayoutManager(this));
            leastAdapter = new GoodsBorrowingLeastAdapter(this, borrowLists);
            recyclerViewLeast.setAdapter(leastAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerViewLeast.setVisibility(View.GONE);
        }
        // The full list always gets its adapter, whichever list is visible, so the count toggle
        // can reveal it at any time.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsBorrowingAdapter(this, borrowLists);
        recyclerView.setAdapter(adapter);
    }

    public static void intentTo(Context context, List<OptionalBorrowModel> borrowLists) {
        Intent intent = new Intent(context, GoodsBorrowingActivity.class);
        // The cast needs borrowLists to be an ArrayList at runtime, and any other List type throws
        // ClassCastException here; the elements travel as Parcelables under the key initView
        // reads.
        intent.putParcelableArrayListExtra("borrowLists", (ArrayList) borrowLists);
        Log.e("intent", "" + borrowLists.size());
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_agreement, R.id.submit, R.id.tv_number, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                GoodsBorrowingRulesActivity.intentTo(GoodsBorrowingActivity.this);
                break;
            case R.id.submit:
                // Disabling first blocks a second submit while validation and the request run.
                // judge re-enables the button on a failed check, and the request listener's
                // onFinish re-enables it after the post.
                btnSubmit.setEnabled(false);
                if (judge()) {
                    commit();
                }
                break;
            case R.id.tv_number:
                // When collapsed, the tap expands to the full list with an up arrow; otherwise it
                // falls back to the preview with a down arrow. setBounds is needed because
                // setCompoundDrawables draws nothing for a drawable without bounds.
                if (collapsed) {
                    collapsed = false;
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewLeast.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.common_ic_arrow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvNumber.setCompoundDrawables(null, null, drawable, null);
                } else {
                    collapsed = true;
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewLeast.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.mipmap.common_ic_arrow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvNumber.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.tv_date:
                showTimePop();
                break;
        }
    }

    private void commit() {
        CommitBorrowingOrderAPI api = new CommitBorrowingOrderAPI(this);
        api.member_id = User.getInstance().member_id;
        api.project_id = User.getInstance().current_project_id;
        // Common.list2String turns the parallel ids and nums lists into the two request values,
        // keeping item order aligned between them.
        api.borrow_goods_id = Common.list2String(ids);
        api.borrow_goods_num = Common.list2String(nums);
        // The return time is the text getTime wrote, in yyyy-MM-dd form; judge has already
        // rejected an empty value.
        api.expect_return_time = tvDate.getText().toString().trim();
        api.remark = etRemark.getText().toString().trim();
        api.row_id = User.getInstance().current_row_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                // Re-enables submit once the request ends, so a failed post can be retried.
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(GoodsBorrowingActivity.this).showShortToast("订单提交成功");
                GoodsBorrowingMyOrderActivity.intentTo(GoodsBorrowingActivity.this);
                // Finishing this form after opening the order list keeps Back from returning to a
                // form that was already submitted.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(GoodsBorrowingActivity.this).showShortToast(errMessage);
            }
        });
    }

    private boolean judge() {
        // Checks run in order, date first and agreement second, and only the first problem found
        // is shown. Each failure re-enables submit, because onViewClicked disabled it and commit
        // will not run.
        boolean isOk = false;
        if (tvDate.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请选择归还时间");
            btnSubmit.setEnabled(true);
        } else if (!cbAgreement.isChecked()) {
            DialogUtils.getInstance(this).showShortToast("请阅读并同意借用规则");
            btnSubmit.setEnabled(true);
        } else {
            isOk = true;
        }
        return isOk;
    }

    private void showTimePop() {
        //当前时间
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        String year_str = formatter_year.format(curDate);
        // Each pattern ends with a space, which Double.parseDouble accepts as trailing whitespace,
        // and the cast drops the fraction. MM is 1-based, so the third month parses to 3.
        int year_int = (int) Double.parseDouble(year_str);

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        String mouth_str = formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);
        //控制时间范围
        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based. For month 3, startDate gets index 2, which is that same
        // month, and endDate gets index 4, two months later on the same day number. For month 12,
        // index 13 rolls over leniently to February of the next year. Only the date fields are
        // set, so the time of day stays at now.
        startDate.set(year_int, mouth_int - 1, day_int);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_int, mouth_int + 1, day_int);
        // The picker shows only year, month and day columns, opens on today and limits choices to
        // the range above; a selection is written to tvDate through getTime.
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvDate.setText(getTime(date));
            }
        }).setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        Dialog dialog = pvCustomTime.getDialog();

        if (dialog != null) {

            // Stretching the picker container across the width and pinning it to the bottom,
            // together with the window gravity below, makes the dialog appear as a bottom sheet.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        dialog.show();
    }

    private String getTime(Date date) {
        // Formats a picked date as yyyy-MM-dd, the text that judge checks and commit sends.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
