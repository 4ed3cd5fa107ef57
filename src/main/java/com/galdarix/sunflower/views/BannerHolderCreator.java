/*
 * Holder factory for the convenientbanner library; each call returns a fresh BannerHolder.
 */
package com.galdarix.sunflower.views;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

public class BannerHolderCreator implements CBViewHolderCreator<BannerHolder> {
    @Override
    public BannerHolder createHolder() {
        return new BannerHolder();
    }
}
