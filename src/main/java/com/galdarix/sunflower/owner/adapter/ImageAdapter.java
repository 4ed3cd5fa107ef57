/*
 * Only a named subclass: the image URL list goes straight to HuodongImgAdapter, which does all the
 * binding.
 */
package com.galdarix.sunflower.owner.adapter;

import java.util.List;

/**
 * A post's images: the same grid as HuodongImgAdapter (a tap opens the pager at that image).
 */
public class ImageAdapter extends HuodongImgAdapter {
    public ImageAdapter(List<String> images) {
        super(images);
    }
}
