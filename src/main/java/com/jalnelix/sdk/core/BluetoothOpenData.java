/*
 * Builds a 20-byte door-opening payload for Bluetooth. The constructor computes every field once,
 * including the timestamp, so one object always yields the same time value. getOpenData lays the
 * fields out at offsets 0-2 fixed, 3 device type, 4 version, 5-10 phone, 11 operation, 12-15 time
 * and 16-19 door number. It then XORs the phone bytes with door-number bytes and encrypts bytes
 * 5-19 with BluetoothDataDecoder.encrypt, leaving the first five bytes in the clear.
 */
package com.jalnelix.sdk.core;

import com.garvira.bluetooth.BluetoothDataDecoder;

public class BluetoothOpenData {

    private static final String TAG = "BluetoothOpenData";

    public static final byte DEVICE_TYPE_MOBILE = 0x02;
    public static final byte OPERATION_TYPE_OPENDOOR = 0x02;
    private final byte VERSION = 0x01;
    private final byte[] FIXED = new byte[] {(byte)0xa1, 0x38, 0x77};

    private final byte[] fixedBytes;        //数据为‘a1 38 77’
    private final byte[] deviceTypeBytes;   //设备的类型
    private final byte[] versionBytes;      //协议的版本号，version为0x01
    private final byte[] phoneBytes;        //用户的手机号码
    private final byte[] operationTypeBytes;//操作类型，一次开门为0x02
    private final byte[] timeBytes;         //unix时间，小端格式
    private final byte[] depIdBytes;        //门的编号，小端格式

    private byte[] data;

    private String mPhone;
    private String mNationCode;
    private int mDepId;

    public BluetoothOpenData(String phone, String nationCode, int depId) {
        this.mPhone = phone;
        this.mNationCode = nationCode;
        this.mDepId = depId;

        fixedBytes = FIXED;
        deviceTypeBytes = new byte[]{DEVICE_TYPE_MOBILE};
        versionBytes = new byte[]{VERSION};
        // This throws NumberFormatException if nation code plus phone is not a decimal number that
        // fits in a long.
        phoneBytes = getUserPhonedByte();
        operationTypeBytes = new byte[]{OPERATION_TYPE_OPENDOOR};
        timeBytes = getTimeByte();
        depIdBytes = getDepId();
    }

    public byte[] getOpenData() {
        data = new byte[20];

        System.arraycopy(fixedBytes, 0, data, 0, fixedBytes.length);
        System.arraycopy(deviceTypeBytes, 0, data, fixedBytes.length, deviceTypeBytes.length);
        System.arraycopy(versionBytes, 0, data, (fixedBytes.length + deviceTypeBytes.length), versionBytes.length);
        System.arraycopy(phoneBytes, 0, data, (fixedBytes.length + deviceTypeBytes.length + versionBytes.length), phoneBytes.length);
        System.arraycopy(operationTypeBytes, 0, data, (fixedBytes.length + deviceTypeBytes.length + versionBytes.length + phoneBytes.length), operationTypeBytes.length);
        System.arraycopy(timeBytes, 0, data, (fixedBytes.length + deviceTypeBytes.length + versionBytes.length + phoneBytes.length + operationTypeBytes.length), timeBytes.length);
        System.arraycopy(depIdBytes, 0, data, (fixedBytes.length + deviceTypeBytes.length + versionBytes.length + phoneBytes.length + operationTypeBytes.length + timeBytes.length), depIdBytes.length);

        // Phone bytes 5-10 are XORed with door-number bytes 16, 17, 18, 19, 16 and 19 in turn.
        // This must happen before encryption, since the door bytes are encrypted afterwards.
        data[5] ^= data[16];
        data[6] ^= data[17];
        data[7] ^= data[18];
        data[8] ^= data[19];
        data[9] ^= data[16];
        data[10] ^= data[19];

        // encrypt
        byte[] needEncryptData = new byte[data.length - 5];
        // There are 20 - 5 = 15 bytes, covering offsets 5 through 19. The encrypted result is
        // copied back at offset 5.
        System.arraycopy(data, 5, needEncryptData, 0, needEncryptData.length);

        needEncryptData = BluetoothDataDecoder.encrypt(
                BluetoothDataDecoder.hexStringToBytes(BluetoothDataDecoder.AES_KEY),
                needEncryptData);

        System.arraycopy(needEncryptData, 0, data, 5, needEncryptData.length);

        return data;
    }

    /**
     * 用户手机号（国家代码+手机号），共6个字节，小端格式
     */
    private byte[] getUserPhonedByte() {

        String nationCode_phone = mNationCode + mPhone;

        // For example, nation code "86" and phone "12345" give 8612345, which is hex "8369f9", or
        // three bytes.
        long phone = Long.parseLong(nationCode_phone);
        String phoneHexString = Long.toHexString(phone);
        // An odd-length hex string gets a leading zero so that hexStringToBytes receives whole
        // byte pairs; for example, "abc" becomes "0abc".
        if (phoneHexString.length() % 2 != 0) {
            phoneHexString = "0" + phoneHexString;
        }

        byte[] bytes = BluetoothDataDecoder.hexStringToBytes(phoneHexString);

        // 目前手机号占6个字节
        if (bytes.length < 6) {
            byte[] res = new byte[6];
            // Right-aligns the big-endian bytes in 6 bytes, so the example becomes 00 00 00 83 69
            // f9.
            System.arraycopy(bytes, 0, res, 6 - bytes.length, bytes.length);
            bytes = res;
        }

        byte[] res = new byte[6];
        // Reverses the byte order to little-endian, so the example becomes f9 69 83 00 00 00.
        for(int i = 5; i >= 0; i--) {
            res[i] = bytes[5 - i];
        }
        bytes = res;

        return bytes;
    }

    /**
     * 当前unix时间（秒），4个字节，小端格式
     */
    private byte[] getTimeByte() {
        // The current time in seconds is truncated to an int before it is split into four
        // little-endian bytes.
        return BluetoothDataDecoder.intToBytesLittle((int)(System.currentTimeMillis() / 1000));
    }

    /**
     * 门的编号，4个字节，小端格式
     */
    private byte[] getDepId() {
        return BluetoothDataDecoder.intToBytesLittle(mDepId);
    }
}
