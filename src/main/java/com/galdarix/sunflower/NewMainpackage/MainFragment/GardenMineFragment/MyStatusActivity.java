/*
 * Shows the signed-in user's staff registration status for the current project. onCreate inflates
 * the layout and binds its views. It then sends a GET through CheckrenzhengAPI with the project id
 * taken from User. On success the JSON fills the name, staff number, mobile, department and date
 * fields, and the status code picks a label with its colours. On failure a toast appears. The
 * commit button opens StaffEnterActivity and closes this screen; its row is made visible only in
 * the rejected branch.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenFragment.API.CheckrenzhengAPI;
import com.galdarix.sunflower.NewMainpackage.MainFragment.GardenMineFragment.Bean.MyStatusBean;
import com.galdarix.sunflower.NewMainpackage.StaffEnter.StaffEnterActivity;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

public class MyStatusActivity extends BaseActivity {
    @Bind(R.id.type)
    TextView mType;
    @Bind(R.id.date)
    TextView mDate;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.gonghao)
    TextView mGonghao;
    @Bind(R.id.mobile)
    TextView mMobile;
    @Bind(R.id.bumen)
    TextView mBumen;
    @Bind(R.id.btn_ll)
    LinearLayout mBtnLl;
    @Bind(R.id.commit_btn)
    TextView mCommitBtn;
    /**
     * Status response parsed in onSuccess; it stays null until a request succeeds.
     */
    MyStatusBean item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_status);
        // Binding must follow setContentView so the views exist before the callbacks below write
        // into them.
        ButterKnife.bind(this);
        CheckrenzhengAPI checkrenzhengAPI = new CheckrenzhengAPI(getContext());
        // The project id must be set before doHttpGet so that the request carries it.
        checkrenzhengAPI.project_id = User.getInstance().current_project_id;
        checkrenzhengAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String output) {
                item = JSON.parseObject(output, MyStatusBean.class);
                mName.setText(item.getUser_name());
                mGonghao.setText(item.getEmp_number());
                mMobile.setText(item.getMobile());
                mBumen.setText(item.getDepartment_name());
                mDate.setText(item.getCreate_time());
                // Codes "1", "2" and "3" map to 待审核 (pending review), 已通过 (approved) and 已驳回
                // (rejected). Any other value leaves mType as the layout defines it.
                if (item.getUser_status().equals("1")) {
                    mType.setText("待审核");
                    mType.setTextColor(Color.parseColor("#E0843F"));
                    mType.setBackgroundColor(Color.parseColor("#FDF6DC"));
                } else if (item.getUser_status().equals("2")) {
                    mType.setText("已通过");
                    mType.setTextColor(Color.parseColor("#33CB98"));
                    mType.setBackgroundColor(Color.parseColor("#E1FDF4"));
                } else if (item.getUser_status().equals("3")) {
                    mType.setText("已驳回");
                    mType.setTextColor(Color.parseColor("#DE5172"));
                    mType.setBackgroundColor(Color.parseColor("#FDE9ED"));
                    // Only the rejected state reveals the button row, which lets the user enter
                    // their staff details again.
                    mBtnLl.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(int errno, String errmsg) {
                // Every failure shows the same 网络错误 (network error) toast, whatever errno and
                // errmsg say.
                Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(getContext(), StaffEnterActivity.class);
                startActivity(intent);
                // Finishing here means Back after the new screen does not return to this status
                // page.
                finish();
            }
        });
    }
}
