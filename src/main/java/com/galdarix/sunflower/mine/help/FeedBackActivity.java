/*
 * Collects and posts a feedback form: a phone number, a problem type, free text and one optional
 * image. onCreate requests the list of problem types into the shared list and fills the phone from
 * the logged-in user. Tapping the type row opens a bottom popup whose MenuAdapter reads that same
 * list. A pick writes both tvType and content_type_id. The image view runs a permission check and
 * then the image picker, and the chosen path is kept in imgpath. submit checks the fields in a
 * fixed order and sends everything in one post.
 */
package com.galdarix.sunflower.mine.help;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.ServiceFeedbackGetServiceFeedback;
import com.galdarix.sunflower.api.uc.ServiceFeedbackSetServiceFeedback;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.mine.help.model.FeedBackTypeClass;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.x;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class FeedBackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.ll_type)
    LinearLayout llType;

    @Bind(R.id.iv_img1)
    ImageView ivImg1;
    /**
     * Both are rebuilt on every selectType call; a row click uses them to refresh and close the
     * current popup.
     */
    private MenuAdapter menuAdapter;
    private PopupWindow popupWindow;
    /**
     * Shared by loaddata and MenuAdapter; empty until the type request succeeds.
     */
    private List<FeedBackTypeClass> list = new ArrayList<>();
    /**
     * Stays "" until a type is picked; submit checks tvType's text, not this id.
     */
    private String content_type_id = "";

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, FeedBackActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        loaddata();
        // A guest starts with an empty phone field; a logged-in user gets their stored mobile
        // number.
        if (!User.getInstance().isLogin()) {
            etPhone.setText("");
        } else {
            etPhone.setText(User.getInstance().member_mobile);
        }
    }


    private void loaddata() {
        final ServiceFeedbackGetServiceFeedback typeapi = new ServiceFeedbackGetServiceFeedback(this);
        typeapi.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(FeedBackActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(FeedBackActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                // Clearing before addAll means a repeated load replaces the types instead of
                // appending duplicates.
                list.clear();
                list.addAll(typeapi.list);
            }

            @Override
            public void onFail(int i, String s) {
                // On failure the list stays empty, so tapping the type row later shows the
                // 未获取到问题类型 prompt.
                DialogUtils.getInstance(FeedBackActivity.this).showShortToast(s);
            }
        });

    }

    @OnClick({R.id.btn_submit, R.id.ll_type, R.id.iv_img1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
            case R.id.ll_type:
                // The size check covers both a failed load and one still in progress.
                if (list == null|| list.size() == 0) {
                    DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("提示", "未获取到问题类型");
                } else {
                    selectType();
                }
                break;
            case R.id.iv_img1:
                cameraTask();
                break;
        }
    }

    private void submit() {
        // Checks run in order and the first failing one shows its dialog and stops the submit.
        if (StringUtils.isEmpty(etPhone.getText().toString().trim())) {
            DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("", "请输入手机号");
        } else if (etPhone.getText().toString().length() != 11) {
            DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("", "手机号不正确");
        } else if (StringUtils.isEmpty(tvType.getText().toString())) {
            DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("", "请选择问题类型");
        } else if (StringUtils.isEmpty(etRemark.getText().toString().trim())) {
            DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("", "反馈内容不能为空");
        } else {
            // The progress dialog opens here because this listener's onStart is empty; onFinish
            // closes it.
            DialogUtils.getInstance(FeedBackActivity.this).showProgressDialog("", "数据提交中...", false);
            ServiceFeedbackSetServiceFeedback api = new ServiceFeedbackSetServiceFeedback(FeedBackActivity.this);
            api.content_type_id = content_type_id;
            // The type's display text goes in content and its id in content_type_id.
            api.content = tvType.getText().toString();
            api.member_mobile = etPhone.getText().toString();
            api.mark = etRemark.getText().toString();
            // imgpath stays null when no image was picked.
            api.url_img = imgpath;

            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    DialogUtils.getInstance(FeedBackActivity.this).dismissProgressDialog();
                }

                @Override
                public void onSuccess(String s) {
                    DialogUtils.getInstance(FeedBackActivity.this).showShortToast("提交成功");
                    // Closing the screen on success keeps the same form from being sent again.
                    FeedBackActivity.this.finish();
                }

                @Override
                public void onFail(int i, String s) {
                    DialogUtils.getInstance(FeedBackActivity.this).showCommitDialog("错误", s);
                }
            });
        }
    }


    private void selectType() {
        // A new popup and content view are built on each tap, so the menu always reflects the
        // current list.
        popupWindow = new PopupWindow(initContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable lets a touch outside the
        // popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private View initContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.feedback_popupwindow_layout, null);
        RecyclerView menuList = (RecyclerView) contentView.findViewById(R.id.type_list);
        menuAdapter = new MenuAdapter();
        menuList.setAdapter(menuAdapter);
        menuList.setLayoutManager(new LinearLayoutManager(this));
        return contentView;
    }

    // 共三类参数
    @AfterPermissionGranted(12)
    public void cameraTask() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Request code 1000 is the one onActivityResult matches to read the picked path.
            MultiImageSelectorActivity.intentTo(this, 1, true, 1000);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.camera_permissions_denied), 12, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions route the result to the callbacks below and to the
        // annotated cameraTask.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Path of the single picked image, set in onActivityResult and sent as url_img.
     */
    private String imgpath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker's request code is read; a cancelled pick
        // changes nothing.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            imgpath = MultiImageSelectorActivity.getSingleResult(data);
            if (imgpath != null) {
                x.image().bind(ivImg1, imgpath);
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The settings dialog appears only when a permission was denied with "don't ask again"; a
        // plain denial is silent.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale(getString(R.string.camera_permissions_denied))
                    .build()
                    .show();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs on ACTION_DOWN before super, so the touch still reaches its target after
        // the keyboard is hidden.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时
     * 则不能隐藏
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Touch coordinates are compared with the EditText's bounds in the window. Strict
        // inequalities make a touch on the edge count as outside. With the field at left 40, top
        // 200 and size 600x100, a touch at (50,250) keeps the keyboard and one at (50,400) hides
        // it.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * Inner, non-static class, so it reads and writes the activity's list, tvType, content_type_id
     * and popupWindow directly.
     */
    public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feedback, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final FeedBackTypeClass item = list.get(position);
            holder.menuType.setText(item.content);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the shown text and the id together, so submit sends a matching pair.
                    tvType.setText(item.content);
                    content_type_id = item.content_type_id;
                    menuAdapter.notifyDataSetChanged();
                    popupWindow.dismiss();
                }
            });

        }

        @Override
        public int getItemCount() {
            // The row count follows the shared list, which is empty until the type request
            // succeeds.
            return list.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView menuType;

            public ViewHolder(View itemView) {
                super(itemView);
                menuType = (TextView) itemView.findViewById(R.id.tv_type);
            }
        }
    }


}
