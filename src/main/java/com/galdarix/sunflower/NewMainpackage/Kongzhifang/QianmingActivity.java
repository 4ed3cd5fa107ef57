/*
 * Screen where the user draws a signature, saves it as a PNG, uploads it and attaches the returned
 * URL to a record. onCreate binds the views, sets the pen color from the black color resource and
 * reads the record id from the launching intent. The submit handler writes the bitmap to the
 * public Pictures folder and then calls commitImage, which posts the file. Its success callback
 * parses the stored URL and passes it to GoCommit, which sends the id and URL and closes the
 * screen on success. The saved file is also handed to the media scanner so it shows up in the
 * gallery.
 */
package com.galdarix.sunflower.NewMainpackage.Kongzhifang;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.NewMainpackage.Kongzhifang.API.QianmingCommitAPI;
import com.galdarix.sunflower.NewMainpackage.Utils.SignatureView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QianmingActivity extends AppCompatActivity {

    @Bind(R.id.signature_view)
    SignatureView mSignatureView;
    @Bind(R.id.chongqian)
    TextView mChongqian;
    @Bind(R.id.tijiao)
    TextView mTijiao;
    /**
     * Record id taken from the "id" intent extra; it is null if the extra was absent and is sent
     * unchanged by GoCommit.
     */
    private String mId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianming);
        // Must run after setContentView and before any use of the bound fields below, or they stay
        // null.
        ButterKnife.bind(this);

        //设置画笔颜色
        int color = ContextCompat.getColor(this, R.color.black);
        mSignatureView.setPenColor(color);

        mId = getIntent().getStringExtra("id");

        initclick();
    }

    private void initclick() {
        mChongqian.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mSignatureView.clearCanvas();
            }
        });
        //提交
        mTijiao.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                File extStore = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                // Named by the current time in milliseconds, e.g. 1234567890123.png, so each
                // submit writes a new file.
                File file = new File(extStore, System.currentTimeMillis() + ".png");

                FileOutputStream fos = null;
                Bitmap bitmap = mSignatureView.getSignatureBitmap();

                try {
                    // The stream is opened before the null check, so a missing bitmap still
                    // creates the file and then jumps to the catch with a FileNotFoundException
                    // and the failure toast.
                    fos = new FileOutputStream(file);
                    if (bitmap == null) {
                        throw new FileNotFoundException();
                    }
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                    DialogUtils.getInstance(QianmingActivity.this).showShortToast("提交失败");
                } finally {
                    // Upload and scan happen here, after the stream is flushed and closed, and
                    // only when the stream opened and a bitmap existed; if the file could not be
                    // opened, both are skipped.
                    try {
                        if (fos != null) {
                            fos.flush();
                            fos.close();
                            if (bitmap != null) {
                                commitImage(file.getPath());

                                // 刷新系统图库
                                if (Build.VERSION.SDK_INT < 19) {
                                    new MyMediaScanner(QianmingActivity.this, file);
                                } else {
                                    ArrayList<String> toBeScanned = new ArrayList<>();
                                    toBeScanned.add(file.getAbsolutePath());
                                    String[] toBeScannedStr = new String[toBeScanned.size()];
                                    toBeScannedStr = toBeScanned.toArray(toBeScannedStr);
                                    MediaScannerConnection.scanFile(QianmingActivity.this, toBeScannedStr, null, null);
                                }
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Posts the PNG as note_file1 and expects a reply like
     * {"note_file1":{"fileName":...,"url":...}}. A missing key or bad JSON is only printed, so
     * GoCommit is not called and no toast appears.
     */
    private void commitImage(String imgPAth) {
        UpdateimgAPI api = new UpdateimgAPI(QianmingActivity.this);
        api.note_file1 = new File(imgPAth);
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
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject note_file1 = jsonObject.getJSONObject("note_file1");
                    // The return value is discarded, but the call still throws if fileName is
                    // absent, which stops the flow before GoCommit.
                    note_file1.getString("fileName");
                    String url = note_file1.getString("url");
                    Log.e("yan", url);
                    GoCommit(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Upload errors show the server's message as a toast and leave the screen open for
                // another try.
                DialogUtils.getInstance(QianmingActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Second step: links the uploaded image URL to the record id with a GET request; the screen
     * closes only on success.
     */
    private void GoCommit(String url) {
        QianmingCommitAPI api = new QianmingCommitAPI(QianmingActivity.this);
        api.id = mId;
        api.signature_picture = url;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(QianmingActivity.this).showShortToast("提交成功");
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(QianmingActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Scanner client for old API levels. connect() in the constructor is asynchronous, so the scan
     * is issued in onMediaScannerConnected, and the connection is released once onScanCompleted
     * reports.
     */
    private class MyMediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection mSC;
        private File file;

        MyMediaScanner(Context context, File f) {
            file = f;
            mSC = new MediaScannerConnection(context, this);
            mSC.connect();
        }

        public void onMediaScannerConnected() {
            mSC.scanFile(file.getAbsolutePath(), null);
        }

        public void onScanCompleted(String path, Uri uri) {
            mSC.disconnect();
        }
    }
}
