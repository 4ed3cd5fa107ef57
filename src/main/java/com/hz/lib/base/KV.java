/*
 * A serializable key-value pair with a picked flag, which is false until set; getValueString gives
 * "" for a null value and its toString otherwise.
 */
package com.hz.lib.base;

import java.io.Serializable;

/** A key with its value, and whether it is picked (a spec option). */
public class KV implements Serializable {

    public String key;
    public Object value;
    public boolean isChecked;

    public KV(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getValueString() {
        return value == null ? "" : value.toString();
    }
}
