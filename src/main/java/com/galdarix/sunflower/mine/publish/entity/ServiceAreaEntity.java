/*
 * Plain data holder naming a service area by area_city and area_pro, each as an id plus a display
 * name.
 */
package com.galdarix.sunflower.mine.publish.entity;

//服务地区
public class ServiceAreaEntity {
    public String area_city_id;
    public String area_city;
    public String area_pro_id;
    public String area_pro;
}
