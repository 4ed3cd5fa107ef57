/* Stand-in for UMeng share's SHARE_MEDIA (com.umeng.socialize, not served): the share platforms. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN, WEIXIN_CIRCLE
}
