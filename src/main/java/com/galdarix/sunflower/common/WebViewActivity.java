/*
 * Shows a web page inside the app and links it to native features: sharing, group chat, payment,
 * phone calls, image upload and an image viewer. Static helpers build the launch intent. onCreate
 * adds city, key and platform parameters to the given address, registers five JavaScript bridge
 * objects and the WebView and Chrome clients, then loads the page. Bridge methods run on a WebView
 * background thread, so they change views only through handlers, and the payment and file bridges
 * act only while the current page has the same host as the launch address. Share text set by the
 * page lives in four fields that goBack clears; EasyPermissions re-runs the annotated
 * permission-gated methods once access is granted.
 */
package com.galdarix.sunflower.common;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.chat.UserPreferences;
import com.galdarix.sunflower.chat.activity.TeamListActivity;
import com.galdarix.sunflower.chat.api.CheckUserInfoAPI;
import com.galdarix.sunflower.login.LoginUtils;
import com.galdarix.sunflower.main.model.CheckUserInfo;
import com.galdarix.sunflower.views.web.ReWebChomeClient;
import com.galdarix.sunflower.wuye.WuyePayUtil;
import com.galdarix.sunflower.zhiye.SignInRecordActivity;
import com.telvifen.umeng.ShareUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.IntentUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.utils.URLUtils;
import com.hz.lib.views.CustomWebView;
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

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 网页页面
 *
 */
public class WebViewActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack, EasyPermissions.PermissionCallbacks {

