/*
 * Handler that turns scroll-task messages into LoopView actions: 1000 redraws, 2000 finishes a
 * scroll and 3000 notifies the selection.
 */
package com.galdarix.sunflower.mine.storeset.views;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler
{
    final LoopView loopView;

    MessageHandler(LoopView loopView)
    {
        // The no-argument Handler binds to the constructing thread's Looper, so messages sent from
        // Timer threads run there.
        super();
            this.loopView = loopView;
    }

    public final void handleMessage(Message message)
    {
        if (message.what == 1000)
            loopView.invalidate();
        if (message.what == 2000)
            LoopView.onScrollFinished(loopView);
        else if (message.what == 3000)
            loopView.notifySelection();
        super.handleMessage(message);
    }
}
