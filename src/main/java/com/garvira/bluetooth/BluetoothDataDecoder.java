/*
 * Filters and decodes Bluetooth advertisement payloads. isValidData checks for the marker bytes
 * 0xA1 0x38 0x77 at offsets 5 to 7. It then rate-limits accepted packets by comparing the current
 * time against lastTime and intervalTime. decode copies the user section, AES/CFB-decrypts its
 * tail with the class key, writes the plaintext back in place and unmasks six bytes by XOR. The
 * static helpers convert between hex strings, byte arrays and ints, and compute MD5.
 */
package com.garvira.bluetooth;

import android.util.Log;

import com.jalnelix.log.DLog;
import com.garvira.AESUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BluetoothDataDecoder {

    private final static String TAG = BluetoothDataDecoder.class.getSimpleName();


    public static final String AES_KEY = AESUtils.decodeBase64("MmIwZVSlVlV5IOFgW7W0MQEgRxr4MZU8KvC4CnAgPzS=");

    /**
     * Only an accepted packet moves this forward, so a rejected packet does not restart the
     * window. It starts at 0, so the first marked packet passes unless intervalTime exceeds the
     * current epoch milliseconds.
     */
    private volatile long lastTime;//上一次处理广播的时间

    //发送广播时间间隔
    public volatile long intervalTime = 0L;

    public long getIntervalTime() {
        return intervalTime;
    }

    /**
     * With 0, the default, every marked packet is accepted, as long as the clock has not moved
     * backwards.
     */
    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    /**
     * CFB with no padding keeps the output the same length as the input. The key bytes also serve
     * as the IV, and AES needs a 16-byte IV, so only a 16-byte key gets past init. Any exception
     * is printed and null is returned.
     */
    private static synchronized byte[] decrypt(byte[] key, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(key));
            byte[] doFinal = cipher.doFinal(data);
            return doFinal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Mirrors decrypt with the same mode and the same key-as-IV, so encrypting and then decrypting
     * with one key gives back the input. On failure it returns null.
     */
    public static synchronized byte[] encrypt(byte[] key, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");

            // "算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance("AES/CFB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(key));

            byte[] encrypted = cipher.doFinal(data);

            return encrypted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the 16-byte digest, or null if the MD5 algorithm is unavailable.
     */
    public static byte[] md5(final byte[] bytes) {
        try {
            //可以使用SHA1,以生成其他摘要
            final MessageDigest instance = MessageDigest.getInstance("MD5");
            return instance.digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String bytesToHexString(byte[] bytes) {
        return bytesToHexString(bytes, false);
    }

    /**
     * 将16进制的字符串转换为byte[]
     */
    public static byte[] hexStringToBytes(String bytes) {
        // Uppercasing lets charToByte match lowercase digits. An odd-length string drops its last
        // character, so "a1f" gives {0xA1}.
        String upperCase = bytes.toUpperCase();
        int byte_lenth = upperCase.length() / 2;
        char[] hex_char = upperCase.toCharArray();
        byte[] rtn = new byte[byte_lenth];
        for (int i = 0; i < byte_lenth; i++) {
            int pos = i * 2;
            // The high nibble is shifted left and ORed with the low one, so "3F" gives 3<<4 | 15 =
            // 0x3F. A character outside 0-9A-F gives -1, which turns the whole byte into 0xFF.
            rtn[i] = (byte) (charToByte(hex_char[pos]) << 4 | charToByte(hex_char[pos + 1]));
        }
        return rtn;
    }

    private static byte charToByte(char c) {
        byte b = (byte) "0123456789ABCDEF".indexOf(c);
        return b;
    }

    /**
     * Returns null for null or empty input. Each byte is masked to 0..255 so negative bytes print
     * as two digits, and a single digit gets a leading 0 (0x0A gives "0A"). With isReverse the
     * walk starts at the last byte, so {0x01,0x02} gives "0201".
     */
    public static String bytesToHexString(byte[] bytes, boolean isReverse) {
        StringBuilder result = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int temp = isReverse ? bytes[bytes.length - 1 - i] & 0xFF : bytes[i] & 0xFF;
            String s = Integer.toHexString(temp).toUpperCase();
            if (s.length() < 2) {
                result.append(0);
            }
            result.append(s);
        }
        return result.toString();
    }

    /**
     * Reads only the first four bytes in the given order and ignores any others. Fewer than four
     * bytes throws BufferUnderflowException.
     */
    public static int toInt(byte[] b, ByteOrder mByteOrder) {
        ByteBuffer bb = ByteBuffer.wrap(b);
        bb.order(mByteOrder);
        return bb.getInt();
    }

    //直接小端uint32转byte[]，低位在前
    public static byte[] intToBytesLittle(int value) {
        // The low byte comes first, so 0x12345678 gives {0x78,0x56,0x34,0x12}. toInt with
        // LITTLE_ENDIAN turns these bytes back into the same value.
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) (value & 0xFF);
        return src;
    }

    /**
     * 验证是否有效数据
     */
    public boolean isValidData(byte[] data) {
        // An array shorter than 8 bytes throws ArrayIndexOutOfBoundsException. Example: with
        // intervalTime 1000 and the last accept at 5000 ms, a packet at 5600 is dropped and one at
        // 6000 is accepted.
        if (((data[5] & 0xFF) == 0xA1 && (data[6] & 0xFF) == 0x38
                && (data[7] & 0xFF) == 0x77)) {
            //手机收到蓝牙广播，和本地时间计算，如果大于间隔时间，才去解析数据，否则丢弃
            long curTime = System.currentTimeMillis();
            long calTime = curTime - lastTime;
            if (calTime >= intervalTime) {
                this.lastTime = curTime;
                return true;
            } else {
                Log.w(TAG, "interval time:" + intervalTime + ", time diff:" + calTime + ", ignore this data.");
                return false;
            }
        }
        return false;
    }

    /**
     * 解码蓝牙数据
     */
    private byte[] decode(String address, String name, int rssi, byte[] data) {
        // Uses the same marker test as isValidData but does no throttling. It returns null when
        // the marker is absent.
        if (((data[5] & 0xFF) == 0xA1 && (data[6] & 0xFF) == 0x38
                && (data[7] & 0xFF) == 0x77)) {
            byte[] macTmp = new byte[6];
            // The colon-separated address is written into macTmp in reverse, so
            // "AA:BB:CC:DD:EE:FF" puts 0xFF at index 0 and 0xAA at index 5. More than six parts
            // throws.
            String[] split = address.split(":");
            if (split != null) {
                int i = 0;
                for (String s : split) {
                    macTmp[5 - i++] = (byte) Integer.parseInt(s, 16);
                }
            }
            byte[] key_bytes = hexStringToBytes(AES_KEY);

            DLog.v(TAG, "address:" + address + ", receive  data:" + bytesToHexString(data) + ", name:" + name);
            //bytes length
            int length = data[3] - 0x01;

            // data[3] minus one gives the byte count copied from offset 5, starting at the marker.
            // For example, 0x1A copies 25 bytes, data[5..29]. data[3] is a signed byte.
            byte[] datas = new byte[length];
            System.arraycopy(data, 5, datas, 0, datas.length);
            DLog.d(TAG, "address:" + address + ", user         data:" + bytesToHexString(datas) + ", name:" + name);

            // The first five bytes of datas, the marker plus two more, stay in clear and the rest
            // is ciphertext. With 25 bytes, 20 are decrypted.
            int len = datas.length - 5;//用户数据实际长度
            byte[] encrypt = new byte[len];
            System.arraycopy(datas, 5, encrypt, 0, encrypt.length);
            DLog.i(TAG, "address:" + address + ", encrypt      data:" + bytesToHexString(encrypt) + ", name:" + name);

            byte[] decrypt = decrypt(key_bytes, encrypt);
            DLog.i(TAG, "address:" + address + ", decrypt      data:" + bytesToHexString(decrypt) + ", name:" + name);

            // The plaintext overwrites the ciphertext at the same offset, which works because CFB
            // keeps the length. From index 5 on, datas now holds plaintext.
            System.arraycopy(decrypt, 0, datas, 5, decrypt.length);

            // Bytes 5 to 10 are unmasked with bytes 16 to 19. These need datas to be at least 20
            // long, meaning at least 15 encrypted bytes. Bytes 16 to 19 are never changed, so the
            // order of these six steps does not matter.
            datas[5] ^= datas[16];
            datas[6] ^= datas[17];
            datas[7] ^= datas[18];
            datas[8] ^= datas[19];
            datas[9] ^= datas[16];
            datas[10] ^= datas[19];

            DLog.d(TAG, "address:" + address + ", decrypt user data:" + bytesToHexString(datas) + ", name:" + name);

            return datas;
        }
        return null;
    }

    /**
     * Inserts a colon every two characters, so "AABBCCDDEEFF" gives "AA:BB:CC:DD:EE:FF". A null
     * guid, or one of any length other than 12, gives "".
     */
    public static String guidToAddress(final String guid) {
        if (guid != null && guid.length() == 12) {
            StringBuilder sb = new StringBuilder();
            int length = guid.length();
            for (int i = 0; i < length; i++) {
                if (i > 0 && i % 2 == 0) {
                    sb.append(":");
                }
                sb.append(guid.charAt(i));
            }
            return sb.toString();
        }
        return "";
    }
}
