/*
 * Sign-up form for one community activity. intentTo packs the activity id, image, title, time,
 * address and per-household limit into extras, and initView shows them and fills the first person
 * from the logged-in User. The add button adds extra person rows to the addview container up to
 * the limit. The confirm button builds a JSON array of the first person plus every row and posts
 * it with the activity, row and room ids, then closes the screen on success.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.main.Huodong.Api.BaomingCommitAPI;
import com.galdarix.sunflower.main.Huodong.view.BaoMingView;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.views.MineTitleView;
import com.galdarix.sunflower.views.NoDoubleClickListener;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveSignUpActivity extends AppCompatActivity {

    @Bind(R.id.iv_sign_up)
    ImageView mIvSignUp;
    @Bind(R.id.tv_active_title)
    TextView mTvActiveTitle;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.line)
    View mLine;
    @Bind(R.id.ll_active_detail)
    LinearLayout mLlActiveDetail;
    @Bind(R.id.tv_person_information)
    TextView mTvPersonInformation;
    @Bind(R.id.et_name)
    EditText mEtName;
    @Bind(R.id.tv_person_number)
    TextView mTvPersonNumber;
    @Bind(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @Bind(R.id.et_remark)
    EditText mEtRemark;
    @Bind(R.id.add_lin)
    LinearLayout mAddLin;
    @Bind(R.id.scrollView)
    ScrollView mScrollView;
    @Bind(R.id.add)
    TextView mAdd;
    @Bind(R.id.btn_confirm_sign_up)
    Button mBtnConfirmSignUp;
    ListView mListView;
    private String activity_id;
    private String current_room_name_full;
    private List<Integer> totalNumber = new ArrayList<>();
    /**
     * Per-household limit exactly as it came in the extra: null, the text "null", or a number in
     * text form.
     */
    private String limitpeople;
    /**
     * Holds the added person rows; onClick reads its children back as BaoMingView, so only those
     * rows should be added here.
     */
    private LinearLayout mAddview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_sign_up);
        ButterKnife.bind(this);
        initView();
        mListView = (ListView) findViewById(R.id.listview);
    }

    /**
     * Every value travels as a string, including limitperson, which the add button later parses as
     * an integer.
     */
    public static void intentTo(Context context, String activity_id, String image, String title, String time, String address, String limitperson) {
        Intent intent = new Intent(context, ActiveSignUpActivity.class);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("image", image);
        intent.putExtra("title", title);
        intent.putExtra("time", time);
        intent.putExtra("address", address);
        intent.putExtra("limitperson", limitperson);
        context.startActivity(intent);
    }

    private void initView() {
        activity_id = getIntent().getStringExtra("activity_id");
        Glide.with(this).load(getIntent().getStringExtra("image")).apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(this))
                .placeholder(R.mipmap.common_img_default).fitCenter())
                .into(mIvSignUp);
        limitpeople = getIntent().getStringExtra("limitperson");
        mTvActiveTitle.setText(getIntent().getStringExtra("title"));
        mTvTime.setText(getIntent().getStringExtra("time"));
        mTvAddress.setText(getIntent().getStringExtra("address"));
        // The first person's name and phone start as the logged-in member's and can be edited; the
        // room shown is the member's current one.
        mEtName.setText(User.getInstance().current_customer_name);
        mEtPhoneNumber.setText(User.getInstance().member_mobile);
        // Kept in a field so every added row gets the same house number.
        current_room_name_full = User.getInstance().current_room_name_full;
        mTvPersonNumber.setText(current_room_name_full);
        mAddview = (LinearLayout) findViewById(R.id.addview);
        mAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//添加按钮
                // A missing extra or the literal text "null" means there is no cap. Otherwise the
                // first person counts toward the limit: with "3", rows are added at 0 and 1
                // children, and at 2 children 2 >= 3 - 1 shows the toast. Any other non-numeric
                // text makes parseInt throw.
                if (limitpeople != null) {
                    if (limitpeople.equals("null")) {
                        addview();
                    } else {
                        if (mAddview.getChildCount() >= Integer.parseInt(limitpeople) - 1) {
                            Toast.makeText(ActiveSignUpActivity.this, "每户最多报名" + limitpeople + "人", Toast.LENGTH_SHORT).show();
                        } else {
                            addview();
                        }
                    }
                } else {
                    addview();
                }

            }
        });
    }

    private void addview() {
        // Each row is prefilled with the current room name and removes itself from the container
        // through its delete view.
        final BaoMingView mBaoMingView = new BaoMingView(this);
        mBaoMingView.sethouse_number(current_room_name_full);
        mBaoMingView.delete.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mAddview.removeView(mBaoMingView);
            }
        });
        mAddview.addView(mBaoMingView);
    }

    @OnClick(R.id.btn_confirm_sign_up)
    public void onClick(View v) {//提交按钮
        boolean rowsFilled = true;//判断用,是否有空号
        try {
            JSONArray jsonArray = new JSONArray();//报名人列表
            // The first entry always comes from the top form fields, whatever the added rows
            // contain.
            JSONObject jo = new JSONObject();//选报名人,默认取登陆人的
            jo.put("member_name", mEtName.getText().toString());
            jo.put("member_mobile", mEtPhoneNumber.getText().toString());
            jo.put("remark", mEtRemark.getText().toString());
            jsonArray.put(jo);
            for (int i = 0; i < mAddview.getChildCount(); i++) {//获取添加
                JSONObject jsonObject = new JSONObject();//用于封装单个报名人
                BaoMingView childAt = (BaoMingView) mAddview.getChildAt(i);
                // An invalid row only clears rowsFilled and shows a toast. The loop carries on and
                // still appends the row, but nothing is sent unless every row passed.
                if (childAt.getName().equals("")) {
                    // The name is compared without trimming while the phone is trimmed, so a name
                    // of only spaces passes; an empty name skips the phone check for that row.
                    DialogUtils.getInstance(this).showShortToast("请输入名字");
                    rowsFilled = false;
                } else if (childAt.getPhone().trim().equals("")) {
                    DialogUtils.getInstance(this).showShortToast("请输入手机号");
                    rowsFilled = false;
                }//判断是否输入合法
                jsonObject.put("member_name", childAt.getName());
                jsonObject.put("member_mobile", childAt.getPhone());
                jsonObject.put("remark", childAt.getRemark());
                jsonArray.put(jsonObject);
            }

            Log.e("add", jsonArray.toString());

            // judge runs on every tap, even when a row already failed, and checks only the top
            // phone field, so two toasts can be queued at once.
            if (judge() && rowsFilled) {
                BaomingCommitAPI baomingCommitAPI = new BaomingCommitAPI(ActiveSignUpActivity.this);
                baomingCommitAPI.activity_id = activity_id;
                // row_id and room_id come from the shared User, so the sign-up is sent for the
                // member's current row and room.
                baomingCommitAPI.row_id = User.getInstance().current_row_id;
                baomingCommitAPI.room_id = User.getInstance().current_room_id;
                baomingCommitAPI.person_list = jsonArray.toString();
                baomingCommitAPI.doHttpPost(new WebAPIListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(String serviceData) {
                        // The server's reply text is shown as the toast just before the screen
                        // closes.
                        Toast.makeText(ActiveSignUpActivity.this, serviceData, Toast.LENGTH_SHORT).show();
                        ActiveSignUpActivity.this.finish();
                    }

                    @Override
                    public void onFail(int errCode, String errMessage) {
                        DialogUtils.getInstance(ActiveSignUpActivity.this).showShortToast(errMessage);
                    }
                });
            }
        } catch (JSONException e) {
            // A JSON error is only printed, so nothing is sent and the user sees no message.
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast and returns false when the top phone field is empty after trimming; otherwise
     * returns true.
     */
    private boolean judge() {
        boolean result = true;
        if (mEtPhoneNumber.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入手机号");
            result = false;
        }
        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind once the activity is destroyed.
        ButterKnife.unbind(this);
    }
}
