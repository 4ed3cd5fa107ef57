/*
 * First step of a password reset: it requests a verification SMS for the phone number passed in,
 * and a 60-second countdown starts on the resend text when that request succeeds. A background
 * thread posts the remaining seconds to a handler created with the activity. The handler updates
 * the text and keeps it disabled until zero. Once six characters are entered, the code and the
 * phone number go to the set-password screen, which sends them along with the new password.
 */
package com.galdarix.sunflower.login.reset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdarix.sunflower.R;
import com.galdarix.sunflower.api.login.SendSMSAPI;
import com.galdarix.sunflower.common.BaseActivity;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.webapi.WebAPIListener;

/**
 * 忘记密码时验证身份的验证码页面
 */
public class ResetPasswordOfVCodeActivity extends BaseActivity {

    @Bind(R.id.icv)
    VerificationCodeView icv;
    @Bind(R.id.tv_vcode)
    TextView tvVcode;

    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password_vcode);
        ButterKnife.bind(this);
        phoneNumber = getIntent().getStringExtra("phone");
        // Only a non-empty 11-character number triggers the automatic send. Otherwise no request
        // is made on opening, but a tap on the resend text still sends with whatever number is
        // stored.
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() == 11) {
            sendVCode(phoneNumber);
        }
        init();
    }

    private void init() {
        icv.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Goes on only when exactly six characters have been entered; with any other count
                // nothing happens.
                if (icv.getInputContent().length() == 6) {
                    commit(icv.getInputContent());
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    private void commit(String vCode) {
        if (checkVCode(vCode)) {
            ResetPasswordOfSetPasswordActivity.intentTo(this, phoneNumber, vCode);
        }
    }

    /**
     * Returns true for every input, so commit always opens the next screen.
     */
    private boolean checkVCode(String vCode) {

        return true;
    }

    private void sendVCode(String phoneNumber) {
        SendSMSAPI api = new SendSMSAPI(this);
        api.phone = phoneNumber;
        api.type = "3";
        api.doHttpPost(new WebAPIListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String strResult) {
                // The countdown starts only after the request succeeds; on failure the error
                // dialog appears and the resend text is reset so the user can try again.
                startCountdown();
            }

            @Override
            public void onFail(int errCode, String errMessage) {
                DialogUtils.getInstance(ResetPasswordOfVCodeActivity.this).showCommitDialog("错误", errMessage);

                stopCountdown();
            }
        });
    }

    public static void intentTo(Context context, String phoneNumber) {
        Intent intent = new Intent(context, ResetPasswordOfVCodeActivity.class);
        intent.putExtra("phone", phoneNumber);
        context.startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        // Stopping first lets the countdown loop end, so the thread stops posting updates for a
        // screen that is closing.
        stopCountdown();
        super.onDestroy();
    }

    @OnClick(R.id.tv_vcode)
    public void onViewClicked() {
        sendVCode(phoneNumber);
    }

    Handler countDownHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // arg1 carries the seconds left. With 45, the text reads '45s后可重新发送' and is disabled;
            // 0 or less restores the prompt and enables it.
            if (msg.arg1 <= 0) {
                tvVcode.setText("获取验证码");
                tvVcode.setEnabled(true);
            } else {
                tvVcode.setText(msg.arg1 + "s后可重新发送");
                tvVcode.setEnabled(false);
            }
        }
    };

    /**
     * Shared between the countdown thread and stopCountdown, which forces it to 0 to end the loop
     * early.
     */
    int vCodeCountDown = 60;

    private void startCountdown() {


        new Thread() {
            @Override
            public void run() {
                super.run();
                vCodeCountDown = 60;
                // Posts 60 down to 0, one value per second, which makes 61 messages; the final 0
                // enables the resend text again.
                while (vCodeCountDown >= 0) {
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

    private void stopCountdown() {
        // Setting 0 makes a running loop exit after its next decrement. The 0 message resets the
        // text at once instead of waiting for the thread.
        vCodeCountDown = 0;
        countDownHander.obtainMessage(100, 0, 0).sendToTarget();
    }
}
