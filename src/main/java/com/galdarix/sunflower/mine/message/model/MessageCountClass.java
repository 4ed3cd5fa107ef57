/*
 * Holds five count values as strings; the code shown neither parses nor sums them.
 */
package com.galdarix.sunflower.mine.message.model;

/**
 * 消息中心消息数量
 */
public class MessageCountClass {
    public String inside_count;
    public String notice_count;
    public String seller_count;
    public String buyers_count;
    public String news_count;
}