    @Bind(R.id.fl_title)
    FrameLayout flTitle;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ibtn_share)
    ImageButton ibtnShare;
    @Bind(R.id.tv_show)
    TextView tvShow;
    @Bind(R.id.webView)
    CustomWebView webView;

    /**
     * Address taken from the launch intent, before any parameters are added. Later code uses it as
     * the reference host for isOwnPage, to detect "game" pages, and as the default share link.
     */
    private String originalUrl;
    /** 当前打开的页面地址，支付和下载接口只对与 originalUrl 同一站点的页面开放 */
    private volatile String pageUrl;
    private Intent mSourceIntent;
    /**
     * Request code for the image picker started by showOptions; onActivityResult treats only this
     * code as a file-chooser result.
     */
    private final static int REQUEST_CODE_PICK_IMAGE = 1000;

    /**
     * Pending file-chooser callback from the older single-file WebView path. It is set by
     * openFileChooserCallBack and cleared after a value is delivered.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending file-chooser callback from the array-based path used on Lollipop and later, set by
     * showFileChooserCallBack.
     */
    private ValueCallback<Uri[]> mUploadMsg5Plus;

    /**
     * Created on the main thread, so its messages run there. The JS bridge methods post 1001
     * (show) or 1002 (hide) for the share button here instead of touching the view from their own
     * thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                ibtnShare.setVisibility(View.VISIBLE);
            } else if (msg.what == 1002) {
                ibtnShare.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 跳转到WebViewActivity的快捷方法
     *
     * @param context
     * @param title             标题
     * @param originalUrl       地址
     */
    public static void intentTo(Context context, String title, String originalUrl) {
        // Delegates with isWap false. The login check in the four-argument overload applies here
        // too.
        intentTo(context, title, originalUrl, false);
    }

    /**
     * Does nothing for a null address. When the user is not logged in it shows the login dialog
     * instead of opening the page, so the key appended in onCreate belongs to a logged-in user.
     */
    public static void intentTo(Context context, String title, String originalUrl, boolean isWap) {
        if (originalUrl != null) {

            if (!User.getInstance().isLogin()) {
                LoginUtils.showLoginDialog(context);
            } else {
                context.startActivity(newIntent(context, title, originalUrl, isWap));
            }
        }
    }

    /**
     * Opens the property page for the current member. The member id, URL-encoded name and mobile
     * go into the query string, and the isFangChan extra makes onReceivedTitle use the page's own
     * title. If encoding fails, the exception is only printed and no activity starts.
     */
    public static void intentTo4FangChan(Context context) {
        try {
            Intent intent = new Intent(context, WebViewActivity.class);
            // NEW_TASK lets a caller that is not an Activity start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("title", "房产");
            intent.putExtra("originalUrl", String.format("http://www.estate-portal.example/dkt/qmyx/qmuserAction!goQmuser.do?qmtype=1&userId=%s&associatorName=%s&associatorPhone=%s",
                    User.getInstance().member_id, java.net.URLEncoder.encode(
                            User.getInstance().member_name, "UTF-8"),
                    User.getInstance().member_mobile));
            intent.putExtra("isWap", false);
            intent.putExtra("isFangChan", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the launch intent for the title and address. Unlike intentTo, it does not check
     * login, so callers that start it directly skip that check.
     */
    public static Intent newIntent(Context context, String title, String originalUrl, boolean isWap) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("originalUrl", originalUrl);
        intent.putExtra("isWap", isWap);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static Intent newIntent(Context context, String title, String originalUrl) {
        return newIntent(context, title, originalUrl, false);
    }

    /**
     * Order matters: views are bound before use, and the bridges and clients are attached before
     * the first loadUrl, so the first page can already call them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);


        tvTitle.setText(getIntent().getStringExtra("title"));
        originalUrl = getIntent().getStringExtra("originalUrl");

        // Below API 21, a "game" page is not loaded visibly: the WebView and share button are
        // hidden and the tvShow text is shown instead.
        if (Build.VERSION.SDK_INT < 21) {
            if (originalUrl.contains("game")) {
                tvShow.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                ibtnShare.setVisibility(View.GONE);
            }
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // Each object becomes a global of that name in the page's JavaScript, for example
        // sunflower.share(). Only methods marked @JavascriptInterface can be called.
        webView.addJavascriptInterface(new JSObject(), "sunflower");
        webView.addJavascriptInterface(new WuYePayCallback(), "JsObject");
        webView.addJavascriptInterface(new ZhiYeCallback(), "testPosition");
        webView.addJavascriptInterface(new ZhiYePictureCallback(), "fileDown");
        webView.addJavascriptInterface(new WuYeShareCallback(), "visitor");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageUrl = url;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean isOverride = false;
                Log.e("WebView", "shouldOverrideUrlLoading：url=" + url);
                if (url.contains("alipays://platformapi")) {
                    boolean visit = checkAliPayInstalled(WebViewActivity.this);
                    if (visit) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        isOverride = true;
                    } else {
                        Toast.makeText(WebViewActivity.this, "去下载个支付宝吧", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (url.startsWith("tel:")) {
                        int subLength = 4;
                        if (url.startsWith("tel://")) {
                            subLength = 6;
                        }
                        IntentUtils.showPhoneCall(view.getContext(), url.substring(subLength));
                        return true;
                    } else {
                        String share = url;
                        // Links to product detail or share pages keep the share button; any other
                        // link hides it until a later page calls showShare or sendShareText.
                        if (share.contains("product_detail.html") || share.contains("share")) {

                        } else {
                            hideShareButton();
                        }
                        view.loadUrl(url);
                        return isOverride;
                    }
                }
                return isOverride;
            }
        });
        webView.setWebChromeClient(new ReWebChomeClient(this) {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants location to every requesting origin for this request only (retain is
                // false), so the prompt callback never waits for the user.
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d("ANDROID_LAB", "TITLE=" + title);

                // Only launches from intentTo4FangChan replace the toolbar title; other pages keep
                // the title from the intent.
                if (getIntent().getBooleanExtra("isFangChan", false)) {
                    // 房产页面使用网页标题，没有标题时显示“在线登记”
                    if (title != null) {
                        tvTitle.setText(title);
                    } else {
                        tvTitle.setText("在线登记");
                    }
                }

            }
        });


        String url = originalUrl;

        // With a default city set, its id and URL-encoded name are added as area_id and area_name;
        // without one, both are left out.
        if (Constants.getDefaultCity() != null) {
            url = URLUtils.addParam(url, "area_id", Constants.getDefaultCity().area_id);
            try {
                url = URLUtils.addParam(url, "area_name", URLEncoder.encode(Constants.getDefaultCity().area_name, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        url = URLUtils.addParam(url, "key", User.getInstance().key);
        url = URLUtils.addParam(url, "sunflowerapp", "android");
        Log.e("WebView", "WebView开始加载：" + originalUrl);
        // Set before loading so that isOwnPage already works before onPageStarted reports the
        // first page.
        pageUrl = url;
        webView.loadUrl(url);

        if (url != null) {
            showShareButton();
        }
    }

    /**
     * Close skips the WebView history and leaves at once. Back walks the history through goBack.
     * Share goes through the storage-permission check in shareTask.
     */
    @OnClick({R.id.ibtn_back, R.id.ibtn_close, R.id.ibtn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                goBack();
                break;
            case R.id.ibtn_close:
                destroyWebView();
                finish();
                break;
            case R.id.ibtn_share:
                shareTask();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Share text is cleared before moving, so a previous page's title or link is not reused. Back
     * steps through the WebView history and finishes only when there is none left. Any exception
     * also finishes the screen.
     */
    private void goBack() {
        clearShareContent();
        try {
            if (webView == null) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    destroyWebView();
                    finish();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
    }

    public void destroyWebView() {
        if (webView != null) {
            webView.reload();
            webView.destroy();
        }
    }

    // -------------------------------- 分享 ----------------------------------
    private ShareUtils shareUtils;

    /**
     * Bridge exposed to the page as "sunflower". It lets the page start a share or store the text,
     * image and link that the next share uses.
     */
    public class JSObject {
        /**
         * js 回传的方法
         */
        @JavascriptInterface
        public void share() {
            Log.e("javascript", "JS调用了分享");
            WebViewActivity.this.share();
        }

        @JavascriptInterface
        public void sendShareText(String title, String content) {
            Log.e("javascript", "保存游戏分享文案");
            shareTitle = title;
            shareContent = content;
            //显示分享按钮
            showShareButton();
        }

        @JavascriptInterface
        public void showShare(String title, String content, String imgUrl, String shareUrl) {
            Log.e("javascript", "保存分享文案");
            shareTitle = title;
            shareContent = content;
            shareImage = imgUrl;
            WebViewActivity.this.shareUrl = shareUrl;

            showShareButton();
        }
    }

    /**
     * Bridge exposed as "JsObject" for property payments started by the page.
     */
    public class WuYePayCallback {
        /**
         * js 回传的方法
         */
        @JavascriptInterface
        public void wuyePayCall(String paystring) {
            Log.e("wuyepay", "JS回传的参数：" + paystring);
            if (!isOwnPage()) {
                return;
            }
            String[] pay = paystring.split(",");
            if (pay.length < 5) {
                DialogUtils.getInstance(WebViewActivity.this).
                        showShortToast("当前数据有问题~请联系技术人员~");
                return;
            }
            String body = pay[0];
            String out_trade_no = pay[1];
            String total_fee = pay[2];

            String notify_url = pay[3];
            String payNumber = pay[4];

            if (!StringUtils.isEmpty(body) && !StringUtils.isEmpty(out_trade_no) && !StringUtils.isEmpty(total_fee)
                    && !StringUtils.isEmpty(notify_url) && !StringUtils.isEmpty(payNumber)) {
                net.sourceforge.simcpux.Constants.MerchantInfo(payNumber);

                WuyePayUtil pay_util = new WuyePayUtil(WebViewActivity.this);
                pay_util.setBody(body);
                pay_util.setNotify_url(notify_url);
                pay_util.setOut_trade_no(out_trade_no);
                BigDecimal bg1 = new BigDecimal(Integer.toString(1000));
                BigDecimal chu = new BigDecimal(Integer.toString(10));
                BigDecimal bg2;
                try {
                    bg2 = new BigDecimal(total_fee);
                } catch (NumberFormatException e) {
                    DialogUtils.getInstance(WebViewActivity.this).
                            showShortToast("当前数据有问题~请联系技术人员~");
                    return;
                }
                // Multiplies by 1000, divides by 10, then truncates to an int. For example "12.34"
                // becomes 12340, then 1234.0, then "1234"; "0.015" becomes 15, then 1.5, then "1".
                double fen = bg2.multiply(bg1).divide(chu).doubleValue();
                String totalfee = String.valueOf((int) fen);
                pay_util.setTotal_fee(totalfee);
                pay_util.getPrepayId();
            } else {
                DialogUtils.getInstance(WebViewActivity.this).
                        showShortToast("当前数据有问题~请联系技术人员~");
            }
        }
    }

    /**
     * Bridge exposed as "visitor". It only shows a hint to take a screenshot by hand on API 21 or
     * lower; on newer devices it does nothing beyond logging.
     */
    public class WuYeShareCallback {
        /**
         * js 回传的方法
         */
        @JavascriptInterface
        public void visitShare(String title) {
            Log.e("visitShare", "JS回传的参数：" + title);
            if (Build.VERSION.SDK_INT <= 21) {
                DialogUtils.getInstance(WebViewActivity.this).
                        showShortToast("由于您手机版本过低，请手动截图分享！");
            }
        }
    }

    /**
     * Share values set by the page, filled with defaults by share() and cleared by goBack.
     */
    private String shareTitle;
    private String shareContent;
    private String shareImage;
    private String shareUrl;

    /**
     * A null platform marks the custom "wangge_name" entry, which opens group chat. If the chat
     * account or token is missing, it is fetched first through checkUserInfo. Any real platform
     * shares the stored values through a ShareAction.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("wangge_name")) {
                    //聊聊
                    if (User.getInstance().accid == null || User.getInstance().token == null
                            || User.getInstance().accid.equals("") || User.getInstance().token.equals("")) {
                        checkUserInfo();
                    } else {
                        initChatNumber();
                    }
                }
            } else {
                //微信朋友圈，微信朋友，qq好友，微博等
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(WebViewActivity.this);
                }

                ShareAction shareAction = shareUtils.getShareAction(shareTitle, shareContent, shareImage, R.mipmap.ic_fen,
                        shareUrl, null, umShareListener);
                shareAction.setPlatform(share_media);
                shareAction.share();
            }
        }
    };

    /**
     * Share outcomes are only logged; success and start have no handling.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            //分享开始的回调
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

    /**
     * Both helpers post to the main-thread handler, so bridge methods may call them from their
     * background thread.
     */
    private void showShareButton() {
        handler.sendEmptyMessage(1001);
    }

    private void hideShareButton() {
        handler.sendEmptyMessage(1002);
    }

    /**
     * Fills empty share values before opening the board. Game pages get the game slogan, other
     * pages the general one, and the link falls back to the launch address. The image may stay
     * null, and R.mipmap.ic_fen is passed alongside it.
     */
    public void share() {
        boolean isGame = originalUrl.contains("game");
        if (StringUtils.isEmpty(shareTitle)) {
            shareTitle = isGame ? "向日葵来了，小蜜蜂欢乐踩白块" : "海客会";
        }
        if (StringUtils.isEmpty(shareContent)) {
            shareContent = isGame ? "你的手速有我快么？快来这里一决高下吧!" : "来自海客会的分享";
        }
        if (StringUtils.isEmpty(shareUrl)) {
            shareUrl = originalUrl;
        }
        if (shareUtils == null) {
            shareUtils = new ShareUtils(this);
        }

        shareUtils.showShareDialog(shareTitle, shareContent, shareImage, R.mipmap.ic_fen,
                shareUrl, null, shareBoardlistener);
    }

    /**
     * 检测用户信息
     */
    private void checkUserInfo() {
        // Fetches the chat account and token for the current member. On success they are saved and
        // reloaded into User before initChatNumber runs, so the chat entry is entered with the new
        // values. On failure it only logs, and the chat does not open.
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
            public void onSuccess(String result) {
                CheckUserInfo checkUserInfo = JSON.parseObject(result, CheckUserInfo.class);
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

    /**
     * ===========================聊聊群聊=============================
     */
    private AbortableFuture<LoginInfo> loginRequest;

    /**
     * Counts the advanced teams the user belongs to. This is a blocking SDK query on the calling
     * thread. With none, it shows a toast. Otherwise it opens the team list with the current share
     * values so they can be sent into a group.
     */
    private void initChatNumber() {
        String account = User.getInstance().accid;
        String token = User.getInstance().token;
        int num = NIMClient.getService(TeamService.class).queryTeamCountByTypeBlock(TeamTypeEnum.Advanced);
        if (num == 0) {
            Toast.makeText(WebViewActivity.this, "[群聊]暂未加入群聊中~~", Toast.LENGTH_SHORT).show();
        } else {
            // 进入群列表
            TeamListActivity.start(WebViewActivity.this, 131074, shareTitle, shareContent, shareImage, shareUrl, "", "", null);
        }
    }

    /**
     * Applies the saved notification switch. The status-bar config comes from preferences, or the
     * UIKit default is stored there first, and the result is then passed to the SDK.
     */
    private void initNotificationConfig() {
        // init notification toggle
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // init statusbar notification
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        if (config == null) {
            config = NimUIKit.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        // 配置之后SDK进一步完成设置
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    private void clearShareContent() {
        shareTitle = null;
        shareContent = null;
        shareImage = null;
        shareUrl = null;
    }

    /**
     * =======================================下面开始设置图片====================================================================
     */

    private static final int RC_CAMERA_PERM = 123;
    /**
     * Request code for the storage check before sharing; onPermissionsDenied uses it to pick the
     * settings-dialog text.
     */
    private static final int RC_SHARE_PERM = 124;

    /**
     * When storage access is missing, it requests it. After the user grants it, EasyPermissions
     * calls this method again because of the annotation, and that call shares.
     */
    @AfterPermissionGranted(RC_SHARE_PERM)
    public void shareTask() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            share();//有权限，进行的操作
        } else {
            EasyPermissions.requestPermissions(this, "当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！", RC_SHARE_PERM, perms);
        }
    }

    /**
     * Called by the Chrome client for the older single-Uri file input. It keeps the callback and
     * opens the picker.
     */
    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions();
    }

    /**
     * Array-based file input path. Returning true tells the WebView that the app will answer
     * filePathCallback later.
     */
    @Override
    public boolean showFileChooserCallBack(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                           WebChromeClient.FileChooserParams fileChooserParams) {
        mUploadMsg5Plus = filePathCallback;
        showOptions();
        return true;
    }

    /**
     * 取消文件选择回传
     */
    public void onCancel() {
        // The WebView waits for a value on a pending chooser callback. Delivering null ends that
        // choice and clears the field, so a later file input can open a new chooser.
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(null);
            mUploadMsg = null;
        }
        if (mUploadMsg5Plus != null) {
            mUploadMsg5Plus.onReceiveValue(null);
            mUploadMsg5Plus = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result of any request code releases both pending chooser
        // callbacks.
        if (resultCode != RESULT_OK) {
            onCancel();
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PICK_IMAGE: {
                try {
                    if (mUploadMsg == null && mUploadMsg5Plus == null) {
                        return;
                    }

                    String sourcePath = null;
                    // The picker returns paths under "select_result"; only the first is used.
                    List<String> images = data.getStringArrayListExtra("select_result");
                    if (images != null && images.size() > 0) {
                        sourcePath = images.get(0);
                    }

                    // A missing or nonexistent path is only logged, and the pending callback keeps
                    // waiting. The single-Uri callback is answered here; the array callback is
                    // answered by onActivityResult5Plus, which reads the path again from the same
                    // intent.
                    if (!TextUtils.isEmpty(sourcePath) && new File(sourcePath).exists()) {   //sourcePath如果不存在,忽略掉
                        Uri uri = Uri.fromFile(new File(sourcePath));
                        if (mUploadMsg != null) {
                            mUploadMsg.onReceiveValue(uri);
                            mUploadMsg = null;
                        } else {
                            onActivityResult5Plus(requestCode, resultCode, data);
                        }
                    } else {
                        Log.e("sunflower", "sourcePath empty or not exists.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Reached only after a successful result; the early returns above skip this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResult5Plus(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (mUploadMsg5Plus != null) {
                String sourcePath = null;
                List<String> images = intent.getStringArrayListExtra("select_result");
                if (images != null && images.size() > 0) {
                    sourcePath = images.get(0);
                }
                Uri uri = Uri.fromFile(new File(sourcePath));
                Uri results[] = new Uri[]{uri};

                Log.e("sunflower", "results.length = " + results[0].getPath());
                mUploadMsg5Plus.onReceiveValue(results);
                mUploadMsg5Plus = null;
            }
        }
    }

    /**
     * Needs camera and storage access before opening the picker, whose result comes back as
     * REQUEST_CODE_PICK_IMAGE. When access is granted later, the annotation re-runs this method.
     */
    @AfterPermissionGranted(RC_CAMERA_PERM)
    public void showOptions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {

            MultiImageSelectorActivity.intentTo(this,
                    1,
                    true,
                    REQUEST_CODE_PICK_IMAGE);
        } else {
            EasyPermissions.requestPermissions(this, "当前应用缺少相机和内存卡访问权限，请去设置界面开启当前应用权限！", RC_CAMERA_PERM, perms);
        }
    }


    /**
     * Hands the grant results to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied and re-runs any method annotated with the matching request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // super method
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * Only permanent denials are handled: the user is sent to the app settings with text for the
     * camera or storage request. Request code 125 from imeiTask has no branch, so nothing is shown
     * for it.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == RC_CAMERA_PERM) {
                new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("当前应用缺少相机和内存卡访问权限，请去设置界面开启当前应用权限！").build().show();
            } else if (requestCode == RC_SHARE_PERM) {
                new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("当前应用缺少内存卡访问权限，请去设置界面开启当前应用权限！").build().show();
            }
        }
    }

    //置业

    public class ZhiYeCallback {
        /**
         * Bridge exposed as "testPosition". It expects "appId,userName" and opens the sign-in
         * record for userName; appId is only logged. A string without a comma throws
         * ArrayIndexOutOfBoundsException at index 1.
         */
        @JavascriptInterface
        public void goPosition(String iamgeUrl) {
            Log.e("javascript", "JS调用了置业");
            String[] zhiye = iamgeUrl.split(",");
            String appId = zhiye[0];
            String userName = zhiye[1];

            Log.e("javascript:appId", appId);
            Log.e("javascript:userName", userName);

            SignInRecordActivity.intentTo(getContext(), userName);
        }
    }

    private String fileName;
    private String fileId;

    public class ZhiYePictureCallback {
        /**
         * Bridge exposed as "fileDown". Only for pages on the launch host, it appends fileId to a
         * fixed server base and downloads and shows that image.
         */
        @JavascriptInterface
        public void goFileDown(String fileId) {
            Log.e("javascript", "JS调用了置业图片");
            if (!isOwnPage()) {
                return;
            }
            String TYPE_FILE = "http://203.0.113.10:10000";
            imeiTask(TYPE_FILE + fileId);
        }
    }

    /**
     * 下载图片并弹窗显示
     */
    public void imeiTask(String pictureUrl) {
        // Needs phone-state access before starting the download on a new background thread.
        // Without it, it requests the permission with code 125, and nothing re-runs this method
        // after a grant.
        String[] perms = {Manifest.permission.READ_PHONE_STATE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            new Thread(saveFileRunnable(pictureUrl)).start();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.phone_permissions_denied), 125, perms);
        }
    }

    /**
     * Runs off the main thread. It decodes the stream into a bitmap and always posts it, or null
     * after any exception, to messageHandler. Try-with-resources closes the stream and skips
     * closing when getImageStream returned null.
     */
    private Runnable saveFileRunnable(final String pictureUrl) {
        return new Runnable() {
        @Override
        public void run() {
            Bitmap mBitmap = null;
            try (InputStream in = getImageStream(pictureUrl)) {
                mBitmap = BitmapFactory.decodeStream(in);
                //这里就可以直接用Bitmap了
                Log.e("mBitmap", "" + mBitmap);
            } catch (IOException e) {
                Log.e("mBitmap IOException", "" + e);
                e.printStackTrace();
            } catch (Exception e) {
                Log.e("mBitmap Exception", "" + e);
                e.printStackTrace();
            }
            messageHandler.sendMessage(messageHandler.obtainMessage(0, mBitmap));
        }
        };
    }

    /**
     * Main-thread handler that shows the downloaded bitmap in a borderless dialog with a
     * transparent background. A null bitmap still opens the dialog with an empty image.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 页面已关闭时不再弹窗
            if (isFinishing()) {
                return;
            }
            Dialog dialog = new Dialog(getContext());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = View.inflate(getContext(), R.layout.dialog_photo, null);
            ImageView iv = (ImageView) view.findViewById(R.id.dp_iv_photo);
            iv.setImageBitmap((Bitmap) msg.obj);
            dialog.setContentView(view);
            dialog.show();
        }
    };

    /**
     * Opens a GET request with a 10-second connect timeout. It returns the body stream only for
     * HTTP 200 and null for any other status; connection errors are thrown to the caller.
     */
    public static InputStream getImageStream(String path) throws Exception {
        URL url = new URL(path);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(10 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return conn.getInputStream();
        }
        return null;

    }

    /**
     * True only when the launch address and the current page both have a host and the hosts match,
     * ignoring case. A page on another host, or a null or hostless URL, gives false.
     */
    private boolean isOwnPage() {
        String host = Uri.parse(originalUrl).getHost();
        String page = pageUrl;
        return host != null && page != null && host.equalsIgnoreCase(Uri.parse(page).getHost());
    }

    /**
     * Builds a view intent for the Alipay scheme; a non-null resolved component means some
     * installed app handles it.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }
}
