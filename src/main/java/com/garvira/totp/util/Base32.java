/*
 * Encodes bytes as unpadded Base32 by feeding them into an int buffer and taking bits out five at
 * a time.
 */
package com.garvira.totp.util;

/** Base32 text (RFC 4648 alphabet, no padding) of bytes. */
public class Base32 {
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".toCharArray();

	public String encodeBytes(byte[] data) {
		StringBuilder text = new StringBuilder((data.length * 8 + 4) / 5);
		int buffer = 0;
		int bits = 0;
		for (byte b : data) {
			buffer = (buffer << 8) | (b & 0xff);
			bits += 8;
			while (bits >= 5) {
				text.append(ALPHABET[(buffer >> (bits - 5)) & 0x1f]);
				bits -= 5;
			}
		}
		if (bits > 0) {
			// Leftover bits are padded on the right with zeros, e.g. the single byte 0xFF gives
			// "7" and then "4".
			text.append(ALPHABET[(buffer << (5 - bits)) & 0x1f]);
		}
		return text.toString();
	}
}
