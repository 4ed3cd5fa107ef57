/*
 * Runnable that passes a LoopView's current selection to that view's listener.
 */
package com.galdarix.sunflower.mine.storeset.views;

final class LoopRunnable implements Runnable
{
    final LoopView loopView;

    LoopRunnable(LoopView loopView)
    {
        super();
        this.loopView = loopView;
    }

    public final void run()
    {
        // The listener is read when the task runs, so one set after construction still gets the
        // call; with a null listener nothing is called.
        LoopListener onItemSelectedListener = loopView.loopListener;
        int i = LoopView.getSelectItem(loopView);
        if (onItemSelectedListener != null)
            onItemSelectedListener.onItemSelect(i);
    }
}
