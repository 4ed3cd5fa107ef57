/*
 * Shows the store's rating summary and a review list filtered by type. onCreate binds the views,
 * marks the "all" filter selected, attaches MyEvaluationFragment with type "0", and sends one
 * StoreServiceEvallist request to fill the good-rate text, three rating bars and four counts.
 * Tapping a filter row selects exactly one label-and-count pair, passes type code "0" to "3" to
 * the fragment and reloads it. onDestroy unbinds the views, so the response handler checks for
 * null fields first.
 */
package com.galdarix.sunflower.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.server.StoreServiceEvallist;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class MyEvaluationActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MyEvaluationActivity.class);
    }

    public static void intentTo(Context context) {
        context.startActivity(newIntent(context));
    }

    @Bind(R.id.tv_favorablerate)
    TextView tvFavorablerate;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.rb_description)
    RatingBar rbDescription;
    @Bind(R.id.rb_attitude)
    RatingBar rbAttitude;
    @Bind(R.id.rb_responsespeed)
    RatingBar rbResponsespeed;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_allcount)
    TextView tvAllcount;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_good)
    TextView tvGood;
    @Bind(R.id.tv_goodcount)
    TextView tvGoodcount;
    @Bind(R.id.ll_good)
    LinearLayout llGood;
    @Bind(R.id.tv_normal)
    TextView tvNormal;
    @Bind(R.id.tv_normalcount)
    TextView tvNormalcount;
    @Bind(R.id.ll_normal)
    LinearLayout llNormal;
    @Bind(R.id.tv_bad)
    TextView tvBad;
    @Bind(R.id.tv_badcount)
    TextView tvBadcount;
    @Bind(R.id.ll_bad)
    LinearLayout llBad;
    @Bind(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Created once in onCreate; every filter branch calls it, so it must exist before any click.
     */
    MyEvaluationFragment fragment;
    /**
     * Held as a field so the success callback can read the values the request parsed.
     */
    StoreServiceEvallist api;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_attitude)
    TextView tvAttitude;
    @Bind(R.id.tv_responsespeed)
    TextView tvResponsespeed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluation);
        ButterKnife.bind(this);

        // The initial selection matches the "0" type given to the fragment just below.
        tvAll.setSelected(true);
        tvAllcount.setSelected(true);
        // The codes follow the onClick branches: "0" all, "1" good, "2" normal, "3" bad.
        fragment = MyEvaluationFragment.newInstance("0");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();

        // Sent only in onCreate, so returning to this screen does not refresh the summary.
        api = new StoreServiceEvallist(this);
        api.doHttpGet(new WebAPIListener() {

            @Override
            public void onStart() {
                DialogUtils.getInstance(MyEvaluationActivity.this).showProgressDialog("", "正在加载", false);
            }

            @Override
            public void onFinish() {
                DialogUtils.getInstance(MyEvaluationActivity.this).dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                // If the activity was destroyed before the response arrived, unbind has nulled
                // every field, so checking one field is enough to skip the update.
                if (tvFavorablerate == null) {
                    return;
                }
                // For example, store_credit_percent "98" gives "好评率98%".
                tvFavorablerate.setText("好评率" + api.store_credit_percent + "%");
                // For example, all_count "12" gives "(12人评价）".
                tvNumber.setText("(" + api.all_count + "人评价）");
                tvDescription.setText(api.store_desccredittext + "：");
                tvAttitude.setText(api.store_servicecredittext + "：");
                tvResponsespeed.setText(api.store_deliverycredittext + "：");
                // Each rate must be a numeric string, such as "4.5" for four and a half stars; a
                // null or non-numeric value throws and leaves the remaining views unset.
                rbDescription.setRating(Float.parseFloat(api.store_desccreditrate));
                rbAttitude.setRating(Float.parseFloat(api.store_servicecreditrate));
                Log.e("UIKitWebAPI", "dfsd---" + Float.parseFloat(api.store_servicecreditrate));
                rbResponsespeed.setRating(Float.parseFloat(api.store_deliverycreditrate));
                // The counts are shown exactly as the server sends them.
                tvGoodcount.setText(api.good_count);
                tvNormalcount.setText(api.normal_count);
                tvBadcount.setText(api.bad_count);
                tvAllcount.setText(api.all_count);
            }

            @Override
            public void onFail(int code, String msg) {
                DialogUtils.getInstance(MyEvaluationActivity.this).showShortToast(msg);
            }
        });
    }

    @OnClick({R.id.ll_all, R.id.ll_good, R.id.ll_normal, R.id.ll_bad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                tvAll.setSelected(true);
                tvAllcount.setSelected(true);
                tvGood.setSelected(false);
                tvGoodcount.setSelected(false);
                tvNormal.setSelected(false);
                tvNormalcount.setSelected(false);
                tvBad.setSelected(false);
                tvBadcount.setSelected(false);
                // setType must come before refreshData so the reload queries the new type.
                fragment.setType("0");
                fragment.refreshData();
                break;
            case R.id.ll_good:
                tvAll.setSelected(false);
                tvAllcount.setSelected(false);
                tvGood.setSelected(true);
                tvGoodcount.setSelected(true);
                tvNormal.setSelected(false);
                tvNormalcount.setSelected(false);
                tvBad.setSelected(false);
                tvBadcount.setSelected(false);
                // Type code "1" selects the good reviews.
                fragment.setType("1");
                fragment.refreshData();
                break;
            case R.id.ll_normal:
                tvAll.setSelected(false);
                tvAllcount.setSelected(false);
                tvGood.setSelected(false);
                tvGoodcount.setSelected(false);
                tvNormal.setSelected(true);
                tvNormalcount.setSelected(true);
                tvBad.setSelected(false);
                tvBadcount.setSelected(false);
                // Type code "2" selects the normal reviews.
                fragment.setType("2");
                fragment.refreshData();
                break;
            case R.id.ll_bad:
                tvAll.setSelected(false);
                tvAllcount.setSelected(false);
                tvGood.setSelected(false);
                tvGoodcount.setSelected(false);
                tvNormal.setSelected(false);
                tvNormalcount.setSelected(false);
                tvBad.setSelected(true);
                tvBadcount.setSelected(true);
                // Type code "3" selects the bad reviews.
                fragment.setType("3");
                fragment.refreshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound fields, which the null check in onSuccess
        // depends on.
        ButterKnife.unbind(this);
    }
}
