/*
 * Immutable name and id of one bottom-dialog choice, both set once in the constructor; either may
 * be null.
 */
package com.cysanor.base.entity;

/** One choice of a bottom dialog: the name shown and the id handed back. */
public class BottomDialogItemBean {

    private String name;
    private String id;

    public BottomDialogItemBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
