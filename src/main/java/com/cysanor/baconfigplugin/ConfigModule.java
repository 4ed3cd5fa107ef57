/*
 * Bridges the Weex JavaScript side to the native configuration store, the EasyLinphone SIP client
 * and Android permission screens. Each @JSMethod reads keys from the options JSONObject and either
 * saves values through a new BaseConfig built from the instance context or calls EasyLinphone,
 * PermissionUtils or XXPermissions. Many of them then answer the JSCallback with
 * {"res":"success"}. Two callbacks outlive their call. pushToUni keeps one in a static field that
 * getUniPushCallback hands out. openPermissionSetting keeps one that onActivityResult answers when
 * request code 1 returns. onActivityCreate starts LinphoneService when it is not yet ready.
 */
package com.cysanor.baconfigplugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.cysanor.baconfigplugin.activity.PermissionListActivity;
import com.cysanor.dinaikeplugin.BaseConfig;
import com.cysanor.dinaikeplugin.easyphone.EasyLinphone;
import com.cysanor.dinaikeplugin.easyphone.callback.RequestPermissionCallback;
import com.cysanor.dinaikeplugin.easyphone.linphone.LinphoneUtils;
import com.cysanor.dinaikeplugin.easyphone.service.LinphoneService;
import com.cysanor.dinaikeplugin.utils.PermissionUtils;
import com.hjq.permissions.XXPermissions;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.List;

public class ConfigModule extends WXModule {

    static final String TAG = "ConfigModule";

    /**
     * Static, so it is shared by every module instance, and the latest pushToUni call replaces any
     * earlier callback. It stays null until pushToUni has run once.
     */
    private static JSCallback mUniPushCallback;

    @JSMethod(uiThread = false)
    public void sleepCalcNum(JSONObject options, JSCallback jsCallback) {
        Log.e(TAG, "调用了sleepCalcNum方法,睡眠3秒，两个数字相加");
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Integer num1 = options.getInteger("num1");
        Integer num2 = options.getInteger("num2");
        Integer res = num1 + num2;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("res",res);
        if(jsCallback != null){
            jsCallback.invoke(jsonObject);
        }

    }

