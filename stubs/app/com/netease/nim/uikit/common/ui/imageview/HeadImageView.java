// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** A head picture; a team's is a plain placeholder (the kit's pictures are not here). */
public class HeadImageView extends ImageView {

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadTeamIconByTeam(com.netease.nimlib.sdk.team.model.Team team) {
        setImageDrawable(new ColorDrawable(team == null ? Color.LTGRAY : Color.rgb(0x3f, 0x8f, 0xd2)));
        setContentDescription(team == null ? null : team.getName());
    }
}
