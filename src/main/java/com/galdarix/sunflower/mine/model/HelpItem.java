/*
 * Serializable holder for one help entry as the server sends it; every field is a public String,
 * null until assigned.
 */
package com.galdarix.sunflower.mine.model;

import java.io.Serializable;

/**
 * 帮助选项
 */
public class HelpItem implements Serializable{
    public String help_id;
    public String help_title;
    public String type_id;
    public String help_info;
    public String help_url;
    public String help_sort;
    public String update_time;
    public String page_show;
    public String prop;
    public String sign;
}
