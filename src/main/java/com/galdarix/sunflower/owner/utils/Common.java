/*
 * Static helpers for two unrelated jobs: fitting views and status bars on Android windows, and
 * converting between separator-joined strings and string lists. No state is shared, so the methods
 * can be called in any order. The overloads without a separator argument pass a comma to the
 * versions that take one.
 */
package com.galdarix.sunflower.owner.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hz.lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.DensityUtil;
import org.xutils.x;

public class Common {
    // 适应状态栏
    public static void fitStatusBar(View v, int padding) {
        // The padding argument is in dp and becomes pixels here; for example, 8 dp at density 2
        // gives 16 px.
        int paddding = DensityUtil.dip2px(padding);
        int height = ScreenUtils.getStatusHeight(x.app().getApplicationContext());
        // The top edge also gets the status bar height, so content starts below the bar; with a 48
        // px bar and 16 px padding, top is 64 px.
        v.setPadding(paddding, height + paddding, paddding, paddding);
    }
    // list序列化

    /**
     * 逗号分割
     * @param filters
     * @return
     */
    public static String list2String(List<String> filters){
        return list2String(filters,",");
    }

    /**
     * list转string
     * @param filters
     * @param sp
     * @return
     */
    public static String list2String(List<String> filters,String sp){
        // Each element is prefixed with the separator and the leading one is stripped afterwards;
        // for example, ["a","b"] gives ",a,b" and then "a,b". An empty list returns "", a null
        // list throws NullPointerException, and null elements appear as "null".
        String data = "";
        for(String string:filters){
            data+=sp+string;
        }
        if (data.startsWith(sp)){
            data = data.substring(sp.length());
        }
        return data;
    }


    /**
     * 逗号分割
     *
     * @param data
     * @return
     */
    public static List<String> string2List(String data) {
        return string2List(data, ",");
    }

    /**
     * string转list
     *
     * @param data
     * @param sp
     * @return
     */
    public static List<String> string2List(String data, String sp) {
        List<String> filters = new ArrayList<>();
        if (data != null) {
            // String.split treats the separator as a regular expression and drops trailing empty
            // pieces, so "a,b,," gives [a, b], while "" gives a one-element list holding "". A
            // null input returns an empty list.
            String[] datas = data.split(sp);
            for (int i = 0; i < datas.length; i++) {
                filters.add(datas[i]);
            }
        }
        return filters;
    }

    public static ArrayList<String> stringToArrayList(String dataList)
    {
        return stringToList(dataList,",");
    }
    /**
     * string转list
     * @param dataList
     * @param spliter
     * @return
     */
    public static ArrayList<String> stringToList(String dataList,String spliter)
    {
        ArrayList<String> datas = new ArrayList<String>();
        if(dataList!=null){
            // Same splitting as string2List, including the regex separator and dropped trailing
            // empties, but the declared return type is ArrayList.
            String[] data = dataList.split(spliter);
            for(int i=0;i<data.length;i++){
                datas.add(data[i]);
            }
        }
        return datas;
    }

    //设置状态栏颜色
    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        // A bad colour resource id or any other exception is printed and swallowed, leaving the
        // bar unchanged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // setStatusBarColor only takes effect when the window draws the system bar
                // backgrounds itself.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(colorResId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 全透
     * @param activity
     */
    public static void setStatusBarFullTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {//>=5.0
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);//内容延伸到状态栏下方
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//系统负责为 system bar 区域绘制背景
            window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= 19) {//>=4.4 <5.0
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
