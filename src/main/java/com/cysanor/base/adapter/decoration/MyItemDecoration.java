package com.cysanor.base.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds one pixel of space below every RecyclerView item so rows sit apart; it draws nothing, so
 * the RecyclerView background shows in the gap.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration{
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offset is in raw pixels and does not scale with screen density.
        outRect.set(0, 0, 0, 1);
    }
}
