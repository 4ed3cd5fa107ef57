/*
 * Lets the user rate the current project with an overall star bar and four category star bars, add
 * optional written advice, and submit it all with CommitEvaluateAPI. Each bar's listener turns a
 * whole-star rating from 1 to 5 into a text label and a digit string stored in a field. Bars the
 * user never touches keep the field defaults. commit copies those strings into the request, closes
 * the screen on success and shows the error message on failure.
 */
package com.galdarix.sunflower.main.NewSteward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

public class MyEvaluate extends AppCompatActivity {

    @Bind(R.id.more)
    TextView mMore;
    @Bind(R.id.more_lin)
    LinearLayout mMoreLin;
    @Bind(R.id.star_1)
    RatingBar mStar1;
    @Bind(R.id.star_2)
    RatingBar mStar2;
    @Bind(R.id.star_3)
    RatingBar mStar3;
    @Bind(R.id.star_4)
    RatingBar mStar4;
    @Bind(R.id.minute_1)
    TextView mMinute1;
    @Bind(R.id.star_all)
    RatingBar mStarAll;
    @Bind(R.id.minute_2)
    TextView mMinute2;
    @Bind(R.id.minute_3)
    TextView mMinute3;
    @Bind(R.id.minute_4)
    TextView mMinute4;
    @Bind(R.id.EditText)
    EditText mEditText;
    @Bind(R.id.commit_btn)
    Button mCommitBtn;
    @Bind(R.id.minute_all)
    TextView mMinuteAll;
    /**
     * These values are sent for any bar the user does not change. The overall rating defaults to
     * "4" and each category defaults to "5".
     */
    public String star_all= "4",star1= "5",star2= "5",star3= "5",star4= "5";
    @Bind(R.id.titleView)
    MineTitleView mTitleView;

    /**
     * No extras are passed; the project is read from User only when the evaluation is submitted.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyEvaluate.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind, because binding looks the ids up in
        // the activity's content and fails if they are absent.
        setContentView(R.layout.activity_my_evaluate);
        ButterKnife.bind(this);
        mStarAll.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Only changes made by the user update the label and value; ratings set from code
                // are ignored here.
                if (fromUser) {
                    // rating is a float compared exactly with 1 to 5, so only whole ratings match.
                    // A rating of 0 or 3.5 matches no branch and leaves both the label and
                    // star_all as they were.
                    if(rating==1){
                        mMinuteAll.setText("非常不满意");
                        star_all="1";
                    }
                    else if(rating==2){
                        mMinuteAll.setText("不满意");
                        star_all="2";
                    }
                    else if(rating==3){
                        mMinuteAll.setText("一般");
                        star_all="3";
                    }
                    else if(rating==4){
                        mMinuteAll.setText("满意");
                        star_all="4";
                    }
                    else if(rating==5){
                        mMinuteAll.setText("非常满意");
                        star_all="5";
                    }
                }
            }
        });
        // star1 is sent as e_environment by commit.
        mStar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if(rating==1){
                        mMinute1.setText("非常不满意");
                        star1="1";
                    }
                    else if(rating==2){
                        mMinute1.setText("不满意");
                        star1="2";
                    }
                    else if(rating==3){
                        mMinute1.setText("一般");
                        star1="3";
                    }
                    else if(rating==4){
                        mMinute1.setText("满意");
                        star1="4";
                    }
                    else if(rating==5){
                        mMinute1.setText("非常满意");
                        star1="5";
                    }
                }
            }
        });
        // star2 is sent as e_safety by commit.
        mStar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if(rating==1){
                        mMinute2.setText("非常不满意");
                        star2="1";
                    }
                    else if(rating==2){
                        mMinute2.setText("不满意");
                        star2="2";
                    }
                    else if(rating==3){
                        mMinute2.setText("一般");
                        star2="3";
                    }
                    else if(rating==4){
                        mMinute2.setText("满意");
                        star2="4";
                    }
                    else if(rating==5){
                        mMinute2.setText("非常满意");
                        star2="5";
                    }
                }
            }
        });
        // star3 is sent as e_client by commit.
        mStar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if(rating==1){
                        mMinute3.setText("非常不满意");
                        star3="1";
                    }
                    else if(rating==2){
                        mMinute3.setText("不满意");
                        star3="2";
                    }
                    else if(rating==3){
                        mMinute3.setText("一般");
                        star3="3";
                    }
                    else if(rating==4){
                        mMinute3.setText("满意");
                        star3="4";
                    }
                    else if(rating==5){
                        mMinute3.setText("非常满意");
                        star3="5";
                    }
                }
            }
        });
        // star4 is sent as e_equipment by commit.
        mStar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                if (fromUser) {
                    if(rating==1){
                        mMinute4.setText("非常不满意");
                        star4="1";
                    }
                    else if(rating==2){
                        mMinute4.setText("不满意");
                        star4="2";
                    }
                    else if(rating==3){
                        mMinute4.setText("一般");
                        star4="3";
                    }
                    else if(rating==4){
                        mMinute4.setText("满意");
                        star4="4";
                    }
                    else if(rating==5){
                        mMinute4.setText("非常满意");
                        star4="5";
                    }
                }
            }
        });
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A gone panel is shown, and a visible or invisible one is hidden.
                mMoreLin.setVisibility(mMoreLin.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
            }
        });
        // Each tap calls commit, which sends its own request.
        mCommitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });

    }
    /**
     * Builds a fresh request from the current state of the screen. With no stars touched and no
     * text, it sends e_total "4", the other four ratings as "5", and empty advice.
     */
    private void commit() {
        CommitEvaluateAPI api =  new CommitEvaluateAPI(this);
        // An empty box is sent as an empty string, so advice is optional.
        api.advice = mEditText.getText().toString();
        api.e_client =star3;
        api.e_environment =star1;
        api.e_equipment =star4;
        api.e_safety = star2;
        api.e_total =star_all;
        // The project comes from the shared User instance at submit time, not from the intent that
        // started this screen.
        api.project_id= User.getInstance().current_project_id;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // On success a confirmation toast is shown and the activity is closed, returning
                // the user to the previous screen.
                Toast.makeText(MyEvaluate.this,"提交成功",Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                // On failure the message from the listener is shown and the screen stays open with
                // the same ratings, so the user can tap submit again.
                Toast.makeText(MyEvaluate.this,errMessage,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
