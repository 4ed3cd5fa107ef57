/*
 * Submits a rating and a text review for the order whose id arrives as the "order_id" extra. The
 * commit button's onClick checks the id, fills a reused ServiceOrderOpEvaluate and posts it. The
 * progress dialog opened in onStart is closed on both success and failure. On success the activity
 * returns RESULT_OK and finishes.
 */
package com.galdarix.sunflower.mine.myorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.ServiceOrderOpEvaluate;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class EvaluationToUcActivity extends BaseActivity {

    @Bind(R.id.et_body)
    EditText content;
    @Bind(R.id.rb_desccredit)
    RatingBar score;
    @Bind(R.id.tv_anony)
    CheckBox anony;
    private String id;
    private ServiceOrderOpEvaluate commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_to_uc);
        id = getIntent().getStringExtra("order_id");
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_commit)
    public void onClick(View view) {
        // A missing or empty id stops the submit with a toast before any request object is made.
        if (TextUtils.isEmpty(id)) {
            DialogUtils.getInstance(this).showShortToast("订单编号不能为空");
            return;
        }
        if (commit == null) {
            commit = new ServiceOrderOpEvaluate(this);
        }
        commit.order_id = id;
        // The cast drops the fraction: a rating of 3.5 is sent as 3.
        commit.beval_score = (int) score.getRating();
        commit.beval_content = content.getText().toString().trim();
        commit.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
                DialogUtils.getInstance(EvaluationToUcActivity.this).showProgressDialog("", "评价提交中...", true);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(EvaluationToUcActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(EvaluationToUcActivity.this).showShortToast("评价成功");
                // RESULT_OK lets the calling screen know that the review went through.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(EvaluationToUcActivity.this).dismissProgressDialog();
                DialogUtils.getInstance(EvaluationToUcActivity.this).showShortToast(errMessage);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is torn down.
        ButterKnife.unbind(this);
    }
}
