// Stand-in for the paged grid menu library (com.stx.xhb.pagemenulibrary, not served): a small
// working widget, called members only.
package com.stx.xhb.pagemenulibrary.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** One menu cell: finds its views once, then shows one item. */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int pos);
}
