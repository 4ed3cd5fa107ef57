/*
 * Contract for producing the current one-time code and for comparing a given code against it.
 */
package com.garvira.totp.otp;

public interface TokenFactory {
	
	boolean checkToken(String otp);

	/**
	 * 生成otp码
	 * @return String 生成的otp
	 */
	String getToken();
}
