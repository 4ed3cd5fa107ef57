/*
 * Timer task that scrolls a LoopView to targetIndex at a fixed 10 units per tick. It posts 1000 to
 * redraw after each step. On arrival it cancels its Timer and posts 2000.
 */
package com.galdarix.sunflower.mine.storeset.views;

import java.util.Timer;
import java.util.TimerTask;

final class MyTimerTask extends TimerTask
{
    final LoopView loopView;
    final int targetIndex;
    final Timer timer;
    float remainingDistance;
    float scrollSpeed;

    MyTimerTask(LoopView loopView, int index,Timer timer)
    {
        super();
            this.loopView = loopView;
            this.targetIndex = index;
            this.timer = timer;
            // sentinel: distance not yet computed
            remainingDistance = 2.147484E+009F;
            scrollSpeed = 0.0F;
    }

    public final void run()
    {
        // On the first tick only, the distance is the index gap times the line height. For
        // example, target 3, selected 1, multiplier 2.0 and text height 12 give 48. When the
        // target equals the selection, the distance is 0 and the task stops at once.
        if (remainingDistance == 2.147484E+009F)
        {
            remainingDistance = (this.targetIndex - LoopView.getSelectItem(loopView)) * loopView.lineSpacingMultiplier * loopView.maxTextHeight;
            if (this.targetIndex > LoopView.getSelectItem(loopView))
                scrollSpeed = -1000.0F;
            else
                scrollSpeed = 1000.0F;
        }
        if (Math.abs(remainingDistance) < 1.0F)
        {
            timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
        }else
        {
            int i = (int)(scrollSpeed * 10.0F / 1000.0F);
            int j = i;

            // The last step is shortened so the scroll lands exactly: 48 goes to 38, 28, 18 and 8,
            // then j is -8, which leaves 0, and the next tick stops.
            if (Math.abs(remainingDistance) < Math.abs(i))
            j = (int)(-remainingDistance);
            loopView.totalScrollY -= j;
            remainingDistance += j;
            loopView.handler.sendEmptyMessage(1000);
        }
    }
}
