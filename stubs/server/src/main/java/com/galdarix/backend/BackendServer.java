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
        // parts' endpoints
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
        IntercomEndpoints.register(http, state); // part 13: the intercom modules' REST paths
        LockEndpoints.register(http, state); // part 14: the lock and camera module's REST paths
        YikangEndpoints.register(http, state); // part 15: the doorbell module's distribute server (HTTPS)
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
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(readBody(ex.getRequestBody()), params);
        Object answer;
        Endpoint e = endpoints.get(params.get("act") + "/" + params.get("op"));
        if (e == null) {
            e = endpoints.get(params.get("act") + "/null");
        }
        if (e == null) { // a server path of its own, such as the staff clock's (part 07)
            e = endpoints.get(ex.getRequestURI().getPath() + "/null");
        }
        if (e == null) {
            answer = Reply.error("unknown act/op " + params.get("act") + "/" + params.get("op"));
        } else {
            try {
                synchronized (state) {
                    answer = e.handle(new Request(params, state));
                }
            } catch (Reply.Refused r) {
                answer = Reply.error(r.getMessage());
            }
        }
        // a picture (the picture code) goes out as it is; every other answer as JSON
        byte[] out = answer instanceof byte[] ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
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

    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
        System.out.println("backend stand-in on " + s.url());
    }
}
