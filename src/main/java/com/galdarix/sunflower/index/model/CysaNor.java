/*
 * Holds a code, a URL and a description as public strings.
 */
package com.galdarix.sunflower.index.model;

/**
 * 海客汇冲入滚动图片和描述
 */
public class CysaNor {
    public String code;
    public String url;
    public String description;
}
