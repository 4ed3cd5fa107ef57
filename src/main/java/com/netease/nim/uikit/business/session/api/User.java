/*
 * Keeps the signed-in user's profile, store info, property bindings and currently chosen project
 * as one shared object loaded from SharedPreferences. getInstance builds it once and calls load,
 * which restores fields from the "userInfo" JSON and reads the binding list from the separate
 * "wy_info" file. load then picks the current project from that list. The role checks read key,
 * storeInfo and the current_* fields. logout clears the login and the current project and also
 * removes the saved binding and payment entries. It then calls save, which writes the whole object
 * back as JSON.
 */
package com.netease.nim.uikit.business.session.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hz.lib.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.xutils.x;

public class User {
    public String member_id;
    public String member_name;
    public String member_mobile;
    public String member_avatar;
    public String key;

    public String member_marriage;
    public String member_birthday;
    public String member_sex;
    public String member_lv;
    public String member_nation;
    public String member_vstate;
    public String available_rc_balance;

    public  StoreInfo storeInfo;

    public List<WuYeInfo> wuYeInfo;

    public String nick_name;
    public String accid;
    public String token;

    public String current_project_id;
    public String current_project_name;
    public String current_room_id;
    public String current_room_name_full;
    public String current_customer_name;
    public String current_row_id;
    public String current_build_id;
    public String current_type;
    public String current_intellect_flag;

    public String project_type;

    /**
     * Single shared instance; every caller of getInstance sees and changes the same fields until
     * save writes them out.
     */
    private static User mUser;
    /**
     * Store data as a raw JSON string; when it holds an object, load parses it into storeInfo.
     */
    public String store_info;

    /**
     * Binding list as a raw JSON string; when it holds an array, load parses it into wuYeInfo.
     */
    public String wy_info;

    /**
     * Lazily creates the instance and fills it from preferences on first use only; later calls
     * skip load, so a fresh read needs an explicit load call.
     */
    public static User getInstance() {
        if (mUser == null) {
            mUser = new User();
            mUser.load();
        }
        return mUser;
    }
    /**
     * Login is judged only by a non-null key, so logout clearing key makes this false.
     */
    public boolean isLogin() {
        return key != null;
    }
    public boolean isPerson(){
        if(storeInfo == null || TextUtils.isEmpty(storeInfo.is_person)){
            return false;
        }else{
            if("1".equals(storeInfo.is_person)){
                return true;
            }else{
                return false;
            }
        }
    }
    /**
     * Requires a login and a store whose is_admin is "1"; a null is_admin makes both this and
     * isEmployee false.
     */
    public boolean isServer(){
        return key != null && (storeInfo!=null && "1".equals(storeInfo.is_admin));
    }
    public boolean isEmployee(){
        return key != null && (storeInfo!=null && "0".equals(storeInfo.is_admin));
    }
    /**
     * True for a logged-in user whose store prop is exactly "0"; a missing store gives false.
     */
    public boolean isMallServer(){
        return key!=null && (storeInfo!=null && "0".equals(storeInfo.prop));
    }
    /**
     * Returns true only when logged in and some binding has a project_id equal to
     * current_project_id. For example, with bindings for projects "5" and "8" and current "8", the
     * second entry matches. Each entry's project_id must be non-null for the equals call.
     */
    public boolean isAuthentication(){
        boolean is_auth = false;
        if(wuYeInfo!=null){
            if(wuYeInfo.size()>0){
                for(int i=0;i<wuYeInfo.size();i++){
                    if(wuYeInfo.get(i).project_id.equals(current_project_id)){
                        Log.e("wuYeCurrentInfo: ",current_project_id);
                        return key != null;
                    }
                    if(i == wuYeInfo.size()){
                        return is_auth;
                    }
                }
            }
        }
        return is_auth;
    }

    /**
     * Finds the binding for the current project and returns whether current_intellect_flag is "1".
     * The flag is the copy load took from the chosen binding, not read from the entry matched
     * here.
     */
    public boolean isAccessControl(){
        boolean is_access_control = false;
        if(wuYeInfo!=null){
            if(wuYeInfo.size()>0){
                for(int i=0;i<wuYeInfo.size();i++){
                    if(wuYeInfo.get(i).project_id.equals(current_project_id)){
                        // A null current_intellect_flag throws inside the try. The catch logs it
                        // and the scan continues, so the method ends up returning false.
                        try{
                            Log.e("wuYeCurrentInfo: ",current_project_id +"-----------" + current_intellect_flag);
                            return current_intellect_flag.equals("1");
                        }catch (Exception e){
                            Log.e("Exception","exception" + current_intellect_flag);
                            e.printStackTrace();
                        }
                    }
                    if(i == wuYeInfo.size()){
                        return is_access_control;
                    }
                }
            }
        }
        return is_access_control;
    }

