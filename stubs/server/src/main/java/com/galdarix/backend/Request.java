package com.galdarix.backend;

import java.util.Map;

/** One call's parameters, with the member its key names. */
public class Request {

    public final Map<String, String> params;
    public final State state;

    Request(Map<String, String> params, State state) {
        this.params = params;
        this.state = state;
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
