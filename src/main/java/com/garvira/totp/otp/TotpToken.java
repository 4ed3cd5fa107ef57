/*
 * A time-based token that turns the current time into a step counter and hands it to HotpToken's
 * counter-based generation.
 */
package com.garvira.totp.otp;

import java.util.Calendar;
import java.util.TimeZone;

public class TotpToken extends HotpToken {

    private int mTimeStep;

    public TotpToken(String name, String serialNumber, String seed, int timeStep, int totpLength) {
        super(name, serialNumber, seed, 0L, totpLength);
        this.mTimeStep = timeStep;
    }

    @Override
    public int getTimeStep() {
        return mTimeStep;
    }

    @Override
    public String generateOtp() {
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        return generateOtp(currentTime);
    }

    public String generateOtp(Calendar time) {
        // Whole seconds are divided by the step, so 3,600,000 ms with a step of 360 gives 10. A
        // step of 0 throws ArithmeticException.
        long count = time.getTimeInMillis() / 1000 / mTimeStep;

        // The counter is stored before super.generateOtp runs, so the code matches this step.
        super.setEventCount(count);

        return super.generateOtp();
    }

    @Override
    public int getTokenType() {
        return TokenType.TOKEN_TYPE_TIME;
    }
}
