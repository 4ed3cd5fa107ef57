/*
 * Collects a house sale or rental listing and posts it to the server. onCreate picks sale or rent
 * mode from the "type" extra, prefills the phone number and both dates, requests permissions,
 * fetches the user's houses for the property sheet and wires the pickers. Image picks arrive in
 * onActivityResult. LUban compresses each selected file and commitImage uploads it, adding the
 * server file name to uploadedFileNames. mGeneration and mPending are shared by these callbacks: a
 * new pick makes older callbacks drop their results, and Commit refuses to submit while any upload
 * of the current pick is outstanding. Commit validates the form, sends it through SellHouseAPI and
 * closes the screen on success.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.HaveHouseAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.SellHouseAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.Bean.HaveHouseBean;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class KongzfSellActivity extends BaseActivity {

    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.sex)
    TextView mSex;
    @Bind(R.id.check_box_yes)
    CheckBox mCheckBoxYes;
    @Bind(R.id.check_box_no)
    CheckBox mCheckBoxNo;
    @Bind(R.id.check_message)
    TextView mCheckMessage;
    @Bind(R.id.huxing)
    EditText mHuxing;
    @Bind(R.id.mianji)
    EditText mMianji;
    @Bind(R.id.fangwuxinxi)
    TextView mFangwuxinxi;
    @Bind(R.id.money)
    EditText mMoney;
    @Bind(R.id.content)
    EditText mContent;
    @Bind(R.id.image_selector)
    ImageSelectorView mImageSelector;
    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.sell_type)
    TextView mSellType;
    @Bind(R.id.zhuangxiu)
    TextView mZhuangxiu;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    /**
     * Set in onCreate to 卖房 for type "1", otherwise to 租房. Commit maps it to classify_id 5 or 4.
     */
    private String sell_type;
    String count="0";
    /**
     * Comma-separated server file names for the current pick, sent as image_list. It is reset to
     * empty on every picker return.
     */
    String uploadedFileNames="";
    /**
     * Bumped on every picker return. Compression and upload callbacks capture it and act only if
     * it still matches, so results from an earlier pick are ignored.
     */
    private int mGeneration=0;
    /**
     * Number of images in the current pick whose compression or upload has not finished. Each
     * success or failure in the current generation lowers it by one.
     */
    private int mPending=0;
    /**
     * Row id of the house picked from the property sheet. It stays empty until then, and Commit
     * rejects an empty value.
     */
    private String mRow_id="";
    /**
     * Salutation label chosen in the sheet. "0" means none has been chosen yet.
     */
    String sex="0";
    /**
     * Project of the picked house, sent as project_id. It is null until a house is picked.
     */
    private String mProject_id;
    /**
     * House list returned by HaveHouseAPI. It stays null until the fetch succeeds, and while null
     * the property sheet does not open.
     */
    private List<HaveHouseBean> mMlist;
    /**
     * Sent as need_steward: "1" while the yes box is checked, which is the default, and "0" after
     * the no box is chosen.
     */
    String Userguanjia="1";
    /**
     * Price unit name sent as unit_name: 万元 for sale and 元月 for rent.
     */
    private String sell_danwei;
    private String mHuxingId;


    /**
     * Starts this screen with the given type extra. FLAG_ACTIVITY_NEW_TASK lets a non-Activity
     * context start it. Any type other than "1" opens rental mode.
     */
    public static void Intent(Context context,String type){
        Intent intent=new Intent(context,KongzfSellActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kongzf_sell);
        ButterKnife.bind(this);

        mImageSelector.setMaxCount(9);
        mImageSelector.register(this,1002);

        String type=getIntent().getStringExtra("type");

        getIntent().getStringExtra("name");

        // Type "1" is sale mode, priced in 万元. Every other value is rental mode, priced per month.
        if(type.equals("1")){
            mTitle.getTitleTextView().setText("有房要卖");
            sell_type="卖房";
            mSellType.setText("万元");
            sell_danwei="万元";
        }else{
            mTitle.getTitleTextView().setText("有房出租");
            sell_type="租房";
            mSellType.setText("元/月");
            sell_danwei="元月";
        }

        mMobile.setText(User.getInstance().member_mobile);
        // Both dates start as today in yyyy-MM-dd, the same pattern getTime writes. The submitted
        // start_date and end_date therefore share one format whether or not the user picks a date.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        mStartDate.setText(formatter.format(curDate));
        mEndDate.setText(formatter.format(curDate));



        // initRX may finish the activity if permissions are refused. initdate starts the
        // asynchronous house fetch. Its result, mMlist, later feeds the property sheet that
        // initclick wires.
        initRX();
        initdate();
        initclick();
        mTitle.getBtnRight().setText("发布");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        // The publish button runs Commit, which validates the form before sending anything.
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                  Commit();

            }
        });
    }
        /**
         * Opens a year-month-day picker dialog that starts on today and writes the picked day into
         * etTime as yyyy-MM-dd. Each call builds a new dialog, so start and end keep separate
         * selections.
         */
        private void selectTime(final TextView etTime) {

            Date curDate = new Date(System.currentTimeMillis());//获取当前时间
            SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
            String year_str = formatter_year.format(curDate);
            // The pattern leaves a trailing space. Double.parseDouble ignores surrounding
            // whitespace, so the string still parses to the year number, and the same holds for
            // month and day.
            int year_int = (int) Double.parseDouble(year_str);
            SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
            String mouth_str = formatter_mouth.format(curDate);
            int mouth_int = (int) Double.parseDouble(mouth_str);//当前月
            SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
            String day_str = formatter_day.format(curDate);
            int day_int = (int) Double.parseDouble(day_str);//当前日


                //时间选择器
                Calendar today = Calendar.getInstance();
                //设置开始日期
                Calendar startDate = Calendar.getInstance();
                startDate.set(1970, 0, 1);
                //设置结束日期
                Calendar endDate = Calendar.getInstance();
                // Sets the upper bound of the picker roughly fifty years after the current year.
                endDate.set(year_int + 50, mouth_int, day_int);

                //时间选择器
                TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        etTime.setText(getTime(date));

                    }
                }).setRangDate(startDate, endDate)
                        .setDate(today)
                        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                        .isDialog(true)
                        .build();
            pvCustomTime.show();


    }
    /**
     * Uses the same yyyy-MM-dd pattern as the defaults in onCreate, so picked and default dates
     * look the same.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Checks fields in order, shows a toast for the first missing one and submits nothing. sex
     * stays "0" until a salutation is chosen. mRow_id is empty until a house is picked from the
     * sheet. uploadedFileNames is empty until at least one image upload has succeeded.
     */
    private void Commit() {
        if(mName.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入联系人姓名");
        }else if(mMobile.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入联系电话");
        }else if(sex.equals("0")){
            DialogUtils.getInstance(this).showShortToast("请选择称呼");
        }else if(mHuxing.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入户型");
        }else if(mMianji.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入面积");
        }else if(mRow_id.equals("")){
            DialogUtils.getInstance(this).showShortToast("请选择房屋信息");
        }else if(mMoney.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入预期价格");
        }else if(mContent.getText().toString().equals("")){
            DialogUtils.getInstance(this).showShortToast("请输入补充内容");
        }else if(mPending>0){
            DialogUtils.getInstance(this).showShortToast("图片上传中，请稍候");
        }else if(uploadedFileNames.equals("")){
            DialogUtils.getInstance(this).showShortToast("请选择图片");
        }else{
            SellHouseAPI api=new SellHouseAPI(this);
            // classify_id follows the mode chosen in onCreate: 5 for sale, 4 for rent.
            if(sell_type.equals("卖房")){
                api.classify_id="5";
            }else{
                api.classify_id="4";
            }

            api.contact_name=mName.getText().toString();
            api.contact_mobile=mMobile.getText().toString();
            api.contact_call=sex;
            api.need_steward=Userguanjia;
            api.project_id=mProject_id;
            api.household=mHuxing.getText().toString();
            api.area= mMianji.getText().toString();
            api.row_id=mRow_id;
            api.desc=mContent.getText().toString();
            api.image_list=uploadedFileNames;
            api.money=mMoney.getText().toString();
            // unit is always "1". The sale or rent distinction shows only in unit_name.
            api.unit="1";
            api.unit_name=sell_danwei;
            api.start_date=mStartDate.getText().toString();
            api.end_date=mEndDate.getText().toString();
            // manage_type_name takes whatever mZhuangxiu currently shows. Commit does not require
            // a decoration type to be picked.
            api.manage_type_name=mZhuangxiu.getText().toString();
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(KongzfSellActivity.this).showShortToast("提交成功");

                    // The screen closes only on success. On failure the form stays filled, so the
                    // user can submit again.
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(KongzfSellActivity.this).showShortToast(errMessage);

                }
            });
        }
    }

    /**
     * Fetches the user's houses of type "N" for the current project into mMlist. On success the
     * first house prefills household and area, but mRow_id and mProject_id stay unset, so Commit
     * still requires a choice from the property sheet. An empty list leaves the fields unchanged,
     * and a failed fetch leaves mMlist null.
     */
    private void initdate() {
        HaveHouseAPI api=new HaveHouseAPI(this);
        api.house_type="N";
        api.project_id=User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                mMlist=api.mList;
                if(mMlist.size()!=0){
                    mHuxing.setText(mMlist.get(0).getHousehold_name());
                    mMianji.setText(mMlist.get(0).getRoom_floor_space());
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Wires the date fields, the yes/no steward pair, the property sheet, the decoration sheet and
     * the salutation sheet. Each handler only changes fields and views that Commit reads later.
     */
    private void initclick() {
        mStartDate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mStartDate);
            }
        });

        mEndDate.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                selectTime(mEndDate);
            }
        });

        mCheckBoxYes.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Making the checked box unclickable and the other box clickable lets the pair act
                // as a radio group: tapping a checked box again cannot uncheck it.
                mCheckBoxNo.setClickable(true);
                mCheckBoxYes.setClickable(false);
                mCheckBoxNo.setChecked(false);
                Userguanjia="1";
                mCheckBoxYes.setChecked(true);
                mCheckMessage.setBackgroundResource(R.mipmap.sell_yes);
            }
        });

        mFangwuxinxi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // 房产列表尚未加载成功
                if(mMlist==null){
                    return;
                }
                final QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                // Items are added in mMlist order, so the clicked position indexes straight into
                // mMlist.
                for(int i=0;i<mMlist.size();i++){
                    builder.addItem((mMlist.get(i).getProject_name()+"-"+mMlist.get(i).getRoom_name_full()));
                }
                builder.setTitle("请选择房产")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, final int position, String tag) {
                                dialog.dismiss();
                                mFangwuxinxi.setText(mMlist.get(position).getProject_name()+"-"+mMlist.get(position).getRoom_name_full());
                                // Picking a house sets the ids Commit sends and overwrites
                                // household and area with that house's values, replacing the
                                // prefill from initdate.
                                mProject_id=mMlist.get(position).getProject_id();
                                mRow_id=mMlist.get(position).getRow_id();
                                mHuxingId=mMlist.get(position).getHousehold_id();
                                mHuxing.setText(mMlist.get(position).getHousehold_name());
                                mMianji.setText(mMlist.get(position).getRoom_floor_space());

                            }
                        })
                        .build()
                        .show();
            }
        });

        mCheckBoxNo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mCheckBoxNo.setClickable(false);
                mCheckBoxYes.setClickable(true);
                Userguanjia="0";
                mCheckBoxNo.setChecked(true);
                mCheckBoxYes.setChecked(false);
                mCheckMessage.setBackgroundResource(R.mipmap.sell_no);
            }
        });

        mZhuangxiu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                new QMUIBottomSheet.BottomListSheetBuilder(KongzfSellActivity.this)
                        .setTitle("请选择装修类型").addItem("精装").
                        addItem("简装").addItem("毛坯")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, final int position, String tag) {
                                dialog.dismiss();
                                // Positions follow the order of the addItem calls. The text shown
                                // here is what Commit sends as manage_type_name.
                                switch (position) {
                                    case 0:
                                        mZhuangxiu.setText("精装");
                                        break;
                                    case 1:
                                        mZhuangxiu.setText("简装");
                                        break;
                                    case 2:
                                        mZhuangxiu.setText("毛坯");
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();


            }
        });

        mSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(KongzfSellActivity.this)
                        .setTitle("请选择称呼").addItem("女士").
                        addItem("先生")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, final int position, String tag) {
                                dialog.dismiss();
                                // Storing the label instead of "0" in sex is what lets Commit's
                                // salutation check pass.
                                switch (position) {
                                    case 0:
                                        mSex.setText("女士");
                                        sex="女士";
                                        break;
                                    case 1:
                                        mSex.setText("先生");
                                        sex="先生";
                                        break;
                                }
                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Requests storage and camera permissions together. The consumer receives one combined result.
     * If any permission is refused, it shows a toast and finishes the activity.
     */
    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            //拒绝授权
                            Toast.makeText(KongzfSellActivity.this, "拒绝权限无法上传图片", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 在获取图片界面回来的时候,也需要调用相应的注册方法的该回调来执行初始化操作
        mImageSelector.onActivityResult(requestCode, resultCode, data);
        // uploadedFileNames is rebuilt from the whole current selection on every return from the
        // picker, so deselected images drop out. Uploads finish asynchronously, so
        // uploadedFileNames fills in completion order; Commit waits while any upload of this pick
        // is pending.
        uploadedFileNames="";
        // Runs for every activity result, since requestCode is not checked. Bumping the generation
        // before new work starts makes every callback still running for the previous pick ignore
        // its result.
        mGeneration++;
        // Set to the full count before any compression starts, so Commit cannot slip in between
        // launches. With no images selected it is 0, and uploadedFileNames stays empty. Example:
        // three images give mPending 3. If two uploads succeed and one compression fails, mPending
        // drops to 0 and uploadedFileNames holds two names.
        mPending=mImageSelector.getImages().size();
        for(int i=0;i<mImageSelector.getImages().size();i++){
            Log.e("yan",mImageSelector.getImages().get(i));
            LUban(mImageSelector.getImages().get(i));
        }
    }
    /**
     * Compresses one image with Luban and passes the compressed file to commitImage, but only if
     * no newer pick has started in the meantime.
     */
    private void LUban(String getpath) {
        // Captured per call, so the listener can tell whether its pick is still the current one.
        final int gen=mGeneration;

        Luban.with(this)
                .load(getpath)                     // 传入要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件

                        Log.e("yan",file.getPath());
                        // A stale success is dropped without touching mPending, because the newer
                        // pick has already reset that counter.
                        if(gen==mGeneration){
                            commitImage(file.getPath());
                        }
                    }

                    // A failed compression leaves that image out of uploadedFileNames without a
                    // message.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        if(gen==mGeneration){
                            mPending--;
                        }

                    }
                }).launch();
    }
    /**
     * Uploads one file as note_file1 and appends the returned server fileName to
     * uploadedFileNames. For example, uploads returning "a.jpg" then "b.jpg" give "a.jpg,b.jpg".
     */
    private void commitImage(String getpath) {
        // Captured again, so the upload result is checked against the generation at the time of
        // the upload.
        final int gen=mGeneration;
        UpdateimgAPI api=new UpdateimgAPI(this);
        api.note_file1=new File(getpath);


        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Stale uploads return before mPending is lowered, because the newer pick set
                // mPending for its own images.
                if(gen!=mGeneration){
                    return;
                }
                // Lowered before parsing, so a response without note_file1.fileName still counts
                // as finished but adds no name.
                mPending--;
                Log.e("yan",result);
                try {
                    JSONObject object=new JSONObject(result);
                    object=object.getJSONObject("note_file1");
                    String fileName=object.getString("fileName");
                    if(uploadedFileNames.equals("")){
                        uploadedFileNames=fileName;
                    }else{
                        uploadedFileNames=uploadedFileNames+","+fileName;
                    }

                    count="1";
                    Log.e("yan",uploadedFileNames);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                if(gen==mGeneration){
                    mPending--;
                }
                // The error toast is shown even for an upload from an older pick.
                DialogUtils.getInstance(KongzfSellActivity.this).showShortToast(errMessage);
            }
        });

    }
}
