/*
 * Shows one steward's profile and satisfaction figures and lets the user submit a rating for them.
 * onCreate reads member_id and project_id from the intent, then starts two independent GET
 * requests: initdata fills the name, job, avatar, satisfied percentage and evaluation count, and
 * initlist loads the selectable labels. Listeners keep shared fields in step with the UI: label
 * selections add or remove names in namelist, and the radio group sets mCode and
 * mSatisfactionText. Submitting opens a confirmation dialog whose positive button joins the
 * selected label names and posts them with the rating, comment and ids, closing the screen on
 * success.
 */
package com.galdarix.sunflower.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.donkingliang.labels.LabelsView;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.index.CommitTalkAPI;
import com.galdarix.sunflower.api.index.LabelAPI;
import com.galdarix.sunflower.api.index.LabelBean;
import com.galdarix.sunflower.api.index.StewardEvaluateDetailsAPI;
import com.galdarix.sunflower.views.MineTitleView;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StewardEvaluateDetailsActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    @Bind(R.id.head_img)
    ImageView mHeadImg;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.job)
    TextView mJob;
    @Bind(R.id.satisfaction)
    TextView mSatisfaction;
    @Bind(R.id.people)
    TextView mPeople;
    @Bind(R.id.rb_satisfied)
    RadioButton mRbSatisfied;
    @Bind(R.id.rb_more_satisfied)
    RadioButton mRbMoreSatisfied;
    @Bind(R.id.rb_dissatisfied)
    RadioButton mRbDissatisfied;
    @Bind(R.id.labels)
    LabelsView mLabels;
    @Bind(R.id.EditText)
    EditText mEditText;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.RadioGroup)
    RadioGroup mRadioGroup;
    private String project_id;
    public String member_id;
    /**
     * Member id as returned by the details response; the submission posts this value, not the
     * member_id extra.
     */
    private String mMember_id;
    /**
     * Names of the currently selected labels, in selection order.
     */
    private List<String> namelist;
    /**
     * Labels from the last successful label load; positions reported by the label view index into
     * this list.
     */
    List<LabelBean> list;
    private String mLabelid;
    private String mLabelname;
    /**
     * These defaults match the first radio case, so submitting before any radio change sends code
     * 3.
     */
    private String mCode="3";
    private String mSatisfactionText="满意";
    /**
     * Steward nick name used in the confirmation message; it stays null until the details request
     * succeeds.
     */
    private String mName1;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as an application context, launch
     * this screen.
     */
    public static void intentTo(Context context,String member_id,String project_id) {
        Intent intent = new Intent(context, StewardEvaluateDetailsActivity.class);
        intent.putExtra("member_id",member_id);
        intent.putExtra("project_id",project_id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steward_evaluate_details);
        // Binding must come before initdata and initlist because their callbacks write into the
        // bound views.
        ButterKnife.bind(this);
        member_id = getIntent().getStringExtra("member_id");
        project_id = getIntent().getStringExtra("project_id");
        // Created before any listener is attached, so the label callback always has a list to add
        // to.
        namelist = new ArrayList<>();
        initdata();
        initlist();
        // Multi-select lets several labels be chosen at once; each toggle fires the listener below
        // once.
        mLabels.setSelectType(LabelsView.SelectType.MULTI) ;
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Names are added and removed by value, so if two labels share a name, deselecting
                // either one removes the first matching entry.
                if (isSelect) {
                    namelist.add(list.get(position).label_name);
                } else {
                    namelist.remove(list.get(position).label_name);
                }
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mCode is the value submitted as satisfied; mSatisfactionText only feeds the
                // confirmation message.
                switch (checkedId){
                    // An id matching none of the cases, such as -1 after the group is cleared,
                    // leaves the previous code and text in place.
                    case  R.id.rb_satisfied:
                       mCode="3";
                       mSatisfactionText="满意.";
                        break;
                    case R.id.rb_more_satisfied:
                        mCode="2";
                        mSatisfactionText="比较满意.";
                        break;
                    case R.id.rb_dissatisfied:
                        mCode="1";
                        mSatisfactionText="不满意.";
                        break;
                }
            }
        });
    }
    /**
     * Loads labels of type 2 for the user's current project, which comes from User rather than
     * from the project_id extra; a failure leaves the label view empty.
     */
    private void initlist() {
        LabelAPI api = new LabelAPI(this);
        api.label_type="2";
        api.project_id= User.getInstance().current_project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                // list is replaced before setLabels, so the selection listener indexes the same
                // data the view displays.
                list= JSON.parseArray(result,LabelBean.class);
                mLabels.setLabels(list, new LabelsView.LabelTextProvider<LabelBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                        return data.label_name;
                    }
                });
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });

    }
    /**
     * Requests the steward's details for the extra's member and project. A JSONException from any
     * missing key stops filling at that key and leaves the later views unset; a failed request
     * changes nothing.
     */
    private void initdata() {
        StewardEvaluateDetailsAPI api=new StewardEvaluateDetailsAPI(this);
        api.member_id=member_id;
        api.project_id=project_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    mName1 = jsonObject.getString("nick_name");
                    mName.setText(jsonObject.getString("nick_name"));
                    mJob.setText(jsonObject.getString("job_info"));
                    // The avatar is chosen by job_id, or by matching the job_info text, in five
                    // fixed pairs; for example, job_id "3" picks head_huanjing. When nothing
                    // matches, the head image keeps its layout background.
                    if(jsonObject.getString("job_id")!=null){
                        if (jsonObject.getString("job_id").equals("1")||jsonObject.getString("job_info").equals("客服管家")) {
                            mHeadImg.setBackgroundResource(R.mipmap.head_kefu);
                        } else if (jsonObject.getString("job_id").equals("2")||jsonObject.getString("job_info").equals("维修管家")) {
                            mHeadImg.setBackgroundResource(R.mipmap.head_weixiu);
                        } else if (jsonObject.getString("job_id").equals("3")||jsonObject.getString("job_info").equals("环境管家")) {
                            mHeadImg.setBackgroundResource(R.mipmap.head_huanjing);
                        } else if (jsonObject.getString("job_id").equals("4")||jsonObject.getString("job_info").equals("秩序管家")) {
                            mHeadImg.setBackgroundResource(R.mipmap.head_zhixu);
                        } else if (jsonObject.getString("job_id").equals("5") ||jsonObject.getString("job_info").equals("项目经理") ) {
                            mHeadImg.setBackgroundResource(R.mipmap.head_xiangmu);
                        }
                    }
                    // satisfied_percent arrives as a fraction. For example, 0.5 becomes 50.0,
                    // which shows as "50.0%" because the double is concatenated without
                    // formatting.
                    double i = jsonObject.getDouble("satisfied_percent") * 100;
                    mSatisfaction.setText(i+"%");
                    mPeople.setText(jsonObject.getString("evaluate_count"));
                    // Stored for the submission, which posts this id.
                    mMember_id = jsonObject.getString("member_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }
    /**
     * Nothing is sent unless the positive button is pressed. Each press builds a fresh request
     * from the current field values.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("确认提交吗");
        normalDialog.setMessage("您对" + mName1 + "的评价为" + mSatisfactionText);
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // join the selected label names with commas
                        mLabelname="";
                        // Appends a separator after every name except the last: ["A","B","C"]
                        // gives "A,B,C", a single name gives just that name, and no selection
                        // gives an empty string.
                        for (int i=0;i<namelist.size();i++){
                        mLabelname+=namelist.get(i);
                        if(i==namelist.size()-1){
                            break;
                        }
                        mLabelname+=",";
                        }
                        // room_id comes from the user's current room, while project_id comes from
                        // the intent extra.
                        CommitTalkAPI api = new CommitTalkAPI(StewardEvaluateDetailsActivity.this);
                        api.member_id=mMember_id;
                        api.evaluate_desc = mEditText.getText().toString();
                        api.label_id = mLabelid;
                        api.label_name = mLabelname;
                        api.satisfied = mCode;
                        api.project_id=project_id;
                        api.room_id = User.getInstance().current_room_id;
                        api.doHttpPost(new WebAPIListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onFinish() {

                            }

                            // Closes the screen after thanking the user. On failure the screen
                            // stays open and shows the server's message, so the same selections
                            // can be submitted again.
                            @Override
                            public void onSuccess(String result) {
                                Toast.makeText(getApplication(),"感谢您的评价",Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFail(int errCode, String errMessage) {
                                Toast.makeText(StewardEvaluateDetailsActivity.this,errMessage,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
        // The negative button only dismisses the dialog.
        normalDialog.setNegativeButton("关闭",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        normalDialog.show();
    }
}
