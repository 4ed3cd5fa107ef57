package com.galdarix.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** The answers the apps read: {"code":200,"datas":...}, paging adds hasmore; errors code 400. */
public final class Reply {

    private Reply() {
    }

    public static Map<String, Object> ok(Object datas) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("datas", datas);
        return m;
    }

    public static Map<String, Object> page(Object datas, boolean hasmore) {
        Map<String, Object> m = ok(datas);
        m.put("hasmore", hasmore);
        return m;
    }

    public static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 400);
        m.put("datas", Map.of("error", message));
        return m;
    }

    /** Thrown by an endpoint to answer with an error. */
    public static class Refused extends RuntimeException {
        public Refused(String message) {
            super(message);
        }
    }
}
