/*
 * Screen for posting a neighborhood note made of text and up to nine images. Each image pick
 * starts a new upload round: every selected image is compressed with Luban, then uploaded through
 * UpdateimgAPI, and the returned file names are joined into one comma-separated string. The shared
 * fields pendingUploads and uploadGeneration track the round, and callbacks carrying an older
 * generation are ignored. Submitting is refused while the text is empty or uploads are pending;
 * otherwise SendNeighborhoodAPI posts the text with the file names, and the screen closes on
 * success.
 */
package com.galdarix.sunflower.NeighborhoodCircle;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.NeighborhoodCircle.API.SendNeighborhoodAPI;
import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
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

public class SendNeighborhoodActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.EditText)
    EditText mEditText;
    @Bind(R.id.image_selector)
    ImageSelectorView mImageSelector;
    /**
     * Last text reported by onTextChanged, kept so afterTextChanged can measure it.
     */
    private CharSequence temp;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;

    /**
     * Starts this screen from any context without extras.
     */
    public static void Intentto(Context context) {
        Intent intent = new Intent(context, SendNeighborhoodActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_neighborhood);
        ButterKnife.bind(this);
        // The selector is capped at nine images and registered with request code 1002, and it
        // returns its picks through onActivityResult below.
        mImageSelector.setMaxCount(9);
        mImageSelector.register(this, 1002);
        // Permissions are requested as soon as the screen opens, and a refusal closes it before
        // anything can be picked.
        initRX();
        mEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                temp = charSequence;
            }

            // Warns only when the length is exactly 50, e.g. typing the 50th character shows the
            // toast and the 51st does not, and the watcher never trims the text itself.
            @Override
            public void afterTextChanged(Editable editable) {
                /** 判断所输入字数是否达到50字*/
                if (temp.length() == 50) {
                    /** toast一个提示框 */
                    Toast.makeText(SendNeighborhoodActivity.this, "最多只能输入50个字呦", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * RxPermissions emits a single Boolean that is true only when storage read, storage write and
     * camera are all granted, and false shows a toast and finishes the activity.
     */
    private void initRX(){
        RxPermissions rxPermissions = new RxPermissions(this);// where this is an Activity or Fragment instance
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean){
                            Toast.makeText(SendNeighborhoodActivity.this,"拒绝权限无法上传图片",Toast.LENGTH_SHORT).show();
                            SendNeighborhoodActivity.this.finish();
                        }
                    }
                });
    }

    /**
     * The button is disabled first so repeated taps cannot post twice, and each refusal re-enables
     * it, while the posting path re-enables it in onFinish.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                mSubmitBtn.setEnabled(false);
                if (mEditText.getText().toString().isEmpty()){
                    Toast.makeText(SendNeighborhoodActivity.this,"请输入您要发表的内容",Toast.LENGTH_SHORT).show();
                    mSubmitBtn.setEnabled(true);
                }else if (pendingUploads > 0){
                    Toast.makeText(SendNeighborhoodActivity.this,"图片上传中，请稍候",Toast.LENGTH_SHORT).show();
                    mSubmitBtn.setEnabled(true);
                }else {
                    // The text is converted with AppUtils.stringToUnicode before sending, and
                    // note_img is the comma-separated name list, which stays empty when no image
                    // was uploaded; project and row come from the User singleton.
                    SendNeighborhoodAPI api = new SendNeighborhoodAPI(SendNeighborhoodActivity.this);
                    api.note_desc = AppUtils.stringToUnicode(mEditText.getText().toString());
                    api.note_img = uploadedFileNames;
                    api.note_status = "1";
                    api.classify_id = "2";
                    api.project_id = User.getInstance().current_project_id;
                    api.row_id = User.getInstance().current_row_id;
                    api.doHttpPost(new WebAPIListener() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                            // Runs whether the post succeeded or failed, so the button is usable
                            // again either way.
                            mSubmitBtn.setEnabled(true);

                        }

                        @Override
                        public void onSuccess(String data) {

                            DialogUtils.getInstance(SendNeighborhoodActivity.this).showShortToast("发表成功");
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            DialogUtils.getInstance(SendNeighborhoodActivity.this).showShortToast(errMsg);
                        }
                    });
                    break;
                }
        }

    }
    /**
     * Comma-separated names from the current round, e.g. "a" after the first upload and "a,b"
     * after the second.
     */
    String uploadedFileNames = "";

    /**
     * Images of the current round whose compression or upload has not yet ended, and submit is
     * refused while it is above zero.
     */
    int pendingUploads = 0;

    /**
     * Incremented at the start of every round, and each callback compares the value it captured so
     * results from an earlier round cannot change the counter or the names.
     */
    int uploadGeneration = 0;

    /**
     * Set to "1" after any image upload succeeds.
     */
    String count = "0";
    /**
     * The result is forwarded to the selector first so getImages already holds the new selection,
     * then the round state is reset and one job is launched per image, e.g. three images set
     * pendingUploads to 3 and start three compressions.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImageSelector.onActivityResult(requestCode, resultCode, data);

        uploadedFileNames = "";
        uploadGeneration++;
        pendingUploads = 0;

        for (int i = 0; i < mImageSelector.getImages().size(); i++) {
            Log.e("yan", mImageSelector.getImages().get(i));
            pendingUploads++;
            LUban(mImageSelector.getImages().get(i));
        }
    }
    /**
     * The current generation is captured before the asynchronous compression so its callbacks can
     * tell whether a newer round has started; ignoreBy(100) leaves files under 100 KB
     * uncompressed.
     */
    private void LUban(String path){
        final int generation = uploadGeneration;
        Luban.with(this).load(path).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
                Log.e("yan", file.getPath());
                // Only a current-round result goes on to upload, and the counter is lowered later
                // by the upload callback.
                if (generation == uploadGeneration){
                    commitImage(file.getPath());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (generation == uploadGeneration){
                    // A failed compression still counts as finished, so submit does not wait for
                    // an image that will never upload.
                    pendingUploads--;
                }
            }
        }).launch();

    }

    /**
     * The generation is captured again at upload time, and it matches the compression's value
     * unless a new round began in between.
     */
    private void commitImage(String path){
        final int generation = uploadGeneration;
        UpdateimgAPI api = new UpdateimgAPI(this);
        api.note_file1 = new File(path);

        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            // Expects a response shaped like {"note_file1":{"fileName":...}} and appends the name
            // with a comma before every name but the first.
            @Override
            public void onSuccess(String data) {
                if (generation != uploadGeneration){
                    return;
                }
                // The counter is lowered before parsing, so a malformed response still releases
                // the submit check, although no name is added.
                pendingUploads--;
                Log.e("yan", data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject note_file1Json = jsonObject.getJSONObject("note_file1");
                    String key = note_file1Json.getString("fileName");
                    if (uploadedFileNames.equals("")){
                        uploadedFileNames = key;
                    }else {
                        uploadedFileNames += "," + key;
                    }
                    count = "1";
                    Log.e("yan",uploadedFileNames);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // Only current-round failures lower the counter, but the error message is shown
                // for any round.
                if (generation == uploadGeneration){
                    pendingUploads--;
                }
                DialogUtils.getInstance(SendNeighborhoodActivity.this).showShortToast(errMsg);
            }
        });
    }
}
