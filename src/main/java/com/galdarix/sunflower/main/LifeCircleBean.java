package com.galdarix.sunflower.main;

import java.util.List;

public class LifeCircleBean {

    public String cat_name;
    /**
     * The nested type shares the name data with this field.
     */
    public List<data> data;

    public static class data {
        /**
         * Ids, times and the hide flag are all kept as strings.
         */
        public String id; //图片id
        public String title; //标题
        public String cat_id; //图片分类的ID
        public String images; //图片
        public String imagesUrl; //链接图片
        public String add_time; //图片时间
        public String cat_name; //图片分类
        public String update_time; //修改时间
        public String is_hide; //是否隐藏
        public String url; //图片链接
        public String url_type; //图片链接类型
    }

}
