/* Stand-in for ExoPlayer's media item (a renderer's type, not served): the address to play. */
package com.google.android.exoplayer2;

import android.net.Uri;

public class MediaItem {

    public final Uri uri;

    private MediaItem(Uri uri) {
        this.uri = uri;
    }

    public static class Builder {
        private Uri uri;

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(uri);
        }
    }
}
