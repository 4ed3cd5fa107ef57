/*
 * Swipe-to-refresh layout that lets horizontal drags through to its children: the parent's
 * intercept logic runs only on the down event and on mostly vertical moves, and once a horizontal
 * move exceeds 100 pixels the gesture is never intercepted.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CusSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Down-event position and horizontal-lock flag, all reset on each ACTION_DOWN.
     */
    float lastx=0;
    float lasty=0;
    boolean ismovepic=false;
    public CusSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CusSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isIntercept = false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            lastx=ev.getX();
            lasty=ev.getY();
            ismovepic=false;
            //交给父类处理
            isIntercept = super.onInterceptTouchEvent(ev);
        }else {

            //如果是在移动，判断该移动动作是垂直的还是水平的。在水平状态下，swiperefreshlayout会不识别主动拦截
            int movex=(int) Math.abs(ev.getX()-lastx);
            int movey=(int) Math.abs(ev.getY()-lasty);
            // Example: dx 150 and dy 40 set the lock, so a later vertical step in the same gesture
            // returns false; dx 60 and dy 20 set nothing and return false for this event only.
            if(movex>movey){
                //判断为水平移动
                if(movex<100){
                    //移动距离小于100，放弃设置为水平移动
                }else{
                    ismovepic=true;
                }
            }else{
                //判断为垂直移动,swiperefreshlayout该处理
                if(!ismovepic) isIntercept=super.onInterceptTouchEvent(ev);
            }
        }
        return isIntercept;
    }

}
