/*
 * Lets the user view, add and submit a face photo for the current room, shown as a five-column
 * grid. onCreate binds the views and calls info, which reads the record id and audit status from
 * the intent, builds the list and adapter, and loads existing photos through facedetail. If info
 * throws, recyclerView builds an empty grid instead. Picked images arrive in onActivityResult, are
 * compressed by LUban and uploaded by commitImage, which stores each server url in stringHashMap
 * under the local path. The submit button, wired by tijiao, sends only the entries that have such
 * a url.
 */
package com.galdarix.sunflower.Mineface;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.Mineface.adapter.FaceAddAdapter;
import com.galdarix.sunflower.Mineface.api.FaceDetailApi;
import com.galdarix.sunflower.Mineface.api.FacePostApi;
import com.galdarix.sunflower.Mineface.bean.FaceAddBean;
import com.galdarix.sunflower.Mineface.bean.FaceDetailbean;
import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.nereo.multi_image_selector.view.ImageSelectorView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 人脸新增
 */
public class FaceAddActivity extends AppCompatActivity {

    @Bind(R.id.mineTitleView2)
    MineTitleView mineTitleView2;
    @Bind(R.id.imageView3)
    ImageView imageView3;
    @Bind(R.id.imageView5)
    ImageView imageView5;
    @Bind(R.id.linearLayout2)
    LinearLayout linearLayout2;
    @Bind(R.id.recy)
    RecyclerView recy;
    @Bind(R.id.linearLayout3)
    LinearLayout linearLayout3;
    @Bind(R.id.cb_agreement)
    CheckBox cbAgreement;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    @Bind(R.id.ll_agreement)
    LinearLayout llAgreement;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.tishi)
    TextView tishi;


    /**
     * Cap on photos. onActivityResult rejects any pick that would exceed it, not counting the
     * trailing placeholder.
     */
    int maximage = 1;
    /**
     * Shared with the adapter, so every change is made in place and followed by
     * notifyDataSetChanged. In editable modes the last element is the placeholder whose
     * imageBeiyong is "End", and new photos are inserted before it.
     */
    List<FaceAddBean> faceAddBeanList;
    FaceAddAdapter addAdapter;
    ImageSelectorView imageSelectorView;
    /**
     * Request code that onActivityResult checks for results carrying a "select_result" path list.
     */
    public static final int REQUEST_SELECT = 3666;

    /**
     * Maps a bean's imageurl (a local original path, or the stored pic_name for loaded photos) to
     * the image value sent on submit. A bean with no entry here is left out of face_list.
     */
    private HashMap<String, String> stringHashMap;

    /**
     * Record id from the intent extras, sent as f_id when loading and as id when submitting. It
     * stays null when the activity was opened without extras, because info throws before assigning
     * it.
     */
    private String id;

    /**
     * Read only when a FaceAddAdapter is constructed; info sets it to false for audit status "1"
     * before building that adapter.
     */
    private boolean deleteAndAdd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_add);
        ButterKnife.bind(this);
        stringHashMap = new HashMap<>();
        // info throws when getExtras returns null or there is no "getAudit_status" value. The
        // catch then builds a grid holding only the placeholder, and no existing photos are
        // loaded.
        try {
            info();
        } catch (Exception e) {
            e.printStackTrace();
            recyclerView();
        }
        // The click handler reads faceAddBeanList at click time, so it works with whichever list
        // info or recyclerView built.
        tijiao();


        tvAgreement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(v.getContext(), FaceRules.class));
            }
        });

    }

    /**
     * Picks the mode from getAudit_status. "1" is read-only: submit and agreement are hidden and
     * there is no placeholder, so nothing can be added. "2" shows a non-empty audit_reason in red
     * above an editable grid. Any other value gives a plain editable grid. All three then load the
     * existing photos for id.
     */
    private void info() {

        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        String getAudit_status = extras.getString("getAudit_status");
        String audit_reason = extras.getString("audit_reason");
        if (getAudit_status.equals("1")) {
            button.setVisibility(View.GONE);
            llAgreement.setVisibility(View.GONE);
            deleteAndAdd = false;
            faceAddBeanList = new ArrayList<FaceAddBean>();

            addAdapter = new FaceAddAdapter(faceAddBeanList, maximage, deleteAndAdd);
            recy.setLayoutManager(new GridLayoutManager(FaceAddActivity.this, 5));
            recy.setAdapter(addAdapter);
            facedetail(id);
        } else if (getAudit_status.equals("2")) {

            if (audit_reason == null || audit_reason.equals("")) {

            } else {
                tishi.setText(audit_reason);
                tishi.setTextColor(ContextCompat.getColor(this, R.color.red_ed2d32));
            }


            faceAddBeanList = new ArrayList<FaceAddBean>();
            FaceAddBean faceAddBean = new FaceAddBean();
            faceAddBean.setImageBeiyong("End");
            faceAddBeanList.add(faceAddBean);

            addAdapter = new FaceAddAdapter(faceAddBeanList, maximage, deleteAndAdd);
            recy.setLayoutManager(new GridLayoutManager(FaceAddActivity.this, 5));
            recy.setAdapter(addAdapter);
            facedetail(id);


        } else {
            faceAddBeanList = new ArrayList<FaceAddBean>();
            FaceAddBean faceAddBean = new FaceAddBean();
            faceAddBean.setImageBeiyong("End");
            faceAddBeanList.add(faceAddBean);

            addAdapter = new FaceAddAdapter(faceAddBeanList, maximage, deleteAndAdd);
            recy.setLayoutManager(new GridLayoutManager(FaceAddActivity.this, 5));
            recy.setAdapter(addAdapter);

            facedetail(id);
        }
    }

    /**
     * Submits the list. The agreement must be ticked while its checkbox is visible. Each bean with
     * a url in stringHashMap then becomes {"image": url, "type": t}, where t is "1", "2" or "3"
     * for the names 业主, 家属 and 租客.
     */
    private void tijiao() {
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                if (cbAgreement.getVisibility() == View.VISIBLE) {
                    if (!cbAgreement.isChecked()) {
                        Toast.makeText(FaceAddActivity.this, "请同意并阅读人脸识别规则", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }


                Log.e("size", faceAddBeanList.size() + "");
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < faceAddBeanList.size(); i++) {
                    // Photos whose upload has not finished or has failed have no entry and are
                    // skipped. Example: a list of [photo /a.jpg named 业主, placeholder] with /a.jpg
                    // mapped to U gives face_list [{"image":"U","type":"1"}].
                    String s2 = stringHashMap.get(faceAddBeanList.get(i).getImageurl());
                    if (s2 != null) {

                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("image", s2);
                            if (faceAddBeanList.get(i).getImageName().equals("业主")) {
                                jsonObject.put("type", "1");
                            } else if (faceAddBeanList.get(i).getImageName().equals("家属")) {
                                jsonObject.put("type", "2");
                            } else if (faceAddBeanList.get(i).getImageName().equals("租客")) {
                                jsonObject.put("type", "3");
                            }

                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        Log.e("tagggggg", faceAddBeanList.get(i).getImageName() + "-----" + s2);
                    }


                }

                // With nothing mapped, the user is asked to add a photo instead of posting an
                // empty list.
                if (jsonArray.length() == 0) {
                    Toast.makeText(FaceAddActivity.this, "请添加图片", Toast.LENGTH_SHORT).show();
                } else {

                    FacePostApi facePostApi = new FacePostApi(FaceAddActivity.this);
                    // Room, row and project come from the current selection held by the User
                    // singleton.
                    facePostApi.room_id = User.getInstance().current_room_id;
                    facePostApi.row_id = User.getInstance().current_row_id;
                    facePostApi.id = id;
                    facePostApi.face_list = jsonArray.toString();
                    facePostApi.project_id = User.getInstance().current_project_id;

                    facePostApi.doHttpPost(new WebAPIListener() {
                        @Override
                        public void onStart() {
                            DialogUtils.getInstance(FaceAddActivity.this).showProgressDialog("", "正在提交", true);
                        }

                        @Override
                        public void onFinish() {

                        }

                        // Shows the server's success text as is and closes the activity.
                        @Override
                        public void onSuccess(String success) {
                            DialogUtils.getInstance(FaceAddActivity.this).dismissProgressDialog();
                            Toast.makeText(FaceAddActivity.this, "" + success, Toast.LENGTH_SHORT).show();

                            FaceAddActivity.this.finish();

                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            DialogUtils.getInstance(FaceAddActivity.this).dismissProgressDialog();
                            DialogUtils.getInstance(FaceAddActivity.this).showShortToast(errorMessage);
                        }
                    });
                }


            }
        });
    }


    /**
     * 请求网络
     *
     * @param id
     */
    private void facedetail(String id) {
        // Loaded photos are gathered separately so they can be inserted together at index 0, ahead
        // of the placeholder.
        List<FaceAddBean> faceAddBeanList1 = new ArrayList<>();
        FaceDetailApi faceDetailApi = new FaceDetailApi(FaceAddActivity.this);
        faceDetailApi.f_id = id;
        faceDetailApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }


            @Override
            public void onSuccess(String success) {
                // Each returned record becomes a bean whose imageurl is the stored pic_name and
                // whose name maps pic_type "1", "2" or "3" to 业主, 家属 or 租客.
                List<FaceDetailbean> parseArray = JSON.parseArray(success, FaceDetailbean.class);
                for (int i = 0; i < parseArray.size(); i++) {
                    FaceAddBean faceAddBean = new FaceAddBean();

                    String pic_type = parseArray.get(i).getPic_type();

                    String pic_name = parseArray.get(i).getPic_name();

                    faceAddBean.setImageurl(pic_name);
                    if (pic_type.equals("1")) {
                        faceAddBean.setImageName("业主");
                    } else if (pic_type.equals("2")) {
                        faceAddBean.setImageName("家属");
                    } else if (pic_type.equals("3")) {
                        faceAddBean.setImageName("租客");
                    }


                    faceAddBeanList1.add(faceAddBean);
                    // Mapping the name to itself makes loaded photos count as uploaded, so they
                    // are resubmitted with their stored pic_name.
                    stringHashMap.put(pic_name, pic_name);
                }

                faceAddBeanList.addAll(0, faceAddBeanList1);
                addAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(int errorCode, String errorMessage) {

                // When loading fails, the submit button and agreement are hidden and the error is
                // shown in a long toast.
                button.setVisibility(View.GONE);
                llAgreement.setVisibility(View.GONE);
                deleteAndAdd = false;
                Toast.makeText(FaceAddActivity.this, errorMessage, Toast.LENGTH_LONG).show();

            }
        });


    }

    /**
     * 设置RecyclerView
     */
    private void recyclerView() {
        // Fallback used when info throws: an editable grid with only the placeholder and no loaded
        // photos.
        faceAddBeanList = new ArrayList<FaceAddBean>();
        FaceAddBean faceAddBean = new FaceAddBean();
        faceAddBean.setImageBeiyong("End");
        faceAddBeanList.add(faceAddBean);
        addAdapter = new FaceAddAdapter(faceAddBeanList, maximage, deleteAndAdd);
        recy.setLayoutManager(new GridLayoutManager(FaceAddActivity.this, 5));
        recy.setAdapter(addAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT) {
            //获取返回的图片列表
            List<String> paths = data.getStringArrayListExtra("select_result");

            // size()-1 discounts the placeholder. With maximage 1, a list of [placeholder] plus
            // one pick gives 1+0=1, which is accepted. A list of [photo, placeholder] plus one
            // pick gives 1+1=2, which is rejected, and nothing is added.
            if ((paths.size() + faceAddBeanList.size()-1) > maximage) {
                Toast.makeText(FaceAddActivity.this, "您最多可选择" + maximage + "张图片", Toast.LENGTH_SHORT).show();
            } else {
                if (paths.size() > 0){
                    // One dialog covers the batch, and commitImage dismisses it when an upload
                    // completes.
                    DialogUtils.getInstance(this).showProgressDialog("", "正在提交", true);
                }
                for (int i = 0; i < paths.size(); i++) {

                    // Compression and upload run asynchronously, so the bean below is added first.
                    // It can only be submitted once commitImage maps its path.
                    LUban(paths.get(i));

                    FaceAddBean faceAddBean = new FaceAddBean();
                    faceAddBean.setImageurl(paths.get(i));
                    faceAddBean.setImageName("业主");
                    // Inserting at size-1 keeps the placeholder last. New photos default to the
                    // name 业主.
                    int size = faceAddBeanList.size() - 1;
                    faceAddBeanList.add(size, faceAddBean);

                }
                addAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 压缩bitmap图片
     *
     * @param path
     */
    private void LUban(String path) {
        // Compresses the picked image and, on success, uploads the compressed file. It passes
        // along the original path, because that path is the key the bean holds. A compression
        // error does nothing, so the photo stays unmapped.
        Luban.with(this)
                .load(path)                                   // 传人要压缩的图片
                .ignoreBy(100)                                  // 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("yan", file.getPath());
                        commitImage(file.getPath(), path);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                    }
                }).launch();    //启动压缩
    }

    /**
     * 提交图片id
     *
     * @param path
     */
    private void commitImage(String path, String string) {
        // Uploads the file as note_file1, reads note_file1.url from the JSON reply and stores it
        // under the original path. If the reply lacks those keys, the JSONException is printed and
        // the photo stays unmapped.
        UpdateimgAPI upDateImgAPI = new UpdateimgAPI(FaceAddActivity.this);
        upDateImgAPI.note_file1 = new File(path);


        upDateImgAPI.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(FaceAddActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String success) {
                DialogUtils.getInstance(FaceAddActivity.this).dismissProgressDialog();
                Log.e("yan", success);

                try {
                    JSONObject jsonObject = new JSONObject(success);

                    JSONObject jsonObject1 = jsonObject.getJSONObject("note_file1");

                    String url = jsonObject1.getString("url");

                    stringHashMap.put(string, url);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // A failed upload only shows the error. The photo stays in the grid, but without a
                // mapping it is not submitted.
                DialogUtils.getInstance(FaceAddActivity.this).showShortToast(errorMessage);
            }
        });


    }
}
