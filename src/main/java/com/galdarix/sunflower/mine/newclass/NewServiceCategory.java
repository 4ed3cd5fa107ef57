/*
 * Collects qualification images for the class passed in the gc_id extra, then submits them.
 * Tapping the last grid cell checks camera and storage permissions and opens the image selector.
 * Each chosen image is added to the grid and uploaded, and the upload callback records its server
 * path in two lists kept in step with the grid. A long press toggles delete mode, and the
 * adapter's delete callback drops the path and asks the server to remove it. The next button posts
 * the comma-joined paths with the class id, and on success returns RESULT_OK and finishes.
 */
package com.galdarix.sunflower.mine.newclass;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.UploadImgServicePicAdd;
import com.galdarix.sunflower.api.server.UploadImgServicePicDel;
import com.galdarix.sunflower.api.uc.MemberIndexAddserviceclass;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.model.ApplyImageAdapter;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NewServiceCategory extends BaseActivity implements EasyPermissions.PermissionCallbacks, ApplyImageAdapter.DeleteUrl {
    @Bind(R.id.customGridView)
    CustomGridView customGridView;
    @Bind(R.id.img)
    ImageView img;

    private ApplyImageAdapter adapter;
    private boolean isShowDelete = false;//是否处于删除状态
    private UploadImgServicePicDel deleteApi;
    /**
     * Server paths of uploads that returned one, in upload order. onClick joins and submits this
     * list, and delete removes entries from it.
     */
    private List<String> urlList = new ArrayList<>();
    // One entry per grid image in grid order; "" when that image has no server path.
    private List<String> gridUrls = new ArrayList<>();
    /**
     * Used both for the permission request and in the AfterPermissionGranted annotation, so
     * EasyPermissions runs cameraTask again once every requested permission is granted.
     */
    private static final int RC_CAMERA_PERM = 123;
    /**
     * Like deleteApi and commitApi, created on first use, reused for later requests and cancelled
     * in onDestroy.
     */
    private UploadImgServicePicAdd upLoadApi;
    private MemberIndexAddserviceclass commitApi;
    /**
     * Class id from the gc_id extra, sent as class_id on submit; stays null when the extra is
     * absent.
     */
    private String gcId;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_class_categrory);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing.
            gcId = getIntent().getStringExtra("gc_id");
        }
        init();
    }


    private void init() {
        // Non-person accounts see a different step image; person accounts keep the layout's
        // default.
        if (!User.getInstance().isPerson()) {
            img.setImageResource(R.mipmap.apply_bg_step2_gs);
        }


        adapter = new ApplyImageAdapter(this);
        customGridView.setAdapter(adapter);
        // Registers this activity as the DeleteUrl receiver, so the adapter's delete action
        // reaches delete(position).
        adapter.setDeleteUrl(this);
        customGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
                // getChildCount counts the item views currently attached to the grid, so only a
                // tap on the last attached cell opens the picker; other cells do nothing.
                if (position == parent.getChildCount() - 1) {
                    cameraTask();
                }
            }
        });

        customGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The last adapter position is excluded: with a count of 3, a long press on 0 or 1
                // toggles delete mode and one on 2 does not. Returning true consumes the press, so
                // no click follows.
                if (position < adapter.getCount() - 1) {
                    isShowDelete = !isShowDelete;
                    adapter.setIsShowDelete(isShowDelete);
                }
                return true;
            }
        });
    }


    @OnClick(R.id.btn_next)
    public void onClick(View v) {

        // Stops with a toast asking for qualification images when no upload has produced a server
        // path yet.
        if (TextUtils.isEmpty(urlList.toString()) || urlList.size() == 0 || urlList == null) {
            DialogUtils.getInstance(this).showShortToast("请上传资质图片");
            return;
        }

        if (commitApi == null) {
            commitApi = new MemberIndexAddserviceclass(this);
        }
        // commitApi is reused across presses, so class_id and images are rewritten before every
        // post.
        commitApi.class_id = gcId;
        String str = "";
        // Joins paths with commas and no trailing comma: paths a, b, c give "a,b,c", and a single
        // path is sent as is.
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.size() == 1) {
                str = urlList.get(0);
            } else if (urlList.size() - 1 == i) {
                str = str + urlList.get(i);
            } else {
                str = str + urlList.get(i) + ",";
            }
        }
        commitApi.images = str;
        commitApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(NewServiceCategory.this).showProgressDialog("", "提交中", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(NewServiceCategory.this).dismissProgressDialog();
                DialogUtils.getInstance(NewServiceCategory.this).showShortToast("提交申请成功,请等待服务人员审核");
                // RESULT_OK makes NewClassSupplyActivity finish as well once this screen closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(NewServiceCategory.this).dismissProgressDialog();
                // Prefixing "" turns a null message into the text "null" rather than throwing.
                DialogUtils.getInstance(NewServiceCategory.this).showShortToast("" + errMessage);
            }
        });
    }

    @Override
    public void delete(int position) {
        if (deleteApi == null) {
            deleteApi = new UploadImgServicePicDel(this);
        }
        // The local path is removed only when position is in range. An image without a server
        // path sends no delete request.
        if (gridUrls.size() > position) {
            // remove(int) shifts later entries down by one, so the next delete must use the
            // position after this removal.
            String path = gridUrls.remove(position);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            deleteApi.pic_path = path;
            // Because path is a String, this calls remove(Object), which drops only the first
            // equal path.
            urlList.remove(path);
        }
        deleteApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Only the field is reset and the adapter is not told, so the next long press
                // toggles from false.
                isShowDelete = false;
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    private void uploadImg(String image) {
        if (upLoadApi == null) {
            upLoadApi = new UploadImgServicePicAdd(this);
        }
        // default_pic is the local path the image selector returned.
        upLoadApi.default_pic = image;
        upLoadApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(NewServiceCategory.this).showProgressDialog("", "图片上传中...", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Each callback adds exactly one gridUrls entry, matching the one grid item added
                // before the upload. If A uploads as p1, B fails and C uploads as p3, gridUrls is
                // p1, "", p3 and urlList is p1, p3.
                gridUrls.add(TextUtils.isEmpty(upLoadApi.file_path) ? "" : upLoadApi.file_path);
                if (!TextUtils.isEmpty(upLoadApi.file_path))
                    urlList.add(upLoadApi.file_path);
                DialogUtils.getInstance(NewServiceCategory.this).dismissProgressDialog();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A blank entry keeps later positions in line with the grid; deleting it later
                // sends no request.
                gridUrls.add("");
                DialogUtils.getInstance(NewServiceCategory.this).dismissProgressDialog();
                DialogUtils.getInstance(NewServiceCategory.this).showShortToast(errMessage.toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever request objects were created, then releases the bindings.
        if (commitApi != null) {
            commitApi.cancel();
        }
        if (deleteApi != null) {
            deleteApi.cancel();
        }
        if (upLoadApi != null) {
            upLoadApi.cancel();
        }
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1006 is the request code cameraTask passes to the image selector.
        if (resultCode == RESULT_OK && requestCode == 1006) {
            String image = MultiImageSelectorActivity.getSingleResult(data);
            // The image shows in the grid right away, before its upload finishes; its gridUrls
            // entry arrives with the upload callback.
            adapter.addItem(image);
            uploadImg(image);
        }
    }


    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        // All three permissions must be held; if any is missing, EasyPermissions asks for the
        // whole set and shows the rationale text.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MultiImageSelectorActivity.intentTo(this, 1, true, 1006);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.PermissionCAMERADenied),
                    RC_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty: cameraTask runs again through its annotation when all requested permissions are
     * granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. An ordinary denial does nothing, and
        // the next tap on the last cell asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.PermissionCAMERADenied))
                    .build().show();
        }
    }
}
