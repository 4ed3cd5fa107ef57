/*
 * Screen that looks up a track by picture. A tap opens the image picker, and UpdateimgAPI posts
 * the chosen file while a progress dialog is shown. The uploaded file's url then starts
 * GuijieJieGuo, and a failed upload shows its message as a toast.
 */
package com.galdarix.sunflower.GuJjiChaXun;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NeighborhoodCircle.API.UpdateimgAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

import java.io.File;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 轨迹查询: the member picks a picture of the person; it is uploaded and the track of that picture
 * opens (GuijieJieGuo, with the uploaded picture's url).
 */
public class GuiJiChaXun extends AppCompatActivity {

    /**
     * Request code of the picker, checked again in onActivityResult.
     */
    public static final int REQUEST_SELECT = 3667;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gui_ji_cha_xun);
        findViewById(R.id.ibtn_left).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        Button select = findViewById(R.id.btn_select);
        select.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                MultiImageSelectorActivity.intentTo(GuiJiChaXun.this, 1, true, REQUEST_SELECT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from this picker goes on; a cancel, another request or a null
        // path is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT) {
            String path = MultiImageSelectorActivity.getSingleResult(data);
            if (path != null) {
                upload(path);
            }
        }
    }

    private void upload(String path) {
        // The dialog stays up until the listener's onFinish dismisses it.
        DialogUtils.getInstance(this).showProgressDialog("", "正在提交", true);
        UpdateimgAPI api = new UpdateimgAPI(this);
        api.note_file1 = new File(path);
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(GuiJiChaXun.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                // The reply must be a JSON object whose note_file1 member is an object with a url,
                // and that url is passed on as the "url" extra.
                String url = JSON.parseObject(result).getJSONObject("note_file1").getString("url");
                Intent intent = new Intent(GuiJiChaXun.this, GuijieJieGuo.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // The server's message is shown as is, and the screen stays open for another try.
                DialogUtils.getInstance(GuiJiChaXun.this).showShortToast(errMessage);
            }
        });
    }
}
