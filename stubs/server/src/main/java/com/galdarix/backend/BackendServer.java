package com.galdarix.backend;

import com.alibaba.fastjson.JSON;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the community backend: serves {@code /mobile/index.php?act=A&op=O} on loopback,
 * with its state in memory, seeded from seed.json. Start: {@code java -jar ... [port]}.
 */
public class BackendServer {

    private final HttpServer http;
    public final State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    public BackendServer(int port) throws IOException {
        state = State.seeded();
        MemberEndpoints.register(this);
        CaptchaEndpoints.register(this);
        PublishEndpoints.register(this);
        MeetingEndpoints.register(this);
        BillEndpoints.register(this);
        FeatureEndpoints.register(this);
        ApiEndpoints.register(this);
        HomeEndpoints.register(this);
        NewMainEndpoints.register(this);
        MainTabEndpoints.register(this);
        PayEndpoints.register(this);
        OwnerEndpoints.register(this);
        StartEndpoints.register(this);
        NeighbourhoodEndpoints.register(this);
        OrderEndpoints.register(this);
        HouseholdEndpoints.register(this);
        MineEndpoints.register(this);
        ServiceEndpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        MineEndpoints.qrImages(http, state); // the members' QR pictures (seller_work/mb_qr)
        MineEndpoints.oneStoreCopy(state); // once all seeds are in
        IntercomEndpoints.register(http, state); // the intercom modules' REST paths
        LockEndpoints.register(http, state); // the lock and camera module's REST paths
        YikangEndpoints.register(http, state); // the doorbell module's distribute server (HTTPS)
    }

    /** Endpoint for one act/op; an op of null answers every op of the act. */
    public void on(String act, String op, Endpoint endpoint) {
        endpoints.put(act + "/" + op, endpoint);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address the apps' saved host setting points at. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] file;
        synchronized (state) {
            file = state.files.get(ex.getRequestURI().getPath());
        }
        if (file != null) { // an uploaded file (Request.keep)
            ex.sendResponseHeaders(200, file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file);
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        Map<String, byte[]> files = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data; boundary=")) {
            parseMultipart(ex.getRequestBody().readAllBytes(), type.substring(type.indexOf('=') + 1), params, files);
        } else {
            parse(readBody(ex.getRequestBody()), params);
        }
        Object answer;
        Endpoint e = endpoints.get(params.get("act") + "/" + params.get("op"));
        if (e == null) {
            e = endpoints.get(params.get("act") + "/null");
        }
        if (e == null) { // a server path of its own, such as the staff clock's
            e = endpoints.get(ex.getRequestURI().getPath() + "/null");
        }
        if (e == null) {
            answer = Reply.error("unknown act/op " + params.get("act") + "/" + params.get("op"));
        } else {
            try {
                synchronized (state) {
                    answer = e.handle(new Request(params, state, files, "http://" + ex.getRequestHeaders().getFirst("Host")));
                }
            } catch (Reply.Refused r) {
                answer = Reply.error(r.getMessage());
            }
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        in.transferTo(buf);
        return buf.toString(StandardCharsets.UTF_8);
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A form-data body: a file part's name goes in params, its bytes in files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char a byte
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(head < 0 ? "" : part.substring(0, head));
            if (!name.find()) {
                continue;
            }
            byte[] value = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = FILE_NAME.matcher(part.substring(0, head));
            if (file.find()) {
                params.put(utf8(name.group(1)), utf8(file.group(1)));
                files.put(utf8(name.group(1)), value);
            } else {
                params.put(utf8(name.group(1)), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("; name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("; filename=\"([^\"]*)\"");

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        System.out.println("backend stand-in on " + s.url());
    }
}
