/*
 * A screen for posting a reply to a topic, with text and up to nine images. Each image-picker
 * result restarts a batch in which every selected image is compressed with Luban, uploaded through
 * UpdateimgAPI, and its returned file name appended to uploadedFileNames. mGeneration stamps each
 * batch so that callbacks from an older batch are ignored. mPending counts the images still in
 * flight, and commit refuses to post while it is above zero. A successful JoinHuatiAPI post shows
 * the server message and closes the screen.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api.JoinHuatiAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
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

public class JoinHuatiActivity extends AppCompatActivity {

    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.edittext)
    EditText mEdittext;
    @Bind(R.id.image_selector)
    ImageSelectorView mImageSelector;
    private String mId;
    private String mType;
    private CharSequence temp;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context; onCreate reads the id
     * and type extras.
     */
    public static void IntentTo(Context context, String id, String type) {
        Intent intent = new Intent(context, JoinHuatiActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_huati);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getStringExtra("type");
        // The type extra is shown as-is in the name label.
        mName.setText(mType);
        mImageSelector.setMaxCount(9);
        // Picker results come back with request code 1002, and onActivityResult forwards every
        // result to the selector.
        mImageSelector.register(this, 1002);
        initview();
        // RxPermissions emits a single true only when all three permissions are granted, so
        // denying any one closes the screen.
        initRX();
        mEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // temp always holds the latest full text, which afterTextChanged checks.
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
               /*
                * 判断输入的字数是否达到设定的文本长度
                * */
                if (temp.length() == 500) {
                    // The toast fires only when the length is exactly 500, so text typed past that
                    // shows no warning.
                    Toast.makeText(JoinHuatiActivity.this, "最多只能输入500个字呦", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initview() {
        mTitle.getBtnRight().setText("发布");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                commit();
            }
        });
    }

    private void initRX() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean) {
                            Toast.makeText(JoinHuatiActivity.this, "拒绝权限无法上传图片", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    private void commit() {
        // Only a fully empty field is rejected; whitespace-only text passes.
        if (mEdittext.getText().toString().isEmpty()) {
            Toast.makeText(this, "请输入您要发表的内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Blocks posting until each image in the current batch has either uploaded or failed.
        if (mPending > 0) {
            Toast.makeText(this, "图片上传中，请稍候", Toast.LENGTH_SHORT).show();
            return;
        }
        JoinHuatiAPI api = new JoinHuatiAPI(this);
        api.content = AppUtils.stringToUnicode(mEdittext.getText().toString());
        api.project_id = User.getInstance().current_project_id;
        api.topic_id = mId;
        // Sends the comma-separated names once every pending upload has finished.
        api.images = uploadedFileNames;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                // The server's message is shown and the screen closes, so a second tap cannot post
                // twice after success.
                Toast.makeText(JoinHuatiActivity.this, s, Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int i, String s) {
                Toast.makeText(JoinHuatiActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so that getImages already reflects the new selection.
        mImageSelector.onActivityResult(requestCode, resultCode, data);
        // uploadedFileNames is cleared first, so every selected image is compressed and uploaded
        // again on each result.
        uploadedFileNames = "";
        // Bumping the generation makes late callbacks from the previous batch return early. For
        // example, two images start under generation 1; the user picks again, so generation
        // becomes 2, and a generation-1 upload that finishes afterward neither decrements mPending
        // nor adds its name.
        mGeneration++;
        // Set to the full count before any compression starts, so commit stays blocked from the
        // first image onward. With no images it is 0 and the post goes out with an empty image
        // list.
        mPending = mImageSelector.getImages().size();
        for (int i = 0; i < mImageSelector.getImages().size(); i++) {
            Log.e("yan", mImageSelector.getImages().get(i));
            LUban(mImageSelector.getImages().get(i));
        }
    }


    /**
     * Captures the generation at launch. ignoreBy(100) sets Luban's size threshold, below which a
     * file is left uncompressed.
     */
    private void LUban(String Oimage) {
        final int gen = mGeneration;
        Luban.with(this)
                .load(Oimage)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        Log.e("yan", file.getPath());
                        // A successful compression does not decrement mPending; the upload started
                        // here does that when it finishes.
                        if (gen == mGeneration) {
                            commitImage(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (gen == mGeneration) {
                            // A failed compression counts as finished, so the post can still go
                            // ahead without that image.
                            mPending--;
                        }
                    }
                }).launch();
    }

    String count = "0";
    /**
     * Comma-separated server file names for the current batch, rebuilt from empty on every picker
     * result.
     */
    String uploadedFileNames = "";
    /**
     * Incremented per picker result; callbacks compare it to the value they captured.
     */
    private int mGeneration = 0;
    /**
     * Images of the current batch still being compressed or uploaded; only callbacks from the
     * current generation change it.
     */
    private int mPending = 0;

    private void commitImage(String imagePath) {
        // Captured separately because a new picker result can arrive between compression and
        // upload.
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
            public void onSuccess(String s) {
                if (gen != mGeneration) {
                    return;
                }
                // Decremented before parsing, so a malformed reply still frees the post but adds
                // no file name.
                mPending--;
                Log.e("yan", s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Expects a note_file1 object carrying fileName; if the shape differs, the
                    // JSONException is printed and the image is left out.
                    JSONObject object = jsonObject.getJSONObject(("note_file1"));
                    String fileName = object.getString("fileName");
                    // Example: uploads that return a.jpg and then b.jpg give uploadedFileNames =
                    // "a.jpg,b.jpg". The order follows completion, not selection.
                    if (uploadedFileNames.equals("")) {
                        uploadedFileNames = fileName;
                    } else {
                        uploadedFileNames = uploadedFileNames + "," + fileName;
                    }
                    count = "1";
                    Log.e("yan", uploadedFileNames);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int i, String s) {
                // A failed upload frees its slot and shows the server message, with no retry, so
                // the post goes out without that image.
                if (gen == mGeneration) {
                    mPending--;
                }
                DialogUtils.getInstance(JoinHuatiActivity.this).showShortToast(s);
            }
        });
    }


}
