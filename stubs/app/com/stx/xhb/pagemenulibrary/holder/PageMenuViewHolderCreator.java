// Stand-in for the paged grid menu library (com.stx.xhb.pagemenulibrary, not served): a small
// working widget, called members only.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

/** Makes the cells: the layout of one cell and its holder. */
public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
