/*
 * Writes bytes as lowercase two-digit hex, the form HotpToken reads its seed in, e.g. -1 becomes
 * "ff".
 */
package com.garvira.totp.util;

/** Turns a seed into the hex text the tokens read. */
public class SeedConvertor {

	public static String bytes2HexString(byte[] bytes) {
		StringBuilder hex = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}
}
