/*
 * Shows a form for inviting a visitor and posts the visitor's name, sex, head count, room, arrival
 * time, reason and optional car number to the server. Room fields start from the User singleton's
 * current values, are replaced by the first entry of the fetched room list, and are replaced again
 * by any room the user picks. The fetch callback, the room picker, the drive switch branch and
 * commit all read and write the same ids, names, drive_flag and park_duration. A custom car-number
 * keyboard from KeyboardUtil appears when the car field is touched and hides the commit button
 * while it is up. Each picker click, a touch on the content area and the back key hide that
 * keyboard again. Submitting runs judge() first, and a successful response opens PassCheckActivity
 * with a summary and finishes this screen.
 */
package com.galdarix.sunflower.visitor.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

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
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.api.MyRoomListAPI;
import com.galdarix.sunflower.owner.model.MyRoomList;
import com.galdarix.sunflower.visitor.api.AddVisitorAPI;
import com.galdarix.sunflower.visitor.model.VisitorInfo;
import com.galdarix.sunflower.visitor.utils.KeyboardUtil;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 访客邀请页面
 */
public class VisitorInvitationActivity extends AppCompatActivity {

    @Bind(R.id.et_visitor_name)
    EditText etVisitorName;
    @Bind(R.id.tv_visitor_sex)
    TextView tvVisitorSex;
    @Bind(R.id.tv_visitor_number)
    TextView tvVisitorNumber;
    @Bind(R.id.tv_project)
    TextView tvProject;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.is_drive)
    Switch isDrive;
    @Bind(R.id.et_car_name)
    EditText etCarName;
    @Bind(R.id.ll_car_number)
    LinearLayout llCarNumber;
    @Bind(R.id.btn_commit)
    Button btnCommit;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.keyboard_view)
    KeyboardView keyboardView;

    private String sex = "2";// 访客性别	1.女 2 男
    private String reason = "亲朋拜访";// 访客来访由
    private String personNumber = "1";// 访客人数
    /**
     * These defaults are read once, when the activity object is created. getMyRoomList and
     * showProjectPop overwrite them, and commit sends business_id, visitor_room_id, build_id and
     * project_id.
     */
    private String business_id = User.getInstance().current_row_id;
    private String visitor_room_id = User.getInstance().current_room_id;
    private String build_id = User.getInstance().current_build_id;
    private String project_name = User.getInstance().current_project_name;
    private String room_name_full = User.getInstance().current_room_name_full;
    private String project_id = User.getInstance().current_project_id;

    /**
     * Filled by getMyRoomList. The room picker's selected index points straight into this list, so
     * its order must match itemList.
     */
    private List<MyRoomList> myRoomList = new ArrayList<>();
    /**
     * Labels for the room picker, rebuilt from myRoomList each time the picker opens.
     */
    private List<String> itemList = new ArrayList<>();
    /**
     * Holds the default arrival time computed in initView; showTimePop replaces it with a new
     * instance each time it opens.
     */
    private Calendar calendar;
    /**
     * Stays null until the car-number field is first touched, and the null checks elsewhere depend
     * on that.
     */
    private KeyboardUtil keyboardUtil;
    /**
     * "1" means the current room allows driving in. It decides whether the drive switch may stay
     * on and whether the car number row shows.
     */
    private String drive_flag = "1";
    /**
     * The park_duration of the first or picked room, empty until one reports it. It is only passed
     * on to PassCheckActivity.
     */
    private String park_duration = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_invitation);
        // Binding has to happen before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The request is asynchronous, so its callback may later overwrite the "--" project label
        // and the drive switch that are set below.
        getMyRoomList();
        // 设置初始值性别
        tvVisitorSex.setText("男");
        // 设置初始人数为1
        tvVisitorNumber.setText("1人");

        tvProject.setText("--");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        calendar = Calendar.getInstance();
        // The lenient calendar carries overflow into the next half-day
        // or day, so the default is one hour from now: 11:30 becomes 12:30.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 1);
        // This text is both what judge() compares with the current time and the validity_date that
        // commit sends, so it must stay in the yyyy-MM-dd HH:mm:ss form.
        tvTime.setText(simpleDateFormat.format(calendar.getTime()));

        tvReason.setText("亲朋拜访");
        // Losing focus hides the system soft keyboard, so moving from the name field to a picker
        // or to the car field does not leave that keyboard open.
        etVisitorName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });

        // Touching the car field brings up the custom keyboard and hides the commit button to make
        // room for it. The first touch also creates KeyboardUtil and has it suppress the system
        // input method; later touches only show the custom keyboard again.
        etCarName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil == null) {//第一次弹出键盘
                    keyboardUtil = new KeyboardUtil(VisitorInvitationActivity.this, etCarName);
                    keyboardUtil.hideSoftInputMethod(); //隐藏系统键盘
                    keyboardUtil.showKeyboard();
                    keyboardView.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.GONE);
                } else {
                    keyboardUtil.showKeyboard();
                    keyboardView.setVisibility(View.VISIBLE);
                    btnCommit.setVisibility(View.GONE);
                }
                // Returning false leaves the touch unconsumed, so the EditText still handles it
                // normally.
                return false;
            }
        });
        // A touch on the content area closes the custom keyboard, if it is showing, and brings
        // back the commit button; returning false leaves the event unconsumed.
        llContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //隐藏小键盘
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
    }


    private void showKeyBoardPop(EditText etCarName) {
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        View popView = View.inflate(this, R.layout.dialog_key_board, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        PopupWindow popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        //键盘弹出逻辑
        if (keyboardUtil == null) {//第一次弹出键盘
            keyboardUtil = new KeyboardUtil(VisitorInvitationActivity.this, etCarName);
            keyboardUtil.hideSoftInputMethod(); //隐藏系统键盘
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.showKeyboard();
        }
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Starts this screen from any Context without extras, so all defaults come from User and the
     * room fetch.
     */
    public static void intentTo(Context context){
        Intent intent = new Intent(context, VisitorInvitationActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fetches the user's rooms. On success with a non-empty list it adopts the first room: its
     * label, ids, names and drive_flag, plus park_duration when present. A null or empty list
     * leaves the User defaults and the "--" label in place, and a failure only shows the server
     * message.
     */
    private void getMyRoomList() {
        MyRoomListAPI api = new MyRoomListAPI(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                myRoomList = api.myRoomList;
                if (myRoomList != null && myRoomList.size() > 0) {
                    tvProject.setText(myRoomList.get(0).project_name + "-" + myRoomList.get(0).room_name_full);
                    business_id = myRoomList.get(0).row_id;
                    visitor_room_id = myRoomList.get(0).room_id;
                    build_id = myRoomList.get(0).build_id;
                    project_id = myRoomList.get(0).project_id;
                    project_name = myRoomList.get(0).project_name;
                    room_name_full = myRoomList.get(0).room_name_full;
                    drive_flag = myRoomList.get(0).drive_flag;
                    // A null park_duration keeps the earlier value instead of clearing it.
                    if (myRoomList.get(0).park_duration!=null)
                        park_duration = myRoomList.get(0).park_duration;
                    if (drive_flag.equals("1")){
                        isDrive.setChecked(true);
                        llCarNumber.setVisibility(View.VISIBLE);
                    }else {
                        isDrive.setChecked(false);
                        llCarNumber.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(VisitorInvitationActivity.this).showShortToast(errMessage);

            }
        });
    }

    /**
     * One handler serves all eight bound clicks and tells them apart by view id. Each branch
     * except commit first closes the custom keyboard and restores the commit button, so a picker
     * never opens beneath it. et_car_name has no case here; its touch listener does the work.
     */
    @OnClick({R.id.tv_time, R.id.btn_commit, R.id.tv_reason, R.id.tv_project,
            R.id.tv_visitor_sex, R.id.tv_visitor_number, R.id.is_drive, R.id.et_car_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                showTimePop();
                break;
            case R.id.btn_commit:
                // Disabling the button first blocks a second submit. judge() turns it back on for
                // each failed check, and both request callbacks do so after the response.
                btnCommit.setEnabled(false);
                commit();
                break;
            case R.id.tv_reason:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                showReasonPop();
                break;
            case R.id.tv_project:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                // The room picker opens only after the fetch has returned at least one room; until
                // then a tap does nothing.
                if (myRoomList != null && myRoomList.size() > 0)
                    showProjectPop();
                break;
            case R.id.tv_visitor_sex:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                showSexPop();
                break;
            case R.id.tv_visitor_number:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                showNumberPop();
                break;
            case R.id.is_drive:
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                }
                // The switch has already toggled itself when this runs. If the room allows
                // driving, the car number row follows the new checked state. Otherwise the switch
                // is forced back off and a toast says the temporary parking spaces are full.
                if (drive_flag.equals("1")){
                    if (isDrive.isChecked()) {
                        llCarNumber.setVisibility(View.VISIBLE);
                    } else {
                        llCarNumber.setVisibility(View.GONE);
                    }
                }else {
                    isDrive.setChecked(false);
                    DialogUtils.getInstance(this).showShortToast("临时车位已满");
                }

                break;
        }
    }

    /**
     * Builds the add-visitor request from the form and the selected room, and only when judge()
     * passes. visitor_sex carries the code "1" or "2", while PassCheckActivity later receives the
     * displayed text from tvVisitorSex.
     */
    private void commit() {
        if (judge()) {
            DialogUtils.getInstance(this).showProgressDialog("正在提交", "", false);
            AddVisitorAPI api = new AddVisitorAPI(this);
            api.visitor_name = etVisitorName.getText().toString().trim();
            api.visitor_sex = sex;
            api.visitor_number = personNumber;
            api.visitor_remarks = reason;
            api.validity_date = tvTime.getText().toString().trim();
            api.car_number = etCarName.getText().toString().trim();
            api.visitor_id = User.getInstance().member_id;
            api.business_id = business_id;
            api.visitor_room_id = visitor_room_id;
            api.build_id = build_id;
            api.project_id = project_id;
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(VisitorInvitationActivity.this).dismissProgressDialog();
                    btnCommit.setEnabled(true);
                    VisitorInfo visitorInfo = JSON.parseObject(result,VisitorInfo.class);
                    // Only a response with a parsed visitInfo moves on; otherwise the form stays
                    // open with the button already enabled again.
                    if (visitorInfo != null && visitorInfo.visitInfo != null){
                        String code = visitorInfo.visitInfo.code;
                        // project_name, room_name_full and park_duration come from the room that
                        // was picked, or from the first listed room.
                        PassCheckActivity.intentTo(VisitorInvitationActivity.this, project_name+room_name_full,  etVisitorName.getText().toString().trim(),
                                tvVisitorSex.getText().toString().trim(), personNumber,  reason,
                                tvTime.getText().toString().trim(), etCarName.getText().toString().trim(), code, park_duration, visitorInfo.visitInfo.park_spaceNo, project_id);
                        // Finishing takes this form off the back stack, so going back from the
                        // pass screen does not return here.
                        finish();
                    }
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // The progress dialog is dismissed and the button re-enabled so the user can
                    // submit again.
                    DialogUtils.getInstance(VisitorInvitationActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(VisitorInvitationActivity.this).showShortToast(errMessage);
                    btnCommit.setEnabled(true);

                }
            });
        }
    }

    /**
     * Returns true only when all three checks pass, tried in order: a name, a car number when the
     * switch is on, and an arrival time not earlier than now. Each failure shows a single toast
     * and re-enables the commit button that onViewClicked disabled.
     */
    private boolean judge() {
        boolean bool = false;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // Setting HOUR to its own value leaves the calendar at the current time.
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
        if (etVisitorName.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入邀请访客姓名");
            btnCommit.setEnabled(true);
        } else if (isDrive.isChecked() && etCarName.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入车牌号");
            btnCommit.setEnabled(true);
        } else if (tvTime.getText().toString().trim().compareTo(simpleDateFormat.format(calendar.getTime())) < 0) {
            DialogUtils.getInstance(this).showShortToast("请重新选择时间，到访时间需大于当前时间");
            btnCommit.setEnabled(true);
        } else {
            bool = true;
        }
        return bool;
    }

    /**
     * Opens a wheel picker listing every room. Choosing one copies that room's ids, names,
     * park_duration (null becomes empty) and drive_flag into the shared fields, updates the label,
     * and sets the drive switch and car row from drive_flag.
     */
    private void showProjectPop(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2,int options3, View v) {
                String tx = myRoomList.get(options1).project_name + "-" + myRoomList.get(options1).room_name_full;
                business_id = myRoomList.get(options1).row_id;
                visitor_room_id = myRoomList.get(options1).room_id;
                build_id = myRoomList.get(options1).build_id;
                project_id = myRoomList.get(options1).project_id;
                project_name = myRoomList.get(options1).project_name;
                room_name_full = myRoomList.get(options1).room_name_full;
                park_duration = myRoomList.get(options1).park_duration == null ? "" : myRoomList.get(options1).park_duration;
                drive_flag = myRoomList.get(options1).drive_flag;
                tvProject.setText(tx);
                if (drive_flag.equals("1")){
                    isDrive.setChecked(true);
                    llCarNumber.setVisibility(View.VISIBLE);
                }else {
                    isDrive.setChecked(false);
                    llCarNumber.setVisibility(View.GONE);

                }

            }
        })

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();

        // Rebuilt each time in myRoomList order, so the picked index options1 refers to the same
        // room in both lists. Collections.singleton wraps one label, so each pass adds exactly one
        // entry.
        itemList.clear();
        for (int i =0;i<myRoomList.size();i++){
            itemList.addAll(Collections.singleton(myRoomList.get(i).project_name + "-" + myRoomList.get(i).room_name_full));
        }
        pvOptions.setPicker(itemList);//条件选择器
        pvOptions.show();
    }

    /**
     * The picked label is stored in reason and sent as visitor_remarks. The first entry matches
     * the default set in initView.
     */
    private void showReasonPop() {
        final List<String> reasonList = new ArrayList<>();
        reasonList.add("亲朋拜访");
        reasonList.add("聚会");
        reasonList.add("装修放行");
        reasonList.add("外卖送餐");
        reasonList.add("保洁");
        reasonList.add("家教");
        reasonList.add("其他");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = reasonList.get(options1);
                reason = tx;
                tvReason.setText(tx);
            }
        })

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(reasonList);
        pvOptions.show();
    }

    /**
     * Opens a full date-and-time picker as a bottom dialog. The initial selection is roughly an
     * hour ahead, the allowed range starts one hour after now, and a pick is kept only if it is
     * later than now plus one hour.
     */
    private void showTimePop() {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        // Each pattern ends with a space, and Double.parseDouble ignores the trailing whitespace,
        // so "07 " parses to 7.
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
        int sec_int = (int) Double.parseDouble(formatter_sec.format(curDate));

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 1);
        Calendar today;
        // today and calendar refer to the same Calendar object, so the minute change below also
        // moves the picker's initial date.
        today = calendar;
        // Usually the minute goes up by one, so 14:20 shifted by the hour step above becomes
        // 15:21. At minute 59 the minute is set to 0 and HOUR is raised by two more instead.
        if (calendar.get(Calendar.MINUTE) + 1 >= 60) {
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 2);
        } else {
            calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 1);
        }
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence mouth_int - 1. The start is one hour after now,
        // and the lenient calendar carries an hour of 24 into the next day.
        startDate.set(year_int, mouth_int - 1, day_int, hour_int + 1, min_int, sec_int);
        Calendar endDate = Calendar.getInstance();
        // Here the one-based month plus one is used as a zero-based index, so the end lies two
        // months ahead at the same day and time: in month 3, index 4 is May.
        endDate.set(year_int, mouth_int + 1, day_int, hour_int, min_int, sec_int);

        //时间选择器 ，自定义布局
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A fresh now-plus-one-hour bound is taken at selection time, so time spent in the
                // picker counts against the user; a pick equal to the bound is rejected too.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR) + 1);
                Date nowtime = calendar.getTime();
                long time = nowtime.getTime();

                long time1 = date.getTime();

                if (time1 > time){
                    tvTime.setText(getTime(date));
                }else {
                    Toast.makeText(VisitorInvitationActivity.this, "选择时间不允许提前", Toast.LENGTH_SHORT).show();

                }
            }

        })
                .setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true) //最后添加是否是dialog模式
                .build();
        // In dialog mode the picker's container is stretched to full width and pinned to the
        // bottom, and its window uses the slide animation at the bottom of the screen.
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

    /**
     * Uses the same pattern as initView and judge(), and the string comparison in judge() depends
     * on that.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private void showNumberPop() {
        final List<String> numberList = new ArrayList<>();
        numberList.add("1");
        numberList.add("2");
        numberList.add("3");
        numberList.add("4");
        numberList.add("5");
        numberList.add("6");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = numberList.get(options1);
                tvVisitorNumber.setText(tx);
                // The labels run from "1" to "6", so index plus one equals the picked label: index
                // 2 gives "3". The label is shown without the 人 suffix that initView set.
                personNumber = String.valueOf(options1+1);
            }
        })

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(numberList);
        pvOptions.show();
    }

    private void showSexPop() {
        final List<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = sexList.get(options1);
                tvVisitorSex.setText(tx);
                // Turns the label into the code kept in sex: 男 gives "2", and any other choice
                // gives "1".
                if (tx.equals("男")) {
                    sex = String.valueOf(2);
                } else {
                    sex = String.valueOf(1);
                }
            }
        })

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(sexList);//条件选择器
        pvOptions.show();
    }


    /**
     * Back first closes the custom keyboard if it is showing and keeps the screen open; otherwise
     * it finishes. The method returns false for every key and never calls super, so keys other
     * than back get no handling here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                } else {
                    keyboardView.setVisibility(View.GONE);
                    btnCommit.setVisibility(View.VISIBLE);
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;
    }

}
