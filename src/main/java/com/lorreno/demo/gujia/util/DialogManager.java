/*
 * Builds and shows three kinds of NiceDialog on an activity's support fragment manager: a loading
 * box, a one-button confirm box and a confirm/cancel box. Each one picks a layout and fills its
 * texts and colours in a ViewConvertListener when the view is built. Each can also be closed by
 * touching outside it and is centred. Only the loading dialog is handed back, so the caller uses
 * it to close the dialog later. The other two close themselves when a button is tapped.
 */
package com.lorreno.demo.gujia.util;

import android.util.TypedValue;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.lorreno.demo.R;
import com.lorreno.demo.gujia.base.BaseNiceDialog;
import com.lorreno.demo.gujia.dialog.NiceDialog;
import com.lorreno.demo.gujia.dialog.ViewConvertListener;
import com.lorreno.demo.gujia.dialog.ViewHolder;

public class DialogManager {


    public static BaseNiceDialog showLoadingDialog(FragmentActivity activity, final String loading) {

        BaseNiceDialog niceDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_loading)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // loading is captured as final, so the listener can set the text whenever
                        // the dialog view is built.
                        holder.setText(R.id.tv_loading, loading);
                    }
                });
        niceDialog.setOutCancel(true);
        // COMPLEX_UNIT_PX returns the value unchanged, so the width is 170 pixels and the height
        // 115 pixels on every screen density; the display metrics do not scale them.
        niceDialog.setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 170, ApplicationManager.get().getResources().getDisplayMetrics()));
        niceDialog.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 115, ApplicationManager.get().getResources().getDisplayMetrics()));
        niceDialog.setGravity(Gravity.CENTER);
        // The result of show is returned so the caller can close the loading box when its work
        // ends.
        return niceDialog.show(activity.getSupportFragmentManager());
    }


    /**
     * listener may be null; the OK button then only closes the dialog.
     */
    public static void showConfirmDialog(FragmentActivity activity, final String title, final int titleColor,
                                         final String confirmStr, final int confirmColor,
                                         final IConfirmListener listener) {
        BaseNiceDialog niceDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_confirm)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.title, title);
                        holder.setTextColor(R.id.title, titleColor);
                        holder.setText(R.id.tv_ok, confirmStr);
                        holder.setTextColor(R.id.tv_ok, confirmColor);

                        // The callback runs before dismiss. With a null listener the tap still
                        // closes the dialog.
                        holder.setOnClickListener(R.id.tv_ok, v -> {
                            if (listener != null) {
                                listener.confirm();
                            }
                            dialog.dismiss();
                        });
                    }
                });
        niceDialog.setOutCancel(true);
        niceDialog.setMargin(60);
        niceDialog.setGravity(Gravity.CENTER);
        niceDialog.show(activity.getSupportFragmentManager());
    }

    /**
     * Works like showConfirmDialog, with an added cancel button. Each button calls its callback
     * and then closes the dialog. Closing by touching outside calls neither confirm nor cancel,
     * since the listener is used only in the button handlers.
     */
    public static void showConfirmAndCancelDialog(FragmentActivity activity, final String title, final int titleColor,
                                                  final String confirmStr, final int confirmColor,
                                                  final String cancelStr, final int cancelColor, final IConfirmAndCancelListener listener) {
        BaseNiceDialog niceDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_confirm_and_cancel)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        holder.setText(R.id.title, title);
                        holder.setTextColor(R.id.title, titleColor);
                        holder.setText(R.id.tv_ok, confirmStr);
                        holder.setTextColor(R.id.tv_ok, confirmColor);
                        holder.setText(R.id.tv_cancel, cancelStr);
                        holder.setTextColor(R.id.tv_cancel, cancelColor);

                        holder.setOnClickListener(R.id.tv_ok, v -> {
                            if (listener != null) {
                                listener.confirm();
                            }
                            dialog.dismiss();
                        });

                        holder.setOnClickListener(R.id.tv_cancel, v -> {
                            if (listener != null) {
                                listener.cancel();
                            }
                            dialog.dismiss();
                        });
                    }
                });
        niceDialog.setOutCancel(true);
        niceDialog.setMargin(60);
        niceDialog.setGravity(Gravity.CENTER);
        niceDialog.show(activity.getSupportFragmentManager());
    }


    public interface IConfirmListener {
        void confirm();
    }

    /**
     * Callbacks for the two-button dialog; a single tap runs exactly one of them.
     */
    public interface IConfirmAndCancelListener {
        void confirm();
        void cancel();
    }

}
