/*
 * Loads one activity's details from the server, shows them, and routes the commit button to a
 * follow-up screen, with a share button in the title bar. onCreate reads type and activity_id from
 * the launching intent, picks which screen mintent will open, then starts InitData. InitData's
 * success callback fills the views and copies bean values into both mintent's extras and the
 * public share fields. Those fields are read by the share dialog and by the group-chat share path,
 * so they stay null until that load succeeds. onViewClicked relies on mBean being non-null as its
 * sign that the page has loaded.
 */
package com.galdarix.sunflower.main.Huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.activity.TeamListActivity;
import com.galdarix.sunflower.chat.api.CheckUserInfoAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.main.Huodong.Api.HuodongDetailsAPI;
import com.galdarix.sunflower.main.Huodong.Bean.HuodongBean;
import com.galdarix.sunflower.main.model.CheckUserInfo;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class HuodongDetailsActivity extends BaseActivity {

    @Bind(R.id.titleView)
    MineTitleView mTitleView;
    private String mType;//传进来的type状态
    private String mActivity_id;//活动详情的id
    @Bind(R.id.view)
    View mView;
    @Bind(R.id.image)
    ImageView mImage;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.web)
    WebView mWeb;
    @Bind(R.id.title2)
    TextView mTitle2;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.Stop_time)
    TextView mStopTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.contacts)
    TextView mContacts;
    @Bind(R.id.mobile)
    TextView mMobile;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.btn_commit)
    Button mBtnCommit;
    @Bind(R.id.stop_lin)
    LinearLayout mStopLin;
    @Bind(R.id.rela)
    RelativeLayout mRela;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a caller that is not an Activity, such as an application
     * context, start this screen. The two extras written here are the ones onCreate reads back.
     */
    public static void IntentTo(Context mContext, String type, String activity_id) {
        Intent intent = new Intent(mContext, HuodongDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        intent.putExtra("activity_id", activity_id);
        mContext.startActivity(intent);
    }

    /**
     * Starts as an empty string rather than null, so initChatNumber passes "" if the details have
     * not loaded yet.
     */
    private String is_editor="";

    /**
     * Stays null until the first successful InitData. A failed load leaves it null.
     */
    HuodongBean mBean;
    /**
     * Created in onCreate before InitData runs, because the load callback writes its extras into
     * this intent.
     */
    Intent mintent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodong_details);
        ButterKnife.bind(this);
        mType = getIntent().getStringExtra("type");
        mActivity_id = getIntent().getStringExtra("activity_id");

        // Type "2" opens HuodongActivity next. Any other type opens HuoDongQuestion and hides the
        // stop-time row; for example, "1" takes that path.
        if(mType.equals("2")){
            mintent=new Intent(this, HuodongActivity.class);
        }else{
            mStopLin.setVisibility(View.GONE);
            mintent= new Intent(HuodongDetailsActivity.this, HuoDongQuestion.class);
        }
        // Runs only after mintent is assigned, since the success callback calls putExtra on it.
        InitData();
        mTitleView.getRightImageButton().setVisibility(View.VISIBLE);
        mTitleView.getRightImageButton().setImageResource(R.mipmap.fenxiang);
        mTitleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Created lazily and shared with shareBoardlistener, so whichever path runs first
                // creates the single instance.
                if (shareUtils == null)
                    shareUtils = new ShareUtils(HuodongDetailsActivity.this);
                // title, activity_intro, img and url are still null if the details have not
                // loaded.
                shareUtils.showShareDialog(title,activity_intro,img,R.mipmap.ic_fen,url,null, shareBoardlistener);
            }
        });

    }
    private ShareUtils shareUtils;
    /**
     * A non-null share_media means a standard platform was picked. Null means a custom board
     * entry, and only the "wangge_name" keyword is handled.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (null != share_media) {
                if (shareUtils == null)
                    shareUtils = new ShareUtils(HuodongDetailsActivity.this);
                ShareAction shareAction = shareUtils.getShareAction(title,activity_intro,img,R.mipmap.ic_fen,url,null,umShareListener);
                shareAction.setPlatform(share_media);
                shareAction.share();
            }else if(snsPlatform.mKeyword.equals("wangge_name")){
                // custom board entry: share into a group chat, fetching chat credentials first if missing
                if (User.getInstance().accid == null
                        || User.getInstance().token == null
                        || User.getInstance().accid.equals("")
                        || User.getInstance().token.equals("")) {
                    // Chat credentials are fetched first when either one is null or empty. The
                    // fetch's success callback then continues to initChatNumber.
                    checkUserInfo();
                } else {
                    initChatNumber();
                }
            }
        }
    };
    /**
     * Fetches accid and token for the current member_id and stores them in the User singleton. It
     * saves and reloads User before moving on to initChatNumber. On failure it only logs, so the
     * share stops without telling the user.
     */
    private void checkUserInfo() {
        CheckUserInfoAPI mCheckUserInfoAPI = new CheckUserInfoAPI(this);
        mCheckUserInfoAPI.member_id = User.getInstance().member_id;

        mCheckUserInfoAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String object) {
                CheckUserInfo mCheckUserInfo = JSON.parseObject(object, CheckUserInfo.class);
                User.getInstance().accid =mCheckUserInfo.accid;
                User.getInstance().token = mCheckUserInfo.token;
                User.getInstance().save();
                User.getInstance().load();
                initChatNumber();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("checkUserInfo","errMessage");
            }

            @Override
            public void onFinish() {
            }
        });
    }
    private void initChatNumber() {
        String username = User.getInstance().accid;
        String passWord = User.getInstance().token;
        // Counts the advanced teams the user belongs to, blocking until the answer returns. A
        // count of zero shows a toast and opens nothing.
        int number = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
        if (number == 0) {
            Toast.makeText(this, "[群聊]暂未加入群聊中~~", Toast.LENGTH_SHORT).show();
        } else {
            // Passes content as the share text, the same text the board share passes as activity_intro.
            TeamListActivity.start(this, 0x00020002, title, content, img, url,mActivity_id,is_editor,null);
        }
    }
    /**
     * Share results only reach the log: errors and cancels are logged, while start and success do
     * nothing.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("yan","分享失败");
            if(throwable != null){
                Log.d("throw","throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("yan","分享取消");
        }
    };

    /**
     * Filled only by InitData's success callback and read by both share paths.
     */
    public String title,content,img,url,activity_intro;



    /**
     * Sends the activity id together with the user's current room id. The request object is final
     * so the callback can read the parsed bean from it.
     */
    private void InitData(){
        final HuodongDetailsAPI api=new HuodongDetailsAPI(this);
        api.activity_id=mActivity_id;
        api.room_id= User.getInstance().current_room_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String object) {
                // The bean is taken from api.mBean, which the request fills, rather than parsed
                // here from object.
                mBean=api.mBean;
                Glide.with(getContext()).load(mBean.images).into(mImage);
                mTitle.setText(mBean.activity_title);
                // These extras carry the details to whichever screen mintent targets, so they must
                // be written before the button is pressed.
                mintent.putExtra("name",mBean.activity_title);
                mintent.putExtra("content",mBean.activity_content);
                mintent.putExtra("activity_id",mBean.activity_id);
                mintent.putExtra("is_editor",mBean.is_editor);
                mintent.putExtra("activity_content",mBean.activity_content);
                is_editor=mBean.is_editor;
                title=mBean.activity_title;
                content=mBean.activity_content;
                activity_intro=mBean.activity_content;
                img=mBean.images;
                url=mBean.share_url;
                mTitle2.setText(mBean.activity_content);
                // A null is_editor or "1" shows the content as plain text in mTitle2. Any other
                // value, for example "0", hides mTitle2 and renders the content as HTML in the web
                // view after HtmlUtils.addWrap.
                if(mBean.is_editor==null){
                    mTitle2.setVisibility(View.VISIBLE);
                    mWeb.setVisibility(View.GONE);
                }else if(!mBean.is_editor.equals("1")){
                    mTitle2.setVisibility(View.GONE);
                    mWeb.setVisibility(View.VISIBLE);
                    mWeb.getSettings().setDefaultTextEncodingName("UTF -8");
                    mWeb.loadDataWithBaseURL(null, HtmlUtils.addWrap(mBean.activity_content), "text/html; charset=UTF-8", "utf-8", null);
                }else{
                    mTitle2.setVisibility(View.VISIBLE);
                    mWeb.setVisibility(View.GONE);
                }
                mStartTime.setText(mBean.start_time);
                mStopTime.setText(mBean.vote_start_time);
                mEndTime.setText(mBean.end_time);
                mMobile.setText(mBean.mobile);
                mContacts.setText(mBean.contacts);
                // Status "0" grays out and disables the button and sets no TYPE extra. "1" picks a
                // label from if_can_part, "2" and "3" set their own labels, and the button stays
                // enabled for all three. Any other status leaves the button as the layout defined
                // it.
                if(mBean.activty_status.equals("0")){
                    mBtnCommit.setText("未开始");
                    mBtnCommit.setBackgroundColor(Color.GRAY);
                    mBtnCommit.setEnabled(false);
                }else if(mBean.activty_status.equals("1")){
                    if(mBean.if_can_part.equals("0")){
                        mBtnCommit.setText("已参与");
                        mintent.putExtra("TYPE","已参与");
                    }else{
                        mBtnCommit.setText("去看看");
                        mintent.putExtra("TYPE","去看看");
                    }
                }else if(mBean.activty_status.equals("2")){
                    mBtnCommit.setText("去投票");
                    mintent.putExtra("TYPE","去投票");
                }else if(mBean.activty_status.equals("3")){
                    mBtnCommit.setText("已结束");
                    mintent.putExtra("TYPE","已结束");
                }
            }

            // Failures are ignored, so mBean stays null and the next button press fetches again.
            @Override
            public void onFail(int errCode, String errMessage) {

            }

            @Override
            public void onFinish() {

            }
        });

    }


    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Before the load completes, a press starts another fetch and shows a wait message. After
        // it, the press opens mintent and finishes this screen, so going back skips it.
        if(mBean==null){
            InitData();
            Toast.makeText(this, "页面加载未完成,请稍后", Toast.LENGTH_SHORT).show();
        }else {
            startActivity(mintent);
            finish();
        }
    }
}
