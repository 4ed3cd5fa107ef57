/*
 * Wraps a TotpToken whose seed is first Base32-encoded and then turned into a hex string. Both
 * code generation and checking go through that token.
 */
package com.garvira.totp.otp;

import com.garvira.totp.util.Base32;
import com.garvira.totp.util.SeedConvertor;

public class ToptTokenFactory implements TokenFactory {

	private IToken mToken;

	public ToptTokenFactory(String tokenName,String seed,int stepTime, int totpLength) {

		Base32 base32 = null;
		try {
			base32 = new Base32();
			// If the Base32 step throws, the seed is passed on as it stood at that point.
			seed = base32.encodeBytes(seed.getBytes());
			seed =	SeedConvertor.bytes2HexString(seed.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		String serialNumber = tokenName;
		mToken = new TotpToken(tokenName, serialNumber, seed, stepTime,totpLength);
	}

	@Override
	public boolean checkToken(String otp) {
		// Null or blank input is rejected. Otherwise the input is compared only with the code for
		// the current time step.
		if (otp == null || otp.trim().length() == 0) {
			return false;
		}
		String localOTP = getToken();
		return localOTP.equals(otp);
	}

	@Override
	public String getToken() {
		return mToken.generateOtp();
	}
}
