/*
 * Subclasses name the endpoint, fill in the parameters and judge the answer. request gathers the
 * parameters and URL and calls onStart on the calling thread, then runs send and the checks on a
 * pool thread. At most one message per call reaches the main thread, where it becomes onSuccess or
 * onFail followed by onFinish, forwarded to that call's listener.
 */
package com.hz.lib.webapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One backend call: getHostname() + getURL() with the parameters of getParams(), sent by GET or
 * as a POST form (multipart/form-data when a parameter is a File: its bytes under its name) on a
 * worker thread. The answer goes through preHandle() and analysisOutput();
 * the listener hears of it on the main thread.
 */
public abstract class WebAPI implements WebAPIListener {

    private static final String TAG = "UIKitWebAPI";
    /**
     * Shared by every instance; a cached pool makes a new thread whenever none is idle, so calls
     * never wait for one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebAPIListener listener;
    /**
     * Set on the caller's thread and read on the worker or main thread, hence volatile.
     */
    private volatile boolean canceled;
    private volatile boolean answered;
    private boolean debug;
    private String tag = TAG;

    public WebAPI(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public abstract String getHostname();

    protected abstract String getURL();

    /**
     * Fills a map made fresh for each call; a null value is left out of the query string, the form
     * and the multipart body.
     */
    protected void getParams(HashMap<String, Object> params) {
    }

    /**
     * Runs on the worker thread on the raw body. Returning null reports a data error and throwing
     * reports a parse failure, both as onFail(-1).
     */
    protected String preHandle(String result) throws Exception {
        return result;
    }

    /**
     * Also runs on the worker thread; true sends the preHandle result to onSuccess, and false
     * gives the same parse failure as an exception.
     */
    protected abstract boolean analysisOutput(String result) throws Exception;

    public void doHttpGet(WebAPIListener listener) {
        request(false, listener);
    }

    public void doHttpPost(WebAPIListener listener) {
        request(true, listener);
    }

    /** As doHttpPost, logging the call and its answer under the given tag. */
    public void doHttpPost(WebAPIListener listener, String tag) {
        // The tag and the debug flag stay set on this instance for every later call.
        this.tag = tag;
        setDebug(true);
        request(true, listener);
    }

    /** The listener hears nothing more of a canceled call. */
    public void cancel() {
        // Only callbacks not yet run are suppressed: the network request keeps going, and the next
        // doHttpGet or doHttpPost clears the flag.
        canceled = true;
    }

    /** A negative what is a failure with msg as its message; only a call's first answer counts. */
    protected void sendMessage(final int what, final String msg) {
        // The flag is set here, on the worker, before posting, while canceled is checked only when
        // the post runs on the main thread.
        if (answered) {
            return;
        }
        answered = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (canceled) {
                    return;
                }
                if (what < 0) {
                    onFail(what, msg);
                } else {
                    onSuccess(msg);
                }
                onFinish();
            }
        });
    }

    private void request(final boolean post, WebAPIListener listener) {
        this.listener = listener;
        canceled = false;
        answered = false;
        onStart();
        // Parameters and URL are built here on the calling thread, so getParams, getHostname and
        // getURL never run on the worker.
        final HashMap<String, Object> params = new HashMap<>();
        getParams(params);
        final String url = getHostname() + getURL();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    body = send(post, url, params);
                } catch (Exception e) {
                    // Connection, URL and timeout errors all end here, skipping preHandle and
                    // analysisOutput.
                    Log.e(TAG, url, e);
                    sendMessage(-1, "网络连接失败");
                    return;
                }
                if (debug) {
                    Log.i(tag, url + " " + params + " -> " + body);
                }
                try {
                    String result = preHandle(body);
                    if (result == null) {
                        sendMessage(-1, "数据异常");
                        return;
                    }
                    if (analysisOutput(result)) {
                        sendMessage(0, result);
                    } else {
                        sendMessage(-1, "数据解析失败");
                    }
                } catch (Exception e) {
                    Log.e(TAG, url, e);
                    sendMessage(-1, "数据解析失败");
                }
            }
        });
    }

    /**
     * Joins the non-null entries as key=value with '&', both sides URL-encoded in UTF-8, in
     * HashMap order. For example, {a=1, b=x y} gives a=1&b=x+y or b=x+y&a=1.
     */
    private static String encode(HashMap<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    /** Each parameter as a form-data part; a File's part carries the file's bytes. */
    private static void writeMultipart(OutputStream out, String boundary, HashMap<String, Object> params) throws Exception {
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            // Each part opens with --boundary; file parts and plain parts differ only in the
            // headers and content that follow.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey() + "\"").getBytes("UTF-8"));
            if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                out.write(("; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                InputStream in = new FileInputStream(file);
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    out.write(b, 0, n);
                }
                in.close();
            } else {
                out.write(("\r\n\r\n" + e.getValue()).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }

    /**
     * GET puts the encoded parameters in the URL. POST sends them as the body, switching to
     * multipart when any value is a File.
     */
    private static String send(boolean post, String url, HashMap<String, Object> params) throws Exception {
        String form = encode(params);
        if (!post && form.length() > 0) {
            // A URL that already holds '?' gets '&' plus the form; one without gets '?', e.g.
            // '?a=1&b=2'.
            url += (url.contains("?") ? "&" : "?") + form;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // 15 s to connect and 30 s per read; going over either throws, and request reports that as
        // a network failure.
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        if (post) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            String boundary = "WebAPI" + System.nanoTime();
            boolean multipart = false;
            for (Object v : params.values()) {
                multipart |= v instanceof File;
            }
            conn.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                    : "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            if (multipart) {
                writeMultipart(out, boundary, params);
            } else {
                out.write(form.getBytes("UTF-8"));
            }
            out.close();
        }
        // From status 400 up the error body is read, so it reaches preHandle like any other answer
        // rather than failing the call; a null stream gives an empty string.
        InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; in != null && (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        conn.disconnect();
        return buf.toString("UTF-8");
    }

    /**
     * All four callbacks forward to the current call's listener and do nothing when it is null;
     * subclasses may override them.
     */
    @Override
    public void onStart() {
        if (listener != null) listener.onStart();
    }

    @Override
    public void onSuccess(String result) {
        if (listener != null) listener.onSuccess(result);
    }

    @Override
    public void onFail(int errCode, String errMessage) {
        if (listener != null) listener.onFail(errCode, errMessage);
    }

    @Override
    public void onFinish() {
        if (listener != null) listener.onFinish();
    }
}
