/*
 * Stores one boolean, "isServer", in a private SharedPreferences file named "isServer" that it
 * reaches through the xUtils application context. The value reads false until it is set.
 */
package com.galdarix.sunflower.common;

import android.content.Context;
import android.content.SharedPreferences;

import org.xutils.x;

public class UserModel {
    private static UserModel userModel;
    /**
     * Creates the instance on first call and returns that same instance afterwards.
     */
    public static UserModel getInstance(){
        if (userModel ==null){
            userModel =new UserModel();
        }
        return userModel;
    }

    public boolean getIsServer(){
        SharedPreferences usermodel = x.app().getSharedPreferences("isServer", Context.MODE_PRIVATE);
        return usermodel.getBoolean("isServer",false);
    }

    /**
     * commit writes the value before returning, so a getIsServer call straight after sees it.
     */
    public void setIsServer(boolean isServer){
        SharedPreferences usermodel = x.app().getSharedPreferences("isServer", Context.MODE_PRIVATE);
        usermodel.edit().putBoolean("isServer",isServer).commit();
    }
}
