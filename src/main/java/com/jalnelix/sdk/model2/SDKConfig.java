/*
 * Holds a public list of DepConfig entries, which may be null.
 */
package com.jalnelix.sdk.model2;

import java.util.List;

public class SDKConfig {
    public List<DepConfig> depConfig;
}
