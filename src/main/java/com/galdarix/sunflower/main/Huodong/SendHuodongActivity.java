/*
 * Lets the user write a post for an activity, attach up to nine images and submit it. Images come
 * back from the selector in onActivityResult; LUban compresses each one and commitImage uploads
 * it, and the server's file names are joined into imageNames. These callbacks share
 * mUploadGeneration and mPendingUploads: a new pick resets both, and onViewClicked refuses to send
 * while any upload of the latest pick is pending. Start it through IntentTo, which supplies the
 * name and activity_id extras that onCreate reads.
 */
package com.galdarix.sunflower.main.Huodong;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.NeighborhoodCircle.API.HuodongImgAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.SendHuodongAPI;
import com.galdarix.sunflower.R;
import com.hz.lib.utils.AppUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class SendHuodongActivity extends AppCompatActivity {

    @Bind(R.id.edittext)
    EditText mEdittext;
    @Bind(R.id.image_selector)
    ImageSelectorView mImageSelector;
    @Bind(R.id.huodong)
    TextView mHuodong;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.send_btn)
    Button mSendBtn;

    private String mActivity_id;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * Activity.
     */
    public static void IntentTo(Context context,String name,String activity_id) {
        Intent intent = new Intent(context, SendHuodongActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name",name);
        intent.putExtra("activity_id",activity_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_huodong);
        ButterKnife.bind(this);
        mImageSelector.setMaxCount(9);
        // Registers with the selector under request code 1002. onActivityResult hands every result
        // to the selector.
        mImageSelector.register(this,1002);
        String name = getIntent().getStringExtra("name");
        mActivity_id = getIntent().getStringExtra("activity_id");
        mName.setText(name);
        initRX();
    }

    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits one Boolean that is true only when all three
                        // permissions are granted. On any denial a toast is shown and the screen
                        // closes.
                        if (!aBoolean) {
                            Toast.makeText(SendHuodongActivity.this,"拒绝权限无法上传图片",Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // Checks run in order: text that is empty after trimming is rejected first, then pending
        // uploads, and only then is the post sent.
        if (mEdittext.getText().toString().trim().isEmpty()) {
            Toast.makeText(this,"请输入您要发表的内容",Toast.LENGTH_SHORT).show();
        } else if (mPendingUploads > 0) {
            Toast.makeText(this,"图片上传中，请稍候",Toast.LENGTH_SHORT).show();
        } else {

            SendHuodongAPI api = new SendHuodongAPI(this);
            // The text is sent through stringToUnicode. The images are sent once every upload of
            // the latest pick has finished.
            api.article_desc = AppUtils.stringToUnicode(mEdittext.getText().toString());
            api.article_img = imageNames;
            api.activity_id = mActivity_id;
            api.room_id = User.getInstance().current_room_id;
            // The button stays disabled until onFinish, so a second tap cannot start a duplicate
            // post while one is in flight.
            mSendBtn.setEnabled(false);
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    mSendBtn.setEnabled(true);
                }

                @Override
                public void onSuccess(String result) {
                    DialogUtils.getInstance(SendHuodongActivity.this).showShortToast("发表成功");
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(SendHuodongActivity.this).showShortToast(errMessage);

                }
            });
        }
    }

    /**
     * Comma-separated server file names of the uploaded images, in the order the uploads finished
     * rather than the order picked. It is empty when no image has uploaded.
     */
    String imageNames = "";

    /** Bumped each time the selector returns, so uploads started for an earlier pick are ignored. */
    private int mUploadGeneration;

    /** Uploads of the latest pick that have not answered yet; submit waits while any is left. */
    private int mPendingUploads;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImageSelector.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, restarts the upload state. Earlier names are
        // dropped, the generation is bumped and the pending count becomes the number of images now
        // selected. For example, picking three images sets mPendingUploads to 3, and submit is
        // accepted once all three have succeeded or failed.
        imageNames = "";
        mUploadGeneration++;
        mPendingUploads = mImageSelector.getImages().size();
        for (int i = 0; i < mImageSelector.getImages().size(); i++) {
            Log.e("yan", mImageSelector.getImages().get(i));
            LUban(mImageSelector.getImages().get(i));
        }
    }

    private void LUban(String imagePath){
        final int generation = mUploadGeneration;
        // ignoreBy(100) makes Luban leave files under 100 KB uncompressed. The generation captured
        // above is checked when compression ends, so a file from an older pick is never uploaded.
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {}

                    @Override
                    public void onSuccess(File file) {
                        Log.e("yan", file.getPath());
                        if (generation != mUploadGeneration) {
                            return;
                        }
                        commitImage(file.getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression still counts as finished; otherwise the pending
                        // count could never reach zero.
                        if (generation == mUploadGeneration) {
                            mPendingUploads--;
                        }
                    }
                }).launch();

    }

    private void commitImage(String imagePath){
        // The generation is captured again at upload time. A result for an older pick neither
        // changes the count nor adds its name.
        final int generation = mUploadGeneration;
        HuodongImgAPI api = new HuodongImgAPI(this);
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
                Log.e("yan", result);
                if (generation != mUploadGeneration) {
                    return;
                }
                // The count drops before parsing, so a reply without note_file1.fileName still
                // counts as finished but adds no name.
                mPendingUploads--;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String filename = jsonObject.getJSONObject("note_file1").getString("fileName");
                    if (imageNames.equals("")) {
                        imageNames = filename;
                    } else {
                        imageNames = imageNames + "," + filename;
                    }

                    Log.e("yan", imageNames);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // A failed upload also counts as finished, so the post can go out with the images
                // that did upload. The error message is shown whatever the generation.
                if (generation == mUploadGeneration) {
                    mPendingUploads--;
                }
                DialogUtils.getInstance(SendHuodongActivity.this).showShortToast(errMessage);
            }
        });
    }
}
