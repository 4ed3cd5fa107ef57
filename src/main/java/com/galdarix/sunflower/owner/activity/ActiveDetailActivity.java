/*
 * Shows one activity record's details and lets the user sign up, comment, share it and open a
 * linked product. onCreate reads the activity id and the is_editor flag from the launching Intent;
 * when the user is logged in, the id may be replaced by one taken from a deep-link URI. It then
 * chooses whether the body goes into a TextView or a WebView, and initView starts initData.
 * initData fetches the detail through ActiveDetailAPI and, on success, fills every view plus the
 * fields title, content, activity_intro, img and url that the share paths read later. Posting a
 * comment, the adapter's refresh callback, pull-to-refresh and onResume in "1" editor mode all
 * reload by calling initData again.
 */
package com.galdarix.sunflower.owner.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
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
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.UserPreferences;
import com.galdarix.sunflower.chat.activity.TeamListActivity;
import com.galdarix.sunflower.chat.api.CheckUserInfoAPI;
import com.galdarix.sunflower.common.WebViewActivity;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.model.CheckUserInfo;
import com.galdarix.sunflower.mine.rob.GlideRoundTransform;
import com.galdarix.sunflower.owner.adapter.ActiveDiscussionAdapter;
import com.galdarix.sunflower.owner.api.ActiveDetailAPI;
import com.galdarix.sunflower.owner.api.ActiveDiscussionAPI;
import com.galdarix.sunflower.owner.model.ActiveDetail;
import com.galdarix.sunflower.owner.model.EvaluateList;
import com.galdarix.sunflower.views.MineTitleView;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.HtmlUtils;
import com.hz.lib.webapi.WebAPIListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ActiveDetailActivity extends AppCompatActivity {

    @Bind(R.id.titleView)
    MineTitleView titleView;
    @Bind(R.id.iv_active_image)
    ImageView ivActiveImage;
    @Bind(R.id.tv_active_title)
    TextView tvActiveTitle;
    @Bind(R.id.tv_active_content)
    TextView tvActiveContent;
    @Bind(R.id.tv_active_start_time)
    TextView tvActiveStartTime;
    @Bind(R.id.tv_active_end_time)
    TextView tvActiveEndTime;
    @Bind(R.id.tv_active_address)
    TextView tvActiveAddress;
    @Bind(R.id.tv_person_number)
    TextView tvPersonNumber;
    @Bind(R.id.tv_active_cost)
    TextView tvActiveCost;
    @Bind(R.id.tv_active_contacts)
    TextView tvActiveContacts;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.tv_close_time)
    TextView tvCloseTime;
    @Bind(R.id.btn_sign_up)
    Button btnSignUp;
    @Bind(R.id.tv_join_number)
    TextView tvJoinNumber;
    @Bind(R.id.tv_more)
    TextView tvMore;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.et_discussion)
    EditText etDiscussion;
    @Bind(R.id.ll_sofa)
    LinearLayout llSofa;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.tv_goods_name)
    TextView tvGoodsName;
    @Bind(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @Bind(R.id.ll_goods)
    LinearLayout llGoods;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.rela)
    RelativeLayout rela;
    /**
     * Last successfully loaded detail. It stays null until the first initData success, so the
     * more, sign-up, goods and send handlers check it before use.
     */
    private ActiveDetail activeDetail;
    /**
     * Comment list from the last load; it is replaced on every reload together with a new adapter.
     */
    private List<EvaluateList> evaluateList;
    private ActiveDiscussionAdapter adapter;
    /**
     * Starts empty, then holds the Intent extra or the URI-derived id. initData sends whatever
     * value is here at the moment it is called.
     */
    String activity_id = "";
    /**
     * null when the extra is absent. The value "1" keeps the plain TextView body and enables the
     * reload in onResume; any other value switches the body to the WebView.
     */
    String is_editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_detail);
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller left the extra out, and that null replaces
        // the empty default.
        activity_id = getIntent().getStringExtra("activity_id");
        try {
            is_editor = getIntent().getStringExtra("is_editor");
        }catch (Exception e){
            e.printStackTrace();
        }
        // Three-way choice: no flag or "1" shows the TextView, and anything else shows the
        // WebView. initData repeats the WebView setup once the HTML arrives.
        if(is_editor == null){
            tvActiveContent.setVisibility(View.VISIBLE);
            web.setVisibility(View.GONE);
        }else{
            if(!is_editor.equals("1")){
                tvActiveContent.setVisibility(View.GONE);
                web.setVisibility(View.VISIBLE);
                web.getSettings().setDefaultTextEncodingName("UTF -8");
            }else{
                tvActiveContent.setVisibility(View.VISIBLE);
                web.setVisibility(View.GONE);
            }
        }
        // initScheme must run before initView because initData reads activity_id straight away. A
        // logged-out user gets the login dialog, and the detail is still requested with the Intent
        // id.
        if (User.getInstance().isLogin()) {
            initScheme();
        } else {
            LoginUtils.showLoginDialog(this);
        }
        initView();
        // The right title button opens the share board. The values it passes come from the last
        // initData success, so before the first load they are still null.
        titleView.getRightImageButton().setVisibility(View.VISIBLE);
        titleView.getRightImageButton().setImageResource(R.mipmap.fenxiang);
        titleView.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(ActiveDetailActivity.this);
                }
                shareUtils.showShareDialog(title, activity_intro, img, R.mipmap.ic_fen, url, null, shareBoardlistener);
            }
        });
    }

    /**
     * Created lazily by whichever share path runs first, then reused by both.
     */
    private ShareUtils shareUtils;
    /**
     * Filled in initData's success callback. Read by the share board and by TeamListActivity.start
     * when the activity is shared into chat.
     */
    public String title;
    public String content;
    public String activity_intro;
    public String img;
    public String url;
    //分享
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("wangge_name")) {
                    if (User.getInstance().accid == null || User.getInstance().token == null ||
                            User.getInstance().accid.equals("") || User.getInstance().token.equals("")) {
                        checkUserInfo();
                    } else {
                        initChatNumber();
                    }
                }
            } else {
                // A real platform was picked. The share action is built from the same values the
                // board showed and sent straight to that platform.
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(ActiveDetailActivity.this);
                }
                ShareAction shareAction = shareUtils.getShareAction(title, activity_intro, img, R.mipmap.ic_fen, url, null,umShareListener);
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        }
    };

    /**
     * Only writes log lines: a completed share gives no feedback, and an error or cancel shows
     * nothing to the user.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("fenxiang: ", "开始");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.e("yan", "分享失败");
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("yan", "分享取消");
        }
    };

    //检测是否是云信用户
    private void checkUserInfo() {
        // Asks the server for this member's chat accid and token and stores them on the User
        // singleton. It then continues to team sharing. On failure only a log line is written and
        // no team list opens.
        CheckUserInfoAPI api = new CheckUserInfoAPI(this);
        api.member_id = User.getInstance().member_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String response) {
                // save then load persists the new credentials and refreshes the singleton from
                // storage, before initChatNumber reads them back.
                CheckUserInfo checkUserInfo = JSON.parseObject(response, CheckUserInfo.class);
                User.getInstance().accid = checkUserInfo.accid;
                User.getInstance().token = checkUserInfo.token;
                User.getInstance().save();
                User.getInstance().load();
                initChatNumber();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                Log.e("checkUserInfo", "errMessage");
            }
        });
    }

    private void initChatNumber() {
        String account = User.getInstance().accid;
        String token = User.getInstance().token;
        // Blocking query to the chat SDK for how many advanced teams the user is in. With none
        // there is no team to share into, so a toast replaces the team list.
        int count = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
        if (count == 0) {
            Toast.makeText(this, "[群聊]暂未加入群聊中~~", Toast.LENGTH_SHORT).show();
        } else {
            // Hands the shared fields, activity_id and is_editor to the team list screen.
            TeamListActivity.start(this, 131074, title, content, img, url, activity_id,is_editor,null);
        }
    }

    /**
     * Applies the stored notification toggle and status-bar config to the SDK. When no config is
     * stored, the UI kit's default is saved first and then applied.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    //登录网易云信
    private AbortableFuture<LoginInfo> loginRequest;

    // Takes the activity id from the launch URI (everything after the first 10 characters)
    private void initScheme() {
        Uri uri = getIntent().getData();
        Log.e("uri", "initScheme:" + uri);
        if (uri != null) {
            // Example: a trimmed URI string of 14 characters yields its last 4 as the id. At 10
            // characters or fewer, activity_id keeps the Intent value.
            if (uri.toString().trim().length() > 10) {
                activity_id = uri.toString().trim().substring(10);
            }
            Log.e("activity_id: ", "activity_id==" + activity_id);
        }
    }

    /**
     * Loads data once, then wires the more link, the 50-character cap on the comment box and
     * pull-to-refresh.
     */
    private void initView() {
        initData();
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activeDetail != null) {
                    if (activeDetail.activity_id != null) {
                        // Opens the full comment list for the loaded id; nothing happens until a
                        // detail has loaded.
                        ActiveDiscussionListActivity.intentTo(ActiveDetailActivity.this, activeDetail.activity_id);
                    }
                }
            }
        });
        etDiscussion.setFilters(new InputFilter[]{new MaxTextLengthFilter(50)});
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                // Runs right after the request starts, not in its callback, so the spinner hides
                // at once while the reload is still in flight.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Caps the comment field at mMaxLength characters. An insertion that would exceed the cap is
     * cut down, and a toast is shown whenever that happens.
     */
    public class MaxTextLengthFilter implements InputFilter {
        private int mMaxLength;

        public MaxTextLengthFilter(int max) {
            mMaxLength = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // keep is the room left once the replaced range is removed. Example with max 50: dest
            // holds 48 characters, nothing is selected and 5 are pasted, so keep = 50 - (48 - 0) =
            // 2. Since 2 < 5 the toast shows, and only the first 2 pasted characters are kept.
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            if (keep < end - start) {
                DialogUtils.getInstance(ActiveDetailActivity.this).showShortToast("您最多能输入50个字");
            }
            // No room drops the insertion. Room for everything returns null, which accepts the
            // source unchanged. Otherwise the leading part that fits is returned. Deletions have
            // end == start and leave keep at least 1, so they always go through.
            if (keep <= 0) {
                return "";
            } else if (keep >= end - start) {
                return null; // keep original
            } else {
                return source.subSequence(start, start + keep);
            }
        }
    }

    /**
     * Posts the trimmed comment for the loaded activity. The null check matters because the id
     * sent is activeDetail's, not activity_id.
     */
    private void discussion() {
        if (activeDetail == null) {
            return;
        }
        if (etDiscussion.getText().toString().trim().equals("")) {
            DialogUtils.getInstance(this).showShortToast("请输入评论内容");
        } else {
            ActiveDiscussionAPI api = new ActiveDiscussionAPI(this);
            api.activity_id = activeDetail.activity_id;
            api.contents = etDiscussion.getText().toString().trim();
            api.comment_to = "1";
            api.doHttpPost(new WebAPIListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(String response) {
                    // A successful post reloads the page, which rebuilds the comment list and
                    // count, and then clears the input.
                    initData();
                    etDiscussion.setText("");
                }

                @Override
                public void onFail(int errCode, String errMessage) {
                    DialogUtils.getInstance(ActiveDetailActivity.this).showShortToast(errMessage);
                }
            });
        }
    }

    /**
     * Fetches the detail for the current activity_id. The API object parses the response into
     * api.activeDetail itself, so onSuccess reads that rather than the raw string. A null result
     * leaves every view unchanged.
     */
    private void initData() {
        ActiveDetailAPI api = new ActiveDetailAPI(this);
        api.activity_id = activity_id;
        api.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String response) {
                activeDetail = api.activeDetail;
                if (activeDetail != null) {
                    // The banner is center-cropped and passed through GlideRoundTransform, with
                    // the default placeholder shown while it loads.
                    Glide.with(ActiveDetailActivity.this).load(activeDetail.images)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.mipmap.common_img_default)
                                    .transform(new GlideRoundTransform(ActiveDetailActivity.this))).into(ivActiveImage);
                    tvActiveTitle.setText(activeDetail.activity_title);
                    title = activeDetail.activity_title;
                    content = activeDetail.activity_content;
                    activity_intro = activeDetail.activity_intro;
                    img = activeDetail.images;
                    url = activeDetail.share_url;
                    //判断编辑器的使用
                    String formatStr = activeDetail.activity_content;
                    // Outside "1" editor mode the body is HTML: it is wrapped by HtmlUtils.addWrap
                    // and loaded into the WebView with no base URL. The TextView still gets the
                    // raw text below but stays hidden.
                    if (is_editor != null && !is_editor.equals("1")) {
                        tvActiveContent.setVisibility(View.GONE);
                        web.setVisibility(View.VISIBLE);
                        web.getSettings().setDefaultTextEncodingName("UTF -8");
                        if (formatStr != null) {
                            web.loadDataWithBaseURL(null, HtmlUtils.addWrap(formatStr), "text/html; charset=UTF-8", "utf-8", null);
                        }
                    }
                    tvActiveContent.setText(activeDetail.activity_content);
                    tvActiveStartTime.setText(activeDetail.start_time);
                    tvActiveEndTime.setText(activeDetail.end_time);
                    tvActiveAddress.setText(activeDetail.address);
                    // Units are appended to the raw server values; for example, a need of 20 shows
                    // as "20人" and a fee of 30 as "30元".
                    tvPersonNumber.setText(activeDetail.need + "人");
                    tvActiveCost.setText(activeDetail.fee + "元");
                    tvActiveContacts.setText(activeDetail.contacts);
                    tvPhoneNumber.setText(activeDetail.mobile);
                    tvCloseTime.setText(activeDetail.close_time);
                    // Flags are tested in priority order: closed, sign-up deadline passed, already
                    // joined, then full. Only when none of them is "1" does the button become an
                    // enabled sign-up button. Example: an activity that is both full and already
                    // joined shows the joined label, because is_join is tested first.
                    btnSignUp.setVisibility(View.VISIBLE);
                    if (activeDetail.is_close.equals("1")) {
                        btnSignUp.setText("已结束");
                        btnSignUp.setBackgroundResource(R.color.colorTextGray);
                        btnSignUp.setEnabled(false);
                    } else if (activeDetail.is_end.equals("1")) {
                        btnSignUp.setText("报名截止");
                        btnSignUp.setBackgroundResource(R.color.colorTextGray);
                        btnSignUp.setEnabled(false);
                    } else if (activeDetail.is_join.equals("1")) {
                        btnSignUp.setText("已报名");
                        btnSignUp.setBackgroundResource(R.color.colorTextGray);
                        btnSignUp.setEnabled(false);
                    } else if (activeDetail.is_people_full.equals("1")){
                        btnSignUp.setText("名额已满");
                        btnSignUp.setBackgroundResource(R.color.colorTextGray);
                        btnSignUp.setEnabled(false);
                    } else {
                        btnSignUp.setText("我要报名");
                        btnSignUp.setBackgroundResource(R.color.colorTextOrder);
                        btnSignUp.setEnabled(true);
                    }
                    //商品信息
                    if (activeDetail.activity_goods != null && activeDetail.activity_goods.size() > 0) {
                        llGoods.setVisibility(View.VISIBLE);
                        Glide.with(ActiveDetailActivity.this).load(activeDetail.activity_goods.get(0).goods_image)
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.mipmap.repair_defualt_img)
                                        .fitCenter()).into(ivGoods);
                        tvGoodsName.setText(activeDetail.activity_goods.get(0).goods_name);
                        tvGoodsPrice.setText("￥" + activeDetail.activity_goods.get(0).goods_price);

                    } else {
                        llGoods.setVisibility(View.GONE);
                    }
                    //报名人员评论
                    evaluateList = api.activeDetail.evaluate;
                    // With comments, the header shows evaluate_count rather than the list size,
                    // and the list replaces the empty-state sofa layout. With none, the sofa
                    // layout shows and the more link hides.
                    if (evaluateList.size() > 0) {
                        tvJoinNumber.setText("共" + activeDetail.evaluate_count + "条评论");
                        tvMore.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        llSofa.setVisibility(View.GONE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(ActiveDetailActivity.this));
                        // A new layout manager and adapter are set on every load. The adapter's
                        // refresh callback reloads the whole page through initData.
                        adapter = new ActiveDiscussionAdapter(ActiveDetailActivity.this, evaluateList);
                        adapter.OnRefreshDataListener(new ActiveDiscussionAdapter.OnRefreshDataListener() {
                            @Override
                            public void onRefreshData() {
                                initData();
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    } else {
                        tvJoinNumber.setText("还没有人评论");
                        tvMore.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        llSofa.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ActiveDetailActivity.this).showShortToast(errMessage);
            }
        });
    }

    /**
     * Starts this screen with the extras that onCreate reads. is_editor there decides which view
     * shows the body.
     */
    public static void intentTo(Context context, String activity_id, String is_editor, String activity_content) {
        Intent intent = new Intent(context, ActiveDetailActivity.class);
        intent.putExtra("activity_id", activity_id);
        intent.putExtra("is_editor", is_editor);
        intent.putExtra("activity_content", activity_content);
        context.startActivity(intent);
    }

    /**
     * Single handler for the three bound views; the ViewBinder routes their debounced clicks here.
     */
    @OnClick({R.id.btn_sign_up, R.id.ll_goods,R.id.btn_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_up:
                if (activeDetail != null) {
                    // The sign-up screen gets the id, image and member limit from the loaded
                    // detail, and the title, start time and address as currently displayed. This
                    // screen then finishes, so leaving sign-up does not return here.
                    ActiveSignUpActivity.intentTo(this, activeDetail.activity_id, activeDetail.images, tvActiveTitle.getText().toString().trim(), tvActiveStartTime.getText().toString().trim(), tvActiveAddress.getText().toString().trim(), activeDetail.member_limit_num);
                    finish();
                }
                break;
            case R.id.ll_goods:
                if (activeDetail != null) {
                    if (activeDetail.activity_goods != null && activeDetail.activity_goods.size() > 0) {
                        // Only a non-null, non-empty goods_url opens the in-app web page, titled
                        // "详情".
                        if (activeDetail.activity_goods.get(0).goods_url != null && !activeDetail.activity_goods.get(0).goods_url.equals("")) {
                            WebViewActivity.intentTo(this, "详情", activeDetail.activity_goods.get(0).goods_url);
                        }
                    }
                }

                break;
            case R.id.btn_send:
                discussion();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets every view field bound in onCreate back to null.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only in "1" editor mode is the detail reloaded on each resume. That includes the first
        // resume right after onCreate, which repeats the request initView already made.
        if(is_editor != null)
        if (is_editor.equals("1")){
            initData();
        }
    }
}
