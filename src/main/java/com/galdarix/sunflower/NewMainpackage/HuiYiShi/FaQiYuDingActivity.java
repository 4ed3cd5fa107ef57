/*
 * A form screen that collects a meeting title, an optional password, a start time and a
 * description, and posts them with the current member's id. onCreate binds the views, reads the
 * "council_id" extra, shows the member's name and wires the row clicks. Tapping the time row opens
 * a bottom-docked picker that accepts only future times and writes a "yyyy-MM-dd HH:mm" string
 * into tvHuiyishijian. That text view carries the chosen time from the picker to the submit step.
 * Submitting validates the fields, posts them, and on success asks IsShenHeAPI whether the booking
 * is reviewed. The screen then either closes or opens a pending-review page.
 */
package com.galdarix.sunflower.NewMainpackage.HuiYiShi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.IsShenHeAPI;
import com.galdarix.sunflower.NewMainpackage.HuiYiShi.api.PostHuiYiShiZaixianAPI;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.SuccessActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 发起预定
 */

public class FaQiYuDingActivity extends AppCompatActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until that call runs.
     */
    @Bind(R.id.title)
    MineTitleView title;
    @Bind(R.id.edit_huiyimingcheng)
    EditText editHuiyimingcheng;
    @Bind(R.id.ll_huiyimingcheng)
    LinearLayout llHuiyimingcheng;
    @Bind(R.id.edt_huiyishuoming)
    EditText edtHuiyishuoming;
    @Bind(R.id.ll_huiyishuoming)
    LinearLayout llHuiyishuoming;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_huiyishijian)
    TextView tvHuiyishijian;
    @Bind(R.id.ll_huiyishijian)
    LinearLayout llHuiyishijian;
    @Bind(R.id.tv_faqiren)
    TextView tvFaqiren;
    @Bind(R.id.ll_faqiren)
    LinearLayout llFaqiren;
    @Bind(R.id.edit_huiyimima)
    EditText editHuiyimima;
    @Bind(R.id.ll_huiyimima)
    LinearLayout llHuiyimima;

    /**
     * Rebuilt each time the picker opens and passed to it as the initially selected time.
     */
    private Calendar calendar;
    private String starttime;
    /**
     * Read from the "council_id" extra in onCreate; it is null if the starting intent carried no
     * such extra.
     */
    private String council_id;

    /**
     * Puts the id under "council_id", the same key onCreate reads back, then starts the screen.
     */
    public static void intentTo(Context context, String council_id) {
        Intent intent = new Intent(context, FaQiYuDingActivity.class);
        intent.putExtra("council_id", council_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqiyuding);
        // On API 21 and later, the window draws its own status bar background, and that background
        // is set to white.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        // Binding must come before fitStatusBar and the tvFaqiren update below, because both use
        // bound fields.
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        Common.fitStatusBar(title, 8);
        council_id = getIntent().getStringExtra("council_id");

        // The initiator is filled only when a member name exists; otherwise the layout's own text
        // stays.
        if (User.getInstance().member_name != null) {
            tvFaqiren.setText(User.getInstance().member_name);
        }
        initClick();

    }

    /**
     * The name and password rows open the keyboard for their edit field, so a tap anywhere on the
     * row focuses the input. The time row opens the picker, and tvPost submits.
     */
    private void initClick() {
        tvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goPost();
            }
        });

        llHuiyishijian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showTimePop();
            }
        });

        llHuiyimingcheng.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                StringUtils.showSoftInputFromWindow(editHuiyimingcheng);
            }
        });

        llHuiyimima.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                StringUtils.showSoftInputFromWindow(editHuiyimima);

            }
        });

    }

    /**
     * Fields are checked in a fixed order: name, then time, then description. Only the first empty
     * one shows a toast, and no request is sent. For example, a filled name with no time shows
     * "请选择会议时间". The checks compare with "" exactly, so whitespace-only text passes. The password
     * is never checked and may be sent empty.
     */
    private void goPost() {
        if (editHuiyimingcheng.getText().toString().equals("")) {
            //会议名称不能为空
            Toast.makeText(this, "会议名称不能为空", Toast.LENGTH_SHORT).show();
        } else if (tvHuiyishijian.getText().toString().equals("")) {
            Toast.makeText(this, "请选择会议时间", Toast.LENGTH_SHORT).show();
        } else if (edtHuiyishuoming.getText().toString().equals("")) {
            Toast.makeText(this, "请填写会议说明", Toast.LENGTH_SHORT).show();
        } else {
            // zhibo_type and is_default are always "1". start_time is the picker's formatted text,
            // for example "…-… 09:05" with minutes and no seconds.
            PostHuiYiShiZaixianAPI postHuiYiShiZaixianAPI = new PostHuiYiShiZaixianAPI(this);
            postHuiYiShiZaixianAPI.zhibo_title = editHuiyimingcheng.getText().toString();
            postHuiYiShiZaixianAPI.member_id = User.getInstance().member_id;
            postHuiYiShiZaixianAPI.zhibo_type = "1";
            postHuiYiShiZaixianAPI.zhibo_passwd = editHuiyimima.getText().toString();
            postHuiYiShiZaixianAPI.is_default = "1";
            postHuiYiShiZaixianAPI.start_time = tvHuiyishijian.getText().toString();
            postHuiYiShiZaixianAPI.description = edtHuiyishuoming.getText().toString();
            // onStart and onFinish are empty, so the screen shows no progress while the request
            // runs.
            postHuiYiShiZaixianAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String s) {
                    // The review check runs only after the post succeeds. Its response body
                    // decides where the user goes next.
                    IsShenHeAPI isShenHeAPI = new IsShenHeAPI(FaQiYuDingActivity.this);
                    isShenHeAPI.doHttpGet(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // A body of exactly "1" shows a toast and closes this screen. Any
                            // other body opens SuccessActivity with a waiting-for-review message
                            // and leaves this screen open beneath it.
                            if (s.equals("1")) {
                                Toast.makeText(FaQiYuDingActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } else {
                                SuccessActivity.intentTo(FaQiYuDingActivity.this, "操作成功", "等待审核", "您的会议申请已提交成功，请等待 后台管理员审核！");
                            }
                        }

                        @Override
                        public void onFail(int i, String s) {
                            Toast.makeText(FaQiYuDingActivity.this, s, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onFail(int i, String s) {
                    Toast.makeText(FaQiYuDingActivity.this, s, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Each part of the current time is read by formatting it with a pattern that has a trailing
     * space and parsing the result. Double.parseDouble ignores surrounding whitespace, so "07 "
     * becomes 7.0 and then the int 7.
     */
    private void showTimePop() {
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        double time_year = Double.parseDouble(formatter_year.format(curDate));
        int year_int = (int) time_year;

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        double time_mouth = Double.parseDouble(formatter_mouth.format(curDate));
        int mouth_int = (int) time_mouth;

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        double time_day = Double.parseDouble(formatter_day.format(curDate));
        int day_int = (int) time_day;

        SimpleDateFormat formatter_hour = new SimpleDateFormat("HH ");
        double time_hour = Double.parseDouble(formatter_hour.format(curDate));
        int hour_int = (int) time_hour;

        SimpleDateFormat formatter_min = new SimpleDateFormat("mm ");
        double time_min = Double.parseDouble(formatter_min.format(curDate));
        int min_int = (int) time_min;

        SimpleDateFormat formatter_sec = new SimpleDateFormat("ss ");
        double time_sec = Double.parseDouble(formatter_sec.format(curDate));
        int sec_int = (int) time_sec;

        calendar = Calendar.getInstance();//获取系统的日期
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));

        Calendar today = calendar;
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so mouth_int - 1 is the current month and the range
        // starts now. endDate uses mouth_int + 1, which is two months ahead. For example, month 3
        // gives indexes 2 and 4. Calendar is lenient by default, so in month 12 the end index 13
        // rolls over into the next year.
        startDate.set(year_int, mouth_int - 1, day_int, hour_int, min_int, sec_int);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_int, mouth_int + 1, day_int, hour_int, min_int, sec_int);
        // On selection, the chosen date is compared with the time at that moment, not when the
        // picker opened. Only a strictly later time is written. An earlier or equal time shows a
        // toast and keeps the previous text.
        TimePickerView pvCustomTime = new TimePickerBuilder(FaQiYuDingActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {//选中事件回调
                Calendar calendar = Calendar.getInstance();//获取系统的日期
                calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
                Date nowtime = calendar.getTime();

                long time = nowtime.getTime();
                long time1 = date.getTime();
                if (time1 > time) {
                    tvHuiyishijian.setText(getTime(date));
                } else {
                    Toast.makeText(FaQiYuDingActivity.this, "选择时间不允许提前", Toast.LENGTH_SHORT).show();
                }
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build();

        // The picker is built as a dialog. Its container is laid out full width at the bottom with
        // zero side margins, and the window gets a slide animation and bottom gravity.
        Dialog mDialog = pvCustomTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvCustomTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        mDialog.show();
    }

    //将Date 格式化为年月日时分
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Minutes are the smallest unit kept, matching the picker, which hides seconds. This
        // string is both displayed and sent as start_time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }
}
