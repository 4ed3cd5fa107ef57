/*
 * Stand-in for BaseRecyclerViewAdapterHelper's SectionEntity (com.chad.library, not served): a
 * row that is either a section header or an item.
 */
package com.chad.library.adapter.base.entity;

public interface SectionEntity {
    boolean isHeader();
}
