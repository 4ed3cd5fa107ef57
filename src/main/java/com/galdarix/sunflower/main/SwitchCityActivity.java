/*
 * Shows a prompt that offers to switch to the city from Constants.getLocalCity(). onCreate binds
 * the views and shows a default question, then fetches area details with GetAreaAPI and swaps in
 * the image and description when the request succeeds. OK stores that city as both default and
 * belongs city and posts it on EventBus before finishing. Cancel only finishes. onDestroy then
 * posts the switch event and unbinds the views.
 */
package com.galdarix.sunflower.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.newapi.GetAreaAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.MessageEvent;
import com.hz.lib.webapi.WebAPIListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

public class SwitchCityActivity extends BaseActivity {
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_ok)
    Button btnOk;

    /**
     * newIntent adds no extras, because the screen reads the city from Constants rather than from
     * the intent.
     */
    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SwitchCityActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_city);
        // Must come after setContentView so the bound views exist, since the lines below use them
        // at once.
        ButterKnife.bind(this);
        ivImage.setImageResource(R.mipmap.update_img_logo);
        // Shown until the area request answers; onSuccess falls back to this same text when the
        // server sends no description.
        tvDesc.setText("当前城市为 " + Constants.getLocalCity().area_name + " 是否切换?\n");
        final GetAreaAPI getAreaAPI = new GetAreaAPI(this);
        // The request is keyed by the local city's id, the same city that OK applies.
        getAreaAPI.area_id = Constants.getLocalCity().area_id;
        getAreaAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // The reply can arrive after onDestroy has unbound the views and left these fields
                // null, so the callback returns without touching them.
                if (ivImage == null || tvDesc == null) {
                    return;
                }
                // Replaces the logo set in onCreate with the area image, loaded through xUtils
                // with the shared detail options.
                x.image().bind(ivImage, getAreaAPI.area.area_img, Constants.detailImageOptions);

                if (TextUtils.isEmpty(getAreaAPI.area.area_description)) {
                    tvDesc.setText("当前城市为 " + Constants.getLocalCity().area_name + " 是否切换?\n");
                } else {
                    tvDesc.setText(getAreaAPI.area.area_description);
                }
            }

            @Override
            public void onFail(int err, String msg) {
                tvDesc.setText(msg);

            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * EVENT_SWITCH_CITY is posted on every close: cancel, OK or back. After OK it follows the city
     * event.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_SWITCH_CITY));
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    public void onViewClicked(View view) {
        // One handler for both buttons, chosen by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_ok:
                // Stores the city as default, posts the city object itself, then records its id as
                // the belongs city. finish() then leads to onDestroy.
                Constants.setDefaultCity(Constants.getLocalCity());
                EventBus.getDefault().post(Constants.getLocalCity());
                Constants.setBelongsCity(Constants.getLocalCity().area_id);
                finish();
                break;
        }
    }
}
