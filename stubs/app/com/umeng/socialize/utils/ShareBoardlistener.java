/* Stand-in for UMeng share's ShareBoardlistener (com.umeng.socialize, not served): hears a tap on the share board; the platform is null for an own entry. */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
