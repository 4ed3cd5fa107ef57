/*
 * Connects an ItemTouchHelper to MyFuctionTopAdapter. The helper asks this callback which drag
 * directions are allowed, and on each step of a drag it forwards the two adapter positions to
 * adapter.itemMove. Swiping is switched off by passing 0 as the swipe flags.
 */
package com.galdarix.sunflower.NewMainpackage.MyFuction.ItemTouchHelper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.galdarix.sunflower.NewMainpackage.MyFuction.Adapter.MyFuctionTopAdapter;

/**
 * Lets the member reorder the chosen functions by long-press dragging, in all directions of the
 * grid; the adapter moves the item in its list. Only while the grid is being edited.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final MyFuctionTopAdapter adapter;

    public ItemDragCallback(MyFuctionTopAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        // A grid gets all four directions so an item can cross columns; any other layout manager
        // gets only up and down.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // ItemTouchHelper reads this on each long press, so changing adapter.redacy turns dragging
        // on or off without attaching the helper again.
        return adapter.redacy;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.itemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper that the move was accepted, so the drag continues
        // from the target's position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
