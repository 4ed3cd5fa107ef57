/* Stand-in for ExoPlayer's player view (a renderer, not served): a plain view holding its player. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

public class StyledPlayerView extends FrameLayout {

    private ExoPlayer player;

    public StyledPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(ExoPlayer player) {
        // Only stores it; ExoPlayer's view also shows the player's video.
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }
}
