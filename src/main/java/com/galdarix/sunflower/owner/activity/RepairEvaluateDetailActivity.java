/*
 * Shows one repair order, chosen by the "sn" intent extra, together with the owner's satisfaction
 * rating. onCreate inflates the layout and binds the views, then initData sends a GET through
 * RepairDetailAPI. The listener's onSuccess reads the parsed RepairDetail from the API object and
 * fills the text fields, the two horizontal image strips and the rating buttons. It also shows or
 * hides the two evaluation sections according to the order status. intentTo and newIntent build
 * the same intent; only intentTo starts it.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.owner.adapter.ImageAdapter;
import com.galdarix.sunflower.owner.adapter.ImageEndAdapter;
import com.galdarix.sunflower.owner.api.RepairDetailAPI;
import com.galdarix.sunflower.owner.model.RepairDetail;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 报修完成 服务评价
 * */
public class RepairEvaluateDetailActivity extends AppCompatActivity {

    /**
     * These fields stay null until ButterKnife.bind in onCreate runs the generated binder, so no
     * code may touch them before that call.
     */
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
    @Bind(R.id.tv_coordination_situation)
    TextView tvCoordinationSituation;
    @Bind(R.id.ll_evaluate)
    LinearLayout llEvalaute;
    @Bind(R.id.ll_owner_evaluate)
    LinearLayout llOwnerEvaluate;

    /**
     * Backing lists for the request-image and finish-image adapters, filled by copying from the
     * RepairDetail in onSuccess.
     */
    private List<String> imageList = new ArrayList<>();
    private List<String> imageEndList = new ArrayList<>();
    /**
     * Holds the single RepairDetail from the last successful request; it is null until onSuccess
     * runs.
     */
    private RepairDetail repairDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks each id up in
        // it and throws for any required view it cannot find.
        setContentView(R.layout.activity_repair_evaluate_detail);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        initData();
    }

    private void initData() {
        // The API object is final so the anonymous listener can read the parsed result back from
        // it in onSuccess.
        final RepairDetailAPI repairDetailAPI = new RepairDetailAPI(this);
        // The order number comes from the "sn" extra that intentTo and newIntent put;
        // getStringExtra yields null if the extra is absent.
        repairDetailAPI.sn = getIntent().getStringExtra("sn");
        // Results arrive only through these callbacks; onStart, onFinish and onFail do nothing
        // here, so on failure the views keep their layout defaults.
        repairDetailAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String object) {
                // The result is read from the API object's field rather than from the string
                // argument, which this method does not use.
                repairDetailList = repairDetailAPI.repairDetailList;

                // Status mapping: "3" and "6" show both sections, "5" shows llEvalaute but hides
                // llOwnerEvaluate, and "1", "2" and "7" to "11" hide both. Any other value, such
                // as "4", leaves visibility as the layout set it.
                if (repairDetailList.order_status.equals("1")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("2")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("3")) {
                    llEvalaute.setVisibility(View.VISIBLE);
                    llOwnerEvaluate.setVisibility(View.VISIBLE);
                } else if (repairDetailList.order_status.equals("5")) {
                    llEvalaute.setVisibility(View.VISIBLE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("6")) {
                    llEvalaute.setVisibility(View.VISIBLE);
                    llOwnerEvaluate.setVisibility(View.VISIBLE);
                } else if (repairDetailList.order_status.equals("7")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("8")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("9")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("10")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                } else if (repairDetailList.order_status.equals("11")) {
                    llEvalaute.setVisibility(View.GONE);
                    llOwnerEvaluate.setVisibility(View.GONE);
                }


                tvProjectClassification.setText(repairDetailList.project_class_name);
                // Room and member name share one line, separated by two spaces, so room "3-201"
                // and member "Li" show as "3-201  Li".
                tvOwnerName.setText(repairDetailList.room_name_full + "  " + repairDetailList.member_name);
                tvPhone.setText(repairDetailList.member_mobile);
                tvCommitTime.setText(repairDetailList.add_time);
                tvProblemDescription.setText(repairDetailList.description);
                // When finish_time or service_description is null, the view keeps its layout text
                // instead of being set.
                if (repairDetailList.finish_time != null) {
                    tvEndTime.setText(repairDetailList.finish_time);
                }
                if (repairDetailList.service_description != null) {
                    tvEndDescription.setText(repairDetailList.service_description);
                }

                // The strings are appended to the existing lists, so they add to whatever the
                // lists already hold.
                for (int i = 0; i < repairDetailList.images.size(); i++) {
                    imageList.add(repairDetailList.images.get(i));
                }

                for (int i = 0; i < repairDetailList.service_images.size(); i++) {
                    imageEndList.add(repairDetailList.service_images.get(i));
                }

                ImageAdapter imageAdapter = new ImageAdapter(imageList);
                // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can
                // be attached to only one RecyclerView at a time. Horizontal orientation lays the
                // images out side by side.
                LinearLayoutManager layoutManager = new LinearLayoutManager(RepairEvaluateDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlApplyImage.setLayoutManager(layoutManager);
                rlApplyImage.setAdapter(imageAdapter);

                if (imageEndList != null) {
                    ImageEndAdapter imageEndAdapter = new ImageEndAdapter(imageEndList);
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(RepairEvaluateDetailActivity.this);
                    layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rlEndImage.setLayoutManager(layoutManager1);
                    rlEndImage.setAdapter(imageEndAdapter);
                }
                // Satisfaction mapping: "1" checks rbDissatisfied, "2" checks rbMoreStisfied and
                // "3" checks rbSatisfied. Each branch sets all three buttons, so exactly one ends
                // up checked. A null or any other value leaves the buttons untouched.
                if (repairDetailList.satisfied != null) {
                    if (repairDetailList.satisfied.equals("1")) {
                        rbDissatisfied.setChecked(true);
                        rbMoreStisfied.setChecked(false);
                        rbSatisfied.setChecked(false);
                    } else if (repairDetailList.satisfied.equals("2")) {
                        rbDissatisfied.setChecked(false);
                        rbMoreStisfied.setChecked(true);
                        rbSatisfied.setChecked(false);
                    } else if (repairDetailList.satisfied.equals("3")) {
                        rbDissatisfied.setChecked(false);
                        rbMoreStisfied.setChecked(false);
                        rbSatisfied.setChecked(true);
                    }
                }
                // The owner's evaluation text is shown only when present; otherwise the layout
                // text stays.
                if (repairDetailList.evaluate_content != null) {
                    tvCoordinationSituation.setText(repairDetailList.evaluate_content);
                }

            }

            @Override
            public void onFail(int errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Starts the screen for order sn at once. No FLAG_ACTIVITY_NEW_TASK is added, so context is
     * expected to be an Activity.
     */
    public static void intentTo(Context context, String sn) {
        Intent intent = new Intent(context, RepairEvaluateDetailActivity.class);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as intentTo but returns it unstarted, for callers that launch it
     * themselves.
     */
    public static Intent newIntent(Context context, String sn) {
        Intent intent = new Intent(context, RepairEvaluateDetailActivity.class);
        intent.putExtra("sn", sn);
        return intent;
    }
}
