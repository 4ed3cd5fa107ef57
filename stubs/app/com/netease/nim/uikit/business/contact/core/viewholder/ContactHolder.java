// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;

/** A contact row: the contact's name. */
public class ContactHolder extends AbsContactViewHolder {
    private TextView name;

    @Override
    public View create(Context context) {
        name = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        name.setPadding(pad, pad, pad, pad);
        return name;
    }

    @Override
    public void refresh(AbsContactItem item) {
        name.setText(((ContactItem) item).getContact().getDisplayName());
    }
}
