/*
 * Screen for setting busy times. It hosts a schedule fragment in fl_container and, on confirm,
 * posts that fragment's selected schedule as JSON through EditSellerBusyAPI. A progress dialog
 * covers the request; success shows a toast and closes the screen, and failure shows the server
 * message in a dialog.
 */
package com.galdarix.sunflower.mine.busy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.schedule.EditSellerBusyAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.service.order.schedule.ServiceScheduleFragment;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class BusyTimeSettingActivity extends BaseActivity {
    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.btn_comfirm)
    Button btnComfirm;
    private ServiceScheduleFragment scheduleFragment;
    /**
     * Builds an explicit intent with no extras; intentTo starts it directly from the given
     * context.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, BusyTimeSettingActivity.class);
        return intent;
    }
    public static void intentTo(Context context) {
        Intent intent = newIntent(context);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busy_time_setting);
        ButterKnife.bind(this);
        // The field is assigned only here, so on a new activity instance a fresh fragment is
        // always created, with 1 as its third argument.
        if(scheduleFragment==null){
            scheduleFragment =ServiceScheduleFragment.newInstance(null, null,1);
        }
        // replace swaps out any fragment already in fl_container, such as one restored after
        // recreation, so only one schedule view is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, scheduleFragment).commit();

        btnComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditSellerBusyAPI api =new EditSellerBusyAPI(BusyTimeSettingActivity.this);
                // The JSON is read at click time, so it reflects whatever the user has selected
                // when they press confirm.
                api.datas=scheduleFragment.getSelectedScheduleJson();
                api.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {
                        DialogUtils.getInstance(BusyTimeSettingActivity.this).showProgressDialog("","正在设置忙时...",false);
                    }

                    @Override
                    public void onFinish() {
                        DialogUtils.getInstance(BusyTimeSettingActivity.this).dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        DialogUtils.getInstance(BusyTimeSettingActivity.this).showShortToast("设置成功");
                        // The screen closes only on success; on failure it stays open so the user
                        // can correct the selection and retry.
                        finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(BusyTimeSettingActivity.this).showCommitDialog("错误",errMessage);
                    }
                });
            }
        });
    }
}
