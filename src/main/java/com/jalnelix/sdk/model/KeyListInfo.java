package com.jalnelix.sdk.model;

import java.util.List;

/**
 * Wraps a list of KeyInfo. getList returns the held list itself, or null if absent.
 */
public class KeyListInfo {
    private List<KeyInfo> list;

    public List<KeyInfo> getList() {
        return list;
    }
}
