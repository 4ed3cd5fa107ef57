/*
 * Screen that hosts the monitor main fragment and a button for applying for the monitor service.
 * On creation it inflates the layout, binds views with Butter Knife, wires the button, places
 * MonitorMainFragment in the container and requests the current user's application status. The
 * status and refusal reason from that response are kept in fields and passed to MonitorApplyServe
 * when the button is tapped. When that screen returns with request code 11, the status is fetched
 * again.
 */
package com.galdarix.sunflower.Monitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.Monitor.adapter.MonitorListAdapter;
import com.galdarix.sunflower.Monitor.api.MonitorApplyInfo;
import com.galdarix.sunflower.Monitor.api.MonitorListApi;
import com.galdarix.sunflower.Monitor.bean.MonitorApplyInfoBean;
import com.galdarix.sunflower.Monitor.bean.MonitorListbean;
import com.galdarix.sunflower.Monitor.fragment.MonitorMainFragment;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class MonitorActiviry extends AppCompatActivity {

    @Bind(R.id.apply_serve)
    TextView applyServe;
    @Bind(R.id.title)
    MineTitleView title;
    MonitorListAdapter adapter;
    List<MonitorListbean> monitorListbeanList;
    private MonitorListApi api;
    private MonitorApplyInfo monitorApplyInfo;
    /**
     * Stays null until the status request either succeeds or fails to parse; while it is null,
     * taps on the apply button do nothing.
     */
    private String status;
    /**
     * Starts as an empty string, so the extra passed before any response is never null.
     */
    private String reasonsForRefusal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InitView must run before onclick, because onclick uses applyServe, which only
        // ButterKnife.bind assigns.
        InitView();
        onclick();

        // Replaces whatever is in the R.id.fragment container with a new MonitorMainFragment on
        // every creation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, MonitorMainFragment.newInstance()).commit();
        ApplyInfo();
    }

    /***
     * 申请详情
     */
    private void ApplyInfo() {
        // Created once and reused when the status is fetched again after the apply screen returns.
        if (monitorApplyInfo == null) {
            monitorApplyInfo = new MonitorApplyInfo(this);
        }
        // The ids are read from the User singleton on each call, so a fresh fetch uses the current
        // project.
        monitorApplyInfo.member_id = User.getInstance().member_id;
        monitorApplyInfo.project_id = User.getInstance().current_project_id;
        monitorApplyInfo.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String content) {
                try {
                    MonitorApplyInfoBean monitorApplyInfoBean = JSON.parseObject(content, MonitorApplyInfoBean.class);
                    status = monitorApplyInfoBean.getStatus();
                    reasonsForRefusal = monitorApplyInfoBean.getReasonsForRefusal();
                } catch (Exception exception) {
                    // A parse failure sets status to an empty string, which makes the button send
                    // type "" while keeping the previous refusal reason.
                    status = "";
                }

            }

            // A failed request leaves status as it was; if no request has succeeded yet, the
            // button stays inactive.
            @Override
            public void onFail(int errorCode, String errorMessage) {

            }
        });

    }


    private void InitData() {

    }

    private void onclick() {
        applyServe.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (status != null) {
                    Intent intent = new Intent(MonitorActiviry.this, MonitorApplyServe.class);
                    // Each of the four known status values is forwarded as the type extra. Any
                    // other value still opens the screen, but with neither extra set.
                    if (status.equals("")) {
                        intent.putExtra("type", "");
                        intent.putExtra("reasonsForRefusal", reasonsForRefusal);
                    } else if (status.equals("0")) {
                        intent.putExtra("type", "0");
                        intent.putExtra("reasonsForRefusal", reasonsForRefusal);
                    } else if (status.equals("1")) {
                        intent.putExtra("type", "1");
                        intent.putExtra("reasonsForRefusal", reasonsForRefusal);
                    } else if (status.equals("2")) {
                        intent.putExtra("type", "2");
                        intent.putExtra("reasonsForRefusal", reasonsForRefusal);
                    }

                    // Request code 11 is the one onActivityResult checks for to fetch the status
                    // again.
                    startActivityForResult(intent, 11);
                }

            }
        });

    }

    private void InitView() {
        this.setContentView(R.layout.activity_monitor_activiry);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, cancel included, fetches the status again, because resultCode is not
        // checked.
        if (requestCode == 11) {
            ApplyInfo();
        }
    }
}
