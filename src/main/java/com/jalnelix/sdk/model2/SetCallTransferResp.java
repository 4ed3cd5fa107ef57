/*
 * Exposes callerList as a public list of strings, null if absent.
 */
package com.jalnelix.sdk.model2;

import java.util.List;

public class SetCallTransferResp {
    public List<String> callerList;
}
