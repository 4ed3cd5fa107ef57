/*
 * Collects a consultation, praise or complaint text with up to six images and posts it to the
 * server. Each batch of picked images is compressed with Luban and uploaded one by one through
 * StewardCommitImageAPI; the returned file names gather in imageList while pendingUploads counts
 * work still outstanding. uploadGeneration tags every batch so callbacks from an earlier pick are
 * dropped after a new pick. Submission through StewardConsulationAPI goes ahead only when the text
 * is non-empty and pendingUploads has reached zero, and the intent's type extra picks the titles,
 * prompts and the type sent.
 */
package com.netease.nim.uikit.business.copypage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.copypage.Api.StewardCommitImageAPI;
import com.netease.nim.uikit.business.copypage.Api.StewardConsulationAPI;
import com.netease.nim.uikit.business.copypage.utils.Common;
import com.netease.nim.uikit.business.session.api.User;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class StewardConsultationActivity extends AppCompatActivity
{
    TextView titleView;
    ImageButton ibtn_left;
    /**
     * Stays empty when the type extra is none of "1", "2" or "3"; initView sets it.
     */
    private String type = "";
    EditText etDescription;
    ImageSelectorView imageSelector;
    TextView tvContent;
    /**
     * Server file names of uploaded images in completion order, not pick order; uploads that fail
     * leave no entry.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Raised on each image pick; callbacks compare it with the value captured when they started
     * and do nothing on a mismatch.
     */
    private int uploadGeneration = 0;
    /**
     * Example: picking 3 images sets it to 3; each upload success, upload failure or compression
     * failure takes one off, so submission opens at 0 even if some images were lost.
     */
    private int pendingUploads = 0;
    Button btn_commit;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_consultation);
        titleView = (TextView) findViewById(R.id.tv_title);
        ibtn_left = (ImageButton) findViewById(R.id.ibtn_left);
        etDescription = (EditText) findViewById(R.id.et_description);
        imageSelector = (ImageSelectorView) findViewById(R.id.image_selector);
        tvContent = (TextView) findViewById(R.id.tv_content);
        btn_commit = (Button) findViewById(R.id.btn_commit);
        initView();
        onclick();
    }

    private void onclick()
    {
        ibtn_left.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The text is checked, and a submit while images are uploading is held back. Images
                // are optional.
                if (judge())
                {
                    StewardConsulationAPI api = new StewardConsulationAPI(StewardConsultationActivity.this);
                    // judge() holds the submission back while an image of the latest pick is still
                    // compressing or uploading.
                    api.files = Common.list2String(imageList);
                    api.message = etDescription.getText().toString().trim();
                    api.type = type;
                    api.project_id = getIntent().getStringExtra("project_id");
                    api.room_id = User.getInstance().current_room_id;
                    // steward_id is null when the activity was opened through the two-argument
                    // intentTo.
                    api.steward_id = getIntent().getStringExtra("steward_id");
                    api.doHttpPost(new WebAPIListener()
                    {
                        @Override
                        public void onStart()
                        {
                        }

                        @Override
                        public void onFinish()
                        {
                        }

                        @Override
                        public void onSuccess(String result)
                        {
                            // No toast is shown for an unknown type, but the activity still
                            // closes.
                            if (getIntent().getStringExtra("type").equals("1"))
                            {
                                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("您的咨询建议已提交成功");
                            }
                            else if (getIntent().getStringExtra("type").equals("3"))
                            {
                                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("您的表扬已提交成功");
                            }
                            else if (getIntent().getStringExtra("type").equals("2"))
                            {
                                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("您的投诉已提交成功");
                            }

                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage)
                        {
                            // On failure the activity stays open with the text and uploaded images
                            // kept, so the user can submit again.
                            DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast(errMessage);
                        }
                    });
                }
            }
        });


    }

    private void initView()
    {

        if (getIntent().getStringExtra("type").equals("1"))
        {
            titleView.setText("咨询建议");
            tvContent.setText("咨询建议内容");
            type = "1";
        }
        else if (getIntent().getStringExtra("type").equals("3"))
        {
            titleView.setText("表扬");
            tvContent.setText("表扬内容");
            type = "3";
        }
        else if (getIntent().getStringExtra("type").equals("2"))
        {
            titleView.setText("投诉");
            tvContent.setText("投诉内容");
            type = "2";
        }
        imageSelector.setMaxCount(6);
        imageSelector.register(this, 1002);

    }


    /**
     * Passes steward_id through to the request; the overload below leaves it out.
     */
    public static void intentTo(Context context, String type, String project_id, String steward_id)
    {
        Intent intent = new Intent(context, StewardConsultationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("project_id", project_id);
        intent.putExtra("steward_id", steward_id);
        context.startActivity(intent);
    }

    /**
     * Without steward_id the extra reads back as null and is sent as such.
     */
    public static void intentTo(Context context, String type, String project_id)
    {
        Intent intent = new Intent(context, StewardConsultationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("project_id", project_id);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Runs for any request code: the selector handles the result first, then the previous
        // batch is discarded and a new generation begins.
        super.onActivityResult(requestCode, resultCode, data);
        imageSelector.onActivityResult(requestCode, resultCode, data);
        imageList.clear();
        // Bumping the generation before launching compressions makes late callbacks from the
        // previous batch harmless, whether still compressing or uploading.
        uploadGeneration++;
        // The counter is reset, not added to, because the earlier batch's callbacks no longer
        // decrement it.
        pendingUploads = imageSelector.getImages().size();
        for (int i = 0; i < imageSelector.getImages().size(); i++)
        {
            LUban(imageSelector.getImages().get(i));
        }
    }

    private void LUban(String imagepath)
    {
        // Captured before the asynchronous compression so its callbacks can tell whether a newer
        // pick has started.
        final int generation = uploadGeneration;
        // ignoreBy(100) leaves files below the 100 KB threshold uncompressed.
        Luban.with(this)
                .load(imagepath)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener()
                {
                    @Override
                    public void onStart()
                    {
                        //压缩开始前调用，可以在方法内启动 loading UI
                    }

                    @Override
                    public void onSuccess(File file)
                    {
                        //压缩成功后调用，返回压缩后的图片文件
                        if (generation == uploadGeneration)
                        {
                            // Compression success does not decrement the count; the upload started
                            // here does so when it finishes.
                            commitImage(file.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        //当压缩过程出现问题时调用
                        if (generation == uploadGeneration)
                        {
                            // A failed compression still counts as done, so a bad image cannot
                            // block submission forever.
                            pendingUploads--;
                        }
                    }
                }).
                launch();
    }

    private void commitImage(String imagePath)
    {
        final StewardCommitImageAPI api = new StewardCommitImageAPI(this);
        api.file_path = imagePath;
        // Captured again for the upload, since a new pick can arrive while it is in flight.
        final int generation = uploadGeneration;
        api.doHttpPost(new WebAPIListener()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onFinish()
            {

            }

            @Override
            public void onSuccess(String result)
            {
                if (generation != uploadGeneration)
                {
                    return;
                }
                pendingUploads--;
                // Stores the server's file name from the parsed reply rather than the local path.
                imageList.add(api.imageCommit.default_pic.fileName);
            }

            @Override
            public void onFail(int errCode, String errMessage)
            {
                if (generation == uploadGeneration)
                {
                    // Failed uploads only lower the counter, so the message is sent without that
                    // image.
                    pendingUploads--;
                }
            }
        });
    }

    /**
     * Shows a prompt for the intent's type and returns false when the trimmed description is
     * empty, or asks to wait and returns false while an upload of the latest pick is pending.
     */
    private boolean judge()
    {
        boolean bol = true;

        // Whitespace-only text counts as empty because of trim.
        if (etDescription.getText().toString().trim().equals(""))
        {
            if (getIntent().getStringExtra("type").equals("1"))
            {
                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("请输入咨询建议内容");
            }
            else if (getIntent().getStringExtra("type").equals("3"))
            {
                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("请输入表扬内容");
            }
            else if (getIntent().getStringExtra("type").equals("2"))
            {
                DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("请输入投诉内容");
            }
            bol = false;
        }
        else if (pendingUploads > 0)
        {
            // Checked only after the text passes, so an empty description is reported first even
            // while uploads run.
            DialogUtils.getInstance(StewardConsultationActivity.this).showShortToast("图片上传中，请稍候");
            bol = false;
        }

        return bol;
    }
}
