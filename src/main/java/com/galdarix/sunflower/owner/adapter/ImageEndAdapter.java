/*
 * Only a named subclass: the constructor hands the list of image URLs to HuodongImgAdapter
 * unchanged and adds no behavior.
 */
package com.galdarix.sunflower.owner.adapter;

import java.util.List;

/**
 * A finished repair's images: the same strip as HuodongImgAdapter (a tap opens the pager at that
 * image).
 */
public class ImageEndAdapter extends HuodongImgAdapter {
    public ImageEndAdapter(List<String> images) {
        super(images);
    }
}
