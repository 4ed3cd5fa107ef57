/*
 * Shows a company entry form for a project, in one of three modes read from the status extra: "0"
 * is a blank form to submit, "1" is a form pre-filled from a FirmModel for editing, and "2" is the
 * same pre-filled form locked for viewing. onCreate binds the views, fills and locks them as the
 * mode needs, then wires the clicks. The submit button runs commit, which checks the fields in
 * order and then hands off to Commit, which posts them through FirmEnterAPI. The join choice lives
 * in is_join, kept in step with the two radio buttons by listeners. Modes "1" and "2" need a
 * FirmModel, which only intentToB supplies.
 */
package com.galdarix.sunflower.NewMainpackage.FirmEnter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.API.FirmEnterAPI;
import com.galdarix.sunflower.NewMainpackage.FirmEnter.bean.FirmModel;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.login.AgreementActivity;
import com.galdarix.sunflower.owner.utils.Common;
import com.galdarix.sunflower.owner.utils.Event;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StatusBarUtil;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class FirmEnterActivity extends AppCompatActivity {
    @Bind(R.id.mine_title)
    MineTitleView mine_title;
    /**
     * The title view's right-hand button, fetched in onCreate rather than bound. It opens the
     * record list and is hidden in modes "1" and "2".
     */
    private TextView btnRight;
    @Bind(R.id.suozaidiqu)
    TextView mSuozaidiqu;
    @Bind(R.id.gongsiname)
    EditText mGongsiname;
    @Bind(R.id.zhucedizhi)
    EditText mZhucedizhi;
    @Bind(R.id.farenxingming)
    EditText mFarenxingming;
    @Bind(R.id.zhuyingyewu)
    EditText mZhuyingyewu;
    @Bind(R.id.zhizhaohao)
    EditText mZhizhaohao;
    @Bind(R.id.mianji)
    EditText mMianji;
    @Bind(R.id.lianxiren)
    EditText mLianxiren;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.youxiang)
    EditText mYouxiang;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.rb_yes)
    RadioButton mRbYes;
    @Bind(R.id.rb_no)
    RadioButton mRbNo;
    @Bind(R.id.rb_join)
    RadioGroup mRbJoin;
    @Bind(R.id.check_box)
    CheckBox mCheckBox;
    @Bind(R.id.xieyi)
    TextView mXieyi;
    @Bind(R.id.btn)
    Button mBtn;
    /**
     * Defaults to "1", so joining counts as yes unless the no button is checked.
     */
    private String is_join = "1";//  是否入驻 入驻的话，则为1
    /**
     * Read once in onCreate. Commit also uses it to choose which id to send and whether to post a
     * refresh event.
     */
    private String status;//状态，0是提交，1是修改,2是查看
    /**
     * Null when the screen is started through intentTo. addData and the edit branch of Commit read
     * it with no check, so modes "1" and "2" depend on intentToB.
     */
    private FirmModel firmModel;
    @Bind(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * @param context 上下文
     * @param title   标题
     * @param status  状态，0是提交，1是修改,2是查看
     */
    public static void intentTo(Context context, String title, String status) {
        // Puts no firmModel extra, so this entry point fits only status "0".
        Intent intent = new Intent(context, FirmEnterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    /**
     * @param status   0是提交，1是修改,2是查看
     */
    public static void intentToB(Context context, String title, String status,FirmModel firmModel) {
        Intent intent = new Intent(context, FirmEnterActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("status", status);
        intent.putExtra("firmModel", firmModel);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firm_enter);
        ButterKnife.bind(this);
        // setStatusBarColor exists from API 21. The draws-system-bar-backgrounds flag lets the
        // window paint that colour itself.
        if (Build.VERSION.SDK_INT >= 21) {
            //21版本以上
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.colorWhite));
        }
        StatusBarUtil.setImmersiveStatusBar(this, true);
        //根据状态栏高度调整布局高度
        Common.fitStatusBar(mine_title, 8);
        status = getIntent().getStringExtra("status");
        firmModel = (FirmModel) getIntent().getSerializableExtra("firmModel");
        // This must come after ButterKnife.bind, because mine_title is still null before it.
        btnRight = mine_title.getBtnRight();
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setText("认证记录");
        btnRight.setTextColor(ContextCompat.getColor(FirmEnterActivity.this, R.color.new_color_orange));;
        //默认是登录时选择的园区
        mSuozaidiqu.setText(User.getInstance().current_project_name);
        // Mode "0" keeps the blank form with the current project's name. "1" and "2" replace that
        // name with the model's project and hide the record-list button.
        if (status.equals("0")) {
            //新增

        } else if (status.equals("1")) {
            //修改
            mine_title.getTitleTextView().setText("修改认证信息");
           btnRight.setVisibility(View.GONE);
            // addData runs before initclick, so the setChecked calls inside it reach no check
            // listener yet. That is why addData sets is_join itself.
            addData();
        } else if (status.equals("2")) {
            //查看
            mine_title.getTitleTextView().setText("查看认证信息");
           btnRight.setVisibility(View.GONE);
            addData();
            // The fields are locked after they are filled. initclick still attaches listeners
            // afterwards, but disabled views such as the submit button and date field don't
            // perform clicks.
            initchakan();
        }
        initclick();
    }

    private void addData() {
        mSuozaidiqu.setText(firmModel.getProject_name());
        mGongsiname.setText(firmModel.getCompany_name());
        mZhucedizhi.setText(firmModel.getAddress());
        mFarenxingming.setText(firmModel.getLegalperson_name());
        mZhuyingyewu.setText(firmModel.getBusiness_sphere());
        mZhizhaohao.setText(firmModel.getBusiness_licence_number());
        mMianji.setText(firmModel.getRent_acreage());
        mLianxiren.setText(firmModel.getContacts_name());
        mMobile.setText(firmModel.getContacts_phone());
        mYouxiang.setText(firmModel.getContacts_email());
        // Keeps the first ten characters of build_time, the length of the yyyy-MM-dd text that
        // getTime writes and Commit sends back. A value shorter than ten characters makes
        // substring throw.
        mDate.setText(firmModel.getBuild_time().substring(0,10));
        // Any joinin_flag other than "1" counts as not joining, so is_join becomes "0".
        if (firmModel.getJoinin_flag().equals("1")) {
            mRbYes.setChecked(true);
            mRbYes.setSelected(true);
            is_join = "1";
        }else {
            mRbNo.setChecked(true);
            mRbNo.setSelected(true);
            is_join = "0";
        }
    }


    private void initchakan() {//查看界面
        ll_content.setOnClickListener(null);
        mSuozaidiqu.setEnabled(false);
        mGongsiname.setEnabled(false);
        mZhucedizhi.setEnabled(false);
        mFarenxingming.setEnabled(false);
        mZhuyingyewu.setEnabled(false);
        mMianji.setEnabled(false);
        mLianxiren.setEnabled(false);
        mMobile.setEnabled(false);
        mZhizhaohao.setEnabled(false);
        mYouxiang.setEnabled(false);
        mDate.setEnabled(false);
        mRbNo.setEnabled(false);
        mRbYes.setEnabled(false);
        mCheckBox.setEnabled(false);
        // The grey background marks the submit button as unavailable. Disabling it keeps commit
        // from being reached in view mode.
        mBtn.setBackground(ContextCompat.getDrawable(FirmEnterActivity.this,R.drawable.colour_cucle_origen_gray));
        mBtn.setEnabled(false);
    }

    /**
     * 点击事件
     */
    private void initclick() {
        mBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                commit();
            }
        });
        mDate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mDate);
            }
        });
        mXieyi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AgreementActivity.intentTo(FirmEnterActivity.this, null, "register");
            }
        });
        // Each button reacts only to becoming checked and ignores being unchecked by its partner.
        // is_join therefore follows whichever button was checked last.
        mRbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_join = "1";
                }
            }
        });

        mRbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_join = "0";
                }
            }
        });
        // Opens the list of earlier records. The button is visible unless status is "1" or "2".
        btnRight.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                FirmListActivity.intentTo(FirmEnterActivity.this,"认证记录");
            }
        });

    }

    private void commit() {
        // The fields are checked one at a time in this fixed order, and only the first empty one
        // is reported. For example, a form missing both the company name and the email shows only
        // the name prompt. Nothing is sent until every check passes.
        if (mGongsiname.getText().toString().equals("")) {
            //公司名称不能为空
            DialogUtils.getInstance(this).showShortToast("请输入公司名称");
        } else if (mZhucedizhi.getText().toString().equals("")) {
            //注册地址
            DialogUtils.getInstance(this).showShortToast("请输入注册地址");
        } else if (mFarenxingming.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入法人姓名");
        } else if (mZhuyingyewu.getText().toString().equals("")) {
            //主营业务
            DialogUtils.getInstance(this).showShortToast("请输入主营业务");
        } else if (mMianji.getText().toString().equals("")) {
            //面积
            DialogUtils.getInstance(this).showShortToast("请输入租赁面积");
        } else if (mLianxiren.getText().toString().equals("")) {
            //联系人
            DialogUtils.getInstance(this).showShortToast("请输入联系人");
        } else if (mMobile.getText().toString().equals("")) {
            //联系电话
            DialogUtils.getInstance(this).showShortToast("请输入联系电话");
        } else if (mZhizhaohao.getText().toString().equals("")) {
            //营业执照号
            DialogUtils.getInstance(this).showShortToast("请输入营业执照号");
        } else if (mYouxiang.getText().toString().equals("")) {
            //邮箱
            DialogUtils.getInstance(this).showShortToast("请输入邮箱");
        } else if (mDate.getText().toString().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请选择成立日期");
        } else if (is_join.equals("")) {
            DialogUtils.getInstance(this).showShortToast("请选择是否入驻");
        } else if (!mCheckBox.isChecked()) {
            DialogUtils.getInstance(this).showShortToast("请同意平台协议");
        } else {
            Commit();
        }
    }

    private void Commit() {
        FirmEnterAPI api = new FirmEnterAPI(this);
        // The project id comes from User's current project, not from firmModel, in every mode.
        api.project_id = User.getInstance().current_project_id;
        api.company_name = mGongsiname.getText().toString();
        api.address = mZhucedizhi.getText().toString();
        api.legalperson_name = mFarenxingming.getText().toString();
        api.business_sphere = mZhuyingyewu.getText().toString();
        api.business_licence_number = mZhizhaohao.getText().toString();
        api.rent_acreage = mMianji.getText().toString();
        api.contacts_name = mLianxiren.getText().toString();
        api.contacts_phone = mMobile.getText().toString();
        api.contacts_email = mYouxiang.getText().toString();
        api.build_time = mDate.getText().toString();
        api.joinin_flag = is_join;
        // For a new submission the id sent is the status string itself, "0". Edits send the
        // existing record's id from firmModel.
        if (status.equals("0"))
        api.id = status;//0是提交，1是修改,2是查看
        else api.id = firmModel.getId();

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                Toast.makeText(FirmEnterActivity.this, "已提交", Toast.LENGTH_SHORT).show();
                // Only edits post EVENT_REFRESH_FIRM on the default EventBus, so subscribers can
                // reload. A new submission just closes the screen.
                if (!status.equals("0")) {
                    EventBus.getDefault().post(new Event(Event.EVENT_REFRESH_FIRM));
                }
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the API's message is shown and the screen stays open with the input
                // kept, so the user can submit again.
                Toast.makeText(FirmEnterActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /***
     * 选择时间
     *
     * @param etTime
     */
    private void selectTime(final TextView etTime) {
        long time = System.currentTimeMillis();
        Date curDate = new Date(time);
        // Each pattern ends in a space, and Double.parseDouble trims surrounding whitespace. For
        // example, "12 " parses to 12.0 and the cast gives 12.
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        String year_str = formatter_year.format(curDate);
        int year_int = (int) Double.parseDouble(year_str);
        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        String mouth_str = formatter_mouth.format(curDate);
        int mouth_int = (int) Double.parseDouble(mouth_str);
        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);
        Calendar today = Calendar.getInstance();
        // The picker range runs from the start of 1970 to about fifty years past the current year,
        // and it opens on today.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_int + 50, mouth_int, day_int);
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date startTime, View v) {//选中事件回调
                // The chosen date is written back as yyyy-MM-dd, the text that commit checks and
                // Commit sends as build_time.
                etTime.setText(getTime(startTime));
            }
        })
                .setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)//是否显示为对话框样式,设置成false可以直接在Activity上面显示
                .build()
                .show();
    }

    private String getTime(Date date) {
        // A new formatter is built on each call, in the device's default time zone. It always
        // yields ten characters, the length addData trims build_time to.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}
