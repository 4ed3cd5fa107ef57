/*
 * Wraps one inflated view and caches its children by id, so repeated setters on the same id call
 * findViewById only once. Every setter goes through getView, which fills the SparseArray on first
 * use, and a holder can only be built through create.
 */
package com.lorreno.demo.gujia.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    private SparseArray<View> views;
    private View convertView;

    private ViewHolder(View convertView) {
        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView) {
        ViewHolder holder = new ViewHolder(convertView);
        return holder;
    }


    /**
     * 获取子部件，查找结果会被缓存
     */
    public <T extends View> T getView(int viewId) {
        // A cached null reads the same as a miss, so an id absent from the layout is searched
        // again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: a wrong target type fails with ClassCastException where the caller
        // assigns the result, not here.
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 设置文本
     */
    public void setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    /**
     * 设置文本
     */
    public void setText(int viewId, int strId) {
        TextView textView = getView(viewId);
        textView.setText(strId);
    }

    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }


    public void setBackgroundResource(int viewId, int drableId) {
        getView(viewId).setBackgroundResource(drableId);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }
}
