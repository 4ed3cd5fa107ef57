/*
 * Holds a city-services response: banner text, plus a list of service entries with link, type,
 * title, icon and intro.
 */
package com.galdarix.sunflower.main.model;

import java.util.List;

public class CityServeBean {
    public BannerBean banner;
    public List<ListBean> list;

    public static class BannerBean {
        public String default_content;
        public String bp_name;
        public String new_default_content;
    }

    public static class ListBean {
        public String link_url;
        public String link_type;
        public String service_title;
        public String c_s_id;
        public String service_icon;
        public String service_intro;
    }
}
