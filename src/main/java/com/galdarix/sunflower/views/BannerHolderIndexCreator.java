/*
 * Same holder factory pattern against a different convenientbanner package, returning a fresh
 * BannerIndexHolder on each call.
 */
package com.galdarix.sunflower.views;

import com.example.convenientbanner.convenientbanner.holder.CBViewHolderCreator;

public class BannerHolderIndexCreator implements CBViewHolderCreator<BannerIndexHolder> {
    @Override
    public BannerIndexHolder createHolder() {
        return new BannerIndexHolder();
    }
}
