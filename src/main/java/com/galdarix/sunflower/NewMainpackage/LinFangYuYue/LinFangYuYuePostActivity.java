/*
 * Collects a visitor appointment (visitor name, phone, headcount, face images, visit time,
 * purpose, host company and host phone) and submits it in two stages. Pickers and bottom sheets
 * fill the time, headcount and host fields, radio buttons set the purpose, and onActivityResult
 * rebuilds fileList from the images chosen in imageSelector. On submit, juage checks the fields in
 * order, then postAvatar compresses and uploads fileList one file at a time, advancing picnum and
 * building a comma-joined img_url. Only after the last upload does postMessage send the form.
 * Views must be bound in onCreate before initClick attaches its listeners.
 */
package com.galdarix.sunflower.NewMainpackage.LinFangYuYue;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api.BaiFangDuiXiangGetAPI;
import com.galdarix.sunflower.NewMainpackage.LinFangYuYue.api.LinFangYuYuePostAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.api.CommitImageAPI;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.ImageUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class LinFangYuYuePostActivity extends AppCompatActivity {
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.search)
    TextView search;
    @Bind(R.id.tv_yiluru)
    TextView tv_yiluru;
    @Bind(R.id.ll_baifangshijian)
    LinearLayout llBaifangshijian;
    @Bind(R.id.tv_yuyuejilu)
    TextView tv_yuyuejilu;
    @Bind(R.id.ll_baifangduixiang)
    LinearLayout llBaifangduixiang;
    @Bind(R.id.tv_baifangduixiang)
    TextView tvBaifangduixiang;
    @Bind(R.id.ll_laifangrenshu)
    LinearLayout llLaifangrenshu;
    @Bind(R.id.edit_laifangrenshu)
    TextView editLaifangrenshu;
    @Bind(R.id.ll_duixiangdianhua)
    LinearLayout llDuixiangdianhua;
    @Bind(R.id.ll_remark)
    LinearLayout ll_remark;
    @Bind(R.id.edit_laifangrenxingming)
    EditText editLaifangrenxingming;
    @Bind(R.id.ll_laifangrenxingming)
    LinearLayout llLaifangrenxingming;
    @Bind(R.id.edit_shoujihao)
    EditText editShoujihao;
    @Bind(R.id.ll_shoujihao)
    LinearLayout llShoujihao;
    @Bind(R.id.ll_lururenlian)
    LinearLayout llLururenlian;
    @Bind(R.id.tv_baifangshijian)
    TextView tvBaifangshijian;
    @Bind(R.id.ll_baifangmudi)
    LinearLayout llBaifangmudi;
    @Bind(R.id.edit_duixiangdianhua)
    EditText editDuixiangdianhua;
    @Bind(R.id.rb_a)
    RadioButton rbA;
    @Bind(R.id.rb_b)
    RadioButton rbB;
    @Bind(R.id.rb_c)
    RadioButton rbC;
    @Bind(R.id.rb_d)
    RadioButton rbD;
    @Bind(R.id.image_Selector)
    ImageSelectorView imageSelector;
    @Bind(R.id.edt_remark)
    EditText edtRemark;
    /**
     * Visit purpose sent as visitor_remarks; it takes the label of whichever radio button becomes
     * checked and is preset to the first option in initClick.
     */
    private String mudi = "";
    /**
     * Comma-joined server paths of uploaded images, built by postAvatar; the submit button clears
     * it so a retry does not append to an earlier attempt's paths.
     */
    private String img_url = "";
    /**
     * Numeric headcount code, "1" to "5", set by showRenShu; the screen shows the label while this
     * code is what postMessage sends.
     */
    private String renshu = "";
    private Calendar calendar;
    /**
     * Index into fileList of the image being uploaded; it must be 0 when a submit starts, and
     * postAvatar sets it back to 0 after the last upload, an upload failure or a compression
     * failure.
     */
    private int picnum = 0;
    /**
     * Company names and ids from the latest host-list response, kept at matching positions and
     * replaced on every showBaifang success.
     */
    private List<String> baifangStringList = new ArrayList<>();
    private List<String> baifangidList = new ArrayList<>();
    /**
     * Host company name picked in the bottom sheet, sent as visitor_destination.
     */
    private String visitordestination = "";
    private File fileA;
    /**
     * Base64 copies of the selected images and the image files to upload; both lists are cleared
     * and refilled on every activity result.
     */
    private List<String> pathList = new ArrayList<>();
    private List<File> fileList = new ArrayList<>();

    /**
     * Starts this screen with the given string stored under the "title" extra.
     */
    public static void intentTo(Context context, String title) {
        Intent it = new Intent(context, LinFangYuYuePostActivity.class);
        it.putExtra("title", title);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linfangyuyue);
        // setStatusBarColor exists only from Lollipop on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // must be set for the color to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.new_color_orange));
        }
        // Binding must come before anything that touches the bound fields. Because initClick runs
        // after it, the listeners initClick sets on four rows replace the ones bind installed, and
        // those rows no longer reach onViewClicked.
        ButterKnife.bind(this);
        tvBack.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        // Asks for camera and storage access as soon as the screen opens, before the user picks
        // any images.
        shareTask();
        initClick();
    }

    private void initClick() {
        // The radio listeners are attached after this call, so checking rbA here fires none of
        // them; mudi is set by hand to match.
        rbA.setChecked(true);
        mudi = "业务来访";
        rbA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the button being checked writes mudi; the one being unchecked receives
                // false and is ignored, so mudi follows the last checked option.
                if (b) {
                    mudi = "业务来访";
                }
            }
        });
        rbB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mudi = "人员面试";
                }
            }
        });
        rbC.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mudi = "参观访问";
                }
            }
        });
        rbD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mudi = "其他";
                }
            }
        });
        // Replaces the binder's listener with one that does nothing, so clicking this row has no
        // effect.
        llLururenlian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
            }
        });

        llBaifangshijian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showTimePop();
            }
        });

        tvPost.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // juage shows a toast and returns false at the first empty field, so uploading
                // starts only when every required field, including at least one image, is filled.
                if (juage()) {
                    // The dialog is dismissed only by postAvatar, either after the last upload
                    // succeeds or on a compression or upload failure.
                    DialogUtils.getInstance(LinFangYuYuePostActivity.this).showProgressDialog("", "图片上传中...", false);
                    img_url = "";
                    postAvatar();
                }
            }
        });

        llBaifangduixiang.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showBaifang();
            }
        });

        tv_yuyuejilu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                LinFangListActivityNew.intentTo(LinFangYuYuePostActivity.this, "我的预约列表");
            }
        });

        llLaifangrenshu.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showRenShu();
            }
        });
        // Limits the selector to four images; its result comes back through onActivityResult,
        // which forwards it to imageSelector.
        imageSelector.setMaxCount(4);
        imageSelector.register(this, 1001);
    }

    /**
     * EasyPermissions calls this method again once every permission requested under code 33 is
     * granted; when all three are already held it does nothing.
     */
    @AfterPermissionGranted(33)
    public void shareTask() {
        String[] perms = {
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Requests access only when at least one of the three permissions is missing, passing the
        // rationale text along with the request.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "当前应用缺少访问权限，请去设置界面开启当前应用权限！", 33, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // imageSelector must handle the result first so that getImages() reflects the new
        // selection before the lists are rebuilt.
        imageSelector.onActivityResult(requestCode, resultCode, data);
        // Both lists are rebuilt from scratch on every result, whatever its request code, so they
        // follow the selector's current images instead of accumulating.
        pathList.clear();
        fileList.clear();
        for (int i = 0; i < imageSelector.getImages().size(); i++) {
            Log.e("图片-----》", imageSelector.getImages().get(i));
            // A failure while reading an image skips it for both lists. Example: with three images
            // whose second cannot be decoded, pathList and fileList each end with two entries, and
            // only those two are uploaded.
            try {
                fileA = new File(imageSelector.getImages().get(i));
                Uri uri = Uri.fromFile(fileA);
                Bitmap avatar = MediaStore.Images.Media.getBitmap(
                        getContentResolver(), uri);
                pathList.add(ImageUtils.bitmapToBase64(avatar));
                    // A file is queued for upload only when its path is non-empty; its Base64 copy
                    // has already been added above.
                    if (imageSelector.getImages().get(i) != null && !imageSelector.getImages().get(i).equals("")) {
                        fileList.add(fileA);
                    }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Checks the fields in on-screen order and reports only the first missing one, returning true
     * only when all pass. The headcount check reads the label set by showRenShu, and the image
     * check needs onActivityResult to have added at least one readable file.
     */
    private boolean juage() {
        boolean isSuccess_1 = false;
        if (editLaifangrenxingming.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请输入来访人姓名", Toast.LENGTH_SHORT).show();
        } else if (editShoujihao.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (editLaifangrenshu.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请输入来访人数", Toast.LENGTH_SHORT).show();
        } else if (fileList == null || fileList.size() <= 0) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请录入人脸信息", Toast.LENGTH_SHORT).show();
        } else if (tvBaifangshijian.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请选择拜访时间", Toast.LENGTH_SHORT).show();
        } else if (mudi.equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请选择拜访目的", Toast.LENGTH_SHORT).show();
        } else if (tvBaifangduixiang.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请选择拜访对象", Toast.LENGTH_SHORT).show();
        } else if (editDuixiangdianhua.getText().toString().equals("")) {
            Toast.makeText(LinFangYuYuePostActivity.this, "请输入拜访对象电话", Toast.LENGTH_SHORT).show();
        } else {
            isSuccess_1 = true;
        }
        return isSuccess_1;
    }

    @OnClick({R.id.ll_laifangrenxingming, R.id.ll_shoujihao, R.id.ll_laifangrenshu, R.id.ll_lururenlian,
            R.id.ll_baifangshijian, R.id.ll_baifangmudi, R.id.ll_baifangduixiang, R.id.ll_duixiangdianhua})
    public void onViewClicked(View view) {

        // Clicking the name row or the host-phone row opens the keyboard on its field; the other
        // bound rows either fall to default or had their listener replaced in initClick.
        switch (view.getId()) {
            case R.id.ll_laifangrenxingming:
                StringUtils.showSoftInputFromWindow(editLaifangrenxingming);
                break;
            case R.id.ll_remark:
                StringUtils.showSoftInputFromWindow(edtRemark);
                break;
            case R.id.ll_duixiangdianhua:
                StringUtils.showSoftInputFromWindow(editDuixiangdianhua);
                break;
            default:
                break;
        }
    }

    private void showTimePop() {

        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

        // Each part of the current time is formatted with a trailing space, parsed with
        // Double.parseDouble (which ignores surrounding whitespace) and cast to int; for example
        // "MM " yields a string such as "03 " that parses to 3.
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");
        double year_double = Double.parseDouble(formatter_year.format(curDate));
        int year_int = (int) year_double;

        SimpleDateFormat formatter_mouth = new SimpleDateFormat("MM ");
        double mouth_double = Double.parseDouble(formatter_mouth.format(curDate));
        int mouth_int = (int) mouth_double;

        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");
        double day_double = Double.parseDouble(formatter_day.format(curDate));
        int day_int = (int) day_double;

        SimpleDateFormat formatter_hour = new SimpleDateFormat("HH ");
        double hour_double = Double.parseDouble(formatter_hour.format(curDate));
        int hour_int = (int) hour_double;

        SimpleDateFormat formatter_min = new SimpleDateFormat("mm ");
        double min_double = Double.parseDouble(formatter_min.format(curDate));
        int min_int = (int) min_double;

        SimpleDateFormat formatter_sec = new SimpleDateFormat("ss ");
        double sec_double = Double.parseDouble(formatter_sec.format(curDate));
        int sec_int = (int) sec_double;

        // calendar and today are the same object holding the current time; setting HOUR to its own
        // value leaves it unchanged, and it becomes the picker's initial selection.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, calendar.get(Calendar.HOUR));
        Calendar today = calendar;


        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month minus 1 makes startDate the current moment and
        // the picker cannot scroll earlier than now.
        startDate.set(year_int, mouth_int - 1, day_int, hour_int, min_int, sec_int);

        Calendar endDate = Calendar.getInstance();
        // Month plus 1 used as a 0-based month lands two months ahead: in month 3 the limit is
        // month 5 at the same day and time. Calendar rolls overflow into the next year, so in
        // month 11 index 12 becomes January and in month 12 index 13 becomes February.
        endDate.set(year_int, mouth_int + 1, day_int, hour_int, min_int, sec_int);

//时间选择器
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The pick is compared with the time at the moment of selection, not when
                        // the picker opened; only a strictly later time reaches the field, and any
                        // other pick shows a toast.
                        Calendar startDate = Calendar.getInstance();
                        startDate.set(Calendar.HOUR, startDate.get(Calendar.HOUR));
                        Date nowtime = startDate.getTime();
                        long startdate = nowtime.getTime();
                        long endtime = date.getTime();
                        if (endtime > startdate) {
                            tvBaifangshijian.setText(getTime(date));
                        } else {
                            Toast.makeText(LinFangYuYuePostActivity.this, "选择时间不允许提前", Toast.LENGTH_SHORT).show();

                        }
                    }
                })
                .setRangDate(startDate, endDate)
                .setDate(today)
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .isDialog(true)
                .build();

        // The picker is in dialog mode, so its container is stretched to full width, pinned to the
        // bottom and given a slide animation.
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
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
            }
        }
        mDialog.show();
    }

    /**
     * Produces the text shown in the time field, which postMessage later sends as validity_date,
     * in year-month-day and 24-hour hour:minute form.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Uploads fileList one image at a time by calling itself again from the upload callback, so
     * images go up in list order and never in parallel. fileList must be non-empty, which juage
     * checks, and picnum must start at 0.
     */
    private void postAvatar() {
        // Luban leaves files under 100 KB uncompressed (ignoreBy is in kilobytes) and hands the
        // resulting file to onSuccess.
        Luban.with(this)
                .load(fileList.get(picnum).getPath())                                   // 传入要压缩的图片
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        final CommitImageAPI commitImageAPI = new CommitImageAPI(LinFangYuYuePostActivity.this);
                        // The compressed copy, not the original file, is what gets uploaded.
                        commitImageAPI.default_pic = file.getPath();
                        commitImageAPI.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onSuccess(String result) {
                                Log.e("wodepicture", "onSuccess: " + picnum);
                                Log.e("wodepicture", "fileList_SIZE: " + fileList.size());
                                // Example with three files: uploads 0 and 1 append their path plus
                                // a comma, and upload 2 appends its path alone, giving "p0,p1,p2".
                                // Then picnum returns to 0, the dialog closes and postMessage
                                // sends the form.
                                if (picnum == fileList.size() - 1) {
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        img_url = img_url + json.getString("file_path");
                                        picnum = 0;
                                        DialogUtils.getInstance(LinFangYuYuePostActivity.this).dismissProgressDialog();
                                        postMessage();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        img_url = img_url + json.getString("file_path") + ",";
                                        picnum++;
                                        postAvatar();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                // Resetting picnum makes the next submit restart at the first
                                // image; img_url is cleared by the submit button, not here.
                                picnum = 0;
                                DialogUtils.getInstance(LinFangYuYuePostActivity.this).dismissProgressDialog();
                                Toast.makeText(LinFangYuYuePostActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure ends the chain the same way as an upload failure,
                        // and postMessage is not reached.
                        picnum = 0;
                        DialogUtils.getInstance(LinFangYuYuePostActivity.this).dismissProgressDialog();
                        Toast.makeText(LinFangYuYuePostActivity.this, "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }).launch();    //启动压缩

    }

    /**
     * 提交数据
     */
    private void postMessage() {
        // project_id is set only when a current project exists; otherwise the API object keeps its
        // own value.
        final LinFangYuYuePostAPI linFangYuYuePostAPI = new LinFangYuYuePostAPI(this);
        if (User.getInstance().current_project_id != null) {
            linFangYuYuePostAPI.project_id = User.getInstance().current_project_id;
        }
        linFangYuYuePostAPI.visitor_name = editLaifangrenxingming.getText().toString();
        linFangYuYuePostAPI.visitor_phone = editShoujihao.getText().toString();
        // renshu carries the numeric code from showRenShu, while the field on screen holds the
        // label.
        linFangYuYuePostAPI.visitor_number = renshu;
        linFangYuYuePostAPI.image_url = img_url;
        linFangYuYuePostAPI.validity_date = tvBaifangshijian.getText().toString();
        linFangYuYuePostAPI.visitor_remarks = mudi;
        linFangYuYuePostAPI.visitor_destination = visitordestination;
        linFangYuYuePostAPI.invite_phone = editDuixiangdianhua.getText().toString();
        linFangYuYuePostAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(LinFangYuYuePostActivity.this).showProgressDialog("", "信息上传中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(LinFangYuYuePostActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

                // Finishing after opening the confirmation page means back navigation does not
                // return to the filled form.
                SuccessActivity.intentTo(LinFangYuYuePostActivity.this, "提交成功", "操作成功", "您的预约信息已提交成功，等待审核！");
                LinFangYuYuePostActivity.this.finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(LinFangYuYuePostActivity.this, errMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showBaifang() {
        // Fetches the host list again on every click and shows it as a bottom sheet; a failure
        // only shows a toast and leaves any earlier choice in place.
        final BaiFangDuiXiangGetAPI baiFangDuiXiangGetAPI = new BaiFangDuiXiangGetAPI(this);
        baiFangDuiXiangGetAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                List<BaiFang> baiFangList = baiFangDuiXiangGetAPI.baiFangList;
                // Fresh lists replace the old ones so the sheet positions match this response; a
                // name and an id at the same index come from the same entry.
                baifangStringList = new ArrayList<>();
                baifangidList = new ArrayList<>();
                for (int i = 0; i < baiFangList.size(); i++) {
                    baifangStringList.add(baiFangList.get(i).getCompany_name());
                    baifangidList.add(baiFangList.get(i).getId());
                }
                QMUIBottomSheet.BottomListSheetBuilder sheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(LinFangYuYuePostActivity.this);
                for (int i = 0; i < baifangStringList.size(); i++) {
                    sheetBuilder.addItem(baifangStringList.get(i));
                }
                sheetBuilder.setTitle("请选择拜访对象").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // position indexes baifangStringList, which is built in the same order as
                        // the sheet items, so the name stored and shown is the one tapped.
                        visitordestination = baifangStringList.get(position);
                        tvBaifangduixiang.setText(baifangStringList.get(position));

                    }
                }).build().show();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Toast.makeText(LinFangYuYuePostActivity.this, "拜访对象列表请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Offers five headcount options whose label list and code list are matched by position, so the
     * last option (more than four) maps to code "5".
     */
    public void showRenShu() {
        final List<String> renshuStringList = new ArrayList<>();
        renshuStringList.add("1人");
        renshuStringList.add("2人");
        renshuStringList.add("3人");
        renshuStringList.add("4人");
        renshuStringList.add("4人以上");
        final List<String> renshuidList = new ArrayList<>();
        renshuidList.add("1");
        renshuidList.add("2");
        renshuidList.add("3");
        renshuidList.add("4");
        renshuidList.add("5");
        QMUIBottomSheet.BottomListSheetBuilder sheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(LinFangYuYuePostActivity.this);
        for (int i = 0; i < renshuStringList.size(); i++) {
            sheetBuilder.addItem(renshuStringList.get(i));
        }
        sheetBuilder.setTitle("请选择拜访人数").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // The field gets the label, for display and for juage's emptiness check, and
                // renshu gets the code that postMessage sends.
                editLaifangrenshu.setText(renshuStringList.get(position));
                renshu = renshuidList.get(position);
            }
        }).build().show();
    }

}
