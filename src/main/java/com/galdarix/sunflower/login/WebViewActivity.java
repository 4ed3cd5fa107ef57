/*
 * Shows a web page in an AgentWeb view and serves a small native bridge for that page. Page
 * navigations whose query carries method, args and callbackId are treated as commands: they return
 * the user token, pick an image, record a video or close the screen. Replies go back by loading
 * "javascript:EVApp.callback(...)" URLs. The callback id and args from the latest command are kept
 * in fields and read later, when a picker or camera result reaches onActivityResult or the video
 * upload finishes. A JavaScript object named "JsObject" also lets the page start a QR scan, and
 * the scan result is passed to the page's sendQRCode function.
 */
package com.galdarix.sunflower.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galdarix.sunflower.R;
import com.galdarix.sunflower.common.BaseActivity;
import com.galdarix.sunflower.model.AppService;
import com.galdarix.sunflower.model.ArgsBean;
import com.galdarix.sunflower.model.BaseBean;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.ImageUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.utils.ViewUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.netease.nim.uikit.business.session.api.User;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 简单封装的浏览器
 */
public class WebViewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Parent container into which onCreate inserts the AgentWeb view.
     */
    @Bind(R.id.fl_web)
    FrameLayout flWeb;
    @Bind(R.id.ibtn_back)
    TextView ibtnBack;    //返回
    @Bind(R.id.ibtn_close)
    TextView ibtnClose;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.fl_title)
    FrameLayout flTitle;
    /**
     * URL from the launch intent. It is loaded in onCreate and its host is the reference that
     * isTrustedPage compares against.
     */
    private String url;
    private static final int DINGWEI = 111;
    /**
     * Request code for the EasyPermissions request in chooseImage. onPermissionsDenied reacts only
     * to this code.
     */
    private static final int CAMERA = 222;
    AgentWeb mAgentWeb;
    /**
     * Callback id from the most recent bridge command. Every EVApp.callback reply uses it, so a
     * later command overwrites it before an earlier result is answered.
     */
    private String valueCallBack;
    private static final int CAMERA_SELECTED = 1001;
    private static final int VIDEO_SELECTED = 1002;
    /**
     * Raw args value from the most recent bridge command. upLoadVedio parses it as JSON into an
     * ArgsBean.
     */
    private String valueArgs;
    private File file1;

    /**
     * 启动当前Activity
     *
     * @param context
     * @param resStyle 标题
     * @param url
     */

    public static void intentTo(Context context, String resStyle, String url) {
        // When the URL is empty, shows a short toast instead of starting the screen.
        if (StringUtils.isEmpty(url)) {
            DialogUtils.getInstance(context).showShortToast("\u65e0\u94fe\u63a5");
        } else {
            context.startActivity(newIntent(context, resStyle, url));
        }
    }


    /**
     * @param context
     * @param resStyle 标题
     * @param url
     * @return
     */
    public static Intent newIntent(Context context, String resStyle, String url) {
        // The "title" and "url" extra keys must match the keys that onCreate reads back.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", resStyle);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newweb_view);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        tvTitle.setText(getIntent().getStringExtra("title"));
        // When the title extra equals one specific value, the title bar is hidden and the page
        // fills the screen.
        if (getIntent().getStringExtra("title") != null && getIntent().getStringExtra("title").equals("EVCARD")) {
            flTitle.setVisibility(View.GONE);
        }
        // webViewClient1 is a field initializer, so it already exists when this chain runs.
        // go(url) starts loading at once, and -1 for both layout params means match parent.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(flWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ， 那么第二参数需要传入 RelativeLayout.LayoutParams ,第一个参数和第二个参数应该对应。
                .useDefaultIndicator()// 使用默认进度条
                .setWebViewClient(webViewClient1)
                .createAgentWeb()
                .ready()
                .go(url);
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setSupportZoom(true);//支持手势缩放
        webView.getSettings().setBuiltInZoomControls(true);//设置显示缩放按钮
        webView.getSettings().setDisplayZoomControls(false);//去掉缩放按钮
        //扫码的js交互
        mAgentWeb.getJsInterfaceHolder().addJavaObject("JsObject", new Qrcode());
        // The debuggable flag comes from the installed application info. When it is set, AgentWeb
        // debug output is switched on, and on API 19 and later remote WebView debugging is as
        // well.
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (debuggable) {
            AgentWebConfig.debug();
        }
        if (debuggable && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Only a denial for the CAMERA request code, the one from chooseImage, shows the toast.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == CAMERA) {
            Toast.makeText(WebViewActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Because of the annotation, EasyPermissions calls this again once all CAMERA-code permissions
     * are granted, using the results forwarded in onRequestPermissionsResult. The second call then
     * reaches the selector branch.
     */
    @AfterPermissionGranted(CAMERA)
    public void chooseImage() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            MultiImageSelectorActivity.intentTo(WebViewActivity.this, 1, true, CAMERA_SELECTED);
        } else {
            EasyPermissions.requestPermissions(this, "当前应用缺少拍照以及访问文件夹权限，请去设置界面开启当前应用权限！",
                    CAMERA, perms);
        }

    }


    /**
     * Asks for storage and camera permissions together, then starts the system video recorder with
     * its output set to a fixed file. upLoadVedio later reads that same path, so the two paths
     * must stay equal.
     */
    private  void takeVideo(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // RxPermissions emits a single true only when every requested permission is
                // granted.
                if (aBoolean) {
                    Intent intent = new Intent();
                    //调用摄像机的拍摄功能
                    intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    File tempFile = new File(Environment.getExternalStorageDirectory() + "/h5_vedio.mp4");
                    // On API 24 and later the file is shared through a FileProvider content URI
                    // with a read grant. Older versions get a plain file URI.
                    if (Build.VERSION.SDK_INT >= 24) {   //如果在Android7.0以上,使用FileProvider获取Uri
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(WebViewActivity.this, "com.velrevex.app", tempFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
                    }
                    startActivityForResult(intent, VIDEO_SELECTED);
                } else {
                    Toast.makeText(WebViewActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Watches page navigations. Bridge commands arrive through the request-based overload, and the
     * string overload handles tel: links and manual loading.
     */
    WebViewClient webViewClient1 = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.e("wisdompark", "onPageStarted：url=" + url);
        }

        // Reads the command from the query by position, not by key: the first pair's value is the
        // method, the second the args and the third the callback id. For
        // "method=chooseimage&args=x&callbackId=7" this gives method "chooseimage", args "x" and
        // callback "7". Whatever it does, the final decision is left to the superclass.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            Uri mUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mUri = request.getUrl();
            }
            String query = mUri.getQuery();
            // All three words must appear somewhere in the query before it is parsed, and at least
            // three pairs are needed.
            if (!TextUtils.isEmpty(query) && query.contains("method") && query.contains("args") && query.contains("callbackId")) {
                String[] jsData = query.split("&");
                if (jsData != null && jsData.length >= 3) {
                    String firstParam = jsData[0];
                    String secondParam = jsData[1];
                    String thirdParam=jsData[2];
                    String[] firstParts = firstParam.split("=");
                    String[] secondParts = secondParam.split("=");
                    String[] thirdParts = thirdParam.split("=");
                    // A pair with no "=" or an empty value splits into fewer than two parts, so
                    // the query is not treated as a command.
                    if (firstParts.length < 2 || secondParts.length < 2 || thirdParts.length < 2) {
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                    String methodKey = firstParts[0];
                    String valueUserInfo = firstParts[1];
                    String argsKey = secondParts[0];
                    valueArgs = secondParts[1];
                    String callbackKey=thirdParts[0];
                    valueCallBack = thirdParts[1];
                    // The user token is sent only when the current page's host matches the launch
                    // URL's host. Both values pass through jsString before going into the script.
                    if (valueUserInfo.equals("getuserinfo") && isTrustedPage(view.getUrl())){
                        final String sendData = "javascript:EVApp.callback('"+jsString(valueCallBack)+"', {appKey: 'YOUR_APP_KEY',token: '"+ jsString(User.getInstance().key)+"'})";
                        mAgentWeb.getWebCreator().getWebView().loadUrl(sendData);
                    }
                    // Only a callback id is stored for the image and video commands. The page is
                    // answered later from onActivityResult.
                    if (valueUserInfo.equals("chooseimage")){
                        chooseImage();
                    }
                    if (valueUserInfo.equals("choosevideo")){
                        takeVideo();
                    }
                    if (valueUserInfo.equals("goback")){
                        finish();
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        // tel: links return true, so the WebView does not load them. For other URLs, API 26 and
        // later returns false and lets the WebView load the page itself. Older versions load it
        // here and return true.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("wisdompark", "shouldOverrideUrlLoading：url=" + url);
            if (url.startsWith("tel:")) {
                if (!url.startsWith("tel://")) {
                }

                return true;
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        }
    };


    /**
     * When AgentWeb reports that it did not handle the back step, the normal back behaviour closes
     * the activity.
     */
    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    /**
     * Forwards each lifecycle step to AgentWeb so the WebView pauses, resumes and is destroyed
     * along with the activity.
     */
    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Back steps through the page history and only then leaves. Close finishes the activity at
     * once.
     */
    @OnClick({R.id.ibtn_back, R.id.ibtn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibtn_back:
                onBackPressed();
                break;
            case R.id.ibtn_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Request code shared by both scanner launchers. onActivityResult recognises scan results by
     * it.
     */
    public int REQUEST_CODE_SCAN = 1036;

    /**
     * Sorts results by request code: a QR scan, an image chosen for CAMERA_SELECTED, or a
     * recording for VIDEO_SELECTED. UMShareAPI receives every result first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            // A successful scan passes its "result" extra to the page's sendQRCode function.
            if (data != null) {
                String opinion = data.getStringExtra("result");
                Log.e("yan", "onActivityResult: " + opinion);
                mAgentWeb.getJsAccessEntrace().quickCallJs
                        ("sendQRCode", opinion);
            }
        }
        // The image branch runs for any result code. A cancelled pick returns no data, so path
        // stays null and nothing is sent.
        if (requestCode == CAMERA_SELECTED) {
            List<String> path = data != null ? data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT) : null;
            // Directory where Luban writes its compressed output. It is created if needed before
            // the compression starts.
            final File filepath = new File(Environment.getExternalStorageDirectory() + "/aaa");
            if (!filepath.exists()) {
                filepath.mkdirs();
            }
            if (path != null && path.size() >= 1) {

                RequestOptions options = new RequestOptions();
                Log.e("imgimg", path.get(0));
                Bitmap compress1 = ImageUtils.compressPixel(path.get(0));
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                Date curDate = new Date(System.currentTimeMillis());//获取当前时间
                String str = formatter.format(curDate);
                int degree = ViewUtils.getPictureDegree(path.get(0));
                ViewUtils.rotaingBitmap(degree, compress1);//处理旋转的Bitmap
                file1 = new File(Environment.getExternalStorageDirectory(), str + ".jpg");
                // Luban compresses the selected paths into filepath. ignoreBy(100) sets its size
                // threshold in kilobytes, below which files are not compressed.
                Luban.with(this)
                        .load(path)
                        .ignoreBy(100)
                        .setTargetDir(filepath.getAbsolutePath())
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }


                            @Override
                            public void onSuccess(final File file) {
                                // The compressed file is read 40 ms after success is reported. It
                                // is decoded, re-encoded as JPEG at quality 100, turned into text
                                // by Base64Encoder and sent to the page as imageBase64.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        /*执行压缩后的操作*/
                                        File filetwo = file.getAbsoluteFile();
                                        if (filetwo.exists()) {
                                            Bitmap bm = BitmapFactory.decodeFile(filetwo.getAbsolutePath());
                                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                            byte[] byteArray = baos.toByteArray();
                                            String imgData = Base64Encoder.encode(byteArray);
                                            final String sendData = "javascript:EVApp.callback('" + jsString(valueCallBack) + "', {imageBase64: '" + jsString(imgData) + "'})";
                                            Log.e("sendData", sendData);
                                            mAgentWeb.getWebCreator().getWebView().loadUrl(sendData);
                                        }
                                    }

                                }, 40);

                            }

                            @Override
                            public void onError(Throwable e) {
                                // TODO 当压缩过程出现问题时调用
                            }
                        }).launch();//启动压缩
            }
        }else if(requestCode==VIDEO_SELECTED){
          // A cancelled recording is answered with status '-100'. A confirmed one triggers the
          // upload, which answers the page when the server replies.
          if(resultCode==RESULT_CANCELED){//取消
              //取消录制视频---{status: '-100',message: ''}
              final String sendData = "javascript:EVApp.callback('"+jsString(valueCallBack)+"', {status: '-100',message: '取消录制视频'})";
              mAgentWeb.getWebCreator().getWebView().loadUrl(sendData);
              Log.e("sendData", sendData);
          }else if(resultCode==RESULT_OK){//确定
              upLoadVedio();
          }
        }
    }

    /**
     * Forwarding to EasyPermissions is what lets it report denials and re-run chooseImage after a
     * grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Registered in onCreate as "JsObject". The page calls its Qrcode method to open the scanner,
     * and the result comes back through onActivityResult under REQUEST_CODE_SCAN.
     */
    public class Qrcode {
        @JavascriptInterface
        public void Qrcode(String msg) {
            Log.e("javascript", "JS调用了相机");
            // 打开扫描界面扫描条形码或二维码
            Intent openCameraIntent = new Intent(WebViewActivity.this, CaptureActivity.class);
            startActivityForResult(openCameraIntent, REQUEST_CODE_SCAN);
        }
    }

    /**
     * Starts the same scanner with the same request code as Qrcode.
     */
    public class sendQrcode {
        @JavascriptInterface
        public void sendQrcode(String msg) {
            // 打开扫描界面扫描条形码或二维码
            Intent openCameraIntent = new Intent(WebViewActivity.this, CaptureActivity.class);
            startActivityForResult(openCameraIntent, REQUEST_CODE_SCAN);

        }
    }

    /**
     * Returns true only when the page URL and the launch URL both parse to the same host, ignoring
     * case. A null URL on either side, or a missing host, gives false.
     */
    private boolean isTrustedPage(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    private static String jsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Uploads the recorded video only when the file exists and the stored args parse to an
     * ArgsBean. The token goes into the request headers, and the form carries orderSeq, type,
     * bizNo and the file.
     */
    private void upLoadVedio(){
        File videoFile = new File(Environment.getExternalStorageDirectory() + "/h5_vedio.mp4");
        if(videoFile.exists()){
            RequestBody requestBody;
            Gson gson=new Gson();
            ArgsBean argsBean= gson.fromJson(valueArgs, ArgsBean.class);
            if(argsBean!=null){
                Map<String,Object> headerMap=new HashMap<String, Object>();
                headerMap.put("token",argsBean.getToken());
                MediaType mediaType = MediaType.parse("video/mp4");
                // A null or empty orderSeq is sent as an empty form field instead.
                if(!TextUtils.isEmpty(argsBean.getOrderSeq())){
                    requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("orderSeq",argsBean.getOrderSeq())
                            .addFormDataPart("type",""+argsBean.getType())//整型转字符串
                            .addFormDataPart("bizNo",argsBean.getBizNo())
                            .addFormDataPart("file", videoFile.getName(), RequestBody.create(mediaType, videoFile))
                            .build();
                }else {
                    requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("orderSeq","")
                            .addFormDataPart("type",""+argsBean.getType())//整型转字符串
                            .addFormDataPart("bizNo",argsBean.getBizNo())
                            .addFormDataPart("file", videoFile.getName(), RequestBody.create(mediaType, videoFile))
                            .build();
                }
                // A new client with 20-second read, connect and write limits is built for every
                // upload.
                OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
                OkHttpClient okHttpClient = httpBuilder
                        .readTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .build();
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("http://api.example:180/rest-api/api/")
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(okHttpClient)
                        .build();
                 AppService s1 = retrofit.create(AppService.class);
                Call<BaseBean> call = s1.validateVideo(headerMap,requestBody);
                call.enqueue(new Callback<BaseBean>() {
                    @Override
                    public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                        // Only a successful HTTP response answers the page. Status 0 passes the
                        // server's status and message through, and any other status gets the same
                        // '-100' reply as a cancelled recording.
                        if (response.isSuccessful()) {
                            BaseBean body = response.body();
                            if(body.getStatus()==0){
                                Toast.makeText(WebViewActivity.this,"成功",Toast.LENGTH_SHORT).show();
                                final String sendData = "javascript:EVApp.callback('"+jsString(valueCallBack)+"', {status: '"+body.getStatus()+"',message: '"+jsString(body.getMessage())+"'})";
                                mAgentWeb.getWebCreator().getWebView().loadUrl(sendData);
                                Log.e("sendData", sendData);
                            }else {
                                // The server message is shown as a toast before the failure reply
                                // is sent.
                                Toast.makeText(WebViewActivity.this,""+body.getMessage(),Toast.LENGTH_SHORT).show();
                                Log.e("isSuccessful",body.getStatus()+"--"+body.getMessage());
                                //取消录制视频---{status: '-100',message: ''}
                                final String sendData = "javascript:EVApp.callback('"+jsString(valueCallBack)+"', {status: '-100',message: '取消录制视频'})";
                                mAgentWeb.getWebCreator().getWebView().loadUrl(sendData);
                                Log.e("sendData", sendData);
                            }
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean> call, Throwable t) {
                    }
                });
            }
        }
    }

}
