// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nim.uikit.business.contact.core.model.IContact;

/** A contact (a team, for the team lists) as a list row. */
public class ContactItem extends AbsContactItem {
    private final IContact contact;
    private final int itemType;

    public ContactItem(IContact contact, int itemType) {
        this.contact = contact;
        this.itemType = itemType;
    }

    public IContact getContact() {
        return contact;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
