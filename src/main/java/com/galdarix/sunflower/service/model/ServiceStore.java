/*
 * Plain store details attached to a service item: id, name, intro, phone, category, service range,
 * experience and two certificate picture lists that stay null until assigned.
 */
package com.galdarix.sunflower.service.model;

import java.io.Serializable;
import java.util.List;

public class ServiceStore implements Serializable {
    public String store_id;
    public String store_name;
    public String store_intro;
    public String store_phone;
    public String gc_id;
    public String service_range; //服务区域
    public String other;         //其他
    public String work_ability;
    public String work_ex;       //工作经验
    public List<String> certifi_pic;
    public List<String> certifi_pic_full;
}
