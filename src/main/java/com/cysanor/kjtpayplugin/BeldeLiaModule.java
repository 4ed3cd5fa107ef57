/*
 * Weex module exposing three JS-callable payment launchers. The two Alipay methods hand the token
 * to BeldeLiaManager and report the SDK's outcome to the JS callback as a map with a status field.
 * The mini-program method builds a query path from the options, launches the mini program through
 * the WeChat OpenSDK, and reports success right away.
 */
package com.cysanor.kjtpayplugin;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.beldelia.sdk.aggregate.KjtOnAlipayCallback;
import com.beldelia.sdk.aggregate.BeldeLiaManager;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BeldeLiaModule extends WXModule {
   static final String TAG = "BeldeLiaModule";

    private JSCallback mCallback;
    private Context context;

  @JSMethod(uiThread = true)
  public void openAliPay(JSONObject options, final JSCallback callback) {
    // Uses the application context of the Weex instance, not the page context.
    Context context = mWXSDKInstance.getContext().getApplicationContext();
    String token = options.getString("token");
    // The JS callback receives status "failed" with the SDK's code and message on error, or status
    // "success", msg "ok", code "0" on success.
    BeldeLiaManager.getInstance().openAlipay(context, token, new KjtOnAlipayCallback() {
      @Override public void onError(String errorCode, String errorMessage) {
        JSONObject map = new JSONObject();
        map.put("msg",errorMessage);
        map.put("code",errorCode);
        map.put("status","failed");
        Log.i(TAG, "onError: code="+errorCode+" msg="+errorMessage);
        callback.invoke(map);
      }

      @Override public void onSuccess() {
        JSONObject map = new JSONObject();
        map.put("status","success");
        map.put("msg","ok");
        map.put("code","0");
        callback.invoke(map);
      }
    });
  }


  @JSMethod(uiThread = true) public void openAliPaySandbox(JSONObject options, final JSCallback callback) {
    Context context = mWXSDKInstance.getContext().getApplicationContext();
    String token = options.getString("token");
    // Same SDK entry as openAliPay with an extra 0L argument; its success map carries only status,
    // and errors are not logged.
    BeldeLiaManager.getInstance().openAlipay(context, token, 0L,new KjtOnAlipayCallback() {
      @Override public void onError(String errorCode, String errorMessage) {
        JSONObject map = new JSONObject();
        map.put("msg",errorMessage);
        map.put("code",errorCode);
        map.put("status","failed");
        callback.invoke(map);
      }

      @Override public void onSuccess() {
        JSONObject map = new JSONObject();
        map.put("status","success");
        callback.invoke(map);
      }
    });
  } @JSMethod(uiThread = true) public void openWechaMiniProgramPay(JSONObject options, final JSCallback callback) {
    Context context = mWXSDKInstance.getContext().getApplicationContext();
    String token = options.getString("token");
    // Defaults to 0 when "type" is absent; the value becomes the launch request's miniprogramType.
    Integer envVersion=0;
    if(options.containsKey("type")){
      envVersion = options.getInteger("type");
    }
    String orderId = options.getString("orderId");
    String orderChannel = options.getString("orderChannel");
    String estateId =  options.getString("estateId");
    String bizType =options.getString("bizType");
    String payType =options.getString("payType");
    Log.e(TAG, "快捷通调用微信，env = "+envVersion.toString());
      openWechat(context,"YOUR_WECHAT_APP_ID","YOUR_MINI_PROGRAM_ID","",token,envVersion,orderId,orderChannel,estateId,bizType,payType);
      // Success is reported once sendReq has been dispatched, without waiting for any payment or
      // launch result.
      JSONObject map = new JSONObject();
      map.put("status","success");
      callback.invoke(map);

  }



    private void openWechat(Context context,String miniProgramId,String userName,String path,String ticket,int type,String orderId,String orderChannel,String estateId,String bizType,  String payType) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        path = String.format("?token=%s&orderId=%s&orderChannel=%s&estateId=%s&bizType=%s&payType=%s",ticket,orderId,orderChannel,estateId,bizType,payType);
        // The first parameter, passed through under the name miniProgramId, is given to
        // createWXAPI as the app id, while userName selects the mini program to open.
        IWXAPI api = WXAPIFactory.createWXAPI(context, miniProgramId);
    
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 拉起小程序
        req.userName = userName;
        // 填写拉起微信小程序之后的页面路径
        req.path = path;
        // 可选打开 开发版，体验版和正式版
        req.miniprogramType = type;
        api.sendReq(req);
    
    }
}
