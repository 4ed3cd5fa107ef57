/*
 * Lets a user publish a car space for rent or sale. It fills the contact fields from the current
 * user, loads the user's spaces from the server, and lets them pick salutation, space, type, dates
 * and up to nine images before posting. Images go from the selector through onActivityResult to
 * Luban compression and then to an upload call, whose returned file names are joined into
 * mStringlist. mPending counts the unfinished uploads of the latest pick, and mGeneration tags
 * each pick so that callbacks from an older pick are ignored. Commit posts only when every
 * required field is set, no upload is pending and at least one file name came back.
 */
package com.galdarix.sunflower.NewMainpackage.Car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

/**
 * 车位售卖界面
 */
public class CarSellActivity extends BaseActivity {


    /**
     * Spaces returned by initdate. It stays null until that request succeeds, and the space picker
     * checks for null before opening.
     */
    private List<HaveHouseBean> mMlist;
    /**
     * Comma-joined file names from successful uploads of the current pick. It is null before any
     * pick and reset to empty on each result, and Commit requires it to be non-empty.
     */
    private String mStringlist;
    /**
     * Project id of the chosen space, taken from the first loaded entry or from the picker, and
     * sent with the post.
     */
    private String mProject_id;
    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.sex)
    TextView mSex;
    @Bind(R.id.message)
    TextView mMessage;
    @Bind(R.id.money)
    EditText mMoney;
    @Bind(R.id.content)
    EditText mContent;
    @Bind(R.id.image_selector)
    ImageSelectorView mImageSelector;
    @Bind(R.id.type)
    TextView mType;
    @Bind(R.id.start_date)
    TextView mStartDate;
    @Bind(R.id.end_date)
    TextView mEndDate;
    @Bind(R.id.sell_type)
    TextView mSellType;
    /**
     * Unit label sent as unit_name. The type picker sets it together with mMtype, so it stays null
     * until a type is chosen; Commit blocks that case through its mMtype check.
     */
    private String sell_danwei;
    /**
     * Chosen salutation. It is empty until one is picked, and Commit stops on empty.
     */
    private String mSex1 = "";
    /**
     * Row id of the chosen space; Commit refuses to post while it is empty.
     */
    private String mRow_id = "";
    private String mMtype = "";
    String count = "0";  //有图片上传成功后置为"1"
    /**
     * Incremented on every activity result. Each compression and upload captures it when it starts
     * and drops its callback if a newer pick has begun since.
     */
    private int mGeneration = 0;
    /**
     * Number of unfinished images in the current pick. It is set to the image count on each pick
     * and decremented once per image: on a compression error, an upload success or an upload
     * failure, each only for the current generation. For example, picking 3 images sets it to 3;
     * two finished uploads and one failed compression bring it to 0.
     */
    private int mPending = 0;

    /**
     * The new-task flag lets a context that is not an activity start this screen.
     */
    public static void Intentto(Context context) {
        Intent itn = new Intent(context, CarSellActivity.class);
        itn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(itn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_sell);
        // Must run before any bound field is used below; it fills those fields through the
        // generated binder.
        ButterKnife.bind(this);
        mMobile.setText(User.getInstance().member_mobile);
        mName.setText(User.getInstance().member_name);
        // Caps the pick at nine images. 1002 is the request code the selector is registered with;
        // its results come back through onActivityResult.
        mImageSelector.setMaxCount(9);
        mImageSelector.register(this, 1002);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis()); //获取当前时间

        // Both dates start as today in yyyy-MM-dd, the same layout getTime produces for picked
        // dates.
        mStartDate.setText(sdf.format(date));
        mEndDate.setText(sdf.format(date));
        initRX();
        initdate();
        initclick();
        mTitle.getBtnRight().setText("发布");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Commit();
            }
        });
    }

    /**
     * Opens a dialog with only year, month and day columns, starting at today, and writes the
     * chosen date into etTime through getTime. The current year, month and day are found by
     * formatting with a trailing space, trimming and parsing: a month formatted as "03 " trims to
     * "03" and parses to 3. The range runs from the start of 1970 to a date built from the year
     * plus 50 and those parsed numbers, passed to Calendar.set.
     */
    private void selectTime(final TextView etTime) {
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        String year_str = formatter.format(curDate);
        String s = year_str.trim();
        int year_int = (int) Double.parseDouble(s);
        SimpleDateFormat formatter1 = new SimpleDateFormat("MM ");
        String mouth_str = formatter1.format(curDate);
        String s1 = mouth_str.trim();
        int mouth_int = (int) Double.parseDouble(s1);
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd ");
        String day_str = formatter2.format(curDate);
        String s2 = day_str.trim();
        int day_int = (int) Double.parseDouble(s2);
        //时间选择器
        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year_int + 50, mouth_int, day_int);
        TimePickerView pvCustomTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                etTime.setText(getTime(date));

            }
        }).setRangDate(startDate, endDate).setDate(today)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();
        pvCustomTime.show();
    }

    /**
     * Formats a picked date as yyyy-MM-dd. Commit sends these date texts exactly as displayed.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Checks the fields in a fixed order and stops at the first gap with a toast, so each tap
     * shows only one message. The pending-upload check comes before the image check, so a pick
     * that is still uploading reports that it is waiting rather than that no image was chosen.
     */
    private void Commit() {
        if (mName.getText().toString().equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请输入联系人姓名");
            return;
        }
        if (mMobile.getText().toString().equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请输入联系电话");
            return;
        }
        if (mSex1.equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请选择称呼");
            return;
        }
        // mMessage is empty when initdate found no spaces and none was picked.
        if (mMessage.getText().toString().equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请选择车位");
            return;
        }
        if (mRow_id.equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请选择房屋信息");
            return;
        }
        if (mMoney.getText().toString().equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请输入预期价格");
            return;
        }
        if (mContent.getText().toString().equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请输入补充内容");
            return;
        }
        // Posting now would send only the file names returned so far for the latest pick.
        if (mPending > 0) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("图片上传中，请稍候");
            return;
        }
        if (mStringlist == null || mStringlist.equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请选择图片");
            return;
        }
        if (mMtype.equals("")) {
            DialogUtils.getInstance(CarSellActivity.this).showShortToast("请选择发布类型");
            return;
        }

        final SellHouseAPI api = new SellHouseAPI(this);
        // classify_id and unit are fixed values for this screen. The other fields come from the
        // inputs and picker state checked above.
        api.classify_id = "6";
        api.contact_name = mName.getText().toString();
        api.contact_mobile = mMobile.getText().toString();
        api.contact_call = mSex1;
        api.project_id = mProject_id;
        api.household =mMessage.getText().toString();
        api.row_id = mRow_id;
        api.desc = mContent.getText().toString();
        api.image_list = mStringlist;
        api.money = mMoney.getText().toString();
        api.unit = "1";
        api.start_date = mStartDate.getText().toString();
        api.end_date = mEndDate.getText().toString();
        api.unit_name = sell_danwei;
        // On success the screen closes. On failure the server message is shown and every input
        // stays in place, so the user can tap publish again.
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(CarSellActivity.this).showShortToast("提交成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(CarSellActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Loads the current project's houses with house_type "Y" and keeps the list in mMlist for the
     * space picker. If the list is non-empty, its first entry is preselected, filling mMessage,
     * mRow_id and mProject_id. If it is empty those stay empty, and Commit reports a missing
     * space. Failures are silent and leave mMlist null, so the picker does nothing.
     */
    private void initdate() {
        final HaveHouseAPI api = new HaveHouseAPI(this);
        api.house_type = "Y";
        api.project_id = User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                mMlist = api.mList;
                if (mMlist.size() != 0) {
                    mMessage.setText(mMlist.get(0).getRoom_name_full());
                    mRow_id = mMlist.get(0).getRow_id();
                    mProject_id = mMlist.get(0).getProject_id();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Asks for storage and camera permissions at start. The subscriber gets one combined result,
     * true only if all three are granted. Any refusal shows a toast and closes the screen, because
     * images cannot be picked without them.
     */
    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            Toast.makeText(CarSellActivity.this, "拒绝权限无法上传图片", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }


    /**
     * Wires the pickers. Each listener is a NoDoubleClickListener, so a quick second tap does not
     * open a second dialog.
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
        // Sheet positions follow the order the items were added, so position 0 is the first item.
        // Setting both the label and mSex1 matters because Commit checks mSex1, not the label.
        mSex.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(CarSellActivity.this)
                        .setTitle("请选择称呼")
                        .addItem("女士")
                        .addItem("先生")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        mSex.setText("女士");
                                        mSex1 = "女士";
                                        break;
                                    case 1:
                                        mSex.setText("先生");
                                        mSex1 = "先生";
                                        break;
                                }
                            }
                        })
                        .build().show();
            }
        });

        // One choice sets three things: the shown type, mMtype (which Commit checks), and the unit
        // label shown beside the price and sent as unit_name. Renting uses yuan per month; selling
        // uses ten-thousand yuan.
        mType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new QMUIBottomSheet.BottomListSheetBuilder(CarSellActivity.this)
                        .setTitle("请选择方式")
                        .addItem("车位出租")
                        .addItem("车位出售")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                switch (position) {
                                    case 0:
                                        mType.setText("车位出租");
                                        mMtype = "车位出租";
                                        sell_danwei = "元/月";
                                        mSellType.setText("元/月");
                                        break;
                                    case 1:
                                        mType.setText("车位出售");
                                        mMtype = "车位出售";
                                        sell_danwei = "万元";
                                        mSellType.setText("万元");
                                        break;
                                }
                            }
                        })
                        .build().show();
            }
        });

        // Does nothing until initdate has filled mMlist. Items are listed as project name, a dash
        // and the room name, in list order, so the clicked position indexes mMlist directly.
        mMessage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mMlist == null) {
                    return;
                }
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
                for (int i = 0; i < mMlist.size(); i++) {
                    builder.addItem(mMlist.get(i).getProject_name() + "-" + mMlist.get(i).getRoom_name_full());
                }
                builder.setTitle("请选择车位")
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                mMessage.setText(mMlist.get(position).getRoom_name_full());
                                mProject_id = mMlist.get(position).getProject_id();
                                mRow_id = mMlist.get(position).getRow_id();
                                mMessage.setText(mMlist.get(position).getRoom_name_full());
                            }
                        })
                        .build().show();
            }
        });
    }


    /**
     * The result goes to the selector first so that its image list reflects the new pick. Then
     * every result starts a new generation: the name list is emptied, mPending is set to the
     * selector's image count, and each image is sent for compression. Callbacks still running from
     * an earlier pick see a stale generation and are dropped, so old names never mix into the new
     * list. With no images, mPending becomes 0 and Commit reports that no image was chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImageSelector.onActivityResult(requestCode, resultCode, data);
        mStringlist = "";
        mGeneration++;
        mPending = mImageSelector.getImages().size();
        for (int i = 0; i < mImageSelector.getImages().size(); i++) {
            Log.e("yan", mImageSelector.getImages().get(i));
            LUban(mImageSelector.getImages().get(i));
        }
    }

    /**
     * Compresses one image with Luban, skipping files under 100 KB as set by ignoreBy, and passes
     * the result to commitImage. A successful compression leaves mPending alone because the upload
     * it starts will decrement it. A compression error is that image's only callback, so it
     * decrements mPending itself.
     */
    private void LUban(String mImagePath1) {
        final int gen = mGeneration;
        Luban.with(this)
                .load(mImagePath1)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("yan", file.getPath());
                        if (gen == mGeneration) {
                            commitImage(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (gen == mGeneration) {
                            mPending--;
                        }
                    }
                }).launch();
    }


    /**
     * Uploads one compressed file as note_file1 and appends the returned fileName to mStringlist.
     * The generation is captured again here, so an upload started for an older pick is ignored
     * once a new pick has arrived.
     */
    private void commitImage(String imagePath) {
        final int gen = mGeneration;
        UpdateimgAPI api = new UpdateimgAPI(this);
        api.note_file1 = new File(imagePath);
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                if (gen != mGeneration) {
                    return;
                }
                // Decremented before parsing, so a response that fails to parse still counts as
                // finished even though it adds no name.
                mPending--;
                Log.e("yan", result);
                try {
                    JSONObject ja = new JSONObject(result);
                    JSONObject jobject = ja.getJSONObject("note_file1");
                    String url = jobject.getString("fileName");
                    // URLs are joined with commas in the order the uploads finish, which need not
                    // be the selection order. Commit waits until every upload of the latest pick has
                    // returned.
                    if (mStringlist.equals("")) {
                        mStringlist = url;
                    } else {
                        mStringlist += "," + url;
                    }
                    // Marks that at least one upload has succeeded.
                    count = "1";
                    Log.e("yan", mStringlist);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed upload still closes its slot, so Commit is not left waiting on it. The
                // toast shows whatever the generation.
                if (gen == mGeneration) {
                    mPending--;
                }
                DialogUtils.getInstance(CarSellActivity.this).showShortToast(errMessage);
            }
        });
    }


}
