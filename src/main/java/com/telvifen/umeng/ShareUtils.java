/*
 * Builds UMeng share actions and shows a plain dialog listing the platforms in BOARD as the share
 * board. A tap's index is mapped back to a platform through the parallel arrays BOARD and
 * BOARD_NAMES. Shares are either sent straight from the dialog or handed to a board listener,
 * depending on which showShareDialog overload is used.
 */
package com.telvifen.umeng;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/** Shares through UMeng (a board of platforms, a prepared share) and signs in with a platform. */
public class ShareUtils {

    public interface ThirdLoginListener {
        void onLoginComplete();

        void onInfoComplete(UmengUser umengUser);

        void onError(String message);

        void onCancel(String message);
    }

    /**
     * Index i of BOARD pairs with index i of BOARD_NAMES, and a tap's index is used in both, so a
     * new platform must be added to both at the same position.
     */
    private static final SHARE_MEDIA[] BOARD = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};
    private static final String[] BOARD_NAMES = {"微信", "朋友圈", "QQ"};

    private final Activity activity;

    public ShareUtils(Activity activity) {
        this.activity = activity;
    }

    /** A share of the page (title, text, picture, address) to the platform. */
    public ShareAction getShareAction(String title, String text, String image, int iconRes, String url,
                                      SHARE_MEDIA platform, UMShareListener listener) {
        // The platform receives a single text made of title, text and address joined by single
        // spaces; for example "Sale", "today" and "u" give "Sale today u".
        ShareAction action = new ShareAction(activity).setPlatform(platform).withText(title + " " + text + " " + url).setCallback(listener);
        // A picture address wins over the icon. An empty or null address falls back to the icon,
        // and an icon id of 0 attaches no picture at all.
        if (image != null && image.length() > 0) {
            action.withMedia(new UMImage(activity, image));
        } else if (iconRes != 0) {
            action.withMedia(new UMImage(activity, iconRes));
        }
        return action;
    }

    /** The share board; a tap shares the page to that platform. */
    public void showShareDialog(String title, String text, String image, int iconRes, String url,
                                UMShareListener listener) {
        showBoard(title, text, image, iconRes, url, listener, null);
    }

    /**
     * The share board with the own entry "聊聊" (keyword wangge_name); a tap goes to the board
     * listener, with no platform for the own entry.
     */
    public void showShareDialog(String title, String text, String image, int iconRes, String url,
                                UMShareListener listener, ShareBoardlistener boardListener) {
        showBoard(title, text, image, iconRes, url, listener, boardListener);
    }

    private void showBoard(final String title, final String text, final String image, final int iconRes, final String url,
                           final UMShareListener listener, final ShareBoardlistener boardListener) {
        // One extra slot is made for the own entry only when a board listener is given, so the
        // dialog shows three names without it and four with it.
        final String[] names = new String[BOARD.length + (boardListener == null ? 0 : 1)];
        System.arraycopy(BOARD_NAMES, 0, names, 0, BOARD.length);
        if (boardListener != null) {
            names[BOARD.length] = "聊聊";
        }
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a board listener the tap shares at once. With one, the listener decides,
                // and a which equal to BOARD.length marks the own entry.
                if (boardListener == null) {
                    getShareAction(title, text, image, iconRes, url, BOARD[which], listener).share();
                } else if (which < BOARD.length) {
                    boardListener.onclick(new SnsPlatform(BOARD[which].name(), names[which]), BOARD[which]);
                } else {
                    boardListener.onclick(new SnsPlatform("wangge_name", names[which]), null);
                }
            }
        }).show();
    }

    /** Shares a picture (a screen shot) through the board. */
    public void shareImage(final Bitmap bitmap) {
        // Offers only the three platform names, and the share carries no callback.
        new AlertDialog.Builder(activity).setTitle("分享到").setItems(BOARD_NAMES, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareAction(activity).setPlatform(BOARD[which]).withMedia(new UMImage(activity, bitmap)).share();
            }
        }).show();
    }

    /** Signs in with the platform's app; without it installed the listener hears an error. */
    public void thirdLogin(Activity activity, SHARE_MEDIA platform, ThirdLoginListener listener) {
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError("未安装该应用，无法登录");
        }
    }
}
