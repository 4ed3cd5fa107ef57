/*
 * Screen for registering a car to one of the user's homes, or for viewing, resubmitting or
 * deleting a car passed in as a CarBean. onCreate fills the form from that bean or, through
 * getMyHomeList, from the first home the server returns; the project type decides which cards show
 * and what judge() requires. Tapping a document image sets code, checks permissions, opens the
 * picker, then compresses and uploads the chosen file, keeping the returned server path. Submit
 * validates with judge() and posts all collected fields through AddCarAPI.
 */
package com.galdarix.sunflower.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.api.AddCarAPI;
import com.galdarix.sunflower.main.api.RemoveCarAPI;
import com.galdarix.sunflower.main.model.CarBean;
import com.galdarix.sunflower.mine.myhome.MyHomeList;
import com.galdarix.sunflower.mine.myhome.MyHomeListAPI;
import com.galdarix.sunflower.owner.api.CommitImageAPI;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.visitor.utils.KeyboardUtil;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.RegExpUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddCarActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @Bind(R.id.car_number)
    EditText mCarNumber;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.chewei_number)
    EditText mCheweiNumber;
    @Bind(R.id.mobile)
    EditText mMobile;
    /**
     * Empty until a home is chosen, from the bean, the first listed home or the bottom sheet;
     * judge() refuses to submit while it is empty.
     */
    private String mProject_id = "";
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.erreo)
    TextView mErreo;
    @Bind(R.id.keyboard_view)
    KeyboardView mKeyboardView;
    /**
     * Created lazily on the first touch of the car-number field, so every other use checks it for
     * null first.
     */
    private KeyboardUtil keyboardUtil;
    @Bind(R.id.title)
    MineTitleView titleView;
    @Bind(R.id.lin)
    LinearLayout mLin;
    /**
     * Id of the car passed in; stays empty for a new car, is sent as car_id on submit, and while
     * empty the delete button opens no dialog.
     */
    private String id = "";
    /**
     * Non-null only when a car came in through the extras; getMyHomeList checks it to skip
     * preselecting a home.
     */
    private CarBean bean;
    /**
     * Which document the next picked image belongs to: 1 for the ID card image, 2 for the driver
     * licence, 3 for the parking agreement. Set in onViewClicked and read later by toMulti,
     * possibly after a permission round trip.
     */
    private int code;
    private String mRoom_id;
    /**
     * Homes from MyHomeListAPI; empty until that request succeeds, so the bottom sheet opened from
     * mName lists nothing before then.
     */
    private List<MyHomeList> mList = new ArrayList<>();
    /**
     * These three hold server paths, from the bean or from CommitImageAPI.file_path after an
     * upload; an empty string means the document is still missing, which judge() and the
     * placeholder visibility checks rely on.
     */
    private String id_card = "";
    private String driver_license = "";
    private String park_agreement = "";
    @Bind(R.id.iv_id_card)
    ImageView ivIdCard;
    @Bind(R.id.ll_id_card)
    LinearLayout llIdCard;
    @Bind(R.id.iv_driver_license)
    ImageView ivDriverLicense;
    @Bind(R.id.ll_driver_license)
    LinearLayout llDriverLicense;
    @Bind(R.id.iv_parking_lot_agreement)
    ImageView ivParkingLotAgreement;
    @Bind(R.id.ll_parking_lot_agreement)
    LinearLayout llParkingLotAgreement;
    @Bind(R.id.three_card)
    CardView threeCard;
    @Bind(R.id.cardone)
    CardView cardone;
    @Bind(R.id.tv_ziliao)
    TextView tvZiliao;
    @Bind(R.id.ll_chewei)
    LinearLayout llChewei;
    private String mCar_owner;
    /**
     * "1" enables the full form with parking number and three documents; any other value hides
     * those parts and uses the shorter rule set in judge(). Seeded from User, then replaced by the
     * selected home's type.
     */
    private String project_type = "";


    /**
     * Starts the screen with no extras, so onCreate takes the new-car path.
     */
    public static void intentto(Context context) {
        Intent intent = new Intent(context, AddCarActivity.class);
        context.startActivity(intent);
    }


    public static void intentto(Context context, String id, String reason, String name) {
        Intent intent = new Intent(context, AddCarActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        // Any extras mean an existing car: the "list" bean is read and the "type" string compared
        // without checks, so callers passing extras must supply both.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            // A title and a red right-hand button turn the form into a detail view with delete.
            titleView.getTitleTextView().setText("我的车辆");
            titleView.getBtnRight().setVisibility(View.VISIBLE);
            titleView.getBtnRight().setText("删除");
            titleView.getBtnRight().setTextColor(Color.RED);
            titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled at once so repeated taps can't stack dialogs; cancel or the end of
                    // the delete request enables it again.
                    titleView.getBtnRight().setEnabled(false);
                    if (!id.equals("")) {
                        AlertDialog.Builder normalDialog = new AlertDialog.Builder(AddCarActivity.this);
                        normalDialog.setTitle("提示");
                        normalDialog.setMessage("确定要删除当年绑定车辆吗?");
                        normalDialog.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Deletes by car id within the user's current project from
                                        // User, not the project stored in the bean.
                                        RemoveCarAPI removeApi = new RemoveCarAPI(AddCarActivity.this);
                                        removeApi.id = id;
                                        removeApi.project_id = User.getInstance().current_project_id;
                                        removeApi.doHttpGet(new WebAPIListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onFinish() {
                                                titleView.getBtnRight().setEnabled(true);
                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                // A successful delete closes the screen and returns
                                                // to the caller.
                                                DialogUtils.getInstance(AddCarActivity.this).showShortToast("删除成功");
                                                finish();
                                            }

                                            @Override
                                            public void onFail(int errCode, String errMessage) {
                                                DialogUtils.getInstance(AddCarActivity.this).showShortToast(errMessage);
                                            }
                                        });
                                    }
                                });
                        normalDialog.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        titleView.getBtnRight().setEnabled(true);
                                    }
                                });
                        normalDialog.show();
                    }
                }
            });
            bean = (CarBean) intent.getSerializableExtra("list");
            id = bean.id;
            mCarNumber.setText(bean.car_number);
            mCarNumber.setTextColor(Color.parseColor("#67bdfc"));
            // Same project-room-owner label as the home list items, e.g. project P, room R and
            // owner O give "P-R-O".
            mName.setText(bean.project_name + "-" + bean.room_name_full + "-" + bean.car_owner);
            mCheweiNumber.setText(bean.park_number);
            mMobile.setText(bean.owner_mobile);
            mProject_id = bean.project_id;
            mCar_owner = bean.car_owner;
            mRoom_id = bean.room_id;
            // Keeping the stored paths lets an unchanged document be resent as is and satisfy
            // judge() without a new upload.
            id_card = bean.id_card_image;
            driver_license = bean.driver_license_image;
            park_agreement = bean.park_agreement_image;

            // Glide loads the stored document paths into the three image views, which also act as
            // tap targets for replacing a document.
            Glide.with(this).load(id_card).apply(new RequestOptions().centerCrop().fitCenter()).into(ivIdCard);
            Glide.with(this).load(driver_license).apply(new RequestOptions().centerCrop().fitCenter()).into(ivDriverLicense);
            Glide.with(this).load(park_agreement).apply(new RequestOptions().centerCrop().fitCenter()).into(ivParkingLotAgreement);


            // Type "2" locks every input except the car number; type "3" shows the audit rejection
            // reason in red so the user can correct and resubmit.
            if (getIntent().getStringExtra("type").equals("2")) {
                mName.setEnabled(false);
                mCheweiNumber.setEnabled(false);
                mMobile.setEnabled(false);
                ivIdCard.setEnabled(false);
                ivDriverLicense.setEnabled(false);
                ivParkingLotAgreement.setEnabled(false);
            } else if (getIntent().getStringExtra("type").equals("3")) {
                mErreo.setText("未通过原因：" + bean.audit_desc);
                mErreo.setTextColor(Color.parseColor("#ff0000"));
            }


            // Each upload placeholder is hidden once its document has a path; e.g. an empty
            // id_card keeps the ID-card placeholder visible.
            if (!id_card.equals("")) {
                llIdCard.setVisibility(View.GONE);
            } else {
                llIdCard.setVisibility(View.VISIBLE);
            }

            if (!driver_license.equals("")) {
                llDriverLicense.setVisibility(View.GONE);
            } else {
                llDriverLicense.setVisibility(View.VISIBLE);
            }

            if (!park_agreement.equals("")) {
                llParkingLotAgreement.setVisibility(View.GONE);
            } else {
                llParkingLotAgreement.setVisibility(View.VISIBLE);
            }
        }
        // Runs for both paths; a home picked later can overwrite this global project type.
        project_type = User.getInstance().project_type;

        // For type 1 only threeCard is made visible here; cardone, tvZiliao and llChewei keep the
        // visibility the layout gives them.
        if (!project_type.equals("1")) {
            threeCard.setVisibility(View.GONE);
            cardone.setVisibility(View.GONE);
            tvZiliao.setVisibility(View.GONE);
            llChewei.setVisibility(View.GONE);
        } else {
            threeCard.setVisibility(View.VISIBLE);
        }
        // On success, the first home in the list is preselected (project, owner, room and project
        // type) only for a new car; a car passed in through the extras keeps its own home.
        getMyHomeList();
        // Touching the car number swaps the system soft keyboard for the custom KeyboardUtil
        // keyboard and shows the submit button; returning false still lets the EditText handle the
        // touch itself.
        mCarNumber.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {


                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(AddCarActivity.this, mCarNumber);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                    mSubmitBtn.setVisibility(View.VISIBLE);
                } else {
                    keyboardUtil.showKeyboard();
                    mSubmitBtn.setVisibility(View.VISIBLE);
                }

                return false;
            }
        });

        // A touch on the background container closes the custom keyboard without consuming the
        // event.
        mLin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    mKeyboardView.setVisibility(View.GONE);
                }
                return false;
            }
        });

    }

    /**
     * Fetches the user's homes into mList, which both the preselection below and the bottom sheet
     * in onViewClicked read.
     */
    private void getMyHomeList() {
        final MyHomeListAPI api = new MyHomeListAPI(this);
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                mList = api.myHomeList;
                // With an empty list, or a car passed in, nothing is preselected, so mProject_id
                // keeps its earlier value, and judge() blocks submit while it is empty.
                if (mList.size() > 0 && bean == null) {
                    mName.setText(mList.get(0).project_name + "-" + mList.get(0).room_name_full + "-" + mList.get(0).customer_name);
                    mProject_id = mList.get(0).project_id;
                    mCar_owner = mList.get(0).customer_name;
                    mRoom_id = mList.get(0).room_id;
                    // The chosen home's project type replaces the global one, so judge() validates
                    // against the home that will be submitted.
                    project_type = mList.get(0).project_type;
                    if (!mList.get(0).project_type.equals("1")) {
                        threeCard.setVisibility(View.GONE);
                        cardone.setVisibility(View.GONE);
                        tvZiliao.setVisibility(View.GONE);
                        llChewei.setVisibility(View.GONE);
                    }else {
                        threeCard.setVisibility(View.VISIBLE);
                        llChewei.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure mList keeps its previous contents and no home is preselected.
                DialogUtils.getInstance(AddCarActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Single handler for the five clickable views, told apart by id; the view binder wires the
     * same method.
     */
    @OnClick({R.id.name, R.id.iv_id_card, R.id.iv_driver_license, R.id.iv_parking_lot_agreement, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.name:
                // The custom keyboard is closed before the home sheet opens.
                if (keyboardUtil != null && keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    mKeyboardView.setVisibility(View.GONE);
                }
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
                // Items are added in mList order, so the clicked position indexes straight back
                // into mList.
                for (int i = 0; i < mList.size(); i++) {
                    builder.addItem(mList.get(i).project_name + "-" + mList.get(i).room_name_full + "-" + mList.get(i).customer_name);
                }
                builder.setTitle("请选择").setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        // Picking a home updates the label, project, owner, room and project type
                        // exactly as the preselection does.
                        mName.setText(mList.get(position).project_name + "-" + mList.get(position).room_name_full + "-" + mList.get(position).customer_name);
                        mProject_id = mList.get(position).project_id;
                        mCar_owner = mList.get(position).customer_name;
                        mRoom_id = mList.get(position).room_id;
                        project_type = mList.get(position).project_type;
                        if (!mList.get(position).project_type.equals("1")) {
                            threeCard.setVisibility(View.GONE);
                            cardone.setVisibility(View.GONE);
                            tvZiliao.setVisibility(View.GONE);
                            llChewei.setVisibility(View.GONE);
                        } else {
                            cardone.setVisibility(View.VISIBLE);
                            threeCard.setVisibility(View.VISIBLE);
                            llChewei.setVisibility(View.VISIBLE);
                        }
                    }
                }).build().show();
                break;
            case R.id.iv_id_card:
                // code records the document being replaced; cameraTask may only open the picker
                // after a permission dialog, and toMulti reads code then.
                code = 1;
                cameraTask();
                break;
            case R.id.iv_driver_license:
                code = 2;
                cameraTask();
                break;
            case R.id.iv_parking_lot_agreement:
                code = 3;
                cameraTask();
                break;
            case R.id.submit_btn:
                // Nothing is sent unless judge() passes; a failing judge() has already shown its
                // reason in a toast.
                if (judge()) {
                    AddCarAPI api = new AddCarAPI(AddCarActivity.this);
                    api.car_number = mCarNumber.getText().toString();
                    api.car_owner = mCar_owner;
                    api.owner_mobile = mMobile.getText().toString();
                    api.project_id = mProject_id;
                    api.room_id = mRoom_id;
                    // car_id is empty for a new car and the bean's id for an existing one.
                    api.car_id = id;
                    api.park_number = mCheweiNumber.getText().toString();
                    // These are the server paths from earlier uploads, not local files.
                    api.id_card = id_card;
                    api.driver_license = driver_license;
                    api.park_agreement = park_agreement;
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        @Override
                        public void onSuccess(String result) {
                            // The same success message shows and the screen closes for both a new
                            // and an edited car.
                            DialogUtils.getInstance(AddCarActivity.this).showShortToast("添加成功");
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            DialogUtils.getInstance(AddCarActivity.this).showShortToast(errMessage);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Hides the custom keyboard, then checks the form in a fixed order, stopping at the first
     * missing item with one toast and false; e.g. with no home chosen, only the home prompt shows
     * even if every other field is empty.
     */
    private boolean judge() {
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
            mKeyboardView.setVisibility(View.GONE);
        }
        // Type 1 needs a home, car number, parking number, a phone that passes
        // RegExpUtils.isPhoneNumber, and all three document paths.
        if (project_type.equals("1")) {
            if (mProject_id.isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请选择你的房产");
                return false;
            }

            if (mCarNumber.getText().toString().isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请填写车牌号");
                return false;
            }

            if (mCheweiNumber.getText().toString().isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请填写车位号");
                return false;
            }

            if (mMobile.getText().toString().isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请填写手机号");
                return false;
            }

            if (!RegExpUtils.isPhoneNumber(mMobile.getText().toString())) {
                DialogUtils.getInstance(this).showShortToast("请填写正确的手机号");
                return false;
            }

            if (id_card.equals("")) {
                DialogUtils.getInstance(this).showShortToast("请上传身份证正面照");
                return false;
            }

            if (driver_license.equals("")) {
                DialogUtils.getInstance(this).showShortToast("请上传驾驶证照片");
                return false;
            }

            if (park_agreement.equals("")) {
                DialogUtils.getInstance(this).showShortToast("请上传车位协议照片");
                return false;
            }
        } else {
            // Other types need only a home, car number, phone and the driver_license path.
            if (mProject_id.isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请选择你的房产");
                return false;
            }

            if (mCarNumber.getText().toString().isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请填写车牌号");
                return false;
            }



            if (mMobile.getText().toString().isEmpty()) {
                DialogUtils.getInstance(this).showShortToast("请填写手机号");
                return false;
            }


            // The same driver_license slot is checked here, with a different prompt text.
            if (driver_license.equals("")) {
                DialogUtils.getInstance(this).showShortToast("请上传行驶证照片");
                return false;
            }
        }


        return true;
    }

    /**
     * Back first closes an open custom keyboard; a second back, or back when that keyboard was
     * never created, finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    mKeyboardView.setVisibility(View.GONE);
                } else {
                    mKeyboardView.setVisibility(View.GONE);
                    finish();
                }
            } else {
                finish();
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            // Request codes 1001 to 1003 come from toMulti and map back to document types "1" to
            // "3".
            if (requestCode == 1001) {
                // getSingleResult yields the path of the single picked image.
                String image = MultiImageSelectorActivity.getSingleResult(data);
                LUban("1", image);
            }
            if (requestCode == 1002) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                LUban("2", image);
            }
            if (requestCode == 1003) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                LUban("3", image);
            }

        }
    }


    /**
     * Compresses the picked image, skipping files under the ignoreBy threshold, and hands the
     * result to uploadImg with the type unchanged; if compression fails, onError does nothing, so
     * no upload happens and the old path stays.
     */
    private void LUban(final String type, String path) {
        Luban.with(this)
                .load(path)  // 传入要压缩的图片
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImg(type, file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }).launch();    //启动压缩
    }

    /**
     * Posts the compressed file behind a non-cancelable progress dialog and, on success, stores
     * the server's file_path for the matching document.
     */
    private void uploadImg(final String type, final String image) {
        final CommitImageAPI api = new CommitImageAPI(this);
        api.default_pic = image;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(AddCarActivity.this).showProgressDialog("", "图片上传中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(AddCarActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                if (type.equals("1")) {
                    // The preview shows the local compressed file, while the field keeps the
                    // server path that submit sends.
                    x.image().bind(ivIdCard, image);
                    llIdCard.setVisibility(View.GONE);
                    id_card = api.file_path;
                } else if (type.equals("2")) {
                    x.image().bind(ivDriverLicense, image);
                    llDriverLicense.setVisibility(View.GONE);
                    driver_license = api.file_path;
                } else if (type.equals("3")) {
                    x.image().bind(ivParkingLotAgreement, image);
                    llParkingLotAgreement.setVisibility(View.GONE);
                    park_agreement = api.file_path;
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // After a failed upload the previous path stays, so any earlier document is still
                // submitted.
                DialogUtils.getInstance(AddCarActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Opens the picker for one image with request code 1000 plus code, e.g. code 2 gives 1002,
     * which onActivityResult turns back into type "2"; code 0, never set, opens nothing.
     */
    public void toMulti() {
        switch (code) {
            case 1:
                MultiImageSelectorActivity.intentTo(this, 1, true, 1001);
                break;
            case 2:
                MultiImageSelectorActivity.intentTo(this, 1, true, 1002);
                break;
            case 3:
                MultiImageSelectorActivity.intentTo(this, 1, true, 1003);
                break;
        }
    }


    /**
     * Request code shared by the permission request and the annotation, so cameraTask runs again
     * once every requested permission is granted.
     */
    private static final int CODE_CAMERA_PERM = 1234;

    @AfterPermissionGranted(CODE_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // With camera and storage access already granted the picker opens at once; otherwise the
        // request shows the rationale and the pick resumes through the annotation.
        if (EasyPermissions.hasPermissions(this, perms)) {
            toMulti();
        } else {
            // Do not have permissions, request them now.
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied),
                    CODE_CAMERA_PERM, perms);
            Log.i("aa", "申请权限");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions is what triggers the annotated retry and the
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; an ordinary denial just ends the
        // pick.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.camera_permissions_denied))
                    .build()
                    .show();
        }
    }
}
