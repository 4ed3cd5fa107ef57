/*
 * Base of layout-driven dialog fragments: onCreateView inflates the subclass's layout and hands a
 * ViewHolder over it to convertView, then onStart applies gravity, size and the outside-touch rule
 * to the dialog's window. The chained setters only store values, and onStart reads them each time
 * the dialog starts, so settings made later apply on the next start. show adds the fragment under
 * a timestamp tag.
 */
package com.lorreno.demo.gujia.base;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lorreno.demo.gujia.dialog.ViewHolder;

/**
 * A dialog fragment built from a layout: the subclass names the layout and fills its views.
 * Width and height in pixels (0: the screen's width less twice the margin, and wrapping height),
 * gravity, and whether a touch outside closes it.
 */
public abstract class BaseNiceDialog extends DialogFragment {

    private int margin;
    private int width;
    private int height;
    private int gravity;
    /**
     * Defaults to true, so a touch outside closes the dialog unless setOutCancel(false) is called.
     */
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window, the outside-touch rule and the sizing below are all
        // skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Example: on a 1080-pixel-wide screen with margin 40 and width 0, the window gets 1080 -
        // 2 × 40 = 1000 pixels.
        params.width = width > 0 ? width : metrics.widthPixels - 2 * margin;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public BaseNiceDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // The current time in milliseconds as the tag keeps the tags of separate showings apart,
        // and commitAllowingStateLoss does not throw when the activity's state is already saved.
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
