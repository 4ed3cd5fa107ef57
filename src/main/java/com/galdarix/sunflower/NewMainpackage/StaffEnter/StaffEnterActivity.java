/*
 * Collects one staff entry and posts it to the server. The company is not typed: tapping its label
 * opens FirmActivity, and onActivityResult stores the chosen id and shows the name. The submit
 * button checks each field in turn, then calls commit. commit closes the screen on success or
 * shows the server's message on failure.
 */
package com.galdarix.sunflower.NewMainpackage.StaffEnter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.NewMainpackage.StaffEnter.API.StaffEnterAPI;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class StaffEnterActivity extends AppCompatActivity {


    @Bind(R.id.name)
    EditText mName;
    @Bind(R.id.gonghao)
    EditText mGonghao;
    @Bind(R.id.bumen)
    EditText mBumen;
    @Bind(R.id.mobile)
    EditText mMobile;
    @Bind(R.id.commit_btn)
    Button mCommitBtn;
    @Bind(R.id.gongsi)
    TextView mGongsi;

    /**
     * Empty until a company is picked; the submit check uses this to see whether a choice was
     * made.
     */
    private String mGongsiId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_enter);
        ButterKnife.bind(this);

        mCommitBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // Checks run in screen order and stop at the first empty one, so with no company
                // and no name only the company prompt shows. A field holding only spaces counts as
                // filled.
                if (mGongsiId .equals("")) {
                    DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("请选择公司");
                } else if (mName.getText().toString().equals("")) {
                    DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("请输入姓名");
                } else if (mGonghao.getText().toString().equals("")) {
                    DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("请输入工号");
                } else if (mBumen.getText().toString().equals("")) {
                    DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("请输入部门");
                } else if (mMobile.getText().toString().equals("")) {
                    DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("请输入联系电话");
                } else {
                    commit();

                }
            }
        });


        mGongsi.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent(StaffEnterActivity.this, FirmActivity.class);
                // Request code 1 is matched in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });


    }

    private void commit() {
        StaffEnterAPI api = new StaffEnterAPI(this);
        api.company_id = mGongsiId;
        api.user_name = mName.getText().toString();
        // Only the employee number is trimmed; the other fields are sent exactly as typed.
        api.emp_number = mGonghao.getText().toString().trim();
        api.department_name = mBumen.getText().toString();
        api.mobile = mMobile.getText().toString();


        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {

                DialogUtils.getInstance(StaffEnterActivity.this).showShortToast("提交成功");

                // The screen closes only after success; on failure it stays open so the form can
                // be sent again.
                finish();

            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // Shows the server's message as given; the fields keep their contents.
                DialogUtils.getInstance(StaffEnterActivity.this).showShortToast(errMessage);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Backing out of the picker gives neither code 3 nor usable data, so the earlier choice
        // stays.
        if (requestCode == 1 && resultCode == 3) {
            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");

            mGongsi.setText(name);
            mGongsiId=id;
        }

    }
}
