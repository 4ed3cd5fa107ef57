/*
 * Stand-in for the NetEase IM SDK's FileAttachment (the IM service can't be had): part of a small working
 * replacement that keeps accounts, sessions and messages in this process (see LocalServer).
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.File;

/** A file sent with a message; kept where the sender's file lies, which is also its address. */
public class FileAttachment implements MsgAttachment {

    private final String path;
    private final long size;

    public FileAttachment(File file) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        // This is the local path; in the SDK it is the address of the uploaded file.
        return path;
    }

    public long getSize() {
        return size;
    }
}
