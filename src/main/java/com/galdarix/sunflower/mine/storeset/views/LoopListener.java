/*
 * Callback that receives a selected item index; LoopRunnable calls it with LoopView's current
 * selection.
 */
package com.galdarix.sunflower.mine.storeset.views;

public interface LoopListener
{
    void onItemSelect(int i);
}
