/*
 * Stand-in for the Eques doorbell SDK's user instance (a device SDK that can't be had; the doorbell
 * itself is a device). It answers as an account with no doorbell bound does: the device list is
 * empty, alarm and visitor lists are empty, and a command to a device answers code 4404 (no such
 * device). It keeps what the app sets (the distribute server and user of the last login, device
 * nicknames) and builds the file addresses of the distribute server
 * (https://<server>/eques/api/v1/<kind>?uid=&bid=&fid=). Every answer reaches the listeners as one
 * JSON message with its "method", on the SDK's own thread. The QR code that hands a doorbell the
 * Wi-Fi and account is drawn with ZXing.
 */
package com.eques.icvss.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.eques.icvss.core.module.user.Buddy;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ICVSSUserInstance {

    public static final int CODE_OK = 4000;
    public static final int CODE_NO_DEVICE = 4404;

    private final List<ICVSSListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService sdkThread = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "icvss");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, String> nicks = new ConcurrentHashMap<>();
    private volatile String server;
    private volatile String userName;

    public ICVSSUserInstance(ICVSSListener listener) {
        addListener(listener);
    }

    public void addListener(ICVSSListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void equesLogin(Context context, String distributeUrl, String name, String appKey) {
        server = distributeUrl;
        userName = name;
        report(message("login").put("code", CODE_OK).put("uid", name));
    }

    public Bitmap equesCreateQrcode(String ssid, String password, String keyId, String name, int devType, int width) {
        String content = "ssid=" + ssid + "&pwd=" + password + "&key=" + keyId + "&user=" + name + "&type=" + devType;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width);
            int[] pixels = new int[width * width];
            for (int y = 0; y < width; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            return Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    /** An add request comes from a doorbell that scanned the code; none is waiting here. */
    public void equesAckAddResponse(String reqId, int allow) {
        report(message("on_addbdy_result").put("reqid", reqId).put("code", CODE_NO_DEVICE));
    }

    public void equesGetDeviceList() {
        report(message("bdylist").put("bdylist", new JSONArray()).put("onlines", new JSONArray()));
    }

    public Buddy getBuddyByUid(String uid) {
        return null;
    }

    public void equesGetDeviceInfo(String bid) {
        Answer answer = message("deviceinfo_result").put("bid", bid).put("code", CODE_NO_DEVICE);
        if (bid != null && nicks.containsKey(bid)) {
            answer.put("nick", nicks.get(bid));
        }
        report(answer);
    }

    public void equesSetDeviceNick(String bid, String nick) {
        if (bid != null && nick != null) {
            nicks.put(bid, nick);
        }
        report(message("setnick_result").put("bid", bid).put("nick", nick).put("code", CODE_OK));
    }

    public void equesGetAlarmMessageList(String bid, long startTime, long endTime, int limit) {
        report(message("almlist").put("bid", bid).put("alarms", new JSONArray()));
    }

    public void equesGetRingRecordList(String bid, long startTime, long endTime, int limit) {
        report(message("ringlist").put("bid", bid).put("rings", new JSONArray()));
    }

    public void equesDelAlarmMessage(String bid, String[] fids, int type) {
        toDevice("alarm_del_result", bid);
    }

    public void equesRestartDevice(String bid) {
        toDevice("restart_device_result", bid);
    }

    public void equesDelDevice(String bid) {
        toDevice("rmbdy_result", bid);
    }

    public void setPirEnable(String bid, int enable) {
        toDevice("set_pir_result", bid);
    }

    public void equesSetPirEnable(String bid, int enable) {
        toDevice("set_pir_result", bid);
    }

    public void setBellLight(String bid, int on) {
        toDevice("set_bell_light_result", bid);
    }

    public void equesSetDoorbellLight(String bid, int on) {
        toDevice("set_bell_light_result", bid);
    }

    public void setAutoAlarmTime(String bid, int seconds) {
        toDevice("set_alarm_time_result", bid);
    }

    public void equesSetDoorbellRingtone(String bid, int tone) {
        toDevice("set_ringtone_result", bid);
    }

    public void equesCreateTemporaryPwd(String bid, String password) {
        toDevice("set_smart_lock_temp_passwd_result", bid);
    }

    public void setAlarmSensitivity(String bid, int sensitivity) {
        toDevice("set_alarm_sensitivity_result", bid);
    }

    public void equesGetDevicePirInfo(String bid) {
        toDevice("alarm_get_result", bid);
    }

    public void setAlarmMode(String bid, int mode) {
        toDevice("set_alarm_mode_result", bid);
    }

    public void equesSetDevicePirInfo(String bid, int sensitivity, int delay, int mode, int pictures, int tone, int volume, int enable) {
        toDevice("alarm_set_result", bid);
    }

    public URL equesGetThumbUrl(String fid, String bid) {
        return fileUrl("thumb", fid, bid);
    }

    public URL equesGetAlarmfileUrl(String fid, String bid) {
        return fileUrl("alarmfile", fid, bid);
    }

    public URL equesGetRingPictureUrl(String fid, String bid) {
        return fileUrl("ringpicture", fid, bid);
    }

    public String equesGetDevSettingDetailsUrl(String bid, long deadline) {
        return address("devsettings").appendQueryParameter("bid", bid)
                .appendQueryParameter("deadline", String.valueOf(deadline)).build().toString();
    }

    public String equesUpdateDevSettingsUrl(String bid) {
        return address("devsettings/update").appendQueryParameter("bid", bid).build().toString();
    }

    public String equesSetUnLockRemindUrl(String bid, int minutes) {
        return address("unlockremind").appendQueryParameter("bid", bid)
                .appendQueryParameter("time", String.valueOf(minutes)).build().toString();
    }

    private Uri.Builder address(String kind) {
        return Uri.parse("https://" + server + "/eques/api/v1/" + kind).buildUpon()
                .appendQueryParameter("uid", userName);
    }

    private URL fileUrl(String kind, String fid, String bid) {
        try {
            return new URL(address(kind).appendQueryParameter("bid", bid).appendQueryParameter("fid", fid).build().toString());
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account has no device: every command to one answers that there is none. */
    private void toDevice(String method, String bid) {
        report(message(method).put("bid", bid).put("code", CODE_NO_DEVICE));
    }

    private static Answer message(String method) {
        return new Answer().put("method", method);
    }

    private void report(Answer answer) {
        sdkThread.execute(() -> {
            for (ICVSSListener listener : listeners) {
                listener.onMeaasgeResponse(answer.json);
            }
        });
    }

    /** A JSON message built without the checked exception of org.json's put. */
    private static final class Answer {
        final JSONObject json = new JSONObject();

        Answer put(String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return this;
        }
    }
}
