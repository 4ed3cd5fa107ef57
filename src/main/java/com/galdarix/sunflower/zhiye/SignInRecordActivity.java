/*
 * Shows one person's sign-in records for a single day, along with a live clock, and lets the user
 * change the day or open the sign-in screen. initView sets today as the shown day, starts a thread
 * that feeds server time to the handler, and loads data. initData posts the shown day to RecordAPI
 * and rebuilds the list, empty image and status text from the reply. The arrow buttons and the
 * date picker move calendar, rewrite tvDate, show the sign-in row only for today, and reload.
 */
package com.galdarix.sunflower.zhiye;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.zhiye.RecordAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.zhiye.model.Record;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.net.URL;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SignInRecordActivity extends BaseActivity {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_date_detail)
    TextView tvDateDetails;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.rl_sign_in)
    RelativeLayout rlSignIn;
    @Bind(R.id.tv_background)
    TextView tvBackground;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * Tracks the shown day. The arrow buttons step it by one day and the picker sets it directly.
     */
    Calendar calendar;
    SimpleDateFormat simpleDateFormat;
    /**
     * Today's date. tvDate is compared against it in yyyy-MM-dd form to decide whether the sign-in
     * row is visible.
     */
    Date date;
    SimpleDateFormat simpleDateFormat1;
    Date date1;
    /**
     * "11" until a non-empty result sets it from the first record's clockType, and again for a day
     * without records. "11" is shown as 到达.
     */
    String signStatus = "11";// 0 为考勤退止卡，1为上班
    /**
     * Holds the current day's records. A successful reply replaces it, and cameraTask sends its
     * size.
     */
    List<Record> recordList = new ArrayList<>();

    private static final int RC_CAMERA_PERM = 126;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in_record);
        // Binding must come after setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The userName extra is read in initView and shown in tvName.
     */
    public static void intentTo(Context context,String userName) {
        Intent intent = new Intent(context, SignInRecordActivity.class);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    private void initView() {
        //显示当前时间
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date = new Date(System.currentTimeMillis());
        tvDate.setText(simpleDateFormat.format(date));
        tvName.setText(getIntent().getStringExtra("userName"));

        simpleDateFormat1 = new SimpleDateFormat("HH:mm:ss");
        // date is set again here. This later value is the today reference used by onClick and the
        // picker.
        date = new Date(System.currentTimeMillis());
        // Reads the Date header of an HTTP response about once a second and posts it to the
        // handler, so the clock shows server time, until the screen is closed. Any exception is
        // printed and the loop goes on a second later. Each connection is closed after its read.
        new Thread() {
            @Override
            public void run() {
                super.run();
                while (!isFinishing()) {
                    HttpURLConnection uc = null;
                    try {
                        // Each pass builds a RecordAPI only to get the host name and requests that
                        // host's root path.
                        URL url = new URL(new RecordAPI(SignInRecordActivity.this).getHostname() + "/");
                        uc = (HttpURLConnection) url.openConnection();
                        uc.connect();
                        // getDate returns 0 when the response has no Date header, so the clock
                        // would then show the epoch time.
                        Date date = new Date(uc.getDate());
                        Message message = Message.obtain();
                        message.obj = date;
                        handler.sendMessage(message);
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                        SystemClock.sleep(1000);
                    } finally {
                        if (uc != null) {
                            uc.disconnect();
                        }
                    }
                }
            }
        }.start();

        initData();
    }

    /**
     * Year, month and day picker. The chosen date becomes the shown day, as the arrow buttons do.
     */
    private void selectTime(final TextView etTime) {
        // The year, month and day are read as text such as "07 ". Double.parseDouble accepts the
        // trailing space, so that text gives 7.
        final Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        final String year_str = formatter_year.format(curDate);
        final int year_int = (int) Double.parseDouble(year_str);

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        final String mouth_str = formatter_mouth.format(curDate);
        final int mouth_int = (int) Double.parseDouble(mouth_str);

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        final String day_str = formatter_day.format(curDate);
        final int day_int = (int) Double.parseDouble(day_str);
        Calendar today = Calendar.getInstance();

        /*控制时间范围*/
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so 0 here is January.
        startDate.set(2018, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The last selectable year is the current year plus 50.
        endDate.set(year_int + 50, mouth_int, day_int);

        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Updating calendar makes the arrow buttons step from the picked day.
                calendar.setTime(date);
                etTime.setText(getTime(date).substring(0, 10));
                // The activity's date field is named in full because the callback's parameter has
                // the same name.
                boolean today = etTime.getText().toString().equals(simpleDateFormat.format(SignInRecordActivity.this.date));
                rlSignIn.setVisibility(today ? View.VISIBLE : View.GONE);
                tvDateDetails.setVisibility(today ? View.VISIBLE : View.GONE);
                initData();
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        pvCustomTime.show();
    }
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initData() {
        // The overlay and spinner stay up until the reply arrives. Pull-to-refresh is disabled, so
        // loads start only from code.
        tvBackground.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setProgressViewOffset(true, -20, 100);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorBlue);
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);

        final RecordAPI recordAPI = new RecordAPI(this);
        recordAPI.cusAppId = User.getInstance().member_id;
        // The start and end are both the shown day, so the reply covers that one day.
        recordAPI.startDkTime = tvDate.getText().toString().trim();
        recordAPI.endDkTime = tvDate.getText().toString().trim();
        recordAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onFinish() {
                swipeRefreshLayout.setRefreshing(false);
                tvBackground.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String result) {
                swipeRefreshLayout.setRefreshing(false);
                tvBackground.setVisibility(View.GONE);
                // Clears the list the previous adapter was built on before switching to the new
                // one.
                if (recordList != null) {
                    recordList.clear();
                }
                recordList = recordAPI.recordList;
                if (recordList != null) {
                    if (recordList.size()>0) {
                        // A day's first record sets signStatus; a day without records resets it.
                        signStatus = recordList.get(0).clockType;
                        ivEmpty.setVisibility(View.GONE);
                    }else {
                        signStatus = "11";
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built for each load. Nested scrolling is turned off so the
                    // list scrolls with its parent.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    SignInRecordAdapter adapter = new SignInRecordAdapter(getContext(), recordList);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setNestedScrollingEnabled(false);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
                // For example, "0" shows 离开, while "1" and "11" show 到达. Any other value shows a
                // dash.
                if (signStatus.equals("0")) {
                    tvStatus.setText("离开");
                }else if (signStatus.equals("1")) {
                    tvStatus.setText("到达");
                }else if (signStatus.equals("11")) {
                    tvStatus.setText("到达");
                }else {
                    tvStatus.setText("——");
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure, recordList and signStatus keep their previous values and only the
                // empty image is shown.
                swipeRefreshLayout.setRefreshing(false);
                tvBackground.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
            }
        }, "zhiye");
    }
    @OnClick({R.id.iv_back, R.id.tv_date, R.id.rl_sign_in, R.id.iv_left, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_date:
                selectTime(tvDate);
                break;
            case R.id.rl_sign_in:
                cameraTask();
                break;
            case R.id.iv_left:
                // For example, from today one press moves to yesterday, hides the sign-in row and
                // reloads. iv_right does the same one day forward.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                tvDate.setText(simpleDateFormat.format(calendar.getTime()));
                if (tvDate.getText().toString().trim().equals(simpleDateFormat.format(date))) {
                    rlSignIn.setVisibility(View.VISIBLE);
                    tvDateDetails.setVisibility(View.VISIBLE);
                }else {
                    rlSignIn.setVisibility(View.GONE);
                    tvDateDetails.setVisibility(View.GONE);
                }
                initData();
                break;
            case R.id.iv_right:
                calendar.add(Calendar.DAY_OF_MONTH, +1);
                tvDate.setText(simpleDateFormat.format(calendar.getTime()));
                if (tvDate.getText().toString().trim().equals(simpleDateFormat.format(date))) {
                    rlSignIn.setVisibility(View.VISIBLE);
                    tvDateDetails.setVisibility(View.VISIBLE);
                }else {
                    rlSignIn.setVisibility(View.GONE);
                    tvDateDetails.setVisibility(View.GONE);
                }
                initData();
                break;
        }
    }

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With all three permissions granted, the record count is passed as a string along with
        // signStatus. When recordList is null, nothing opens.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (recordList != null) {
                SignInActivity.intentTo(getContext(), recordList.size()+"", signStatus);
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied),
                    RC_CAMERA_PERM, perms);
        }
    }

    /**
     * The handler is created with the activity on the main thread, so handleMessage may update
     * tvTime with the Date sent from the clock thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            tvTime.setText(simpleDateFormat1.format(msg.obj));
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the shown day each time the screen returns to the front, for example after
        // coming back from SignInActivity.
        initData();
    }
}
