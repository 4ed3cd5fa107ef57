// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit; its missing classes), over the local
// IM of the com.netease.nimlib stand-in; members the app calls only.
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

import java.util.ArrayList;
import java.util.List;

/** Sorts the rows of a contact list into groups, each shown under its title in the added order. */
public abstract class ContactGroupStrategy {
    final List<String> groups = new ArrayList<>();
    final List<Integer> orders = new ArrayList<>();
    final List<String> titles = new ArrayList<>();

    protected void add(String group, int order, String title) {
        int at = 0;
        while (at < orders.size() && orders.get(at) <= order) {
            at++;
        }
        groups.add(at, group);
        orders.add(at, order);
        titles.add(at, title);
    }

    /** The group of the row, or null for none (the row is left out). */
    public abstract String belongs(AbsContactItem item);
}
