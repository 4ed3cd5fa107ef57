/*
 * Shows the steward satisfaction screen: a list of team entries plus a summary of star ratings for
 * the current project. onCreate binds the views, then starts two independent GET requests using
 * ids from the shared User instance. One request fills the RecyclerView; the other, initData
 * through StarAPI, fills the ratings, counts and bars. onResume repeats the ratings request, so
 * the summary is refreshed whenever the screen returns, for example after MyEvaluate, which a tap
 * on mLin opens. Results arrive in listener callbacks that write straight into the bound views, so
 * no request may start before ButterKnife.bind.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.StewardEvaluateAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.TeamAdapter;
import com.galdarix.sunflower.main.TeamBean;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.List;

public class NewStewardActivity extends BaseActivity {
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.star_all)
    RatingBar mStarAll;//总体满意度
    @Bind(R.id.month)
    TextView mMonth;
    @Bind(R.id.five)
    ProgressBar mFive;
    @Bind(R.id.four)
    ProgressBar mFour;
    @Bind(R.id.three)
    ProgressBar mThree;
    @Bind(R.id.two)
    ProgressBar mTwo;
    @Bind(R.id.one)
    ProgressBar mOne;
    @Bind(R.id.people)
    TextView mPeople;
    @Bind(R.id.fen)
    TextView mFen;
    @Bind(R.id.star_2)
    RatingBar mStar2;
    @Bind(R.id.manyidu)
    TextView mManyidu;
    @Bind(R.id.lin)
    LinearLayout mLin;
    /**
     * Holds the team entries parsed by the last successful list request. It stays null until then
     * and is replaced, not appended to, on each success.
     */
    public List<TeamBean> list;

    /**
     * Passes no extras, because every request on this screen reads its ids from the shared User
     * instance instead.
     */
    public static void intentTo(Context context) {
        Intent i = new Intent(context, NewStewardActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_steward);
        ButterKnife.bind(this);

        // The layout manager is set before any adapter arrives, since the RecyclerView cannot lay
        // out items without one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        StewardEvaluateAPI api = new StewardEvaluateAPI(this);
        // The member, project and room ids are read once, when the screen is created, so this list
        // does not follow a later change of the current project; manage is always sent as the
        // string "1".
        api.member_id = User.getInstance().member_id;
        api.project_id = User.getInstance().current_project_id;
        api.room_id = User.getInstance().current_room_id;
        api.manage = "1";
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String text) {
                list = JSON.parseArray(text, TeamBean.class);
                // An empty array hides the list instead of attaching an empty adapter; for
                // example, text "[]" parses to size 0 and takes the GONE branch.
                if (list.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    TeamAdapter arrayAdapter = new TeamAdapter(list, getApplication(), "2");
                    mRecyclerView.setAdapter(arrayAdapter);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the server's message is shown and the list is hidden, the same as in
                // the empty case.
                Toast.makeText(NewStewardActivity.this, errMessage, Toast.LENGTH_SHORT).show();
                mRecyclerView.setVisibility(View.GONE);
            }
        });

        // On first launch this call and the one in onResume both run, since Android calls onResume
        // after onCreate; each call builds a fresh StarAPI.
        initData();
        mLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEvaluate.intentTo(NewStewardActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // Declared final so the anonymous listener can read starApi.mBean; onSuccess takes its
        // result from that field and ignores the content string.
        final StarAPI starApi = new StarAPI(this);
        starApi.project_id = User.getInstance().current_project_id;
        starApi.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String content) {
                starBean bean = starApi.mBean;
                // Both rating bars show the same average.
                mStarAll.setRating(bean.average);
                mStar2.setRating(bean.average);
                mMonth.setText("请对" + bean.month + "月份满意度进行评价");
                // A zero count goes straight to empty bars, which keeps the divisions below from
                // dividing by zero.
                if (bean.num == 0) {
                    mOne.setProgress(0);
                    mTwo.setProgress(0);
                    mThree.setProgress(0);
                    mFour.setProgress(0);
                    mFive.setProgress(0);
                } else {
                    // Each bar is set to count * 100 / num / 5; for example, with one = 4 and num
                    // = 10 this gives 400 / 10 = 40, then 40 / 5 = 8.
                    mOne.setProgress(bean.one * 100 / bean.num / 5);
                    mTwo.setProgress(bean.two * 100 / bean.num / 5);
                    mThree.setProgress(bean.three * 100 / bean.num / 5);
                    mFour.setProgress(bean.four * 100 / bean.num / 5);
                    mFive.setProgress(bean.five * 100 / bean.num / 5);
                }
                mPeople.setText(bean.num + "人评价");
                mFen.setText(bean.average + "分");
                // Only an average equal to 1, 2, 3, 4 or 5 gets a label; any other value leaves
                // mManyidu with the text it already had.
                if (bean.average == 1) {
                    mManyidu.setText("非常不满意");
                } else if (bean.average == 2) {
                    mManyidu.setText("不满意");
                } else if (bean.average == 3) {
                    mManyidu.setText("一般");
                } else if (bean.average == 4) {
                    mManyidu.setText("满意");
                } else if (bean.average == 5) {
                    mManyidu.setText("非常满意");
                }

            }

            // A failed statistics request changes nothing and shows no message, so the views keep
            // their previous values.
            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
}
