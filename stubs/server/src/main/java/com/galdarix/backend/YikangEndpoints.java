package com.galdarix.backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The doorbell module's distribute server, which the Eques SDK stand-in builds its file
 * addresses on: HTTPS only, on a port of its own on loopback (free, or the system property
 * yikang.port), with the self-signed certificate of yikang-tls.p12 (CN and address 127.0.0.1).
 * Its address ("127.0.0.1:port") is the row {@code address} of table {@code yikang_server}; the
 * module's {@code yikang.host} setting points at it. {@code GET /eques/api/v1/thumb|alarmfile|ringpicture?uid=&bid=&fid=} answers the file a
 * doorbell of the account uploaded (table {@code yikang_files}: uid, bid, fid, kind, data in
 * Base64), else 404 {@code {"code":4403}}; with no uid (no login) 401 {@code {"code":4607}}. The
 * device setting paths answer 404 {@code {"code":4404}}: an account without a doorbell has no
 * settings to read or write.
 */
public class YikangEndpoints {

    public static final String KEYSTORE = "/yikang-tls.p12";
    public static final String KEYSTORE_PASSWORD = "yikang-stand-in";

    private final State state;

    private YikangEndpoints(State state) {
        this.state = state;
    }

    public static void register(HttpServer http, State state) {
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("yikang.port", 0)), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls()));
            YikangEndpoints e = new YikangEndpoints(state);
            https.createContext("/eques/api/v1/", e::serve);
            https.setExecutor(runnable -> {
                Thread thread = new Thread(runnable, "yikang-https");
                thread.setDaemon(true);
                thread.start();
            });
            https.start();
            state.table("yikang_server").add(new JSONObject().fluentPut("address", "127.0.0.1:" + https.getAddress().getPort()));
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot start the doorbell server", e);
        }
    }

    private static SSLContext tls() throws IOException, java.security.GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = YikangEndpoints.class.getResourceAsStream(KEYSTORE)) {
            keys.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, KEYSTORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    private void serve(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex.getRequestURI().getRawQuery());
        String kind = ex.getRequestURI().getPath().substring("/eques/api/v1/".length());
        if (!kind.equals("thumb") && !kind.equals("alarmfile") && !kind.equals("ringpicture")) {
            error(ex, 404, 4404);
            return;
        }
        String uid = p.get("uid");
        if (uid == null || uid.isEmpty()) {
            error(ex, 401, 4607);
            return;
        }
        JSONObject file;
        synchronized (state) {
            file = state.find("yikang_files", f -> uid.equals(f.getString("uid")) && kind.equals(f.getString("kind"))
                    && f.getString("bid").equals(p.get("bid")) && f.getString("fid").equals(p.get("fid")));
        }
        if (file == null) {
            error(ex, 404, 4403);
            return;
        }
        send(ex, 200, "application/octet-stream", Base64.getDecoder().decode(file.getString("data")));
    }

    private static void error(HttpExchange ex, int status, int code) throws IOException {
        send(ex, status, "application/json; charset=utf-8",
                new JSONObject().fluentPut("code", code).toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> p = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return p;
    }
}
