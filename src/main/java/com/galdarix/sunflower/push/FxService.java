package com.galdarix.sunflower.push;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.mine.message.MessageActivity;
import com.jauker.widget.BadgeView;

import java.util.Date;

/**
 * Floating badge window. Each start command counts as one incoming push message.
 */
public class FxService extends Service {

    private static final String TAG = "FxService";

    WindowManager mWindowManager;
    //创建浮动窗口设置布局参数的对象
    WindowManager.LayoutParams wmParams;
    View mFloatLayout;
    BadgeView badgeView;
    ImageButton ibtnBee;
    int msgCount = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private MediaPlayer mp;
    private long lastTime = 0;
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "Fx service onCreate");
        msgCount = 0;
        // From API 23 the overlay needs the draw-over-apps permission. Without it no view is
        // added, so badgeView and mFloatLayout stay null, and later code checks for that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Settings.canDrawOverlays(this)) {
                createFloatView();
            }
        } else {
            createFloatView();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Messages in the first 30 s after app start ring but are not counted. With the app
        // started at t, a message at t+20 s is not counted and one at t+31 s is.
        long curTime = new Date().getTime();
        //应用启动30秒后才累计未读消息数
        long appStartTime = ((SunflowerApplication)getApplication()).getAppStartTime();
        if(curTime - appStartTime > 30 * 1000){
            msgCount = msgCount + 1;
            if (null != badgeView) {
                badgeView.setBadgeCount(msgCount);
            }
        }
        // lastTime starts at 0, so the first message always rings. For example, a ring at 0 s
        // stays silent for a message at 20 s and rings again at 31 s.
        if (curTime - lastTime > 30 * 1000) { //每30秒内仅响铃一次
            if (mp != null) {
                mp.release();
            }
            mp = MediaPlayer.create(this, R.raw.push_message_voice);
            mp.start();
            lastTime = curTime;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void createFloatView() {
        wmParams = new WindowManager.LayoutParams();
        //获取WindowManager
        mWindowManager = (WindowManager)getApplication().getSystemService(
                getApplication().WINDOW_SERVICE);
        Log.i(TAG, "mWindowManager--->" + mWindowManager);
        wmParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;  //这里是系统窗口
        wmParams.format = PixelFormat.RGBA_8888;//背景设置透明
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;// 不获取焦点
        // With BOTTOM|RIGHT gravity, x and y are offsets from the right and bottom edges: 50 px in
        // from the right and 500 px up from the bottom.
        wmParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        wmParams.x = 50;
        wmParams.y = 500;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置浮动窗口布局
        mFloatLayout = LayoutInflater.from(getApplication())
                .inflate(R.layout.window_message_alert, null);
        mWindowManager.addView(mFloatLayout, wmParams);//添加浮动窗口
        ibtnBee = (ImageButton)mFloatLayout.findViewById(R.id.ibtn_bee);
        badgeView = new BadgeView(this);
        badgeView.setTargetView(ibtnBee);
        badgeView.setBadgeCount(msgCount);
        // UNSPECIFIED specs give measured sizes before any layout pass. They are read only for the
        // logs below.
        mFloatLayout.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Log.i(TAG, "Width/2--->" + ibtnBee.getMeasuredWidth() / 2);
        Log.i(TAG, "Height/2--->" + ibtnBee.getMeasuredHeight() / 2);

        ibtnBee.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                MessageActivity.intentTo(v.getContext());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mFloatLayout is null when overlay permission was missing. removeView runs only for a
        // view that was actually added.
        if (mFloatLayout != null) {
            mWindowManager.removeView(mFloatLayout);
        }
        if (mp != null) {
            if(mp.isPlaying()) {
                mp.stop();
            }
            mp.release();
        }
    }
}
