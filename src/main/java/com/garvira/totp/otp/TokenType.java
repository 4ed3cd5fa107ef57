package com.garvira.totp.otp;

/**
 * 定义不同Token类型
 */
public class TokenType {

	/**
	 * HOTP类型token
	 */
	public final static int TOKEN_TYPE_EVENT = 1;
	/**
	 * TOTP类型token
	 */
	public final static int TOKEN_TYPE_TIME = 2;
	

}