    //设置duodu获取的用户名和密码
    @JSMethod(uiThread = false)
    public void setDinaikeUsernameAndPassword(JSONObject options, JSCallback jsCallback) {
        Log.i(TAG, "setDuoduUsernameAndPasswd: called");
        Context mContext = mWXSDKInstance.getContext();
        // replace strips every "+86", so "+8613800000000" becomes "13800000000". A missing
        // username key makes getString return null, and replace then throws.
        String username = options.getString("username").replace("+86","");
        String password = options.getString("password");
        // Both credentials are written to BaseConfig before the account check, so they are stored
        // whichever branch runs.
        BaseConfig baseConfig = new BaseConfig(mContext);
        baseConfig.setDinaikeSipUsername(username);
        baseConfig.setDinaikeSipPassword(password);
        // An account that already exists only gets its server IP set again, with no new login and
        // no login flag. Otherwise the account and server IP are set before login() so the login
        // uses them, and the login flag is recorded first.
        boolean accountExists = LinphoneUtils.isAccountAlreadyExists(username);
        if(accountExists){
            Log.e("Linphone-ConfigModule",username+"->已登陆");
            EasyLinphone.setServerIP("203.0.113.10");
        }else{
            Log.e("Linphone-ConfigModule",username+"->未登陆->开始登录：username:"+username);
            EasyLinphone.setAccount(username,password);
            EasyLinphone.setServerIP("203.0.113.10");
            baseConfig.setLoginFlag(true);
            EasyLinphone.login();
        }
        // Success is reported right after these calls, without waiting on any login result.
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    //设置duodu获取的sipNumber、uid和token
    @JSMethod(uiThread = false)
    public void setDinaikeSipNumberAndUid(JSONObject options, JSCallback jsCallback) {
        String sipNumber = options.getString("sipNumber").replace("+86","");
        // The uid is read from the capitalised key "Uid", while the other keys are lower camel
        // case.
        String uid = options.getString("Uid");
        Log.i(TAG, "setDinaikeSipNumberAndUid: called"+sipNumber+"=="+uid);
        BaseConfig baseConfig = new BaseConfig(mWXSDKInstance.getContext());
        String token = options.getString("token");
        // The token is saved first. The sip number is then stored twice: once paired with the uid
        // as device info and once on its own.
        baseConfig.setDinaikeSipToken(token);
        baseConfig.setDinaikeDevInfo(sipNumber, uid);
        baseConfig.setDinaikeSipNum(sipNumber);
        Log.d("====","setDinaikeSipNumberAndUid-sipNumber="+sipNumber+"--uid="+uid);
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    //设置duodu获取的phoneNumber
    @JSMethod(uiThread = false)
    public void setDuoduPhoneNumber(JSONObject options, JSCallback jsCallback) {
        Log.i(TAG, "setDuoduPhoneNumber: called");
        // Removes every "+86" the same way as the username above, and throws if the key is absent.
        String phoneNumber = options.getString("phoneNumber").replace("+86","");
        BaseConfig baseConfig = new BaseConfig(mWXSDKInstance.getContext());
        baseConfig.setDuoduPhoneNumber(phoneNumber);
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    //获取推送的ClientID
    @JSMethod(uiThread = false)
    public void getPushClientID(JSONObject options, JSCallback jsCallback) {
        BaseConfig baseConfig = new BaseConfig(mWXSDKInstance.getContext());
        // The stored value is passed on under "clientID" exactly as BaseConfig returns it, with no
        // check for an empty or missing id.
        String clientID = baseConfig.getPushClientID();
        Log.i(TAG, "getPushClientID: "+clientID);
        if (jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientID",clientID);
            jsCallback.invoke(jsonObject);
        }
    }

    @JSMethod(uiThread = false)
    public void pushToUni(JSONObject options, JSCallback jsCallback) {
        // Only stores the callback and never invokes it, so the JS side hears nothing back from
        // this call itself. Native code reaches the callback later through getUniPushCallback.
        mUniPushCallback = jsCallback;
    }

    /**
     * Returns null until pushToUni has been called.
     */
    public static JSCallback getUniPushCallback(){
       return mUniPushCallback;
    }

    //设置勿扰时间
    @JSMethod(uiThread = false)
    public void setDoNotDisturbTime(JSONObject options, JSCallback jsCallback) {
        BaseConfig baseConfig = new BaseConfig(mWXSDKInstance.getContext());
        // All three values are kept as strings and stored without parsing. getDoNotDisturbTime
        // returns them under the same three keys.
        String isAllDay = options.getString("isAllDay");
        String startTime = options.getString("startTime");
        String endTime = options.getString("endTime");
        Log.e("Linphone-ConfigModule","设置勿扰时间=> isAllDay: "+isAllDay+"  startTime:"+startTime+"  endTime:"+endTime);
        baseConfig.setDoNotDisturbTime(isAllDay,startTime,endTime);
        if (jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    //获取勿扰时间
    @JSMethod(uiThread = false)
    public void getDoNotDisturbTime(JSONObject options, JSCallback jsCallback) {
        BaseConfig baseConfig = new BaseConfig(mWXSDKInstance.getContext());
        String isAllDay = baseConfig.getDontdisturbtimeIsAllDay();
        String startTime = baseConfig.getDontdisturbtimeStartTime();
        String endTime = baseConfig.getDontdisturbtimeEndTime();
        Log.e("Linphone-ConfigModule","获取勿扰时间=> isAllDay: "+isAllDay+"  startTime:"+startTime+"  endTime:"+endTime);
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("isAllDay",isAllDay);
            jsonObject.put("startTime",startTime);
            jsonObject.put("endTime",endTime);
            jsCallback.invoke(jsonObject);
        }
    }


    /**
     * Holds the callback from the most recent openPermissionSetting call that passed a non-null
     * callback. It is invoked only from onActivityResult and is never cleared, so a later result
     * with request code 1 reaches the same callback again.
     */
    private JSCallback requestPermissionForAlertWindowJsCallback;

    //打开权限设置页面
    @JSMethod(uiThread = true)
    @SuppressLint("LongLogTag")
    public void openPermissionSetting(JSONObject options, JSCallback jsCallback) {
        Context context =  mWXSDKInstance.getContext();
        // Both outcomes open the settings page and save the callback without invoking it. The JS
        // side is therefore answered only when onActivityResult later runs with request code 1.
        PermissionUtils.requestPermissionForAlertWindow(context, new RequestPermissionCallback() {
            @Override
            public void onGranted() {
                PermissionUtils.openPermissionSettingPage(context);
                if(jsCallback != null){
                    requestPermissionForAlertWindowJsCallback = jsCallback;
                }
            }
            @Override
            public void onDenied() {
                PermissionUtils.openPermissionSettingPage(context);
                if(jsCallback != null){
                    requestPermissionForAlertWindowJsCallback = jsCallback;
                }

            }
        });
    }


    //打开权限管理页面
    @JSMethod(uiThread = true)
    @SuppressLint("LongLogTag")
    public void openPermissionManagement(JSONObject options, JSCallback jsCallback) {

        try {
            // The activity is launched only when the context is an Activity. For any other
            // context, or if an exception is caught, the callback is never invoked.
            if (mWXSDKInstance != null && mWXSDKInstance.getContext() != null && mWXSDKInstance.getContext() instanceof Activity) {
                mWXSDKInstance.getContext().startActivity(new Intent(mWXSDKInstance.getContext(), PermissionListActivity.class));
                if (jsCallback != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("res", "success");
                    jsCallback.invoke(jsonObject);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //获取权限设置结果
    @JSMethod(uiThread = true)
    @SuppressLint("LongLogTag")
    public void getPermissionSetting(JSONObject options, JSCallback jsCallback) {
        Context context =  mWXSDKInstance.getContext();
        options.getString("permisstion");
        PermissionUtils.getPermissionForAlertWindow(context, new RequestPermissionCallback() {
            @Override
            public void onGranted() {
                // isAllow is true only when the overlay check is granted and background starts are
                // also allowed. res is "success" in every branch, so callers must read isAllow.
                if(PermissionUtils.isBackgroundStartAllowed(context)){
                    if(jsCallback != null){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("isAllow",true);
                        jsonObject.put("res","success");
                        jsCallback.invoke(jsonObject);
                    }
                }else{
                    if(jsCallback != null){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("isAllow",false);
                        jsonObject.put("res","success");
                        jsCallback.invoke(jsonObject);
                    }
                }
            }
            @Override
            public void onDenied() {
                if(jsCallback != null){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("isAllow",false);
                    jsonObject.put("res","success");
                    jsCallback.invoke(jsonObject);
                }
            }
        });
    }


    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        Context context = mWXSDKInstance.getContext();
        // The cast requires the instance context to be an Activity.
        Log.e(TAG,((Activity)context).getLocalClassName()+"-onActivityCreate");
        // When isReady reports true, the start is skipped and the running service is left alone.
        if (!LinphoneService.isReady()) {
            context.startService(new Intent(Intent.ACTION_MAIN).setClass(context, LinphoneService.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 runs the same checks as getPermissionSetting but answers the callback
        // saved by openPermissionSetting. Other codes go only to super.
        if(requestCode == 1){
            Context context =  mWXSDKInstance.getContext();
            PermissionUtils.getPermissionForAlertWindow(context, new RequestPermissionCallback() {
                @Override
                public void onGranted() {
                    if(PermissionUtils.isBackgroundStartAllowed(context)){
                        if(requestPermissionForAlertWindowJsCallback != null){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("isAllow",true);
                            jsonObject.put("res","success");
                            requestPermissionForAlertWindowJsCallback.invoke(jsonObject);
                        }
                    }else{
                        if(requestPermissionForAlertWindowJsCallback != null){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("isAllow",false);
                            jsonObject.put("res","success");
                            requestPermissionForAlertWindowJsCallback.invoke(jsonObject);
                        }
                    }
                }
                @Override
                public void onDenied() {
                    if(requestPermissionForAlertWindowJsCallback != null){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("isAllow",false);
                        jsonObject.put("res","success");
                        requestPermissionForAlertWindowJsCallback.invoke(jsonObject);
                    }

                }
            });

        }

    }

    //退出登录
    @JSMethod(uiThread = false)
    public void logoutVideoPhoneWithParams(JSONObject options, JSCallback jsCallback) {
        String username = options.getString("username ");
        Log.e("Linphone-ConfigModule","退出登录=> 账号: "+username);
        // The username is only logged. logout receives just the context.
        EasyLinphone.logout(mWXSDKInstance.getContext());
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    @JSMethod(uiThread = false)
    public void requestNeverRejectPermission(JSONObject options, JSCallback jsCallback) {
        String needPermissions = options.getString("permissions");
        String msg = options.getString("msg");
        Context context =  mWXSDKInstance.getContext();
        // The permissions value must be a JSON array string. For example,
        // ["android.permission.CAMERA"] becomes a one-element list that the confirm button passes
        // to XXPermissions.startPermissionActivity.
        List<String> permissions = JSONObject.parseArray(needPermissions, String.class);
        // Cancel only dismisses the dialog.
        showDialog2(context,msg, (dialog, which) -> XXPermissions.startPermissionActivity(context,permissions), (dialog, which) -> {         dialog.dismiss();     });
        // The callback fires as soon as the dialog is shown, before the user picks a button, so
        // "success" does not mean the permission was granted.
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    @JSMethod(uiThread = false)
    public void androidLog(JSONObject options, JSCallback jsCallback) {
        String msg = options.getString("msg");
        Log.e("androidLog",msg);
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }

    @JSMethod(uiThread = false)
    public void androidToast(JSONObject options, JSCallback jsCallback) {
        String msg = options.getString("msg");
        Context context =  mWXSDKInstance.getContext();
        // Uses the short duration. The callback reports success as soon as show() has been called.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        if(jsCallback != null){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("res","success");
            jsCallback.invoke(jsonObject);
        }
    }


    /**
     * Builds a one-button dialog with a fixed title. Because setCancelable(false) is set, back
     * presses and taps outside do not close it, and only the confirm button does.
     */
    public void showDialog(Context context, String msg, DialogInterface.OnClickListener okButtonClick) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("提示");
        adb.setMessage(msg);
        adb.setPositiveButton("确认", okButtonClick);

        AlertDialog ad = adb.create();
        ad.setCancelable(false);
        ad.show();
    }

    /**
     * Works like showDialog but adds a cancel button. Since the dialog cannot be cancelled, the
     * user must press one of the two buttons to close it.
     */
    public void showDialog2(Context context, String msg, DialogInterface.OnClickListener okButtonClick,  DialogInterface.OnClickListener cancelButtonClick) {
        AlertDialog.Builder adb = new AlertDialog.Builder(context);
        adb.setTitle("提示");
        adb.setMessage(msg);
        adb.setPositiveButton("确认", okButtonClick);
        adb.setNegativeButton("取消", cancelButtonClick);
        AlertDialog ad = adb.create();
        ad.setCancelable(false);
        ad.show();
    }
}
