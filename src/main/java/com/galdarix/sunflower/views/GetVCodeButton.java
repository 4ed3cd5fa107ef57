/*
 * Button that requests an SMS verification code for a phone number and, when the request succeeds,
 * counts down 60 seconds on its own label while disabled, restoring the prompt at zero. A
 * background thread posts each remaining second to a handler, which updates the text and enabled
 * state.
 */
package com.galdarix.sunflower.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.galdarix.sunflower.api.login.SendSMSAPI;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

public class GetVCodeButton extends AppCompatButton {

    private String type;

    public GetVCodeButton(Context context) {
        super(context);
        initView(context);
    }

    public GetVCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setText("获取验证码");
    }


    /**
     * 获取验证码，发送成功后开始倒计时
     */
    public void getVCode(String phone, String type) {
        // Trimmed text must be non-empty and exactly 11 characters; otherwise a toast is shown and
        // no request is sent.
        if (phone.trim().equals("")) {
            DialogUtils.getInstance(getContext()).showShortToast("请输入手机号");
            return;
        } else if (phone.trim().length() != 11) {
            DialogUtils.getInstance(getContext()).showShortToast("请输入正确手机号");
            return;
        }

        SendSMSAPI api = new SendSMSAPI(getContext());
        api.phone = phone.trim();
        api.type = type;
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(String result) {
                DialogUtils.getInstance(getContext()).showShortToast(
                        "验证码已发送");
                // The countdown starts only on success; a failure shows the server's message and
                // the button stays enabled.
                startCountdown();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(getContext()).showShortToast(errMessage);
            }
        });
    }


    /**
     * Seconds left, written by the countdown thread and by stopCountdown.
     */
    int vCodeCountDown = 60;

    Handler countDownHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // arg1 carries the seconds left: 0 or below resets the text and re-enables,
                // anything higher shows the number and disables.
                if (msg.arg1 <= 0) {
                    setText("获取验证码");
                    setEnabled(true);
                } else {
                    setText(msg.arg1 + "秒后重发");
                    setEnabled(false);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    public void startCountdown() {
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Each run restarts at 60 and posts 60, 59 and so on down to 0, which is 61
                // messages about a second apart; the final 0 re-enables the button.
                vCodeCountDown = 60;

                while(vCodeCountDown>=0){
                    countDownHander.obtainMessage(100, vCodeCountDown, 0).sendToTarget();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    vCodeCountDown--;
                }
            }
        }.start();
    }

    /**
     * With the count at 0, the running loop decrements to -1 after its current sleep and ends,
     * while the immediate 0 message resets the label at once.
     */
    public void stopCountdown() {
        vCodeCountDown = 0;
        countDownHander.obtainMessage(100, 0, 0).sendToTarget();
    }

}
