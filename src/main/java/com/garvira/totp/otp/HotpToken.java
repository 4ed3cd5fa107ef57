/*
 * Holds one HOTP token's name, serial, hex seed, counter and code length, and computes the code
 * for the current counter on demand. generateOtp never advances the counter, so the caller moves
 * it with setEventCount.
 */
package com.garvira.totp.otp;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** An event-based one-time password (HOTP, RFC 4226): HMAC-SHA1 of the event count under the hex seed. */
public class HotpToken implements IToken {
	/**
	 * Indexed by the code length, so only lengths 0 to 8 work; a larger length throws, and
	 * generateOtp wraps the error.
	 */
	private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};

	private final String mName;
	private final String mSerialNumber;
	private final String mSeed;
	private final int mOtpLength;
	private long mEventCount;

	public HotpToken(String name, String serialNumber, String seed, long eventCount, int otpLength) {
		mName = name;
		mSerialNumber = serialNumber;
		mSeed = seed;
		mEventCount = eventCount;
		mOtpLength = otpLength;
	}

	@Override
	public String getSerialNumber() {
		return mSerialNumber;
	}

	@Override
	public int getTimeStep() {
		return 0;
	}

	@Override
	public String getName() {
		return mName;
	}

	public void setEventCount(long eventCount) {
		mEventCount = eventCount;
	}

	@Override
	public String generateOtp() {
		try {
			byte[] counter = new byte[8];
			long value = mEventCount;
			// Writes the counter as 8 big-endian bytes, e.g. a count of 1 gives seven zero bytes
			// and then 01.
			for (int i = 7; i >= 0; i--) {
				counter[i] = (byte) (value & 0xff);
				value >>= 8;
			}
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(hexToBytes(mSeed), "RAW"));
			byte[] hash = mac.doFinal(counter);
			// SHA-1 gives 20 bytes and this offset is at most 15, so offset + 3 stays inside the
			// hash.
			int offset = hash[hash.length - 1] & 0xf;
			int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
					| ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
			// E.g. 1234567 at length 6 gives 234567, and 42 is padded to "000042".
			StringBuilder otp = new StringBuilder(Integer.toString(binary % DIGITS_POWER[mOtpLength]));
			while (otp.length() < mOtpLength) otp.insert(0, '0');
			return otp.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public int getTokenType() {
		return TokenType.TOKEN_TYPE_EVENT;
	}

	private static byte[] hexToBytes(String hex) {
		// Reads two hex digits per byte; a trailing odd digit is dropped, and a non-hex pair
		// throws.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
