/*
 * Callback receiving the name and id of the tapped bottom-dialog item.
 */
package com.cysanor.base.interfaces;

public interface OnBottomDialogClickListener {
    void onItemClick(String name,String id);
}
