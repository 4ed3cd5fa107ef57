/*
 * Wraps one row for a sectioned list adapter: isHeader tells the adapter which kind of row to
 * draw, and getObject returns an untyped payload that the caller must cast.
 */
package com.lorreno.demo.test.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A row of the file lists: a date header (a String) or a file (PicEntity, VideoEntity). */
public class MySection implements SectionEntity {

    private final boolean isHeader;
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
