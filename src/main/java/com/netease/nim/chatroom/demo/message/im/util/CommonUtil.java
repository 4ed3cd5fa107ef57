/*
 * Reads and changes bit 0 of a RecentContact's tag, leaving the other bits as they are; null
 * contacts are ignored.
 */
package main.java.com.netease.nim.chatroom.demo.message.im.util;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/** The sticky-on-top mark of a session, one bit of its tag. */
public class CommonUtil {

    public static final long RECENT_TAG_STICKY = 0x0000000000000001;

    public static boolean isStickyTagSet(RecentContact recent) {
        return recent != null && (recent.getTag() & RECENT_TAG_STICKY) == RECENT_TAG_STICKY;
    }

    /**
     * Tag 6 becomes 7 here, isStickyTagSet then reads true, and removeStickTag turns 7 back into
     * 6.
     */
    public static void addStickyTag(RecentContact recent) {
        if (recent != null) {
            recent.setTag(recent.getTag() | RECENT_TAG_STICKY);
        }
    }

    public static void removeStickTag(RecentContact recent) {
        if (recent != null) {
            recent.setTag(recent.getTag() & ~RECENT_TAG_STICKY);
        }
    }
}
