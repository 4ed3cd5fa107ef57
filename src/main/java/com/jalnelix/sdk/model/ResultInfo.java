/*
 * Pairs an int state code with an untyped body that callers must cast.
 */
package com.jalnelix.sdk.model;

public class ResultInfo {
    public int stateCode;
    public Object body;
}
