/*
 * Wraps a default picture, given as a file name and url.
 */
package com.galdarix.sunflower.main.model;

public class StewardImageCommit {
    public DefaultPicture default_pic;

    public class DefaultPicture {
        public String fileName;
        public String url;
    }
}
