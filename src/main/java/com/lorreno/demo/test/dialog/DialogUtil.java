/*
 * Builds and shows two preset dialogs on a NormalDialog and passes their two button taps to a
 * caller's DialogListener. Both dialogs share the same look: white background, rounded corners,
 * centered black content, orange button text and 75% width. Each tap handler reports to the
 * listener when one is given and then dismisses the dialog itself, so callers never have to close
 * it.
 */
package com.lorreno.demo.test.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import com.velrevex.util.DensityUtil;

public class DialogUtil {
    /**
     * Shows an untitled dialog with caller text; the handlers below follow the same order as the
     * "确定" and "取消" labels given to btnText.
     */
    public static void showConfirmAndCancelDialog(final Context context, String content,  final DialogListener listener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(false)
                .bgColor(Color.parseColor("#ffffff"))
                .cornerRadius(5)
                .content(content)
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#f4f4f4"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#fd8B0f"), Color.parseColor("#fd8B0f"))
                .widthScale(0.75f)
                .btnText("确定", "取消")
                .show();
        // Handlers are attached after show(), so the dialog is already visible when the buttons
        // get their actions.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // A null listener is allowed; the tap then only closes the dialog.
                        if(listener!=null){
                            listener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if(listener!=null){
                            listener.onCancel();
                        }
                        dialog.dismiss();
                    }
                }
        );
    }
    /**
     * Shows a titled microphone-permission prompt with fixed text; the context is also used to
     * turn the title and content sizes into pixels.
     */
    public static void showConfirmAndCancelWithTitleDialog(final Context context, final DialogListener listener) {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.isTitleShow(true)
                .title(" \"海客会\"想访问您的麦克风")
                .titleTextColor(Color.parseColor("#000000"))
                .titleTextSize(DensityUtil.sp2px(context,6))
                .titleLineColor(Color.parseColor("#ffffff"))
                .bgColor(Color.parseColor("#ffffff"))
                .cornerRadius(5)
                .content("请开启麦克风访问权限,以正常使用对讲,自定义语音录制等功能")
                .contentTextSize(DensityUtil.sp2px(context,5))
                .contentGravity(Gravity.CENTER)
                .contentTextColor(Color.parseColor("#000000"))
                .dividerColor(Color.parseColor("#f4f4f4"))
                .btnTextSize(15.5f, 15.5f)
                .btnTextColor(Color.parseColor("#fd8B0f"), Color.parseColor("#fd8B0f"))
                .widthScale(0.75f)
                .btnText("不允许", "好")
                .show();
        // Unlike the first method, the first handler calls onCancel and the second calls
        // onConfirm, matching the label order "不允许", "好" passed to btnText.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if(listener!=null){
                            listener.onCancel();
                        }
                        dialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        if(listener!=null){
                            listener.onConfirm();
                        }
                        dialog.dismiss();
                    }
                }
        );
    }

    /**
     * Each button tap on either dialog calls exactly one of these before the dialog is dismissed.
     */
    public interface DialogListener{
        void onConfirm();
        void onCancel();
    }
}
