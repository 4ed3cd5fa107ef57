/*
 * Lets the store fill in or edit its details for the class passed in: work ability, service range,
 * work experience, a free note and certificate images. It is started with a StoreInfoClass extra.
 * onCreate shows that class's review state, sets up the image grid and loads the saved details to
 * prefill the form. Adding an image runs from a grid click to cameraTask for permissions, then the
 * picker, then onActivityResult and uploadImg, and each upload's server path is appended to
 * images2. Save validates the form, posts everything including images2, and closes the screen on
 * success.
 */
package com.galdarix.sunflower.mine.storeinfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.MemberAccountEditServiceStore;
import com.galdarix.sunflower.api.server.MemberAccountGetServiceStore;
import com.galdarix.sunflower.api.server.UploadImgServicePicAdd;
import com.galdarix.sunflower.api.server.UploadImgServicePicDel;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.apply.view.CustomGridView;
import com.galdarix.sunflower.mine.storeinfo.model.StoreInfoClass;
import com.galdarix.sunflower.mine.storeinfo.model.StoreInfoImageAdapter;
import com.galdarix.sunflower.service.model.ServiceStore;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * DeleteUrl lets the image adapter call delete with a grid position when a picture is removed.
 */
public class PerfectInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, StoreInfoImageAdapter.DeleteUrl {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.gv_others)
    CustomGridView gvOthers;

    @Bind(R.id.et_workingAbility)
    EditText etWorkingAbility;
    @Bind(R.id.et_servicescope)
    EditText etServicescope;
    @Bind(R.id.et_workexperience)
    EditText etWorkexperience;
    @Bind(R.id.et_other)
    EditText etOther;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_state)
    TextView tvState;


    /**
     * Request code shared by requestPermissions and the AfterPermissionGranted annotation, which
     * is how EasyPermissions knows to rerun cameraTask after a grant.
     */
    private static final int CODE_CAMERA_PERM = 12;
    /**
     * Set to 6 only by a click on the grid's last cell. cameraTask opens the picker only when this
     * is 6, so the call from onCreate, with code still 0, just asks for permissions.
     */
    private int code;
    private StoreInfoImageAdapter adapter;
    /**
     * Held in a field because uploadImg's success callback reads file_path from it.
     */
    private UploadImgServicePicAdd api;
    /**
     * Server-side paths of the certificate images, filled from the loaded details and from each
     * upload's file_path. submit sends this list and requires it to be non-empty, and delete
     * indexes into it by grid position.
     */
    List<String> images2 = new ArrayList<>();
    /**
     * Read from the intent extra in onCreate. Its gc_id goes into the requests and its gc_auth
     * chooses the state label.
     */
    private StoreInfoClass storeInfoClass;

    public static void intentTo(Context context, StoreInfoClass storeInfoClass) {
        context.startActivity(newIntent(context, storeInfoClass));
    }

    /**
     * The StoreInfoClass is passed as a Serializable extra under the key storeInfoClass, the same
     * key onCreate reads back.
     */
    public static Intent newIntent(Context context, StoreInfoClass storeInfoClass) {
        Intent intent = new Intent(context, PerfectInfoActivity.class);
        intent.putExtra("storeInfoClass", storeInfoClass);
        return intent;
    }

    /**
     * Reused across submits; submit overwrites all the fields it sends before each post.
     */
    private ServiceStore serviceStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        ButterKnife.bind(this);
        serviceStore = new ServiceStore();

        // The activity must be started through newIntent or intentTo, because the lines below read
        // fields of this extra.
        storeInfoClass = (StoreInfoClass) getIntent().getSerializableExtra("storeInfoClass");
        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setText("保存");
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        tvType.setText(storeInfoClass.gc_name);
        // gc_auth "1" means awaiting review and locks the form. "2" shows completed and "3" shows
        // review failed. Any other value, null included, shows not completed. In all cases except
        // "1" the form stays editable.
        if ("1".equals(storeInfoClass.gc_auth)) {
            tvState.setText("待审核");
            tvState.setTextColor(Color.parseColor("#2C9B51"));
            setStateEnable();
        } else if ("2".equals(storeInfoClass.gc_auth)) {//已完善
            tvState.setText("已完善");
            tvState.setTextColor(Color.parseColor("#A19FA5"));
        } else if ("3".equals(storeInfoClass.gc_auth)) {
            tvState.setText("审核失败");
            tvState.setTextColor(Color.parseColor("#AB4524"));
        } else {
            tvState.setText("未完善");
            tvState.setTextColor(Color.parseColor("#A19FA5"));
        }
        // Order matters here. gvOthers creates the adapter that loaddata's success callback fills.
        // cameraTask at this point only requests permissions, since code is still 0.
        cameraTask();
        gvOthers();
        loaddata();
    }


    /**
     * Disables the four text fields and the grid so a record under review cannot be edited.
     */
    private void setStateEnable() {
        etServicescope.setEnabled(false);
        etWorkexperience.setEnabled(false);
        etWorkingAbility.setEnabled(false);
        etOther.setEnabled(false);
        gvOthers.setEnabled(false);

    }

    /**
     * Fetches the saved details for this class and store and copies them into the form. Images
     * replace the adapter's data and extend images2 only when the response has at least one.
     */
    private void loaddata() {
        final MemberAccountGetServiceStore getapi = new MemberAccountGetServiceStore(this);
        getapi.gc_id = storeInfoClass.gc_id;
        getapi.store_id = User.getInstance().storeInfo.store_id;
        getapi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PerfectInfoActivity.this).showProgressDialog("", "正在加载...", false);

            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(PerfectInfoActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

                etWorkingAbility.setText(getapi.serviceStore.work_ability);
                etServicescope.setText(getapi.serviceStore.service_range);
                etWorkexperience.setText(getapi.serviceStore.work_ex);
                etOther.setText(getapi.serviceStore.other);
                if (getapi.serviceStore.certifi_pic_full != null && getapi.serviceStore.certifi_pic_full.size() != 0) {
                    adapter.setDatas(getapi.serviceStore.certifi_pic_full);
                    // The same list goes to the adapter and to images2, so grid positions and
                    // images2 indexes line up for delete.
                    images2.addAll(getapi.serviceStore.certifi_pic_full);
                }
            }


            @Override
            public void onFail(int errCode, String errMessage) {

                DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("错误", errMessage);

            }
        });
    }

    /**
     * Checks work ability, service range, work experience and images2 in that order, and stops at
     * the first empty one with a prompt; the other note is optional. Only when all pass does it
     * copy the form into serviceStore and post it.
     */
    private void submit() {


        if (StringUtils.isEmpty(etWorkingAbility.getText().toString())) {

            DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("", "请输入工作能力");
        } else if (StringUtils.isEmpty(etServicescope.getText().toString())) {

            DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("", "请输入服务范围");
        } else if (StringUtils.isEmpty(etWorkexperience.getText().toString())) {

            DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("", "请输入工作经验");
        }
        else if (images2.size() == 0 || images2 == null) {
            DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("", "请上传相关图片展示");
        } else {
            // Assigns the same list object, not a copy, so serviceStore sees later changes to
            // images2.
            serviceStore.certifi_pic_full = images2;
            Log.e("url", "image2" + images2.toString());
            Log.e("url", "serviceStore.certifi_pic_full" + serviceStore.certifi_pic_full.toString());
            serviceStore.gc_id = storeInfoClass.gc_id;
            serviceStore.store_id = User.getInstance().storeInfo.store_id;
            serviceStore.work_ability = etWorkingAbility.getText().toString();
            serviceStore.work_ex = etWorkexperience.getText().toString();
            serviceStore.service_range = etServicescope.getText().toString();
            serviceStore.other = etOther.getText().toString();

            MemberAccountEditServiceStore api = new MemberAccountEditServiceStore(this);
            api.serviceStore = serviceStore;
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {
                    DialogUtils.getInstance(PerfectInfoActivity.this).showProgressDialog("", "数据提交中...", false);
                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(PerfectInfoActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(PerfectInfoActivity.this).showShortToast("提交成功,请等待审核");
                    // Closes the screen after the toast, returning to whichever screen started it.
                    PerfectInfoActivity.this.finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("错误", errMessage);
                }
            });
        }
    }


    /**
     * Builds the adapter only once; the null check keeps a second call from replacing it. Delete
     * buttons are shown, and deletions come back through delete.
     */
    private void gvOthers() {
        if (adapter == null) {
            adapter = new StoreInfoImageAdapter(this);
            gvOthers.setAdapter(adapter);
            adapter.setDeleteUrl(this);
            adapter.setIsShowDelete(true);
            gvOthers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // With three or more images, a tap disables the grid instead of adding one.
                    // Otherwise only a tap on the last child view starts picking. For example,
                    // with two images and three child views, a tap at position 2 sets code to 6
                    // and calls cameraTask.
                    if (images2.size() >= 3) {
                        gvOthers.setEnabled(false);
                    } else if (position == parent.getChildCount() - 1) {
                        code = 6;
                        cameraTask();
                        Log.i("aa", "点击6");
                    }
                }
            });

            gvOthers.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    if (position < adapter.getCount() - 1) {
                    }
                    // Returns true so the long press is consumed.
                    return true;
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 1006 is the request code passed to the picker in cameraTask.
        if (resultCode == RESULT_OK && requestCode == 1006) {

            // Reads the picked image path and uploads it. A cancelled pick fails the RESULT_OK
            // check above and does nothing.
            final String image = MultiImageSelectorActivity.getSingleResult(data);

            uploadImg(image);

        }
    }

    /**
     * Uploads one local image. On success the grid shows the local path while images2 stores the
     * server's file_path, so both are appended together.
     */
    private void uploadImg(final String image) {

        api = new UploadImgServicePicAdd(this);
        api.default_pic = image;

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PerfectInfoActivity.this).showProgressDialog("", "图片上传中...", false);

            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(PerfectInfoActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {


                // An empty file_path counts as failure: nothing is added to the grid or to
                // images2, and no message is shown.
                if (!TextUtils.isEmpty(api.file_path)) {
                    adapter.addItem(image);
                    images2.add(api.file_path);
                }


            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("错误", errMessage);


            }

        });

    }

    /**
     * EasyPermissions calls this method again once all three permissions are granted.
     */
    @AfterPermissionGranted(CODE_CAMERA_PERM)
    public void cameraTask() {
        // All three permissions must be granted before the picker opens; if any is missing, one
        // request is made for the whole set.
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {

            // Only a grid click sets code to 6. A permission grant after the onCreate call
            // therefore opens nothing, while a grant after a grid click opens the picker with
            // request code 1006.
            if (code == 6) {
                //图库选择图片
                MultiImageSelectorActivity.intentTo(PerfectInfoActivity.this, 1, true, 1006);
            }

        } else {
            // Shows the rationale string and uses CODE_CAMERA_PERM, so a full grant reruns this
            // method through the annotation.
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied), CODE_CAMERA_PERM, perms);
            Log.i("aa", "申请权限");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the annotated cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because the AfterPermissionGranted annotation already reruns cameraTask on a full
     * grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanently denied permission leads to the settings dialog, since the system will
        // no longer ask for it; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.camera_permissions_denied))
                    .build()
                    .show();
        }
    }

    /**
     * Called by the adapter with the grid position of the picture to remove. The position indexes
     * images2, and the server path found there is sent for deletion.
     */
    @Override
    public void delete(final int position) {
        UploadImgServicePicDel delapi = new UploadImgServicePicDel(this);
        delapi.pic_path = images2.get(position);
        delapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(PerfectInfoActivity.this).showProgressDialog("", "数据提交中...", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(PerfectInfoActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {


                // The path is dropped from images2 only after the server confirms; on failure
                // images2 keeps it. Re-enabling the grid undoes the lock set by a tap when three
                // images are present.
                images2.remove(position);
                gvOthers.setEnabled(true);

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(PerfectInfoActivity.this).showCommitDialog("错误", errMessage);
            }
        });
    }
}
