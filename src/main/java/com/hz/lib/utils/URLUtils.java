/*
 * Adds one query parameter to an address, keeping any #fragment at the end.
 */
package com.hz.lib.utils;

public class URLUtils {

    /** Appends name=value to the address's query. */
    public static String addParam(String url, String name, String value) {
        if (url == null) {
            return null;
        }
        // The fragment is set aside and put back after the parameter, since the query has to come
        // before it.
        int hash = url.indexOf('#');
        String fragment = hash < 0 ? "" : url.substring(hash);
        String base = hash < 0 ? url : url.substring(0, hash);
        // "a?x=1" takes "&"; "a?" and "a?x=1&" take nothing; "a" takes "?".
        String sep = base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?";
        // Name and value go in as given; a null value becomes an empty one.
        return base + sep + name + "=" + (value == null ? "" : value) + fragment;
    }
}
