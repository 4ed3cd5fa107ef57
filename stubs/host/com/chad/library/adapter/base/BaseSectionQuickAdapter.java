/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseSectionQuickAdapter (com.chad.library, not
 * served): header rows in their own layout, filled by convertHeader, the others by convert.
 */
package com.chad.library.adapter.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    private static final int HEADER = 1;
    private static final int NORMAL = 0;
    private final int sectionHeadResId;
    private int normalLayoutResId;

    public BaseSectionQuickAdapter(int sectionHeadResId, List<T> data) {
        super(sectionHeadResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected void setNormalLayout(int layoutResId) {
        this.normalLayoutResId = layoutResId;
    }

    protected abstract void convertHeader(@NonNull VH helper, @NonNull T item);

    @Override
    public int getItemViewType(int position) {
        // Types are 1 and 0 here; the library uses -99 and -100.
        return getItem(position).isHeader() ? HEADER : NORMAL;
    }

    @Override
    protected int layoutOf(int viewType) {
        // An unset item layout gives 0 here; the library throws.
        return viewType == HEADER ? sectionHeadResId : normalLayoutResId;
    }

    @Override
    protected void bind(@NonNull VH holder, T item) {
        if (item.isHeader()) {
            convertHeader(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
