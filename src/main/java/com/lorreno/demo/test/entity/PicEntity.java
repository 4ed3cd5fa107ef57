/*
 * Holds a fixed file path plus two mutable flags. Both editable and selected start false and
 * change only through their setters.
 */
package com.lorreno.demo.test.entity;

/** A captured picture in the file list, with its edit-mode state. */
public class PicEntity {

    private final String picPath;
    private boolean editable;
    private boolean selected;

    public PicEntity(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
