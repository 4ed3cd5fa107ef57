/*
 * Base for the message list screens: it keeps the library's paging list behavior and only removes
 * the item divider.
 */
package com.galdarix.sunflower.mine.message.views;

import com.hz.lib.paging.ListPagingFragment;

/**
 * The paging list the message screens use, without dividers between the messages.
 */
public abstract class MessageListPagingFragment extends ListPagingFragment {

    @Override
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no item decoration, so rows sit directly against each other.
        return null;
    }
}
