package com.galdarix.sunflower.views;

import com.example.convenientbanner.convenientbanner.holder.Holder;
import com.galdarix.sunflower.model.Banner;

/**
 * A banner page of the other banner library: the same page as {@link BannerHolder}.
 */
public class BannerIndexHolder extends BannerHolder implements Holder<Banner> {
}
