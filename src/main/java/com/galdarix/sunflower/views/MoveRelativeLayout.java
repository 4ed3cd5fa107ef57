/*
 * Floating sign-in badge added straight to the activity's window manager as a 700-pixel square. A
 * background thread sends the time to a handler every second, setStatus maps a status code to a
 * label, a quick tap opens SignInActivity with the stored list size and status, and a drag moves
 * the window with the finger. It is added hidden, so show must be called to see it, and destory
 * removes it from the window and ends the clock thread.
 */
package com.galdarix.sunflower.views;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.zhiye.SignInActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 签到悬浮窗
 */
public class MoveRelativeLayout extends RelativeLayout {


    private TextView tvTime;
    private TextView tvStatus;
    private RelativeLayout rlSignIn;
    private SimpleDateFormat simpleDateFormat;
    private Date date;
    private View v;
    /**
     * Once a move passes the threshold, every later move updates the position directly.
     */
    private boolean isScroll;
    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private int dpi,screenWidth,screenHeight;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;
    private String status;
    private String listSize;
    /**
     * Down and up timestamps in milliseconds; a press of 100 ms or less counts as a tap.
     */
    private long startTime = 0;
    private long endTime = 0;
    private float mTouchStartX,mTouchStartY,mTouchX,mTouchY,x,y;
    /**
     * Volatile so the clock thread sees the write made by destory without other locking.
     */
    private volatile boolean destroyed;

    /**
     * Inflates into itself, starts a clock, and adds itself to the window hidden; destory removes
     * it and stops the clock.
     */
    public MoveRelativeLayout(final Activity activity) {
        super(activity);
        // Inflating with this as root attaches the layout as a child, so v is this view itself and
        // the finds search its children.
        v = LayoutInflater.from(activity).inflate(R.layout.view_move_relativelayout, this);
        tvTime = (TextView) v.findViewById(R.id.tv_time);
        tvStatus = (TextView) v.findViewById(R.id.tv_status);
        rlSignIn = (RelativeLayout) v.findViewById(R.id.rl_sign_in);
        simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Posts the current time once a second, until destory or the activity's end; handler
        // formats it on the thread that built the view.
        new Thread(){
            @Override
            public void run() {
                super.run();
                // Loops until destory or activity.isDestroyed; an InterruptedException only prints
                // and the loop goes on.
                while (!destroyed && !activity.isDestroyed()){
                    try {
                        date = new Date(System.currentTimeMillis());
                        Message message = Message.obtain();
                        message.obj = date;
                        handler.sendMessage(message);
                        sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();

        wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        // dpi ignores the density and gives 700, used as the window's width, height and far-edge
        // margins.
        dpi = dpi(dm.densityDpi);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();

        wmParams = new WindowManager.LayoutParams();
        // An application-type window that takes no focus, anchored at the top-left so x and y are
        // pixel offsets from that corner.
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = dpi;
        wmParams.height = dpi;
        wm.addView(this, wmParams);
        hide();
    }

    private int dpi(int densityDpi) {
        return 700;
    }

    public void show(){
        if (!isShown()){
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * Status "0" shows the leave label, "1" and "11" the arrive label, and anything else a dash;
     * status must not be null, and both arguments are kept for the tap.
     */
    public void setStatus(String listSize,String status){
        this.status = status;
        this.listSize = listSize;
        if (status.equals("0")){
            tvStatus.setText("离开");
        }else if (status.equals("1")){
            tvStatus.setText("到达");
        }else if (status.equals("11")){
            tvStatus.setText("到达");
        }else {
            tvStatus.setText("——");
        }
    }

    public void hide(){
        setVisibility(View.GONE);
    }

    /**
     * Sets the flag first so the clock loop exits within about a second, then removes the view
     * synchronously.
     */
    public void destory(){
        destroyed = true;
        hide();
        wm.removeViewImmediate(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startTime = System.currentTimeMillis();
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                endTime = System.currentTimeMillis();
                // Presses over 100 ms do nothing on release; only a shorter press opens
                // SignInActivity.
                if(endTime-startTime>100.0){
                    int moveX = (int) Math.abs(event.getRawX() - mTouchStartX);
                    int moveY = (int) Math.abs(event.getRawY() - mTouchStartY);
                    if (moveX + moveY > 20) {
                    }
                }else{
                    SignInActivity.intentTo(getContext(),listSize,status);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mTouchX = event.getX();
                mTouchY = event.getY();
                //判断是否是拖动
                if(isScroll){
                    updateViewPosition();
                }else if(Math.abs(mTouchStartX - mTouchX)>dpi/3 || Math.abs(mTouchStartY - mTouchY)>dpi/3){
                    updateViewPosition();
                    isScroll = true;
                }
                break;
        }
        return true;
    }

    /**
     * Snaps to the nearer side edge: with screenWidth 1080 and width 700 the cut-off is 540 minus
     * 350, which is 190, so a left of 100 goes to x 0 and 300 goes to 380.
     */
    private void autoView(){
        int[] location = new int[2];
        getLocationOnScreen(location);
        if (location[0] < screenWidth/2 - getWidth()/2){
            updateViewPosition(LEFT);
        }else {
            updateViewPosition(RIGHT);
        }
    }

    private void updateViewPosition(int position) {
        switch (position) {
            case LEFT:
                wmParams.x = 0;
                break;
            case RIGHT:
                wmParams.x = screenWidth - dpi;
                break;
            case TOP:
                wmParams.y = 0;
                break;
            case BUTTOM:
                wmParams.y = screenHeight - dpi;
                break;
            default:
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    /**
     * 更新view的位置
     */
    private void updateViewPosition() {
        //更新浮动窗口位置参数
        wmParams.x = (int) (x - mTouchStartX);
        // Subtracting the down offset keeps the grab point under the finger; for example raw y
        // 1000, touch y 50 and screen height 1920 give 1000 minus 50 minus 76, which is 874.
        wmParams.y = (int) (y - mTouchStartY-screenHeight/25);  //减去状态栏高度的估算值

        wm.updateViewLayout(this, wmParams);  //刷新显示
    }



    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            tvTime.setText(simpleDateFormat.format(msg.obj));
        }
    };
}
