/*
 * Computes MD5 digests as hexadecimal text, of a string through encode and encodeToLowerCase or of
 * a file's contents through getMD5. Both pass the raw digest to convertToHexString, which writes
 * two characters per byte from the hex table.
 */
package com.lorreno.demo.business.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Helper {
    // 用来将字节转换成 16 进制表示的字符
    private static byte hex[] = { 0x30, 0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38, 0x39, 0x61, 0x62,
        0x63, 0x64, 0x65, 0x66 };

    public static String encode(String str) {

        //MessageDigest的本质是摘要
        String value = null;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so the same text can hash differently
            // under different defaults; str must not be null.
            digest.update(str.getBytes());
            //执行计算
            value = convertToHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        if (null != value) {
            return value.toUpperCase();
        }

        return value;
    }

    public static String encodeToLowerCase(String str) {
        return encode(str).toLowerCase();
    }

    /**
     * 获取文件MD5值
     * 
     * @param file
     * @return md5串
     */
    public static String getMD5(File file) {
        String result = null;
        MessageDigest digest;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buffer = new byte[2048];
            int len;
            // Hashes the file in 2048-byte chunks rather than loading it whole; only the first len
            // bytes of each read count.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            result = convertToHexString(digest.digest());

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when the file can't be opened or read or MD5 is unavailable; the stream is closed
        // in finally either way.
        return result;
    }

    private static String convertToHexString(byte[] buffer) {
        byte str[] = new byte[buffer.length * 2];
        int k = 0;
        for (byte byte0 : buffer) { 
            // 从第一个字节开始，对 MD5 的每一个字节
            // 转换成 16 进制字符的转换
            str[k++] = hex[byte0 >>> 4 & 0xf];
            // Masking after the unsigned shift picks the high nibble even for negative bytes: 0xFF
            // becomes int -1, >>> 4 gives 0x0FFFFFFF, & 0xf gives 15. A 16-byte digest yields 32
            // characters.
            str[k++] = hex[byte0 & 0xf];
        }
        return new String(str);
    }
}
