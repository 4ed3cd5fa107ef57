/*
 * Shows the details of a repair order and lets the owner submit a satisfaction evaluation for it.
 * The order's sn comes in as an intent extra set by intentTo or newIntent. onCreate binds the
 * views and starts a RepairDetailAPI request; on success the text fields and two horizontal image
 * rows are filled from the result. The commit button runs judge, which requires one of the three
 * radio buttons to be checked. It then posts the rating, the comment, the user, the project, the
 * room and the order id through EvaluateAPI. The fetched RepairDetail is the state the load path
 * hands to the submit path.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.owner.adapter.ImageEndAdapter;
import com.galdarix.sunflower.owner.api.EvaluateAPI;
import com.galdarix.sunflower.owner.api.RepairDetailAPI;
import com.galdarix.sunflower.owner.model.RepairDetail;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业维修申请评价
 */
public class RepairEvaluateActivity extends AppCompatActivity {


    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.tv_project_classification)
    TextView tvProjectClassification;
    @Bind(R.id.tv_owner_name)
    TextView tvOwnerName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_commit_time)
    TextView tvCommitTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_problem_description)
    TextView tvProblemDescription;
    @Bind(R.id.rl_apply_image)
    RecyclerView rlApplyImage;
    @Bind(R.id.tv_end_description)
    TextView tvEndDescription;
    @Bind(R.id.rl_end_image)
    RecyclerView rlEndImage;
    @Bind(R.id.rb_satisfied)
    RadioButton rbSatisfied;
    @Bind(R.id.rb_more_satisfied)
    RadioButton rbMoreStisfied;
    @Bind(R.id.rb_dissatisfied)
    RadioButton rbDissatisfied;
    @Bind(R.id.et_coordination_situation)
    EditText etCoordinationSituation;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvalaute;
    @Bind(R.id.btn_commit)
    Button btnCommit;


    /**
     * Both lists start empty and only grow, by copying from the fetched details in onSuccess. Each
     * list is then handed to its own adapter.
     */
    private List<String> imageList = new ArrayList<>();  //申请图片
    private List<String> imageEndList = new ArrayList<>();//完成图片
    /**
     * Stays null until the details request succeeds, so onClick has to check it before reading it.
     */
    private RepairDetail repairDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order here matters: the layout must be set before binding, and binding must happen
        // before initView uses titleView.
        setContentView(R.layout.activity_repair_evaluate);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Hides the title bar's right-hand button, which this screen does not use.
        titleView.getBtnRight().setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Declared final so the callback can read repairDetailList from this same instance once
        // the response arrives.
        final RepairDetailAPI repairDetailAPI = new RepairDetailAPI(this);
        // The same sn extra is sent again later as order_id when the evaluation is submitted.
        repairDetailAPI.sn = getIntent().getStringExtra("sn");
        // The request is asynchronous and onStart, onFinish and onFail are all empty. A failed
        // load leaves the fields blank and repairDetailList null, and the user gets no message.
        repairDetailAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // Kept in a field so that a later commit can send this order's project_id and
                // room_id.
                repairDetailList = repairDetailAPI.repairDetailList;
                tvProjectClassification.setText(repairDetailList.project_class_name);
                tvOwnerName.setText(repairDetailList.member_name);
                tvPhone.setText(repairDetailList.member_mobile);
                tvCommitTime.setText(repairDetailList.add_time);
                tvEndTime.setText(repairDetailList.finish_time);
                tvProblemDescription.setText(repairDetailList.description);
                tvEndDescription.setText(repairDetailList.service_description);
                // Copies the application photos into imageList element by element. With three
                // images, imageList gains three entries.
                for (int i = 0; i < repairDetailList.images.size(); i++) {
                    imageList.add(repairDetailList.images.get(i));
                }
                // Copies the photos taken when the repair was finished into imageEndList in the
                // same way.
                for (int i = 0; i < repairDetailList.service_images.size(); i++) {
                    imageEndList.add(repairDetailList.service_images.get(i));
                }
                ImageAdapter adapter = new ImageAdapter(imageList);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RepairEvaluateActivity.this);
                // Both image rows scroll sideways, and each needs its own layout manager instance.
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlApplyImage.setLayoutManager(linearLayoutManager);
                rlApplyImage.setAdapter(adapter);

                ImageEndAdapter adapterEnd = new ImageEndAdapter(imageEndList);
                LinearLayoutManager linearLayoutManagerEnd = new LinearLayoutManager(RepairEvaluateActivity.this);
                linearLayoutManagerEnd.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlEndImage.setLayoutManager(linearLayoutManagerEnd);
                rlEndImage.setAdapter(adapterEnd);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }


    /**
     * Starts the screen directly from any context. The evaluation depends on the sn extra set
     * here.
     */
    public static void intentTo(Context context, String sn) {
        Intent intent = new Intent(context, RepairEvaluateActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }


    /**
     * Builds the same intent without starting it, for callers that launch it themselves.
     */
    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, RepairEvaluateActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }

    @OnClick(R.id.btn_commit)
    public void onClick() {
        // Nothing is sent unless judge passes, that is, unless one rating button is checked.
        if (judge()) {
            EvaluateAPI evaluateAPI = new EvaluateAPI(this);
            // The submitting member's id is read from the User singleton at the moment of the
            // click.
            evaluateAPI.user_id = User.getInstance().member_id;
            // The repair's own project and room. If the details never loaded, both keep whatever
            // default EvaluateAPI gives them.
            if (repairDetailList != null) {
                evaluateAPI.project_id = repairDetailList.project_id;
                evaluateAPI.room_id = repairDetailList.room_id;
            }
            evaluateAPI.order_id = getIntent().getStringExtra("sn");
            // The buttons are checked in this order and the first checked one decides the code:
            // rbSatisfied sends "3", rbMoreStisfied sends "2" and rbDissatisfied sends "1". For
            // example, if only rbMoreStisfied is checked, satisfied becomes "2".
            if (rbSatisfied.isChecked()) {
                evaluateAPI.satisfied = "3";
            } else if (rbMoreStisfied.isChecked()) {
                evaluateAPI.satisfied = "2";
            } else if (rbDissatisfied.isChecked()) {
                evaluateAPI.satisfied = "1";
            }
            // The comment is trimmed before sending, and an empty comment is still accepted.
            evaluateAPI.evaluate_desc = etCoordinationSituation.getText().toString().trim();
            evaluateAPI.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String result) {
                    // After a successful post the screen shows a thank-you toast and closes
                    // itself.
                    DialogUtils.getInstance(RepairEvaluateActivity.this).showShortToast("感谢您的评价");
                    finish();
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    // On failure the screen shows the server's error message and stays open, so
                    // the user can tap commit again.
                    DialogUtils.getInstance(RepairEvaluateActivity.this).showShortToast(errMessage);
                }
            });
        }
    }

    /**
     * Returns true only when at least one of the three rating buttons is checked.
     */
    private boolean judge() {
        // With no button checked, the user sees a toast asking them to choose, and onClick sends
        // nothing.
        if (!rbSatisfied.isChecked() && !rbMoreStisfied.isChecked() && !rbDissatisfied.isChecked()) {
            DialogUtils.getInstance(RepairEvaluateActivity.this).showShortToast("请您选择是否满意");
            return false;
        }
        return true;
    }
}
