/*
 * Holds the uploaded picture's stored file name inside a nested object, read as
 * default_pic.fileName.
 */
package com.netease.nim.uikit.business.copypage.bean;

/**
 * The server's answer to an uploaded picture: the name it keeps the file under.
 */
public class StewardImageCommit {
    public DefaultPic default_pic;

    public static class DefaultPic {
        public String fileName;
    }
}
