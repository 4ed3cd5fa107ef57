/*
 * Builds a one-time code from a seed, a code length and a step in seconds through
 * ToptTokenFactory. TIME_STEP and TOTP_LENGHT are ready-made values for the last two arguments.
 */
package com.garvira.totp;

import androidx.annotation.NonNull;

import com.garvira.totp.otp.TokenFactory;
import com.garvira.totp.otp.ToptTokenFactory;

/**
 * otp算法工具
 */

public class TOTPUtil {

    //时间步长
    public static final int TIME_STEP = 360;
    //生成TOTP 密码长度
    public static final int TOTP_LENGHT = 6;

    public static String getTotpCode(@NonNull String seed,int totpLength,int timeStep){
        TokenFactory tokenFactory = new ToptTokenFactory("name", seed, timeStep, totpLength);
        return tokenFactory.getToken();
    }
}
