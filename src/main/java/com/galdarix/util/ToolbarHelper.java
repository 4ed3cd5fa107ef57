/*
 * Wraps a framework Toolbar whose layout holds six views: left text, title, subtitle, right text,
 * and left and right icons. The constructor looks them up and hides all of them. Callers must
 * therefore both set the content and make the matching view visible. Every setter returns this, so
 * calls can be chained.
 */
package com.galdarix.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.galdarix.R;

public class ToolbarHelper {
    private Toolbar toolbar;
    private TextView leftTv;
    private TextView titleTv;
    private TextView subTitleTv;
    private TextView rightTv;
    private ImageView leftIv;
    private ImageView rightIv;

    //说明：本帮助类的方法均返回ToolbarHelper自身,支持链式调用

    public ToolbarHelper(Toolbar toolbar) {
        // The layout must contain all six ids, because the constructor uses each found view right
        // away when it hides it.
        this.toolbar = toolbar;
        //左侧小标题
        leftTv = (TextView) toolbar.findViewById(R.id.tv_left);
        //中间标题
        titleTv = (TextView) toolbar.findViewById(R.id.tv_title);
        //副标题
        subTitleTv = (TextView) toolbar.findViewById(R.id.tv_subtitle);
        //右侧小标题
        rightTv = (TextView) toolbar.findViewById(R.id.tv_right);
        //左侧图标
        leftIv = (ImageView) toolbar.findViewById(R.id.iv_left);
        //右侧图标
        rightIv = (ImageView) toolbar.findViewById(R.id.iv_right);
        //默认隐藏所有控件
        setLeftTitleVisible(false);
        setTitleVisible(false);
        setSubTitleVisible(false);
        setRightTitleVisible(false);
        setLeftImgVisible(false);
        setRightImgVisible(false);
    }

    //设置Toolbar的背景色
    public ToolbarHelper setBackground(int colorRes) {
        // The value goes straight to setBackgroundColor, so it must be a resolved ARGB colour, not
        // a resource id.
        toolbar.setBackgroundColor(colorRes);
        return this;
    }

    //设置左侧说明文字
    public ToolbarHelper setLeftTitle(String str,View.OnClickListener listener) {
        leftTv.setText(str);
        // Passing null removes any listener set earlier.
        leftTv.setOnClickListener(listener);
        return this;
    }


    //设置中间标题
    public ToolbarHelper setTitle(String str) {
        titleTv.setText(str);
        return this;
    }

    //设置标题颜色
    public ToolbarHelper setTitleColor(int color) {
        // This takes a colour value, not a resource id; the same holds for the other colour
        // setters.
        titleTv.setTextColor(color);
        return this;
    }

    //设置标题行数
    public ToolbarHelper setTitleLines(int lines) {
        // setLines fixes the height to exactly this many lines, even when the text is shorter.
        titleTv.setLines(lines);
        return this;
    }

    //设置副标题
    public ToolbarHelper setSubTitle(String str) {
        subTitleTv.setText(str);
        return this;
    }

    //设置副标题颜色
    public ToolbarHelper setSubTitleColor(int color) {
        subTitleTv.setTextColor(color);
        return this;
    }

    //设置右侧标题
    public ToolbarHelper setRightTitle(String str, View.OnClickListener listener) {
        rightTv.setText(str);
        rightTv.setOnClickListener(listener);
        return this;
    }

    public ToolbarHelper setRightTitle(String str) {
        // Changes only the text; any listener set through the other overload stays attached.
        rightTv.setText(str);
        return this;
    }

    //设置右侧TextView颜色
    public ToolbarHelper setRightTitleColor(int color) {
        rightTv.setTextColor(color);
        return this;
    }

    //设置左侧图片
    public ToolbarHelper setLeftImg(int resId,View.OnClickListener listener) {
        // resId must be a drawable resource id.
        leftIv.setImageResource(resId);
        leftIv.setOnClickListener(listener);
        return this;
    }

    //设置右侧图片
    public ToolbarHelper setRightImg(int resId,View.OnClickListener listener) {
        rightIv.setImageResource(resId);
        rightIv.setOnClickListener(listener);
        return this;
    }

    //设置左标题可见性
    public ToolbarHelper setLeftTitleVisible(boolean visibility) {
        // Hidden views use GONE, not INVISIBLE, so they take no space and the remaining views can
        // shift.
        leftTv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }

    //设置标题可见性
    public ToolbarHelper setTitleVisible(boolean visibility) {
        titleTv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }

    //设置副标题可见性
    public ToolbarHelper setSubTitleVisible(boolean visibility) {
        subTitleTv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }

    //设置右侧文字可见性
    public ToolbarHelper setRightTitleVisible(boolean visibility) {
        rightTv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }

    //设置左图标可见性
    public ToolbarHelper setLeftImgVisible(boolean visibility) {
        leftIv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }

    //设置右图标可见性
    public ToolbarHelper setRightImgVisible(boolean visibility) {
        rightIv.setVisibility(visibility==true?View.VISIBLE:View.GONE);
        return this;
    }
}
