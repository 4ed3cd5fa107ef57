/*
 * Holds one notice as nine string fields, article_time and article_show included, with no parsing
 * or behavior of its own.
 */
package com.galdarix.sunflower.mine.message.model;

/**
 * 系统公告
 */

public class SystemMessageClass {
    public String ac_id;
    public String article_id;
    public String article_title;
    public String article_content;
    public String article_time;
    public String article_sort;
    public String article_url;
    public String article_show;
    public String article_position;
}
