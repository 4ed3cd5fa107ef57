/*
 * Shows a booking form for a chosen meeting room and time range, and submits the booking. intentTo
 * packs the room, hour count, date and the picked half-hour slots into extras, and onCreate reads
 * them back to fill the summary and work out start and end times. Tapping the device row fetches
 * the room's devices, then opens a multi-choice dialog that fills the parallel id and name
 * selection lists. The pay button validates the device text and theme, then posts the booking with
 * those selections. A separate bottom dialog records a payment method in a field and calls the
 * matching handler.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.PostHuiYiShiShiTiAPI;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.SheBeiGetAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class YuDingJiaoFeiActivity extends BaseActivity {
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_chepaihao)
    TextView tvChepaihao;
    @Bind(R.id.tv_zhichishebei)
    TextView tvZhichishebei;
    @Bind(R.id.ll_zhichishebei)
    LinearLayout llZhichishebei;
    @Bind(R.id.tv_shiyongshijian)
    TextView tvShiyongshijian;
    @Bind(R.id.ll_shiyongshijian)
    LinearLayout llShiyongshijian;
    @Bind(R.id.tv_huiyizhuti)
    EditText tvHuiyizhuti;
    @Bind(R.id.ll_huiyizhuti)
    LinearLayout llHuiyizhuti;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_jine)
    TextView tvJine;
    @Bind(R.id.tv_shiyongshijian_num)
    TextView tvShiyongshijianNum;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    /**
     * Number of booked hours; it multiplies the unit price and is shown in both the time and the
     * amount texts.
     */
    private double hours;
    private String date;
    /**
     * Picked half-hour slots in time order; the first gives the start time and the last gives the
     * end time.
     */
    private List<TimeSelect.NodeBean> eventtimelist = new ArrayList<>();
    private String start_time;
    private String end_time;
    private ShitiHuiyiModel shitiHuiyiModel;
    private AlertDialog alertDialog;

    /**
     * deviceId and deviceName are filled together from one response, so index i in one list
     * matches index i in the other.
     */
    private List<String> deviceId = new ArrayList<>();
    private List<String> deviceName = new ArrayList<>();
    /**
     * Current choices in the device dialog, kept in the order they were ticked; ids go to the
     * server and names go to the device text.
     */
    private List<String> deviceName_select = new ArrayList<>();
    private List<String> deviceId_select = new ArrayList<>();

    /**
     * Holds the Chinese label of the chosen payment method, and stays null until a radio button is
     * checked.
     */
    private String payType;
    private String council_id;

    /**
     * The extra keys here must match the ones read in onCreate. The list is cast to Serializable,
     * so the caller must pass a serializable implementation such as ArrayList.
     */
    public static void intentTo(Context context, String title, ShitiHuiyiModel shitiHuiyiModel, double hours, String date, List<TimeSelect.NodeBean> eventtimelist) {
        Intent intent = new Intent(context, com.galdarix.sunflower.NewMainpackage.HuiYiShi.YuDingJiaoFeiActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("shitiHuiyiModel", shitiHuiyiModel);
        intent.putExtra("hours", hours);
        intent.putExtra("date", date);
        intent.putExtra("eventtimelist", (Serializable) eventtimelist);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yudingjiaofei);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(title, 8);
        shitiHuiyiModel = (ShitiHuiyiModel) getIntent().getSerializableExtra("shitiHuiyiModel");
        // Defaults to 0 hours when the extra is absent, which makes the amount 0.
        hours = getIntent().getDoubleExtra("hours", 0);
        date = getIntent().getStringExtra("date");
        // The code below reads element 0 in both branches, so at least one slot must be passed.
        eventtimelist = (List<TimeSelect.NodeBean>) getIntent().getSerializableExtra("eventtimelist");
        if (shitiHuiyiModel != null) {
            tvName.setText(shitiHuiyiModel.getCouncil_name() + "(" + shitiHuiyiModel.getPeople_number() + "人)");
            tvChepaihao.setText(shitiHuiyiModel.getPrice() + "元");
            tvAddress.setText(shitiHuiyiModel.getPosition());
            // The price string is parsed as a double, so it must be numeric. For example, price
            // "50" with 1.5 hours gives "75.0元".
            tvJine.setText((Double.parseDouble(shitiHuiyiModel.getPrice()) * hours) + "元");
            tvShiyongshijianNum.setText("使用时间" + hours + "小时");
        }
        // 结束时间为最后一个半小时时段的结束时刻
        if (eventtimelist.size() > 1) {
            // The end time is built from the last slot's "H:MM" text. The minutes part, taken with
            // its colon, is tested for a '3'. For example, "9:30" rolls over to "10:00", and
            // "14:00" becomes "14:30".
            start_time = eventtimelist.get(0).getTime();
            String oldchar = eventtimelist.get(eventtimelist.size() - 1).getTime();
            String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
            String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));
            if (oldchar_behind.contains("3")) {
                end_time = (Integer.parseInt(oldchar_front) + 1) + ":00";
            } else {
                end_time = oldchar_front + ":30";
            }
        } else {
            // With a single slot, the first slot is also the last, so start and end come from the
            // same entry.
            start_time = eventtimelist.get(0).getTime();
            String oldchar = eventtimelist.get(0).getTime();
            String oldchar_behind = oldchar.substring(oldchar.indexOf(":"));
            String oldchar_front = oldchar.substring(0, oldchar.indexOf(":"));
            if (oldchar_behind.contains("3")) {
                end_time = (Integer.parseInt(oldchar_front) + 1) + ":00";
            } else {
                end_time = oldchar_front + ":30";
            }
        }
       // Lets the summary text scroll inside its view when it is longer than the space it is
       // given.
       tvShiyongshijian.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvShiyongshijian.setText(date + " " + DateTimeUtils.getHuiYiDayofWeek(date) + " " + start_time + "-" + end_time + "(共" + hours + "小时)");
        initClick();
    }

    /**
     * Loads the devices of the current room, then opens the selection dialog. Nothing happens on
     * failure, so the dialog does not appear.
     */
    private void getDevice() {
        SheBeiGetAPI sheBeiGetAPI = new SheBeiGetAPI(getContext());
        sheBeiGetAPI.council_id = shitiHuiyiModel.getCouncil_id();
        sheBeiGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                List<DeviceModel> deviceModelList = sheBeiGetAPI.deviceModelList;
                // Both lists are cleared before refilling, so a second tap replaces the previous
                // results instead of appending to them.
                deviceId.clear();
                deviceName.clear();
                for (int i = 0; i < deviceModelList.size(); i++) {
                    deviceName.add(deviceModelList.get(i).getDevice_name());
                    deviceId.add(deviceModelList.get(i).getDevice_id());
                }
                showMutilAlertDialog();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
            }
        });
    }

    private void initClick() {
        tvPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // A date that fails to parse is only printed, so the tap then has no visible
                // effect.
                try {
                    postDingDan();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        llZhichishebei.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getDevice();
            }
        });
    }

    /**
     * 弹框选择支持的设备
     */
    public void showMutilAlertDialog() {
        // The dialog items come from deviceName, so a ticked index i maps back to deviceId.get(i)
        // and deviceName.get(i).
        final String[] items = deviceName.toArray(new String[deviceName.size()]);
        // Earlier selections are cleared each time the dialog opens, and passing null as the
        // checked array starts every item unchecked, so list and dialog state agree.
        deviceId_select.clear();
        deviceName_select.clear();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择设备");
        alertBuilder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
                if (isChecked) {
                    deviceId_select.add(deviceId.get(i));
                    deviceName_select.add(deviceName.get(i));
                } else {
                    // Removal is by value and removes the first equal entry, so two devices with
                    // the same name or id would share one removal.
                    deviceId_select.remove(deviceId.get(i));
                    deviceName_select.remove(deviceName.get(i));
                }
            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.dismiss();
                String shebeistr = "";
                // Joins the chosen names with commas and no trailing comma. For example, A then B
                // gives "A,B"; an empty selection gives "", which submission then rejects.
                for (int j = 0; j < deviceName_select.size(); j++) {
                    if (j == deviceName_select.size() - 1) {
                        shebeistr = shebeistr + deviceName_select.get(j);
                    } else {
                        shebeistr = shebeistr + deviceName_select.get(j) + ",";
                    }
                }
                tvZhichishebei.setText(shebeistr);
            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel discards the whole selection and clears the device text, rather than
                // keeping the earlier choice.
                deviceId_select.clear();
                deviceName_select.clear();
                tvZhichishebei.setText("");
                alertDialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * 提交订单
     */
    private void postDingDan() throws ParseException {
        // Submission needs a non-empty device text and a non-empty theme; each check shows a toast
        // and stops.
        if (tvZhichishebei.getText().equals("")) {
            Toast.makeText(this,"请选择支持设备",Toast.LENGTH_SHORT).show();
            return;
        }
        if (tvHuiyizhuti.getText().toString().equals("")) {
            Toast.makeText(this,"请输入会议主题",Toast.LENGTH_SHORT).show();
            return;
        }
        PostHuiYiShiShiTiAPI postHuiYiShiShiTiAPI = new PostHuiYiShiShiTiAPI(getContext());
        postHuiYiShiShiTiAPI.council_id = shitiHuiyiModel.getCouncil_id();
        // dateToStamp parses the joined date and time, and the integer division by 1000 drops the
        // last three digits. For example, 1700000000000 becomes "1700000000".
        postHuiYiShiShiTiAPI.start_time = String.valueOf(Long.valueOf(DateTimeUtils.dateToStamp(date + " " + start_time)) / 1000);
        postHuiYiShiShiTiAPI.end_time = String.valueOf(Long.valueOf(DateTimeUtils.dateToStamp(date + " " + end_time)) / 1000);
        postHuiYiShiShiTiAPI.theme = tvHuiyizhuti.getText().toString();
        postHuiYiShiShiTiAPI.remark = edtRemark.getText().toString();
        // The amount is sent as the fixed string "0", not as the computed total shown in tvJine.
        postHuiYiShiShiTiAPI.total_amount = "0";
        // The ids are sent comma-joined, in the order they were ticked.
        postHuiYiShiShiTiAPI.device_id = TextUtils.join(",", deviceId_select);
        postHuiYiShiShiTiAPI.member_id = User.getInstance().member_id;
        postHuiYiShiShiTiAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(YuDingJiaoFeiActivity.this, "提交成功!", Toast.LENGTH_SHORT).show();
                // After a successful post the screen closes; after a failure the server's message
                // is shown and the form stays open.
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(YuDingJiaoFeiActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 支付弹框
     */
    private void showPayDialog() {
        // Builds a full-width dialog anchored to the bottom of the screen. Its pay button shows
        // the same amount text as tvJine.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_vipchewei_pay, null);
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom_full_b);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.pay_animation);
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        RadioButton rbZhifubao = (RadioButton) dialogView.findViewById(R.id.rb_zhifubao);
        RadioButton rbWeixin = (RadioButton) dialogView.findViewById(R.id.rb_weixin);
        RadioGroup group = (RadioGroup) dialogView.findViewById(R.id.rg_parent);
        TextView tv_pay = (TextView) dialogView.findViewById(R.id.tv_pay);
        tv_pay.setText(tvJine.getText().toString());
        ImageView img_close = (ImageView) dialogView.findViewById(R.id.img_close);
        img_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // Each radio button writes its label into payType only when it becomes checked. Because
        // payType is a field, the choice also carries over to later openings of the dialog.
        rbWeixin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "微信";
                }
            }
        });
        rbZhifubao.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = "支付宝";
                }
            }
        });
        tv_pay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The click dispatches on the stored label: with no choice it asks the user to
                // pick one, and otherwise it calls the handler matching the label.
                if (payType == null) {
                    Toast.makeText(YuDingJiaoFeiActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                } else if (payType.equals("支付宝")) {
                    Apliypay();
                } else if (payType.equals("微信")) {
                    Wxpay();
                }
            }
        });
        dialog.show();
    }

    private void Apliypay() {
    }

    private void Wxpay() {
    }
}
