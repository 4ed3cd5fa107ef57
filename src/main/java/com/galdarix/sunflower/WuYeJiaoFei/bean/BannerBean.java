/*
 * Mirrors the banner reply as nested lists and keeps only each banner's image address.
 */
package com.galdarix.sunflower.WuYeJiaoFei.bean;

import java.util.List;

/**
 * The living-expenses banners, grouped by banner position.
 */
public class BannerBean {

    /**
     * Index the outer list first: get(0).get(1) is the second banner of the first position. Either
     * level is null when the reply omits it.
     */
    private List<List<BannerPositionListBean>> banner_position_list;

    public List<List<BannerPositionListBean>> getBanner_position_list() {
        return banner_position_list;
    }

    public void setBanner_position_list(List<List<BannerPositionListBean>> banner_position_list) {
        this.banner_position_list = banner_position_list;
    }

    public static class BannerPositionListBean {
        private String banner_img;

        public String getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(String banner_img) {
            this.banner_img = banner_img;
        }
    }
}
