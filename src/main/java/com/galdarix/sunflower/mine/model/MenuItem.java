/*
 * Describes one menu row: a title, an image resource id, the Intent to launch and a leap flag; the
 * three constructors differ only in which fields they set.
 */
package com.galdarix.sunflower.mine.model;

import android.content.Intent;

/**
 * 一行Item
 */
public class MenuItem {
    public String title;
    public int image;
    public Intent intent;
    public boolean leap=false;
    public MenuItem(String title,int imgId,Intent intent,boolean leap){
        this.title=title;
        this.image=imgId;
        this.leap=leap;
        this.intent=intent;
    }
    public MenuItem(String title,int imgId,Intent intent){
        this.title=title;
        this.image=imgId;
        this.intent=intent;
    }
    /**
     * Leaves image at 0 and leap false.
     */
    public MenuItem(String title,Intent intent){
        this.title=title;
        this.intent=intent;
    }
}
