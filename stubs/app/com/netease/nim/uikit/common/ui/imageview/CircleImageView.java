// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

/** The kit's round image, drawn by the served CircleImageView. */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
