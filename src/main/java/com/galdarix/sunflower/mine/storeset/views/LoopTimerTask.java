/*
 * Timer task that animates a fling on a LoopView. Each tick moves totalScrollY by a step taken
 * from a decaying velocity and posts message 1000 to redraw. Once the velocity is 20 or less, it
 * cancels its Timer and posts 2000. All view work goes through the view's handler, so drawing
 * happens on that handler's thread, not on the Timer thread.
 */
package com.galdarix.sunflower.mine.storeset.views;

import java.util.Timer;
import java.util.TimerTask;

final class LoopTimerTask extends TimerTask
{
    final LoopView loopView;
    final float velocityY;
    final Timer timer;
    float currentVelocity;

    LoopTimerTask(LoopView loopView,float f,Timer timer)
    {
        super();
        this.loopView = loopView;
        this.velocityY = f;
        this.timer = timer;
        // sentinel: not yet initialised from the fling velocity
        currentVelocity = 2.147484E+009F;
    }

    public final void run()
    {
        // On the first tick only, the fling velocity is clamped to ±2000: 3000 becomes 2000 and
        // -2500 becomes -2000, while 800 is kept as is.
        if (this.currentVelocity == 2.147484E+009F)
            if (Math.abs(this.velocityY) > 2000.0F)
            {
                if (this.velocityY > 0.0F)
                {
                    this.currentVelocity = 2000.0F;
                }else
                {
                    this.currentVelocity = -2000.0F;
                }
            }else
            {
                this.currentVelocity = this.velocityY;
            }
        if ((Math.abs(this.currentVelocity) >= 0.0F) && (Math.abs(this.currentVelocity) <= 20.0F))
        {
            this.timer.cancel();
            loopView.handler.sendEmptyMessage(2000);
            return;
        }
        // The step is a hundredth of the velocity, truncated. A velocity of 2000 moves 20 units,
        // while 90 moves 0 units but still decays below.
        int i = (int)(this.currentVelocity * 10.0F / 1000.0F);
        loopView.totalScrollY -= i;
        // Without looping, the scroll is bounded by the first and last item, offset by positon
        // lines. Hitting a bound pins totalScrollY there and sets the velocity to ±40. The decay
        // below cuts that to ±20, so the next tick stops.
        if (!loopView.isLoop)
        {
            if (loopView.totalScrollY <= (int)(-loopView.positon * (loopView.lineSpacingMultiplier * loopView.maxTextHeight)))
            {
                this.currentVelocity = 40.0F;
                loopView.totalScrollY = (int)(-loopView.positon * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
            }else if (loopView.totalScrollY >= (int)((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight)))
            {
                loopView.totalScrollY = (int)((loopView.arrayList.size() - 1 - loopView.positon) * (loopView.lineSpacingMultiplier * loopView.maxTextHeight));
                this.currentVelocity = (-40.0F);
            }
        }
        // The velocity moves 20 toward zero each tick, so a clamped 2000 lasts about 100 ticks.
        if (this.currentVelocity < 0.0F)
        {
            this.currentVelocity = this.currentVelocity + 20.0F;
        }else
        {
            this.currentVelocity -= 20.0F;
        }
        loopView.handler.sendEmptyMessage(1000);
    }
}
