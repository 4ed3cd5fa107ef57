/*
 * Form screen for sending a business cooperation request: the user picks a company in
 * FirmActivity, fills the contact and request text fields, chooses a head image and a banner
 * image, then commits everything through CommitSWAPI. Each image is either one of two presets,
 * which swap the highlighted thumbnails and set a fixed URL, or a gallery pick that goes through
 * cropping, Luban compression and an upload via HuodongImgAPI, whose returned URL replaces the
 * stored one. mGongsiId, mHead_url and mBanner_url are the state shared between the pickers and
 * the commit handler. Storage and camera permissions are requested on start, and refusing them
 * closes the screen.
 */
package com.galdarix.sunflower.NewMainpackage.Shangwuhezuo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galdarix.sunflower.NeighborhoodCircle.API.HuodongImgAPI;
import com.galdarix.sunflower.NewMainpackage.Shangwuhezuo.API.CommitSWAPI;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.FirmActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.mine.publish.clip.ClipImageActivity;
import com.galdarix.sunflower.mine.publish.clip.ClipViewLayout;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShangWuJoinActivity extends AppCompatActivity {

    @Bind(R.id.title)
    MineTitleView mTitle;
    @Bind(R.id.gongsi_name)
    TextView mGongsiName;
    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.zhiwei)
    EditText mZhiwei;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.youxiang)
    EditText mYouxiang;
    @Bind(R.id.hezuozhuti)
    EditText mHezuozhuti;
    @Bind(R.id.xuqiu)
    EditText mXuqiu;
    @Bind(R.id.commit_btn)
    Button mCommitBtn;
    @Bind(R.id.shangwu_head_add)
    ImageView mShangwuHeadAdd;
    @Bind(R.id.shangwu_head_nan)
    ImageView mShangwuHeadNan;
    @Bind(R.id.shangwu_head_nv)
    ImageView mShangwuHeadNv;
    @Bind(R.id.shangwu_banner_add)
    ImageView mShangwuBannerAdd;
    @Bind(R.id.shangwu_banner_1)
    ImageView mShangwuBanner1;
    @Bind(R.id.shangwu_banner_2)
    ImageView mShangwuBanner2;
    /**
     * Stays empty until FirmActivity returns a company, and the commit handler refuses to send
     * while it is empty.
     */
    private String mGongsiId="";
    /**
     * The default equals the URL set by the shangwu_head_nan case, so the screen starts with that
     * preset chosen; a preset click or an upload result replaces it.
     */
    private String mHead_url="http://www.portal.example/data/upload/wy/company/company_avatar2.png";
    /**
     * The default equals the URL set by the shangwu_banner_1 case; it is overwritten the same way
     * as mHead_url.
     */
    private String mBanner_url="http://www.portal.example/data/upload/wy/company/company_banner1.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shang_wu_join);
        // Must follow setContentView, since binding looks up every @Bind view in the inflated
        // layout and fails if any is missing.
        ButterKnife.bind(this);
        // Starts the permission request before the rest of setup; if it is denied, the activity
        // finishes from the callback.
        initRX();
        mTitle.getBtnRight().setText("历史记录");
        mTitle.getBtnRight().setVisibility(View.VISIBLE);
        mTitle.getBtnRight().setTextColor(Color.parseColor("#FEA517"));
        // Company selection and commit use NoDoubleClickListener, separately from the image views,
        // whose clicks reach onViewClicked through ButterKnife.
        initclick();
    }

    private void initclick() {
        mGongsiName.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent=new Intent(ShangWuJoinActivity.this, FirmActivity.class);
                // Request code 1 is matched in onActivityResult together with result code 3, the
                // only case that sets mGongsiId.
                startActivityForResult(intent,1);
            }
        });
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only the company id is checked; name, position, mobile, email, title and
                // description are sent as typed, even when empty.
                if(mGongsiId.equals("")){
                    Toast.makeText(ShangWuJoinActivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                }else{

                    CommitSWAPI api=new CommitSWAPI(ShangWuJoinActivity.this);
                    api.company_id=mGongsiId;
                    api.contact_name=mName.getText().toString();
                    api.contact_mobile=mMobile.getText().toString();
                    api.contact_email=mYouxiang.getText().toString();
                    api.contact_position=mZhiwei.getText().toString();
                    api.title=mHezuozhuti.getText().toString();
                    api.desc=mXuqiu.getText().toString();
                    // Sends whichever head and banner URLs are current, whether a preset, the
                    // default or the last uploaded one; an upload that has not returned yet leaves
                    // the previous URL in place.
                    api.image_url=mHead_url;
                    api.banner=mBanner_url;
                    api.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {

                        }

                        // The raw server result text is shown and the screen closes; on failure it
                        // stays open with the form intact so the user can send again.
                        @Override
                        public void onSuccess(String result) {
                            Toast.makeText(ShangWuJoinActivity.this, result, Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        @Override
                        public void onFail(int errCode, String errMessage) {
                            Toast.makeText(ShangWuJoinActivity.this, errMessage, Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 is the value this code expects from FirmActivity for a chosen company, and
        // with it the id and name extras are read from data.
        if(requestCode==1&&resultCode==3){
            String id=data.getStringExtra("id");
            String name=data.getStringExtra("name");
            mGongsiName.setText(name);
            mGongsiId=id;
        }
        // The banner flow (1000 then 104) and the head flow (1001 then 102) are two separate
        // if/else chains, so each result is checked against both; because the codes differ, only
        // one branch runs.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Only the first path is used, since the selector was opened for one image; a null
                // or empty list does nothing.
                images =  data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (images != null && images.size() > 0) {
                    Uri uri = Uri.parse(images.get(0));
                    if (uri == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, ClipImageActivity.class);
                    // Both flows open the crop screen with the same type 1 extra and tell the
                    // results apart only by request code, 104 for banner and 102 for head.
                    intent.putExtra("type", 1);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CROP_PHOTO_banner);
                }
            }
        }else if (requestCode == REQUEST_CROP_PHOTO_banner) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                // The cropped file path feeds two things at once: background compression and
                // upload, and an immediate local preview.
                String cropImagePath = ClipViewLayout.getRealFilePathFromUri(getApplicationContext(), uri);
                // The tag picks which URL field the upload result overwrites; any tag other than
                // head counts as banner.
                LUban(cropImagePath,"banner");
                Glide.with(this).load(cropImagePath).into(mShangwuBannerAdd);
            }
        }
        if (requestCode == REQUEST_CODE_HREAD) {
            if (resultCode == RESULT_OK) {
                images =  data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                if (images != null && images.size() > 0) {
                    Uri uri = Uri.parse(images.get(0));
                    if (uri == null) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(this, ClipImageActivity.class);
                    intent.putExtra("type", 1);
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CROP_PHOTO_HEAD);
                }
            }
        }else if (requestCode == REQUEST_CROP_PHOTO_HEAD) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                if (uri == null) {
                    return;
                }
                String cropImagePath = ClipViewLayout.getRealFilePathFromUri(getApplicationContext(), uri);
                LUban(cropImagePath,"head");
                Glide.with(this).load(cropImagePath).into(mShangwuHeadAdd);
            }
        }
    }
    /**
     * The last list returned by the image selector, shared by the head and banner flows and
     * overwritten by each.
     */
    List<String> images;
    /**
     * Selector results use 1000 and 1001 and crop results 104 and 102; all must stay distinct from
     * each other and from the company picker's 1.
     */
    private static final int REQUEST_CODE_HREAD = 1001;
    private static final int REQUEST_CODE = 1000;
    private static final int REQUEST_CROP_PHOTO_HEAD = 102;
    private static final int REQUEST_CROP_PHOTO_banner = 104;
    @OnClick({R.id.shangwu_head_add, R.id.shangwu_head_nan, R.id.shangwu_head_nv, R.id.shangwu_banner_add, R.id.shangwu_banner_1, R.id.shangwu_banner_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shangwu_head_add:
                // The head request code routes the selector's result into the head branch of
                // onActivityResult.
                MultiImageSelectorActivity.intentTo(this,1,true,REQUEST_CODE_HREAD);
                break;
            case R.id.shangwu_head_nan:
                // Each preset click shows the highlighted _t image on the chosen view and the
                // plain image on the other, then points mHead_url at that preset.
                Glide.with(this).load(R.mipmap.shangwu_nan_t).into(mShangwuHeadNan);
                Glide.with(this).load(R.mipmap.shangwu_nv).into(mShangwuHeadNv);
                mHead_url="http://www.portal.example/data/upload/wy/company/company_avatar2.png";
                break;
            case R.id.shangwu_head_nv:
                Glide.with(this).load(R.mipmap.shangwu_nan).into(mShangwuHeadNan);
                Glide.with(this).load(R.mipmap.shangwu_nv_t).into(mShangwuHeadNv);
                mHead_url="http://www.portal.example/data/upload/wy/company/company_avatar1.png";
                break;
            case R.id.shangwu_banner_add:
                MultiImageSelectorActivity.intentTo(this,1,true,REQUEST_CODE);
                break;
            case R.id.shangwu_banner_1:
                // Same toggle as the head presets, applied to the banner pair and mBanner_url.
                Glide.with(this).load(R.mipmap.shangwu_banner_1_t).into(mShangwuBanner1);
                Glide.with(this).load(R.mipmap.shangwu2).into(mShangwuBanner2);
                mBanner_url="http://www.portal.example/data/upload/wy/company/company_banner1.png";
                break;
            case R.id.shangwu_banner_2:
                Glide.with(this).load(R.mipmap.shangwu1).into(mShangwuBanner1);
                Glide.with(this).load(R.mipmap.shangwu_banner_2_t).into(mShangwuBanner2);
                mBanner_url="http://www.portal.example/data/upload/wy/company/company_banner2.png";
                break;
        }
    }

    /**
     * 权限申请
     */
    private void initRX() {
        // request emits one Boolean that is true only when all three permissions are granted; any
        // refusal shows a toast and finishes the activity.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (!aBoolean) {
                    Toast.makeText(ShangWuJoinActivity.this, "拒绝权限无法上传图片", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }/**鲁班压缩
     * @param url 压缩路径
     */
    private void LUban(String url,final String code) {
        // Compression runs asynchronously and only onSuccess continues, passing the compressed
        // file path and the tag to commitImage, so nothing is uploaded when compression fails;
        // files under the ignoreBy threshold are passed through uncompressed.
        Luban.with(this)
                .load(url)                                   //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("yan",file.getPath());
                        commitImage(file.getPath(),code);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }
    /**
     * Uploads one file as note_file1 and, on success, reads note_file1.url from the JSON reply
     * into the URL field chosen by code.
     */
    private void commitImage(String image_url,final String code) {
        HuodongImgAPI api=new HuodongImgAPI(ShangWuJoinActivity.this);
        api.note_file1=new File(image_url);
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                Log.e("yan",result);
                try {
                    // Expects the reply to be a JSON object holding a note_file1 object; if either
                    // that key or url is absent, JSONException skips every update and the old URL
                    // stays.
                    JSONObject object=new JSONObject(result).getJSONObject("note_file1");
                    object.getString("fileName");
                    if(code.equals("head")){
                        mHead_url=object.getString("url");
                        Glide.with(ShangWuJoinActivity.this).load(mHead_url).into(mShangwuHeadAdd);
                        // After an upload the custom image becomes the choice, so both preset
                        // thumbnails are reset to their plain images.
                        Glide.with(ShangWuJoinActivity.this).load(R.mipmap.shangwu_nan).into(mShangwuHeadNan);
                        Glide.with(ShangWuJoinActivity.this).load(R.mipmap.shangwu_nv).into(mShangwuHeadNv);
                    }else{
                        mBanner_url=object.getString("url");
                        Glide.with(ShangWuJoinActivity.this).load(mBanner_url).into(mShangwuBannerAdd);
                        Glide.with(ShangWuJoinActivity.this).load(R.mipmap.shangwu1).into(mShangwuBanner1);
                        Glide.with(ShangWuJoinActivity.this).load(R.mipmap.shangwu2).into(mShangwuBanner2);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure mHead_url or mBanner_url keeps its previous value, while the preview
                // already shows the cropped image.
                DialogUtils.getInstance(ShangWuJoinActivity.this).showShortToast(errMessage);
            }
        });
    }
}
