/*
 * Public mutable fields with no checks; oldUrl keeps the source address unchanged.
 */
package com.jalnelix.sdk.model2;

/** One object in storage: bucket and name, the endpoint, an image process to apply, and the URL it was read from. */
public class OssObject {
    public String bucket;
    public String objectName;
    public String endpoint;
    public String ossProcess;
    public String oldUrl;
}
