// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.LabelItem;

/** A group's title row. */
public class LabelHolder extends AbsContactViewHolder {
    private TextView label;

    @Override
    public View create(Context context) {
        label = new TextView(context);
        label.setBackgroundColor(Color.LTGRAY);
        return label;
    }

    @Override
    public void refresh(AbsContactItem item) {
        label.setText(((LabelItem) item).getText());
    }
}
