// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

/** Makes and fills the view of one row type; made through its no-argument constructor. */
public abstract class AbsContactViewHolder {
    public abstract View create(Context context);

    public abstract void refresh(AbsContactItem item);
}
