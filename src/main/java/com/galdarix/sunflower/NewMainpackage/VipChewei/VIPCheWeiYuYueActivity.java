/*
 * Shows a visitor appointment form and submits it through VIPYaoQingPostAPI. The form is filled
 * through text inputs, bottom-sheet choices and a bounded date-time picker. onCreate binds the
 * views, fills the project name from the current User and today's date, then calls initClick,
 * whose listeners replace the binder's on the same views. Tapping tv_post runs juage and, only if
 * every checked field has text, post, which copies the view texts into the request. On success
 * showSuccessDialog opens the record screen after two seconds and finishes this one, while on
 * failure the server's message is shown in a toast.
 */
package com.galdarix.sunflower.NewMainpackage.VipChewei;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.NewMainpackage.VipChewei.api.VIPYaoQingPostAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DateTimeUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class VIPCheWeiYuYueActivity extends BaseActivity {

    @Bind(R.id.edit_fangkexingming)
    EditText editFangkexingming;
    @Bind(R.id.ll_fangkexingming)
    LinearLayout llFangkexingming;
    @Bind(R.id.tv_fangkexingbie)
    TextView tvFangkexingbie;
    @Bind(R.id.ll_fangkexingbie)
    LinearLayout llFangkexingbie;
    @Bind(R.id.edt_laifangrenshu)
    EditText edt_laifangrenshu;
    @Bind(R.id.ll_laifangrenshu)
    LinearLayout llLaifangrenshu;
    @Bind(R.id.tv_daofangyuanqu)
    TextView tvDaofangyuanqu;
    @Bind(R.id.ll_daofangyuanqu)
    LinearLayout llDaofangyuanqu;
    @Bind(R.id.tv_daofangshijian)
    TextView tvDaofangshijian;
    @Bind(R.id.ll_daofangshijian)
    LinearLayout llDaofangshijian;
    @Bind(R.id.tv_laifangshiyou)
    TextView tvLaifangshiyou;
    @Bind(R.id.ll_laifangshiyou)
    LinearLayout llLaifangshiyou;
    @Bind(R.id.tv_baifangdidian)
    TextView tvBaifangdidian;
    @Bind(R.id.ll_baifangdidian)
    LinearLayout llBaifangdidian;
    @Bind(R.id.edit_chepaihao)
    EditText editChepaihao;
    @Bind(R.id.ll_chepaihao)
    LinearLayout llChepaihao;
    @Bind(R.id.letterspacingView)
    TextView letterspacingView;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_yuyuejilu)
    TextView tvYuyuejilu;
    @Bind(R.id.ll_title)
    LinearLayout llTitle;

    /**
     * Starts the screen from any Context and puts the given title into the intent under the key
     * "title".
     */
    public static void intentTo(Context mContext, String title) {
        Intent intent = new Intent(mContext, VIPCheWeiYuYueActivity.class);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipyaoqing);
        // Binding has to come after setContentView, because the views must exist before the
        // lookup, and before any field is used below.
        ButterKnife.bind(this);
        // Window.setStatusBarColor is only available from API 21, so older devices skip the white
        // status bar and keep the theme's color.
        if (Build.VERSION.SDK_INT >= 21) {
            //获取window
            Window window = getWindow();
            //设置flag
            window.addFlags(WindowManager.LayoutParams.
                    FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置颜色
            window.setStatusBarColor(getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Without a current User the project label keeps its layout text, and post then falls back
        // to an empty project_id.
        if (User.getInstance() != null) {
            tvDaofangyuanqu.setText(User.getInstance().current_project_name);
        }
        //获取到当前时间;
        tvDaofangshijian.setText(DateTimeUtils.getTodayDate());
        // This call comes after ButterKnife.bind, so its listeners override the binder's on the
        // gender, reason, location and time rows and on tv_post. Those views therefore never reach
        // onViewClicked.
        initClick();

    }


    /**
     * Attaches click handling to the rows that open a chooser and to the title-bar and submit
     * views. Each choice writes its label straight into the row's TextView, and post later reads
     * that text.
     */
    private void initClick() {
        llFangkexingbie.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(VIPCheWeiYuYueActivity.this)
                        .setTitle("请选择性别")
                        .addItem("男")
                        .addItem("女")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {


                                // position follows the order of addItem, so 0 shows 男 and 1 shows
                                // 女. post compares against the exact text 男 to choose the sex
                                // code.
                                switch (position) {
                                    case 0:
                                        tvFangkexingbie.setText("男");
                                        break;

                                    case 1:
                                        tvFangkexingbie.setText("女");
                                        break;

                                }
                            }
                        })
                        .build()
                        .show();
            }
        });


        llLaifangshiyou.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(VIPCheWeiYuYueActivity.this)
                        .addItem("业务来访")
                        .addItem("人员面试")
                        .addItem("参观访问")
                        .addItem("其它来访")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();

                                // The four cases copy the label of the tapped item, so the reason
                                // text sent by post always matches one of the four entries.
                                switch (position) {
                                    case 0:
                                        tvLaifangshiyou.setText("业务来访");
                                        break;

                                    case 1:
                                        tvLaifangshiyou.setText("人员面试");
                                        break;

                                    case 2:
                                        tvLaifangshiyou.setText("参观访问");
                                        break;

                                    case 3:
                                        tvLaifangshiyou.setText("其它来访");
                                        break;

                                }
                            }
                        })
                        .build()
                        .show();
            }
        });


        llBaifangdidian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(VIPCheWeiYuYueActivity.this)
                        .setTitle("请选择拜访地点")
                        .addItem("星河大楼")
                        .addItem("创新A大楼")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();

                                // Only the two listed places can be chosen, and the chosen text is
                                // sent as visitor_destination.
                                switch (position) {
                                    case 0:
                                        tvBaifangdidian.setText("星河大楼");
                                        break;

                                    case 1:
                                        tvBaifangdidian.setText("创新A大楼");
                                        break;

                                }
                            }
                        })
                        .build()
                        .show();

            }
        });


        llDaofangshijian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showTimePop();

            }
        });


        llBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });

        tvYuyuejilu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                YuYueJiLuActivity.intentTo(getContext(), "预约记录");
            }
        });


        // juage runs before post, so a form with an empty required field shows a toast and sends
        // no request.
        tvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (juage()) {
                    post();
                }
            }
        });
    }

    private Calendar calendar;

    //时间选择器
    private void showTimePop() {

        // Each date part is read by formatting the current time with a one-field pattern and
        // parsing the result. Double.parseDouble ignores the trailing space in the pattern, so "07
        // " becomes 7.0 and the cast gives 7.
        Date curDate = new Date(System.currentTimeMillis());

        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        int year_int = (int) Double.parseDouble(formatter_year.format(curDate));

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        int mouth_int = (int) Double.parseDouble(formatter_mouth.format(curDate));

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        int day_int = (int) Double.parseDouble(formatter_day.format(curDate));

        SimpleDateFormat formatter_hour = new SimpleDateFormat("HH ");
        int hour_int = (int) Double.parseDouble(formatter_hour.format(curDate));

        SimpleDateFormat formatter_min = new SimpleDateFormat("mm ");
        int min_int = (int) Double.parseDouble(formatter_min.format(curDate));

        SimpleDateFormat formatter_sec = new SimpleDateFormat("ss ");
        int sec_int = (int) Double.parseDouble((formatter_sec.format(curDate)));

       /*
        * @desc   此处为Java月份从0开始算，0代表一月，11代表12月
        *         为解决这个问题，需进行设置
        */

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));

        // 当前时间
        Calendar today = Calendar.getInstance();


        // 起始时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound of the picker is the current moment. With month 3, the index passed to
        // Calendar is 2, which is the third month.
        startDate.set((year_int), (mouth_int - 1), day_int, hour_int, min_int, sec_int);
        // 结束时间
        Calendar endDate = Calendar.getInstance();
        // With month 3 the end month index is 4, two months after the current month. Calendar is
        // lenient by default, so for month 11 the index 12 rolls over into the first month of the
        // next year.
        endDate.set(year_int, mouth_int + 1, day_int, hour_int, min_int, sec_int);


        // 时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The selection is checked against a fresh "now" taken when the user confirms.
                // Only a strictly later time replaces the label, and an earlier or equal time
                // shows a toast and leaves the previous value.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));

                Date nowtime = calendar.getTime();
                long time = nowtime.getTime();
                long time1 = date.getTime();


                if (time1 > time) {
                    tvDaofangshijian.setText(getTime(date));
                } else {
                    Toast.makeText(VIPCheWeiYuYueActivity.this, "选择时间不允许提前", Toast.LENGTH_SHORT).show();
                }

            }
        }).setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(true)
                .build();

        // 设置居底显示
        Dialog mDialog = pvCustomTime.getDialog();
        // The container is stretched to full width with no side margins and pinned to the bottom,
        // and the window then gets a slide animation and bottom gravity.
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

    /*
        设置时间格式，然后再调用
    */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The chosen time is stored as text in this pattern, and post sends that text unchanged as
        // validity_date.
        return format.format(date);
    }


    @OnClick({R.id.ll_fangkexingming, R.id.ll_fangkexingbie, R.id.ll_laifangrenshu, R.id.ll_daofangyuanqu,
            R.id.ll_daofangshijian, R.id.ll_laifangshiyou, R.id.ll_baifangdidian, R.id.ll_chepaihao, R.id.tv_post})
    public void onViewClicked(View view) {
        // Only the three input rows act here: a tap anywhere on the row opens the keyboard for its
        // EditText. Every other bound id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.ll_laifangrenshu:
                StringUtils.showSoftInputFromWindow(edt_laifangrenshu);
                break;
            case R.id.ll_fangkexingming:
                StringUtils.showSoftInputFromWindow(editFangkexingming);
                break;
            case R.id.ll_chepaihao:
                StringUtils.showSoftInputFromWindow(editChepaihao);
                break;
        }
    }

    private void post() {

        // The request fields are filled from the current view texts at the moment of the call, so
        // nothing is cached between submissions.
        VIPYaoQingPostAPI vipYaoQingPostAPI = new VIPYaoQingPostAPI(getContext());
        if (User.getInstance() != null) {
            vipYaoQingPostAPI.project_id = User.getInstance().current_project_id;
        } else {
            vipYaoQingPostAPI.project_id = "";
        }
        // Any text other than exactly 男 gives sex code 2. That includes an empty label, because
        // juage does not require a gender.
        if (tvFangkexingbie.getText().toString().equals("男")) {
            vipYaoQingPostAPI.visitor_sex = 1;
        } else {
            vipYaoQingPostAPI.visitor_sex = 2;
        }
        // The visitor count is sent as raw text, and it is neither checked by juage nor parsed
        // here.
        vipYaoQingPostAPI.visitor_number = edt_laifangrenshu.getText().toString();//来访人数
        vipYaoQingPostAPI.validity_date = tvDaofangshijian.getText().toString();//到访时间
        vipYaoQingPostAPI.visitor_remarks = tvLaifangshiyou.getText().toString();//来访事由
        vipYaoQingPostAPI.visitor_destination = tvBaifangdidian.getText().toString();//拜访地点
        vipYaoQingPostAPI.car_number = editChepaihao.getText().toString();//车牌号
        vipYaoQingPostAPI.visitor_name = editFangkexingming.getText().toString();//访客姓名

        // Only success and failure are handled. onStart and onFinish do nothing, so no progress
        // indicator is shown during the request.
        vipYaoQingPostAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {


                showSuccessDialog();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(VIPCheWeiYuYueActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showSuccessDialog() {

        // The success layout is inflated without a parent and shown as the whole content of a
        // plain AlertDialog.
        View DialogView = LayoutInflater.from(this).inflate(R.layout.dialog_success, null);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(DialogView).create();
        dialog.show();

        // The task runs once, 2000 ms after the dialog appears. It then closes the dialog, opens
        // the record list and finishes this screen, so going back does not return to the submitted
        // form.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                dialog.dismiss(); // 取消弹出框
                YuYueJiLuActivity.intentTo(getContext(), "预约记录");
                finish();
            }
        }, 2000); // 延迟2秒退出弹出框

    }

    private boolean juage() {
        // The fields are checked in order, and the first empty one shows its toast and returns
        // false. equals("") only rejects completely empty text, so a value made of spaces passes,
        // and gender and visitor count are never checked.
        if (editFangkexingming.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "访客姓名不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tvDaofangshijian.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "到访时间不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tvLaifangshiyou.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "来访事由不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (tvBaifangdidian.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "拜访地点不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else if (editChepaihao.getText().toString().equals("")) {
            Toast.makeText(getApplicationContext(), "车牌号不能为空", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


}