    /**
     * current_type comes from the chosen binding's type; only "2" counts, and null returns false.
     */
    public boolean isExpand(){
        if(current_type == null){
            return false;
        }else{
            return current_type.equals("2");
        }
    }

    /**
     * Writes every serializable field, including current_* and the raw store_info and wy_info
     * strings, as JSON under "userJson" in the "userInfo" file.
     */
    public void save() {
        SharedPreferences sp = x.app().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String saveStirng = JSON.toJSONString(this);
        editor.putString("userJson", saveStirng);
        // commit writes synchronously, so the JSON is on disk before save returns.
        editor.commit();
    }
    /**
     * Restores the user from preferences, then resolves the current project from the binding list.
     * The current_* fields are not copied from the stored JSON; on a fresh instance they start
     * null.
     */
    public void load() {
        SharedPreferences sp = x.app().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // With nothing stored, the default "{}" yields a User whose fields are all null, so every
        // copied field becomes null.
        User loadUser = JSON.parseObject(sp.getString("userJson", "{}"), User.class);
        member_id = loadUser.member_id;
        member_name = loadUser.member_name;
        member_mobile = loadUser.member_mobile;
        member_avatar = loadUser.member_avatar;
        key = loadUser.key;
        member_marriage = loadUser.member_marriage;
        member_birthday = loadUser.member_birthday;
        member_sex = loadUser.member_sex;
        member_lv = loadUser.member_lv;
        member_nation = loadUser.member_nation;
        member_vstate = loadUser.member_vstate;
        available_rc_balance = loadUser.available_rc_balance;
        nick_name = loadUser.nick_name;
        accid = loadUser.accid;
        token = loadUser.token;


        // storeInfo first takes the stored object; a store_info string that starts with "{" then
        // replaces it with a freshly parsed one.
        storeInfo = loadUser.storeInfo;

        if(StringUtils.isEmpty(loadUser.store_info) || !loadUser.store_info.startsWith("{")){

        }else{
            storeInfo = JSON.parseObject(loadUser.store_info , StoreInfo.class);
        }

        wuYeInfo = loadUser.wuYeInfo;
        // Only text starting with "[" is treated as an array; empty or other text keeps the list
        // copied from the stored object.
        if(StringUtils.isEmpty(loadUser.wy_info) || !loadUser.wy_info.startsWith("[")){

        }else{
            wuYeInfo = JSON.parseArray(loadUser.wy_info , WuYeInfo.class);
        }


        Gson gson = new Gson();
        Type listType = new TypeToken<List<WuYeInfo>>(){}.getType();

        SharedPreferences prefs = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE);            //根据文件的名字拿 sharedPreferences
        String wy_info =  prefs.getString("wyInfo","[]");                                                                  //根据key 拿data

        // The list read from the "wy_info" file replaces both earlier values. With no entry, "[]"
        // gives an empty list, so no project is chosen.
        wuYeInfo = gson.fromJson(wy_info , listType);                                                       //通过gson解析


