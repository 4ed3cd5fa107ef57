/*
 * Lets a member review an order with three store ratings, an overall score, a comment, an
 * anonymity toggle and pictures. Tapping the grid's last cell goes through cameraTask for
 * permissions and opens the picker. onActivityResult then adds the picked picture to the grid and
 * uploadImg sends it, appending the server's names to urlList and deleteList. Removing a grid
 * picture calls delete, which drops the matching entries and posts a delete request. commit joins
 * the uploaded names with commas, copies the form into MemberEvaluateSave and posts it, finishing
 * with RESULT_OK on success.
 */
package com.galdarix.sunflower.mine.myorder;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.corder.MemberEvaluateSave;
import com.galdarix.sunflower.api.server.UploadImgServicePicDel;
import com.galdarix.sunflower.api.server.UploadImgSnsAlbumFileUpload;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.model.ApplyImageAdapter;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.mine.myorder.view.BaseView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class EvaluationActivity extends BaseActivity implements BaseView, ApplyImageAdapter.DeleteUrl, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.et_body)
    EditText etBody;
    @Bind(R.id.customGridView)
    CustomGridView customGridView;
    @Bind(R.id.rb_desccredit)
    RatingBar rbDesccredit;
    @Bind(R.id.rb_servicecredit)
    RatingBar rbServicecredit;
    @Bind(R.id.rb_deliverycredit)
    RatingBar rbDeliverycredit;
    @Bind(R.id.rb_score)
    RatingBar rbScore;
    @Bind(R.id.tv_anony)
    CheckBox tvAmount;

    private ApplyImageAdapter adapter;
    private MemberEvaluateSave commitApi;
    private UploadImgSnsAlbumFileUpload upLoadApi;
    /**
     * One entry per grid picture, in grid order: urlList holds uploaded file names sent with the
     * review, deleteList the file URL used for delete requests; both hold "" for a picture whose
     * upload failed.
     */
    private List<String> urlList = new ArrayList<>();
    private List<String> deleteList = new ArrayList<>();
    /**
     * Holds the anonymity state that commit sends as 1 or 0. onClick flips it and pushes it back
     * into the checkbox.
     */
    private boolean isAnnoy;
    private String id;
    private boolean isShowDelete = false;
    private UploadImgServicePicDel deleteApi;
    private static final int RC_CAMERA_PERM = 123;

    @OnClick({R.id.btn_commit, R.id.tv_anony})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.tv_anony:
                isAnnoy = !isAnnoy;
                // isAnnoy is the value that gets sent. setChecked forces the box to show it,
                // whatever state the tap left the box in.
                tvAmount.setChecked(isAnnoy);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        // The order id is passed on unchanged as commitApi.order_id when the review is committed.
        id = getIntent().getStringExtra("order_id");
        urlList.clear();
        init();
    }

    private void init() {
        adapter = new ApplyImageAdapter(this);
        customGridView.setAdapter(adapter);
        adapter.setDeleteUrl(this);
        customGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last visible child is treated as the add cell: a tap there starts
                // cameraTask, and taps on the other cells are ignored. getChildCount counts only
                // the views currently on screen.
                if (position == parent.getChildCount() - 1) {
                    cameraTask();
                }
            }
        });
    }

    private void commit() {
        // One request object is created and reused. Each commit overwrites all of its fields
        // before posting.
        if (commitApi == null) {
            commitApi = new MemberEvaluateSave(this);
        }
        commitApi.order_id = id;
        String images = "";
        List<String> urlList = new ArrayList<>(this.urlList); // the uploaded names only
        // Failed uploads leave "" entries in the list. Removing them keeps empty items from
        // appearing between the commas.
        urlList.removeAll(Collections.singleton(""));
        // For the names a, b and c the loop builds "a,b,c". A single name is taken as it is, and
        // no names leave images as "".
        for (int i = 0; i < urlList.size(); i++) {
            if (urlList.size() == 1) {
                images = urlList.get(0);
            } else if ((urlList.size() - 1 == i)) {
                //如果是最后一个,逗号就不加了,避免出错
                images += urlList.get(i);
            } else {
                images += urlList.get(i) + ",";
            }

        }
        commitApi.evaluate_image = images;
        commitApi.anony = true == isAnnoy ? 1 : 0;
        commitApi.comment = etBody.getText().toString().trim();
        commitApi.score = rbScore.getRating();
        commitApi.store_deliverycredit = rbDeliverycredit.getRating();
        commitApi.store_servicecredit = rbServicecredit.getRating();
        commitApi.store_desccredit = rbDesccredit.getRating();

        commitApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                // The progress dialog is dismissed in onSuccess and in onFail, not in onFinish, so
                // each outcome path has to close it.
                DialogUtils.getInstance(EvaluationActivity.this).showProgressDialog("", "正在提交评价...", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                DialogUtils.getInstance(EvaluationActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(EvaluationActivity.this).showShortToast("感谢您的评价");
                // RESULT_OK tells the calling screen that the review was saved.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                DialogUtils.getInstance(EvaluationActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(EvaluationActivity.this).showShortToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each API object exists only if its action has run at least once, hence the null checks
        // before cancel.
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

    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MultiImageSelectorActivity.intentTo(this, 1, true, 1006);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.PermissionCAMERADenied), RC_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any permanently denied permission, whatever its request code, opens the settings dialog
        // with the same rationale string that the request showed.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请").setRationale(getString(R.string.PermissionCAMERADenied)).build().show();
        }
    }

    @Override
    public void delete(int position) {
        if (deleteApi == null) {
            deleteApi = new UploadImgServicePicDel(this);
        }
        // 假如该位置有对应的图片地址; a picture that never uploaded sends no delete request
        if (deleteList.size()>position){
            deleteApi.pic_path = deleteList.get(position);
            // 从删除列表中删除掉已经删除图片的地址
            deleteList.remove(position);
            // urlList is trimmed at the same index so that it stays aligned with deleteList and
            // the grid.
            urlList.remove(position);
            if (TextUtils.isEmpty(deleteApi.pic_path)) {
                return;
            }
        }
        deleteApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                isShowDelete = false;
            }

            @Override
            public void onFail(int errorCode, String msg) {
            }
        });
    }

    /**
     * One shared request object carries the picked image, and its file_name and file_url are read
     * back in onSuccess. Each answered upload, successful or not, adds exactly one entry to each
     * list, so the two lists keep equal lengths.
     */
    private void uploadImg(String image) {
        if (upLoadApi == null) {
            upLoadApi = new UploadImgSnsAlbumFileUpload(this);
        }
        upLoadApi.default_pic = image;
        upLoadApi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(EvaluationActivity.this).showProgressDialog("", "图片上传中...", false);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                // Both lists are appended together so their indices stay paired with the grid;
                // an empty file name is recorded as "".
                if (!TextUtils.isEmpty(upLoadApi.file_name)) {
                    urlList.add(upLoadApi.file_name);
                    // 保存下图片地址,用于删除时的请求
                    deleteList.add(upLoadApi.file_url);
                } else {
                    urlList.add("");
                    deleteList.add("");
                }
                DialogUtils.getInstance(EvaluationActivity.this).dismissProgressDialog();
            }

            @Override
            public void onFail(int errorCode, String msg) {
                urlList.add("");
                deleteList.add("");
                DialogUtils.getInstance(EvaluationActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(EvaluationActivity.this).showShortToast(msg.toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从图库相册选择到的地址
        if (RESULT_OK == resultCode && requestCode == 1006) {
            String image = MultiImageSelectorActivity.getSingleResult(data);
            // The grid shows the picture before its upload answers. While an upload is pending,
            // the grid holds one more picture than the lists have entries.
            adapter.addItem(image);
            adapter.setIsShowDelete(true);
            uploadImg(image);
        }
    }

}
