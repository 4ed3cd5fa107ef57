/*
 * Carries the home page's banners as a list of lists: the outer index is the position and the
 * inner list holds that position's banners in order. Either level may be null or empty when the
 * answer leaves it out.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.HomePageFrament.bean;

import com.galdarix.sunflower.model.Banner;

import java.util.List;

/**
 * The home page's banners, by position: each entry of banner_position_list is one position's
 * banners.
 */
public class IndexBannerBean {
    private List<List<Banner>> banner_position_list;

    public List<List<Banner>> getBanner_position_list() {
        return banner_position_list;
    }

    public void setBanner_position_list(List<List<Banner>> banner_position_list) {
        this.banner_position_list = banner_position_list;
    }
}
