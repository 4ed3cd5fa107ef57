/*
 * Shows and edits the current store's profile, filling the form from the User singleton and
 * turning the title's right button into a save action. Tapping the head image checks camera and
 * storage permissions, then opens an image picker; the chosen path is kept in images and
 * previewed. Saving posts the store name and intro first, and posts the avatar as a second request
 * only when that succeeds and an image was picked, so one progress dialog spans both calls.
 * Touches outside a focused EditText hide the soft keyboard.
 */
package com.galdarix.sunflower.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.MemberAccountEditMemberAvatar;
import com.galdarix.sunflower.api.uc.MemberAccountEditStore;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.storeinfo.StoreInfoClassListActivity;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.CameraUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.image.ImageOptions;
import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StoreInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.et_userName)
    EditText etUserName;
    @Bind(R.id.et_desc)
    EditText etDesc;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.tv_phone)
    TextView tvPhone;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, StoreInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Both the placeholder and the loaded image are center-cropped, for the saved avatar in
     * loaddata and for the picked one in onActivityResult.
     */
    ImageOptions options = new ImageOptions.Builder()
            .setPlaceholderScaleType(ImageView.ScaleType.CENTER_CROP)
            .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            .build();
    CameraUtils cameraUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        // The bound fields are null until this call, so the title button setup and loaddata must
        // come after it.
        ButterKnife.bind(this);

        titleView.getBtnRight().setVisibility(View.VISIBLE);
        titleView.getBtnRight().setText("保存");
        titleView.getBtnRight().setTextColor(getResources().getColor(R.color.colorAccent));
        titleView.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        cameraUtils = new CameraUtils(this, StoreInfoActivity.this);

        loaddata();
    }



    /**
     * Saving always starts with the name and intro; the avatar upload is chained from that
     * request's success callback.
     */
    private void save() {
        editStoreName();
    }

    MemberAccountEditMemberAvatar editMemberAvatarapi;

    /**
     * 修改头像
     */
    private void editMemberAvatar(){
        // This is called only from editStoreName's success branch when images is non-empty, so
        // images.get(0) exists. The progress dialog opened by the store request is still showing
        // and is dismissed in onFinish here.
        editMemberAvatarapi = new MemberAccountEditMemberAvatar(this);
        editMemberAvatarapi.member_avatar = images.get(0);
        editMemberAvatarapi.store_type = "1";
        editMemberAvatarapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(StoreInfoActivity.this).dismissProgressDialog();

            }

            @Override
            public void onSuccess(String s) {
                DialogUtils.getInstance(StoreInfoActivity.this).showShortToast("保存成功");
                // The activity closes only after both requests succeed; on failure it stays open
                // and shows the toast.
                finish();
            }

            @Override
            public void onFail(int i, String s) {
                DialogUtils.getInstance(StoreInfoActivity.this).showShortToast(s);
            }
        });
    }

    MemberAccountEditStore editStoreapi;

    /**
     * 修改店铺名称和简介
     */
    private void editStoreName() {
        editStoreapi = new MemberAccountEditStore(this);
        editStoreapi.store_name = etUserName.getText().toString();
        editStoreapi.store_intro = etDesc.getText().toString();
        editStoreapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(StoreInfoActivity.this).showProgressDialog("", "数据提交中...", false);
            }

            // The dialog is left open here so it can cover the avatar request that may follow;
            // each branch below either dismisses it or hands that job to editMemberAvatar.
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // images stays null until a picture is chosen, so an unchanged avatar skips the
                // second request.
                if (images == null || images.isEmpty()) {
                    DialogUtils.getInstance(StoreInfoActivity.this).dismissProgressDialog();
                    DialogUtils.getInstance(StoreInfoActivity.this).showShortToast("保存成功");
                    finish();
                } else {
                    editMemberAvatar();
                }
            }

            @Override
            public void onFail(int i, String s) {
                DialogUtils.getInstance(StoreInfoActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(StoreInfoActivity.this).showShortToast(s);
            }
        });
    }

    private void loaddata() {
        // storeInfo is read from the User singleton without a null check, so the store data must
        // already be loaded before this activity starts.
        x.image().bind(ivHead, User.getInstance().storeInfo.store_avatar, options);

        etUserName.setText(User.getInstance().storeInfo.store_name);
        etDesc.setText(User.getInstance().storeInfo.store_intro);
        if (!TextUtils.isEmpty(User.getInstance().member_sex) && !TextUtils.isEmpty(User.getInstance().member_sex)) {
            // Sex codes map as follows: "1" shows male, "2" shows female, and any other non-empty
            // value shows undisclosed; an empty value leaves tvSex unchanged.
            if (User.getInstance().member_sex.equals("1")) {
                tvSex.setText("男");
            } else if (User.getInstance().member_sex.equals("2")) {
                tvSex.setText("女");
            } else {
                tvSex.setText("保密");
            }
        }

        tvNation.setText(User.getInstance().member_nation);
        tvPhone.setText(User.getInstance().storeInfo.store_phone);
    }

    @OnClick({R.id.iv_head,R.id.btn_service_info})
    public void onViewClicked(View view) {
        // Both ids share this handler through the binder, so the view id picks the action.
        switch (view.getId()) {
            case R.id.iv_head:
                cameraTask();
                break;
            case R.id.btn_service_info:
                StoreInfoClassListActivity.intentTo(this);
                break;
        }
    }

    /**
     * Holds the picker's result paths between picking and saving; editStoreName checks it to
     * decide whether the avatar is uploaded.
     */
    List<String> images;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code passed to the image selector in cameraTask; other codes and
        // cancelled picks keep the previous images.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            images = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
            // Only the first path is previewed, which matches the single path editMemberAvatar
            // uploads.
            if (images != null && images.size() > 0) {
                x.image().bind(ivHead, images.get(0), options);
            }
        }
    }

    private static final int MY_PERMISSIONS_REQUEST = 1;
    private static final int RC_CAMERA_PERM = 123;

    /**
     * EasyPermissions calls this method again once every perm under RC_CAMERA_PERM is granted, so
     * the picker opens after the user accepts even though onPermissionsGranted is empty.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, do the thing!
            MultiImageSelectorActivity.intentTo(this, 1, true, 1000);
        } else {
            // Ask for the permissions
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied),
                    RC_CAMERA_PERM, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run the granted and denied callbacks and the
        // annotated retry.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog; a plain denial does nothing, so
        // the next head tap asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale(getString(R.string.camera_permissions_denied)).build().show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked and the event is always passed on, so hiding the keyboard
        // never consumes a touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            // The bounds check uses strict comparisons and returns false for no focus or a focused
            // view that isn't an EditText. For example, an EditText at left 100 with width 200
            // gives right 300: a touch at x 150 keeps the keyboard, while x 100 or x 300 counts as
            // outside and hides it.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }

        }
        // 如果焦点不是EditText则忽略
        return false;
    }

}
