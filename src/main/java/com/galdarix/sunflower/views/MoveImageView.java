package com.galdarix.sunflower.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * 自由移动imageview
 */
public class MoveImageView extends AppCompatImageView {

    /**
     * Raw screen position at ACTION_DOWN, used to tell a drag from a tap.
     */
    float lastX;
    float lastY;
    /**
     * 是否按保存的位置重新布局
     */
    boolean mNeedLayout = false;
    int mLeft = 0;
    int mTop = 0;
    int mRight = 0;
    int mBottom = 0;

    public MoveImageView(Context context) {
        super(context);
    }

    public MoveImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    /**
     * When mNeedLayout is set, the saved bounds override the parent's layout on every pass; the
     * layout call at the saved bounds does not go round again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mNeedLayout && (left != mLeft || top != mTop || right != mRight || bottom != mBottom)) {
            layout(mLeft, mTop, mRight, mBottom);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveLayout(event.getRawX(), event.getRawY());
                break;
            case MotionEvent.ACTION_UP:
                //判断移动距离，moveX + moveY 所以没有开平方
                int moveX = (int) Math.abs(event.getRawX() - lastX);
                int moveY = (int) Math.abs(event.getRawY() - lastY);
                // Any release more than 20 px from the press is consumed, so no click fires; e.g.
                // 15 across plus 10 down gives 25. Shorter moves fall through to normal click
                // handling.
                if (moveX + moveY > 20) {
                    //移动距离，可调节
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public void moveLayout(float rawX, float rawY) {
        int currX;
        int currY;
        // Centres the view on the finger in parent coordinates; e.g. raw x 300 with width 100 and
        // the parent at screen x 0 gives left 250. The result
        // is then clamped to 0 and to the parent's far edge minus this view's size.
        int[] parentPos = new int[2];
        ((ViewGroup) getParent()).getLocationOnScreen(parentPos);
        currX = (int) (rawX - parentPos[0] - getWidth() / 2);
        currY = (int) (rawY - parentPos[1] - getHeight() / 2);
        //设置不可滑出上侧和左侧
        if (currX < 0) {
            currX = 0;
        }
        if (currY < 0) {
            currY = 0;
        }
        //获取父布局
        ViewGroup parent = (ViewGroup) getParent();
        //设置不可划出右侧和底部
        int maxX = (int) (parent.getX() + parent.getWidth() - getWidth());
        int maxY = (int) (parent.getY() + parent.getHeight() - getHeight());
        if (currX > maxX) {
            currX = maxX;
        }
        if (currY > maxY) {
            currY = maxY;
        }
        int right = currX + getWidth();
        int bottom = currY + getHeight();
        mLeft = currX;
        mTop = currY;
        mRight = right;
        mBottom = bottom;
        mNeedLayout = true;
        layout(currX, currY, right, bottom);
    }
}
