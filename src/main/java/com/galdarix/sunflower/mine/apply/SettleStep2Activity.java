/*
 * Second step of a store or personal entry application: it collects certificate and ID photos,
 * uploads each one and submits their server paths. The is_person extra picks the form, where "0"
 * shows the licence and authorization sections with business texts and any other value hides them.
 * A tap sets code, cameraTask checks permissions, and toMulti opens the picker with request code
 * 1000 plus code. onActivityResult maps that request code back to an upload type, and uploadImg
 * stores the returned server path in imgUrl1 to imgUrl4 or appends it to images1 or images2.
 * getstep2data prefills the same state from saved data, and submit joins the lists, checks the
 * required photos and opens step three on success.
 */
package com.galdarix.sunflower.mine.apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.StoreJoininGetstep2;
import com.galdarix.sunflower.api.server.StoreJoininStep2;
import com.galdarix.sunflower.api.server.UploadImgServicePicAdd;
import com.galdarix.sunflower.api.server.UploadImgServicePicDel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.model.ApplyGsImageAdapter;
import com.galdarix.sunflower.mine.apply.model.ApplyImageAdapter;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>Description: 个人入驻和商家入驻使用 通过传递值来进行功能区分</p>
 * <p/>
 */
public class SettleStep2Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks, ApplyImageAdapter.DeleteUrl, ApplyGsImageAdapter.DeleteGsUrl {
    private static final int CODE_CAMERA_PERM = 1234;
    @Bind(R.id.iv_img1)
    ImageView ivImg1;
    @Bind(R.id.ll_yingye)
    LinearLayout llYingye;
    @Bind(R.id.iv_img2)
    ImageView ivImg2;
    @Bind(R.id.iv_img3)
    ImageView ivImg3;
    @Bind(R.id.iv_img4)
    ImageView ivImg4;
    @Bind(R.id.gv_shouquanshu)
    CustomGridView gvShouquanshu;
    @Bind(R.id.ll_shouquanshu)
    LinearLayout llShouquanshu;
    @Bind(R.id.gv_others)
    CustomGridView gvOthers;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_others)
    TextView tvOthers;
    /**
     * Drives the "others" grid, whose server paths are kept in images2; madapter below drives the
     * authorization grid, whose paths are kept in images1.
     */
    private ApplyImageAdapter adapter;
    private ApplyGsImageAdapter madapter;
    //营业执照电子版
    private String imgUrl1;
    //组织机构代码电子版
    private String imgUrl2;
    //纳税人资质证
    private String imgUrl3;
    //经营者身份证手持正面照
    private String imgUrl4;
    //店铺授权书
    private String imgUrl5 = "";
    //其他资质
    private String imgUrl6 = "";
    /**
     * Photo slot the next picker result belongs to: 1 to 4 for the single image views, 5 for the
     * authorization grid and 6 for the others grid. It must be set before cameraTask is called,
     * because toMulti reads it to choose the request code.
     */
    private int code;
    private String is_person;
    /**
     * Comes from the launching intent and defaults to 0; submit treats only the value 3 specially
     * when it opens step three.
     */
    private int blag;
    private String name;
    /**
     * Shared by both grids: a long press toggles it and applies it to the grid that was pressed,
     * and a successful delete on either grid resets it to false.
     */
    private boolean isShowDelete = false;

    private String pothertext = "请上传其他资质信息，例如：驾驶证、健康证、资质证、服务人员明细表等";
    private String othertext = "请上传服务人员明细（包括人员的姓名和身份证号），公司荣誉证书等";
    /**
     * Server paths for the authorization grid, with a placeholder "" at index 0 added in
     * gvShouquanshu; submit therefore starts joining at index 1.
     */
    List<String> images1 = new ArrayList<>();
    /**
     * Server paths for the others grid, with no placeholder; every entry is joined at submit.
     */
    List<String> images2 = new ArrayList<>();

    /**
     * Both strings and the int travel as extras; onCreate reads them back under the same keys.
     */
    public static void intentTo(Context context, String name, String is_person, int blag) {
        Intent intent = new Intent(context, SettleStep2Activity.class);
        intent.putExtra("name", name);
        intent.putExtra("is_person", is_person);
        intent.putExtra("blag", blag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_step2);
        // Fields must be bound before the branch below touches llYingye and the other views.
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        is_person = getIntent().getStringExtra("is_person");
        // At this point code is still 0, so once permissions are held toMulti falls to its default
        // case; the call only serves to ask for permissions up front.
        cameraTask();
        if (is_person.equals("0")) {
            llYingye.setVisibility(View.VISIBLE);
            llShouquanshu.setVisibility(View.VISIBLE);
            ivImage.setImageResource(R.mipmap.apply_bg_step2_gs);
            titleView.getTitleTextView().setText("商家入驻");
            tvOthers.setText(othertext);
        } else {
            llYingye.setVisibility(View.GONE);
            llShouquanshu.setVisibility(View.GONE);
            ivImage.setImageResource(R.mipmap.apply_bg_step2_person);
            titleView.getTitleTextView().setText("个人入驻");
            tvOthers.setText(pothertext);
        }
        // The three adapter and load steps must stay in this order, because getstep2data's success
        // callback calls setDatas on both adapters and those adapters are created in the two calls
        // before it.
        blag = getIntent().getIntExtra("blag", 0);
        gvShouquanshu();
        gvOthers();
        getstep2data();
    }

    private StoreJoininGetstep2 getstep2api;

    /**
     * Loads earlier saved step-two data into the same fields and lists that uploads fill, so a
     * returning user sees their photos and can submit without uploading again.
     */
    private void getstep2data() {
        getstep2api = new StoreJoininGetstep2(SettleStep2Activity.this);
        getstep2api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep2Activity.this).showProgressDialog("", "正在加载...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep2Activity.this).dismissProgressDialog();

            }

            @Override
            public void onSuccess(String result) {
                imgUrl1 = getstep2api.settleStep2Class.business_licence_number_elc;
                imgUrl2 = getstep2api.settleStep2Class.organization_code_electronic;
                imgUrl3 = getstep2api.settleStep2Class.general_taxpayer;
                imgUrl4 = getstep2api.settleStep2Class.person_code_organization;
                // The licence image and the authorization list are restored only when the saved
                // record is a business one ("0").
                if (!StringUtils.isEmpty(getstep2api.settleStep2Class.is_person) && "0".equals(getstep2api.settleStep2Class.is_person)) {
                    x.image().bind(ivImg1, imgUrl1);
                    if (getstep2api.settleStep2Class.company_apply_book1 != null && getstep2api.settleStep2Class.company_apply_book1.size() != 0) {
                        // images1 already holds the placeholder at index 0, so saved paths go
                        // after it; this keeps index 0 skipped in submit and keeps grid positions
                        // aligned with list indexes.
                        images1.addAll(getstep2api.settleStep2Class.company_apply_book1);
                        madapter.setDatas(images1);
                    }
                }
                x.image().bind(ivImg2, imgUrl2);
                x.image().bind(ivImg3, imgUrl3);
                x.image().bind(ivImg4, imgUrl4);
                if (getstep2api.settleStep2Class.other_book1 != null && getstep2api.settleStep2Class.other_book1.size() != 0) {
                    // The saved list is handed to the adapter, and its entries are also copied
                    // into images2, which is what submit joins.
                    adapter.setDatas(getstep2api.settleStep2Class.other_book1);
                    images2.addAll(getstep2api.settleStep2Class.other_book1);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep2Activity.this).showShortToast(errMessage);
            }
        });

    }

    /**
     * The null check means the adapter and listeners are attached only on the first call.
     */
    private void gvOthers() {
        if (adapter == null) {
            adapter = new ApplyImageAdapter(SettleStep2Activity.this);
            gvOthers.setAdapter(adapter);
            adapter.setDeleteUrl(this);
            gvOthers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The last visible child is treated as the add tile, so only a tap on it
                    // starts a new pick for slot 6. For example, with 3 children only position 2
                    // starts a pick.
                    if (position == parent.getChildCount() - 1) {
                        code = 6;
                        cameraTask();
                        Log.i("aa", "点击6");
                    }
                }
            });
            gvOthers.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    // Any item except the last tile toggles delete mode for this grid.
                    if (position < adapter.getCount() - 1) {
                        isShowDelete = !isShowDelete;
                        adapter.setIsShowDelete(isShowDelete);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * onCreate calls this while images1 is still empty, so the placeholder is always added to both
     * the adapter and the list.
     */
    private void gvShouquanshu() {
        madapter = new ApplyGsImageAdapter(SettleStep2Activity.this);

        if (images1.size() == 0) {
            madapter.addFirstItem("");
            images1.add("");
        }
        gvShouquanshu.setAdapter(madapter);
        madapter.setDeleteUrl(this);
        gvShouquanshu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getChildCount() - 1) {
                    code = 5;
                    cameraTask();
                }
            }
        });
        gvShouquanshu.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Both the placeholder at position 0 and the add tile at the end are excluded from
                // the delete toggle.
                if (position < madapter.getCount() - 1 && position != 0) {
                    isShowDelete = !isShowDelete;
                    madapter.setIsShowDelete(isShowDelete);
                }
                return true;
            }
        });
    }

    private UploadImgServicePicAdd api;

    @OnClick({R.id.iv_img1, R.id.iv_img2, R.id.iv_img3, R.id.iv_img4, R.id.btn_next})
    public void onViewClicked(View view) {
        // Slots 1 to 4 go through cameraTask like the grids; the next button submits.
        switch (view.getId()) {
            case R.id.iv_img1:
                code = 1;
                cameraTask();
                break;
            case R.id.iv_img2:
                code = 2;
                cameraTask();
                break;
            case R.id.iv_img3:
                code = 3;
                cameraTask();
                break;
            case R.id.iv_img4:
                code = 4;
                cameraTask();
                break;
            case R.id.btn_next:
                submit();
                break;
            default:
                break;
        }
    }

    private StoreJoininStep2 submitapi;

    /**
     * Joins each list with trailing commas. For example, images1 of ["", "a", "b"] gives "a,b,",
     * which is cut to "a,b" on the business path, and images2 of ["c"] gives "c,", which becomes
     * "c". The required checks then return at the first missing photo, so the order of checks
     * decides which prompt is shown.
     */
    private void submit() {
        // rebuild the joined paths on every attempt
        imgUrl5 = "";
        imgUrl6 = "";
        if (images1.size() > 1) {
            for (int i = 1; i < images1.size(); i++) {
                imgUrl5 = imgUrl5 + images1.get(i) + ",";
            }
        } else {
            imgUrl5 = "";
        }
        if (images2.size() > 0) {
            for (int i = 0; i < images2.size(); i++) {
                imgUrl6 = imgUrl6 + images2.get(i) + ",";
            }
        } else {
            imgUrl6 = "";
        }


        submitapi = new StoreJoininStep2(SettleStep2Activity.this);

        // Only on the business path is the licence photo required and the trailing comma of
        // imgUrl5 removed.
        if (is_person.equals("0")) {
            if (StringUtils.isEmpty(imgUrl1)) {
                DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("", "请上传营业执照照片");
                return;
            } else {
                if (StringUtils.isEmpty(imgUrl5)) {
                    imgUrl5 = "";
                } else {
                    imgUrl5 = imgUrl5.substring(0, imgUrl5.length() - 1);
                }
            }
        }
        if (StringUtils.isEmpty(imgUrl2)) {
            DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("", "请上传身份证正面照片");
            return;
        }
        if (StringUtils.isEmpty(imgUrl3)) {
            DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("", "请上传身份证背面照片");
            return;
        }
        if (StringUtils.isEmpty(imgUrl4)) {
            DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("", "请上传经营者手持身份证照片");
            return;
        }
        // The trailing comma is removed only when there is something to trim; an empty imgUrl6 is
        // sent as "".
        if (!StringUtils.isEmpty(imgUrl6)) {
            imgUrl6 = imgUrl6.substring(0, imgUrl6.length() - 1);
        }

        // The request fields are filled only after every check passes, so an early return sends
        // nothing.
        submitapi.business_licence_number_elc = imgUrl1;
        submitapi.company_apply_book = imgUrl5;
        submitapi.general_taxpayer = imgUrl3;
        submitapi.is_person = is_person;
        submitapi.organization_code_electronic = imgUrl2;
        submitapi.other_book = imgUrl6;
        submitapi.person_code_organization = imgUrl4;


        submitapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep2Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep2Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // When blag is 3 its value is passed on to step three; any other value is sent as
                // 1.
                if (blag == 3) {
                    SettleStep3Activity.intentTo(SettleStep2Activity.this, 1, 3);
                } else {
                    SettleStep3Activity.intentTo(SettleStep2Activity.this, 1, 1);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("错误", errMessage);
            }
        });


    }

    /**
     * Request codes 1001 to 1006 are those set in toMulti and map to upload types "1" to "6".
     * Cancelled or failed picks are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("1", image);
            }
            if (requestCode == 1002) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("2", image);
            }
            if (requestCode == 1003) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("3", image);
            }
            if (requestCode == 1004) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("4", image);
            }
            if (requestCode == 1005) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("5", image);
            }

            if (requestCode == 1006) {
                String image = MultiImageSelectorActivity.getSingleResult(data);
                uploadImg("6", image);
            }
        }

    }

    /**
     * The ImageView shows the local file, while the server's file_path is what gets stored and
     * later submitted. For the grid types, a response with an empty path adds nothing, so the
     * adapter and its list stay the same length.
     */
    private void uploadImg(final String type, final String image) {
        api = new UploadImgServicePicAdd(SettleStep2Activity.this);
        api.default_pic = image;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep2Activity.this).showProgressDialog("", "图片上传中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep2Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // The response path is read from the shared api field, which is set to a new
                // request on each call.
                if (type.equals("1")) {
                    imgUrl1 = api.file_path;
                    x.image().bind(ivImg1, image);
                } else if (type.equals("2")) {
                    imgUrl2 = api.file_path;
                    x.image().bind(ivImg2, image);
                } else if (type.equals("3")) {
                    imgUrl3 = api.file_path;
                    x.image().bind(ivImg3, image);
                } else if (type.equals("4")) {
                    imgUrl4 = api.file_path;
                    x.image().bind(ivImg4, image);
                } else if (type.equals("5")) {
                    if (!TextUtils.isEmpty(api.file_path)) {
                        images1.add(api.file_path);
                        madapter.addItem(image);
                    }
                } else if (type.equals("6")) {
                    if (!TextUtils.isEmpty(api.file_path)) {
                        adapter.addItem(image);
                        images2.add(api.file_path);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }

    /**
     * Each slot maps to a request code of 1000 plus code, which onActivityResult reverses; any
     * other value, such as 0 at creation, opens nothing.
     */
    public void toMulti() {
        switch (code) {
            case 1:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1001);
                break;
            case 2:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1002);
                break;
            case 3:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1003);
                break;
            case 4:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1004);
                break;
            case 5:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1005);
                break;
            case 6:
                MultiImageSelectorActivity.intentTo(SettleStep2Activity.this, 1, true, 1006);
                break;
            default:
                break;

        }
    }

    /**
     * When permissions are missing this requests them and returns; after they are granted, the
     * annotation runs this method again, which then reaches toMulti with the current code.
     */
    @AfterPermissionGranted(CODE_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied),
                    CODE_CAMERA_PERM, perms);
            Log.i("aa", "申请权限");
            return;
        } else {
            toMulti();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The result must be forwarded so that EasyPermissions can call the granted and denied
        // callbacks and rerun the annotated cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * The settings dialog is shown only for a permanent denial; otherwise nothing happens, and the
     * next tap asks again.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.camera_permissions_denied))
                    .build()
                    .show();
        }
    }

    /**
     * Called by the others grid with an item position, which is used directly as an index into
     * images2. The local path is removed only after the server confirms the delete, so a failed
     * delete leaves the list unchanged.
     */
    @Override
    public void delete(final int position) {
        final UploadImgServicePicDel delapi = new UploadImgServicePicDel(this);
        delapi.pic_path = images2.get(position);
        delapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep2Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep2Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                isShowDelete = false;
                images2.remove(position);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }

    /**
     * Called by the authorization grid, and its position indexes images1, where index 0 holds the
     * placeholder. As with delete, the list is changed only after the server reports success.
     */
    @Override
    public void deleteimg(final int position) {
        final UploadImgServicePicDel delapi = new UploadImgServicePicDel(this);
        delapi.pic_path = images1.get(position);
        delapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(SettleStep2Activity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(SettleStep2Activity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                isShowDelete = false;
                images1.remove(position);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(SettleStep2Activity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
}
