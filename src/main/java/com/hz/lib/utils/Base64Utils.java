/*
 * Converts text to and from Base64 with Android's Base64 DEFAULT flags, reading the input as
 * UTF-8; if UTF-8 were unsupported, the caught exception leaves an empty result.
 */
package com.hz.lib.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

	/**
	 * 字符串编码成Base64
	 */
	public static String encodeToString(String key){
		String result = "";
		try {
			// DEFAULT output is broken into lines and ends with a newline, so callers may need to
			// trim it.
			result = Base64.encodeToString(key.getBytes("UTF-8"), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Base字符串解码
	 */
	public static String decodeToString(String key){
		String result = "";
		try {
			// Decoded bytes become text through the platform default charset, not an explicit
			// UTF-8.
			result = new String(Base64.decode(key.getBytes("UTF-8"),Base64.DEFAULT));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}
}
