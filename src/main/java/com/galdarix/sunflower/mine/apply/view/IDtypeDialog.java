/*
 * Bottom-anchored, full-width dialog that shows one tappable text option and a cancel button.
 * Every constructor ends in init, which builds the window and wires both clicks. Tapping the
 * option passes its current text to the listener and dismisses, but only while a listener is set.
 * Only the (Context, String) constructor sets the option text; the others leave it null.
 */
package com.galdarix.sunflower.mine.apply.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.galdarix.sunflower.R;

public class IDtypeDialog extends Dialog {
    private Button btnCancel;
    private TextView tvType;
    Context context;
    private String text;
    public interface OnSelectListener{
        void onSelect(String text);
    }
    /**
     * While this is null, tapping the option neither reports anything nor dismisses the dialog;
     * only cancel closes it.
     */
    OnSelectListener onSelectListener = null;
    public IDtypeDialog(Context context, String text) {
        super(context);
        this.text=text;
        init(context);
    }

    public IDtypeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    public IDtypeDialog(Context context, int theme) {
        super(context, theme);
        init(context);
    }

    /**
     * Sets the listener before init runs, but leaves text null, so the option starts without
     * preset text.
     */
    public IDtypeDialog(Context context, OnSelectListener onSelectListener) {
        super(context);
        this.onSelectListener = onSelectListener;
        init(context);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public IDtypeDialog(Context context) {
        super(context);
        init(context);
    }
    private void init(Context context) {
        this.context=context;
        // Colour 0 is fully transparent, so only the layout's own drawing is visible around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_idtype);
        getWindow().setGravity(Gravity.BOTTOM);
        // The cast needs the dialog to be built with an Activity context; any other context type
        // throws ClassCastException here.
        WindowManager m = ((Activity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Setting the width to the display width makes the bottom-gravity dialog span the whole
        // screen.
        lp.width = d.getWidth();
        getWindow().setAttributes(lp);
        btnCancel=(Button)findViewById(R.id.dt_btn_cancel);
        tvType=(TextView)findViewById(R.id.dt_tv_tel);
        tvType.setText(text);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(tvType.getText().toString());
                    // Puts back the stored text after reporting, so a reused dialog shows the
                    // original option again.
                    tvType.setText(text);
                    dismiss();
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }




}
