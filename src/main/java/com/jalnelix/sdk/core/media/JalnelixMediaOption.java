/*
 * Gives callers one object for controlling calls, media channels, the camera and timers, and for
 * reading call info. It forwards these actions to the JalneLixPhoneService singleton, while call
 * info comes from the JalneLixPhoneCallInfo singleton without any readiness check. It also fans
 * out call events: it registers itself with IncomingListener when the first listener is added and
 * unregisters when the last one is removed. Each event it receives is forwarded to every listener
 * in its list.
 */
package com.jalnelix.sdk.core.media;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;

import com.cloudwebrtc.voip.mediaengine.CallStatistics;
import com.cloudwebrtc.voip.mediaengine.StreamType;
import com.cloudwebrtc.voip.mediaengine.VideoFrameInfo;
import com.cloudwebrtc.voip.sipenginev2.Call;
import com.cloudwebrtc.voip.sipenginev2.CallState;
import com.jalnelix.log.DLog;
import com.jalnelix.sdk.JalneLixPhoneCallInfo;
import com.jalnelix.sdk.JalneLixPhoneService;
import com.jalnelix.sdk.RegisterState;
import com.jalnelix.sdk.contract.JalneLixPhoneContract;
import com.jalnelix.sdk.model.DoorCallInfo;
import com.jalnelix.sdk.sip.IncomingListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 呼叫管理
 */
public class JalnelixMediaOption implements JalneLixPhoneContract.InCallStateListener{
    /**
     * Thin front over the JalneLixPhoneService singleton. Almost every call is guarded by isReady(),
     * so before the engine starts, actions do nothing and queries return null, false or
     * RegisterState.none.
     */
    static final String TAG = "JalnelixMedia";
    /**
     * Tracks whether this object is currently registered with IncomingListener, so it is
     * registered at most once while it has listeners.
     */
    private  boolean isRegisterListener = false;
    /**
     * Created lazily by getCallListenerList. It is copy-on-write, so dispatch loops iterate a
     * snapshot and a listener may remove itself while it is being notified.
     */
    private  List<JalneLixPhoneContract.InCallStateListener> mCallStateListenerList;

    private JalneLixPhoneService getService(){
        return JalneLixPhoneService.instance();
    }


    public RegisterState getRegisterState() {
        return (isReady()?getService().getRegisterState():RegisterState.none);
    }

    /**
     * 播放视频之前，初始化摄像头
     * @param activity surface 绘制
     * @param glSurfaceView 设置camera的渲染器
     */
    public void initCamera(Activity activity,GLSurfaceView glSurfaceView,SurfaceView localView){
        if(isReady()){
            getService().initCamera(activity,glSurfaceView,localView);
        }
    }

    /**
     * 设置是否禁音
     */
    public void muteMic(boolean ismute){
        if(isReady()){
            getService().muteMic(ismute);
        }
    }

    /**
     * 视频通道打开 扬声器
     */
    public void setLoudspeakerStatus(boolean enable){
        if(isReady()){
            getService().setLoudspeakerStatus(enable);
        }
    }
    public void startVideoChannel(Activity activity) {
        if(isReady()){
            getService().startVideoChannel(activity);
        }
    }

    /**
     * 应答打开视频通道
     */
    public void startVideoChannel() {
        if(isReady()){
            getService().startVideoChannel();
        }
    }

    /**
     * 停止视频通道
     */
    public void stopVideoChannel() {
        if(isReady()){
            getService().stopVideoChannel();
        }
    }
    public void addCallStateListener(JalneLixPhoneContract.InCallStateListener listener){
        // Null and duplicate listeners are ignored, so each listener receives each event once. The
        // logged size is the count before the add.
        if(listener != null && !getCallListenerList().contains(listener)){
            DLog.i(TAG,"addCallStateListener: "+getCallListenerList().size());
            // Only the first listener triggers registration. For example, adding A and then B
            // registers once.
            if(!isRegisterListener){
                isRegisterListener = true;
                IncomingListener.addCallStateListener(this);
            }
            getCallListenerList().add(listener);
        }
    }
    public  void removeCallStateListener(JalneLixPhoneContract.InCallStateListener listener){
        if(listener != null ) {
            DLog.i(TAG, "removeCallStateListener: " + getCallListenerList().size());
            // Unregistering happens only when something was actually removed and the list is then
            // empty. Continuing the example, removing A keeps the registration, and removing B
            // unregisters and resets the flag, so a later add registers again.
            if( getCallListenerList().remove(listener)){
                if(getCallListenerList().isEmpty()){
                    isRegisterListener = false;
                    IncomingListener.removeCallStateListener(this);
                }
            }
        }
    }

    /**
     * 呼叫门口机
     */
    public boolean makeCall(Context context,String appId,String caller,String callType,String extra){
        if(isReady()){
            return  getService().makeCall(context,appId,caller,callType,extra);
        }
        return false;
    }

    /**
     * 通话时间
     */
    public  long  getConnectionTime(){
        // Unlike most methods here, this has no isReady guard and reads the shared call info
        // directly. getIncomingType, getDoorCallInfo and getCallState behave the same way.
        return getJalneLixPhoneCallInfo().getConnectionTime();
    }

