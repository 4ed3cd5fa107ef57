package com.galdarix.sunflower.news.model;

/**
 * 资讯新闻 列表实体类
 */
public class News {

    /**
     * All fields are strings, including the id, publish time and like count.
     */
    public String article_id;//资讯id
    public String article_image;//图片地址
    public String article_title;//标题
    public String article_content;//内容
    public String article_publish_time;//时间
    public String article_dianzan;//点赞次数
}
