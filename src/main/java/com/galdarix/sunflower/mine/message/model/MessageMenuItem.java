/*
 * Pairs a display title and a count string with an Intent for one menu entry; all three are passed
 * to the constructor.
 */
package com.galdarix.sunflower.mine.message.model;

import android.content.Intent;

/**
 * 消息中心菜单项
 */
public class MessageMenuItem {
    public String title;//显示名称
    public String count;//显示数量
    public Intent intent;
    public MessageMenuItem(String title,String count,Intent intent){
        this.title=title;
        this.count=count;
        this.intent=intent;
    }
}
