/*
 * Stores property-info records and a permission flag in SharedPreferences. The property-info list
 * lives as one JSON array under the "wy_info" key of whatever preferences the caller passes in.
 * The permission flag is kept in the "sunflower" file.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.x;

public class PrefsWyManager {
    public static final String WUYE = "wy_info";//物业信息
    public static final String SP_NAME = "sunflower";
    public static final String PERMISSION = "permission";//是否有权限

    private static SharedPreferences getSharedPreference() {
        return x.app().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }


    /**
     * Reads the stored array with Gson, parses the new JSON array with fastjson, appends every new
     * entry, and writes the whole list back with apply. Entries are not de-duplicated, so adding
     * the same record twice stores it twice.
     */
    public static void addWuYeList(SharedPreferences sp, String wy_info){

        Type listType = new TypeToken<List<WuYeInfo>>() {}.getType();
        List<WuYeInfo> wuYeInfoList = new Gson().fromJson(sp.getString(WUYE, "[]"), listType);
        List<WuYeInfo> wuYeInfo = JSON.parseArray(wy_info, WuYeInfo.class);

        for (int i = 0; i < wuYeInfo.size(); i++) {
            wuYeInfoList.add(wuYeInfo.get(i));
        }
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(WUYE, new Gson().toJson(wuYeInfoList));
        editor.apply();
    }
    /**
     * Returns an empty list when nothing is stored, because the "[]" default parses to an empty
     * list.
     */
    public static List<WuYeInfo> getWuYeList(SharedPreferences sp){

        Type listType = new TypeToken<List<WuYeInfo>>() {}.getType();
        List<WuYeInfo> wuYeInfoList = new Gson().fromJson(sp.getString(WUYE, "[]"), listType);

        return wuYeInfoList;
    }

    public static void clearWuYeList(SharedPreferences sp){
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(WUYE);
        editor.apply();
    }

    /**
     * Writes the flag asynchronously with apply. getIsPermission reads false until a value has
     * been saved.
     */
    public static void setIsPermission(boolean islogin){
        SharedPreferences sp = getSharedPreference();

        SharedPreferences.Editor editor = sp.edit();
        editor.remove(PERMISSION);
        editor.apply();

        editor.putBoolean(PERMISSION, islogin);
        editor.apply();
    }

    public static boolean getIsPermission(){
        return getSharedPreference().getBoolean(PERMISSION,false);
    }

}
