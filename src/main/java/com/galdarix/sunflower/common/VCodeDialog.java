/*
 * Shows a dialog that fetches a verification-code image, lets the user type the code, and hands
 * the request's code key and the typed text to a listener. onStart sizes the window and starts the
 * first fetch, and tapping the image fetches a new code. OK reports the entry but leaves the
 * dialog open, so the owner either dismisses it or calls showError to show a message and load a
 * fresh code. The isCancel flag decides whether a dismissal is reported to the listener as a
 * cancel.
 */
package com.galdarix.sunflower.common;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.uc.SeccodeOpMakecodekey;
import com.hz.lib.webapi.WebAPIListener;

import org.xutils.common.util.DensityUtil;
import org.xutils.x;

/**
 * 弹出框
 */

public class VCodeDialog extends DialogFragment {
    @Bind(R.id.et_vcode)
    EditText etVcode;
    @Bind(R.id.iv_vcode)
    ImageView ivVcode;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    /**
     * A new request object replaces this on every load, so OK always reads codekey from the most
     * recently started request.
     */
    SeccodeOpMakecodekey vcodeAPI;
    VCodeDialogListener listener;

    /**
     * The listener may be null; each callback site checks for it before calling.
     */
    public static VCodeDialog newInstance(VCodeDialogListener listener) {
        VCodeDialog f = new VCodeDialog();
        f.listener = listener;
        return f;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the content view exists, so this runs ahead
        // of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_vcode, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 80% of the screen width, e.g. 864 px on a 1080 px screen; the transparent
        // background lets the layout's own shape show.
        lp.width = (int) (DensityUtil.getScreenWidth() * 0.80);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside touches cannot close the dialog, so only the cancel button or
        // the owner's dismiss call ends it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        // Each onStart fetches a fresh code, including when the dialog returns to the foreground.
        loadVCode();

    }

    @OnClick({R.id.btn_cancel, R.id.btn_ok, R.id.iv_vcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                isCancel = true;
                dismiss();
                break;
            case R.id.btn_ok:
                // An empty input, or no code key yet, shows the tip ("please enter the
                // verification code") instead of calling the listener.
                if (etVcode.getText().toString().equals("") || vcodeAPI.codekey == null) {
                    tvTips.setText("请输入验证码");
                    tvTips.setVisibility(View.VISIBLE);
                } else {
                    // Clearing isCancel makes a later dismiss count as a finished entry rather
                    // than a cancel.
                    isCancel = false;
                    if (listener != null) {
                        listener.onEnterVCode(vcodeAPI.codekey, etVcode.getText().toString());
                    }
                }
                break;
            case R.id.iv_vcode:
                loadVCode();
                break;
        }
    }

    private void loadVCode() {
        vcodeAPI = new SeccodeOpMakecodekey(getActivity());
        vcodeAPI.doHttpGet(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String data) {
                // The image is bound only on success; onFail leaves the previous image showing.
                x.image().bind(ivVcode, vcodeAPI.imageUrl);
            }

            @Override
            public void onFail(int errCode, String errMessage) {

            }
        });
    }

    /**
     * Starts as true, so any dismissal before a valid OK is reported as a cancel.
     */
    private boolean isCancel = true;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs for every dismissal, whether from the cancel button or from the owner, so
        // isCancel alone decides whether onCancel fires.
        if (isCancel && listener != null)
            listener.onCancel();
    }

    /**
     * On a failed check it shows the message, clears the input and loads a new image and key, so
     * the next OK sends the new key.
     */
    public void showError(String errMessage) {
        tvTips.setText("" + errMessage);
        tvTips.setVisibility(View.VISIBLE);
        etVcode.setText("");
        loadVCode();
    }

    /**
     * onEnterVCode receives the key and text on OK; onCancel fires when the dialog closes while
     * isCancel is true.
     */
    public interface VCodeDialogListener {
        void onEnterVCode(String codekey, String vcode);

        void onCancel();
    }
}