    /**
     * 挂断来电
     */
    public void hangup(){
        if(isReady()){
            getService().hangUp();
        }
    }

    /**
     * 接听来电
     */
    public void answerCall(){
        if(isReady()){
            getService().answerCall();
        }
    }

    /**
     * 来电类型
     */
    public  int getIncomingType(){

        return getJalneLixPhoneCallInfo().getIncommingType();
    }

    /**
     * 检查是否 初始化
     */
    public  boolean isReady() {
        // Logs the hint every time the engine is not started, so each guarded call made too early
        // adds one debug line.
        boolean isReady = JalneLixPhoneService .isReady();
        if (!isReady) {
            DLog.d("JalneLix", "please start SDK Engine");
        }
        return  isReady;
    }

    public JalneLixPhoneCallInfo getJalneLixPhoneCallInfo(){
        return JalneLixPhoneCallInfo.getInstance();
    }
    public DoorCallInfo getDoorCallInfo(){
        return getJalneLixPhoneCallInfo().getDoorCallInfo();
    }
    public CallState getCallState(){
        return getJalneLixPhoneCallInfo().getCallState();
    }
    public VideoFrameInfo getVideoFrameInfo(){
        if(isReady())
            return getService().getVideoFrameInfo();
        return  null;
    }
    private List<JalneLixPhoneContract.InCallStateListener> getCallListenerList(){
        // Checks twice, the second time while holding the lock on this, so two threads arriving
        // first create only one list.
        if(mCallStateListenerList == null){
            synchronized (this){
                if(mCallStateListenerList == null){
                    mCallStateListenerList = new CopyOnWriteArrayList<>();
                }
            }
        }
        return mCallStateListenerList;
    }

    @Override
    public void OnPushCallStateChange(Context context, CallState newCallState) {
        // Each of the four callbacks forwards its arguments unchanged to every listener, in the
        // order they were added.
        for(JalneLixPhoneContract.InCallStateListener listener:getForeachList()){
            listener.OnPushCallStateChange(context,newCallState);
        }
    }

    @Override
    public void OnCallStateChange(Context context, long callId, Call sipCall, CallState newCallState) {
        for(JalneLixPhoneContract.InCallStateListener listener:getForeachList()){
            listener.OnCallStateChange(context,callId,sipCall,newCallState);
        }
    }

    @Override
    public void OnDtmfMessageLListner(Call sipCall, String charMessage) {
        for(JalneLixPhoneContract.InCallStateListener listener:getForeachList()){
            listener.OnDtmfMessageLListner(sipCall,charMessage);
        }
    }

    @Override
    public void OnMediaStreamReady(Call sipCall, StreamType type) {
        for(JalneLixPhoneContract.InCallStateListener listener:getForeachList()){
            listener.OnMediaStreamReady(sipCall,type);
        }
    }
    /**
     * Returns the live list. Iterating a CopyOnWriteArrayList uses the snapshot taken when the
     * loop starts, so listeners added during dispatch miss the current event.
     */
    private List<JalneLixPhoneContract.InCallStateListener> getForeachList(){
        return getCallListenerList();
    }

    /**
     * 视频通道状态
     */
    public CallStatistics getVideoCallStatistics(){
        return (isReady()?getService().getVideoCallStatistics():null);
    }

    /**
     * 音频通道状态
     */
    public CallStatistics getAudioCallStatistics(){
        return (isReady()?getService().getAudioCallStatistics():null);
    }

    /**
     * 摄像头转换
     */
    public void swapCamera(Activity activity, SurfaceView localView){
        if(isReady()){
            getService().swapCamera(activity, localView);
        }
    }
    public boolean swapCamera(int rotateDegrees, int cameraId, Object camera) {
        // Short-circuits: when the engine is not ready it returns false without touching the
        // service. isCallFinish and inCalling work the same way.
        return (isReady()&&getService().swapCamera(rotateDegrees,cameraId,camera));
    }
    /*
     *
     * 通话结束 视频、音频通道都关闭了
     * */
    public  boolean isCallFinish(){
        return (isReady()&& getService().isCallFinish());
    }

    /**
     * 重协商
     */
    public void updateCall(boolean isSendReq){
        if(isReady()){
            // Passes isSendReq straight to the service's UpdateCall, which handles the
            // renegotiation.
            getService().UpdateCall(isSendReq);
        }
    }
    /**
     * 判断是否在通话中
     */
    public boolean inCalling(){
        return (isReady() && getService().InCalling());
    }

    /**
     * surfaceTexture重新初始化渲染器
     */
    public void refreshVideo(Activity activity){
        if(isReady()){
            getService().refreshVideo(activity);
        }
    }

    /**
     * Asks the service to tear down its video surfaces. It does nothing when the engine has not
     * started.
     */
    public  void destroyMedia(){
        if(isReady()){
            getService().destroySurface();
        }
    }

    /**
     * startTimer and stopTimer only forward to the service, which keeps the timer itself.
     */
    public void startTimer(){
        if(isReady()){
            getService().startTimer();
        }
    }
    public void stopTimer(){
        if(isReady()){
            getService().stopTimer();
        }
    }
}
