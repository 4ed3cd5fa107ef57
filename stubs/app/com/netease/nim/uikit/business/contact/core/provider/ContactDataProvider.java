// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.IContactDataProvider;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

/** The teams of the logged-in account as rows of type 2: advanced teams (131074) or normal ones (131073). */
public class ContactDataProvider implements IContactDataProvider {
    public static final int ADVANCED_TEAM = 131074;
    public static final int NORMAL_TEAM = 131073;
    public static final int TEAM = 2;

    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    @Override
    public List<AbsContactItem> provide(String query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int type : itemTypes) {
            // Only the two team types yield rows here, and any other requested type, such as the
            // kit's friend type, is skipped. The kit's provider also lists friends and other
            // contacts for their types.
            TeamTypeEnum teamType = type == ADVANCED_TEAM ? TeamTypeEnum.Advanced : type == NORMAL_TEAM ? TeamTypeEnum.Normal : null;
            if (teamType == null) {
                continue;
            }
            for (final Team team : LocalIm.teams(teamType)) {
                if (query != null && (team.getName() == null || !team.getName().contains(query))) {
                    continue;
                }
                items.add(new ContactItem(new IContact() {
                    @Override
                    public String getContactId() {
                        return team.getId();
                    }

                    @Override
                    public String getDisplayName() {
                        return team.getName();
                    }
                }, TEAM));
            }
        }
        return items;
    }
}