        // A non-null current_project_id is kept unless it is empty. Only an empty or null id
        // triggers choosing from the bindings.
        if(current_project_id!=null){
            if(current_project_id.equals("")){
                if(wuYeInfo!=null){
                    if(wuYeInfo.size()>0){
                        // With exactly one binding, it becomes the current project without looking
                        // at is_selected_project.
                        if(wuYeInfo.size()==1){
                            current_project_id = wuYeInfo.get(0).project_id;
                            current_project_name  = wuYeInfo.get(0).project_name;
                            current_room_id  = wuYeInfo.get(0).room_id;
                            current_room_name_full  = wuYeInfo.get(0).room_name_full;
                            current_customer_name  = wuYeInfo.get(0).customer_name;
                            current_row_id  = wuYeInfo.get(0).row_id;
                            current_build_id  = wuYeInfo.get(0).build_id;
                            current_type  = wuYeInfo.get(0).type;
                            current_intellect_flag = wuYeInfo.get(0).intellect_flag;
                            project_type = wuYeInfo.get(0).project_type;
                        }else{
                            // With several bindings, each entry whose is_selected_project is "1"
                            // is copied, so the last such entry wins. With none marked, the fields
                            // stay as they were. Every entry must carry a non-null
                            // is_selected_project.
                            for(int i=0;i<wuYeInfo.size();i++){
                                if(wuYeInfo.get(i).is_selected_project.equals("1")){
                                    current_project_id = wuYeInfo.get(i).project_id;
                                    current_project_name  = wuYeInfo.get(i).project_name;
                                    current_room_id  = wuYeInfo.get(i).room_id;
                                    current_room_name_full  = wuYeInfo.get(i).room_name_full;
                                    current_customer_name  = wuYeInfo.get(i).customer_name;
                                    current_row_id  = wuYeInfo.get(i).row_id;
                                    current_build_id  = wuYeInfo.get(i).build_id;
                                    current_type  = wuYeInfo.get(i).type;
                                    current_intellect_flag = wuYeInfo.get(i).intellect_flag;
                                    project_type = wuYeInfo.get(i).project_type;
                                }
                            }
                        }
                    }
                }else{
                    // A null list resets every current field to the empty string rather than null.
                    current_project_id = "";
                    current_project_name = "";
                    current_room_id = "";
                    current_room_name_full = "";
                    current_customer_name = "";
                    current_row_id = "";
                    current_build_id = "";
                    current_type = "";
                    current_intellect_flag = "";
                    project_type = "";
                }
            }
        }else{
            // Same selection as the empty-id case: one binding is taken directly, and several are
            // resolved by is_selected_project.
            if(wuYeInfo!=null){
                if(wuYeInfo.size()>0){
                    if(wuYeInfo.size()==1){
                        current_project_id = wuYeInfo.get(0).project_id;
                        current_project_name  = wuYeInfo.get(0).project_name;
                        current_room_id  = wuYeInfo.get(0).room_id;
                        current_room_name_full  = wuYeInfo.get(0).room_name_full;
                        current_customer_name  = wuYeInfo.get(0).customer_name;
                        current_row_id  = wuYeInfo.get(0).row_id;
                        current_build_id  = wuYeInfo.get(0).build_id;
                        current_type  = wuYeInfo.get(0).type;
                        current_intellect_flag = wuYeInfo.get(0).intellect_flag;
                        project_type = wuYeInfo.get(0).project_type;
                    }else{
                        for(int i=0;i<wuYeInfo.size();i++){
                            if(wuYeInfo.get(i).is_selected_project.equals("1")){
                                current_project_id = wuYeInfo.get(i).project_id;
                                current_project_name  = wuYeInfo.get(i).project_name;
                                current_room_id  = wuYeInfo.get(i).room_id;
                                current_room_name_full  = wuYeInfo.get(i).room_name_full;
                                current_customer_name  = wuYeInfo.get(i).customer_name;
                                current_row_id  = wuYeInfo.get(i).row_id;
                                current_build_id  = wuYeInfo.get(i).build_id;
                                current_type  = wuYeInfo.get(i).type;
                                current_intellect_flag = wuYeInfo.get(i).intellect_flag;
                                project_type = wuYeInfo.get(i).project_type;
                            }
                        }
                    }
                }
            }else{
                current_project_id = "";
                current_project_name = "";
                current_room_id = "";
                current_room_name_full = "";
                current_customer_name = "";
                current_row_id = "";
                current_build_id = "";
                current_type = "";
                current_intellect_flag = "";
                project_type = "";
            }
        }
        // keep login key and token out of the log
        SimplePropertyPreFilter secretFilter = new SimplePropertyPreFilter();
        secretFilter.getExcludes().add("key");
        secretFilter.getExcludes().add("token");
        try{
            // The getter-skipping feature keeps boolean helpers such as isLogin out of the logged
            // JSON. Any serialization failure is caught so that load still finishes.
            Log.e("user","读取信息"+ JSON.toJSONString(this, secretFilter, SerializerFeature.IgnoreNonFieldGetter));
        }catch (Exception e){
            Log.e("Exception","exception");
            e.printStackTrace();
        }
    }
    /**
     * Clears the login key and the current project, and removes the stored binding list and
     * payment JSON. Profile and store fields stay in memory and are saved again.
     */
    public void logout() {
        key=null;
        current_project_id = null;
        current_project_name = null;
        current_room_id = null;
        current_room_name_full = null;
        current_customer_name = null;
        current_row_id = null;
        current_build_id = null;
        current_type = null;
        current_intellect_flag = null;
        // project_type becomes empty while the other current fields become null, so load's null
        // branch will choose a project again.
        project_type="";

        // Removing wyInfo makes the next load read "[]", leaving no bindings to choose from.
        SharedPreferences prefs = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE);       //根据文件的名字拿 sharedPreferences
        SharedPreferences.Editor editor2 = prefs.edit();                              // 准备编辑
        editor2.remove("wyInfo");                                                 // 删除相应key
        editor2.apply();

        SharedPreferences spUser = x.app().getSharedPreferences("pay_info", Context.MODE_PRIVATE);       //根据文件的名字拿 sharedPreferences
        SharedPreferences.Editor editor = spUser.edit();                         // 准备编辑
        editor.remove("payJson");                                                 // 删除相应key
        editor.apply();

        // Persists the cleared key, so a later load also reports the user as logged out.
        save();
    }
}
