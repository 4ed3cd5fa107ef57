/*
 * Stand-in for ExoPlayer (a renderer, not served): keeps the media item and the play state the
 * screen sets; it decodes and shows nothing.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class ExoPlayer {

    private MediaItem mediaItem;
    private boolean prepared;
    private boolean playing;
    private boolean released;

    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    public void prepare() {
        prepared = true;
    }

    public void play() {
        // Unlike ExoPlayer, play before prepare never starts, and playing begins at once without
        // buffering.
        playing = prepared;
    }

    public boolean isPlaying() {
        return playing && !released;
    }

    public void release() {
        released = true;
        playing = false;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }
}
