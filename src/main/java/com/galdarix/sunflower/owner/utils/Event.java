package com.galdarix.sunflower.owner.utils;

import com.galdarix.sunflower.NewMainpackage.HuiYiShi.TimeSelect;

import java.util.List;

/**
 * what is the type code. Each constructor fills only its own fields and leaves the rest 0 or null,
 * so a receiver must read the fields used by the constructor for that code.
 */
public class Event {
    /**
     * These codes are static but, apart from EVENT_JUMP_HISTORY (a switch label in its receivers),
     * not final, so an assignment anywhere changes the value that receivers compare against.
     */
    public static int EVENT_CHOOSE_COMMUNICATION = 1;//选择小区
    public static int EVENT_JUMP_INDEX = 2;//跳转主页面
    public static final int EVENT_JUMP_HISTORY = 3;//跳转历史黑名单
    public static int EVENT_HUAQIANLE_WEI_XIN =190;//话钱乐需要微信刷新

    public static int EVENT_LINFANG_REFRESH=4;//邻访点赞刷新

    public static int EVENT__HUIYISHIYUYUE_ADD=5;
    public static int EVENT__HUIYISHIYUYUE_REMOVE=6;
    public static int EVENT__TIME_NOSELECT=7;
    public static int EVENT_REFRESH_JILU = 8;
    public static int EVENT_REFRESH_FIRM = 9;
    public static int EVENT_ZHIBO = 10;

    public int what;
    public int inta;
    public int intb;

    public Object obj;

    public int fragment_count;

    public String str;
    public List<TimeSelect.NodeBean> timelist;

    //带有string的
    public Event(int what, String str) {
        this.what = what;
        this.str = str;
    }

    //带有String 和int的
    public Event(int what, String str, int fragment_count) {
        this.what = what;
        this.str = str;
        this.fragment_count= fragment_count;
    }

    //带有Object的
    public Event(int what, Object object) {
        this.what = what;
        this.obj = object;
    }

    //带有两个或者一个的
    public Event(int what, int a, int b) {
        this.what = what;
        this.inta = a;
        this.intb = b;
    }

    //带有两个和list的
    public Event(int what, int a, int b,List<TimeSelect.NodeBean> timelist) {
        this.what = what;
        this.inta = a;
        this.intb = b;
        // The list is kept as given, so later changes by the sender show up in receivers.
        this.timelist=timelist;
    }

    //不带任何的
    public Event(int what) {
        this.what = what;
    }

    public Event(int what, Object obj, int fragment_count) {
        this.what = what;
        this.obj = obj;
        this.fragment_count=fragment_count;
    }
}
