package com.galdarix.backend;

import java.util.Map;

/** One call's parameters (an uploaded file's name, its bytes in files), with the member its key names. */
public class Request {

    public final Map<String, String> params;
    public final State state;
    public final Map<String, byte[]> files;
    private final String base;

    Request(Map<String, String> params, State state, Map<String, byte[]> files, String base) {
        this.params = params;
        this.state = state;
        this.files = files;
        this.base = base;
    }

    /** The address this stand-in serves the path at, as the caller reached it. */
    public String url(String path) {
        return base + path;
    }

    /** Keeps the bytes uploaded under the field as /data/upload/{name}; answers the URL they are served at. */
    public String keep(String field, String name) {
        byte[] bytes = files.get(field);
        if (bytes == null) {
            throw new Reply.Refused("请选择图片");
        }
        state.files.put("/data/upload/" + name, bytes);
        return url("/data/upload/" + name);
    }

    public String get(String name) {
        return params.get(name);
    }

    /** A parameter that must be there and not empty. */
    public String need(String name, String message) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw new Reply.Refused(message);
        }
        return v;
    }

    /** The logged-in member; a missing or wrong key is refused. */
    public State.Member member() {
        State.Member m = state.byKey(params.get("key"));
        if (m == null) {
            throw new Reply.Refused("请登录");
        }
        return m;
    }
}
