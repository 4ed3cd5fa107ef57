/*
 * Logs in by username with either a password or an SMS code, then turns the response into the
 * stored current user. analysisOutput parses the same JSON twice, once as User and once as
 * BaseUser, and stores the BaseUser in the local database. It then derives the current project
 * fields from the property list, merges that list into preferences, and finally saves the user and
 * reloads the shared instance. The caller sets username and one of password or vcode before the
 * request.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.db.Table.BaseUser;
import com.galdarix.sunflower.db.UserDatabase;
import com.hz.lib.utils.StringUtils;
import com.netease.nim.uikit.business.session.api.StoreInfo;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.xutils.x;

public class LoginAPI extends SunflowerAPI {

    public String username;// 用户名或手机号
    public String password;// 密码
    public String vcode;// 验证码
    public String client = "android";// 平台

    public LoginAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("username", username);
        // An empty password selects code login (login_type 1 with vcode). Otherwise password login
        // (login_type 2) is sent and vcode is ignored.
        if (StringUtils.isEmpty(password)) {
            params.put("vcode", vcode);
            params.put("login_type", 1);
        } else {
            params.put("password", password);
            params.put("login_type", 2);
        }

        params.put("client", client);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=login&op=wyLogin";
    }

    @Override
    protected boolean analysisOutput(String jsonString) throws com.alibaba.fastjson.JSONException {
        User user = JSON.parseObject(jsonString, User.class);

        BaseUser baseUser = JSON.parseObject(jsonString, BaseUser.class);
        // The BaseUser row is written before any further parsing, so it stays stored even if a
        // later step throws.
        UserDatabase.getInstance().getBaseUserDao().insertPic(baseUser);

        // store_info is parsed only when it begins with {, so values that are not a JSON object
        // are skipped.
        if (!StringUtils.isEmpty(user.store_info) && user.store_info.startsWith("{"))
            user.storeInfo = JSON.parseObject(user.store_info, StoreInfo.class);

        // A missing wy_info parses to null and takes the else branch. An empty list is cleared by
        // the first check, and then the loop finds nothing. Either way every current field ends up
        // empty.
        user.wuYeInfo = JSON.parseArray(user.wy_info, WuYeInfo.class);
        if (user.wuYeInfo != null) {
            if (user.wuYeInfo.size() == 0){
                user.current_project_id = "";
                user.current_project_name = "";
                user.current_room_id = "";
                user.current_room_name_full = "";
                user.current_customer_name = "";
                user.current_row_id = "";
                user.current_build_id = "";
                user.current_type = "";
                user.current_intellect_flag = "";
                user.project_type = "";
            }
            // A single property becomes current regardless of its is_selected_project flag.
            if (user.wuYeInfo.size() == 1) {
                user.current_project_id = user.wuYeInfo.get(0).project_id;
                user.current_project_name = user.wuYeInfo.get(0).project_name;
                user.current_room_id = user.wuYeInfo.get(0).room_id;
                user.current_room_name_full = user.wuYeInfo.get(0).room_name_full;
                user.current_customer_name = user.wuYeInfo.get(0).customer_name;
                user.current_row_id = user.wuYeInfo.get(0).row_id;
                user.current_build_id = user.wuYeInfo.get(0).build_id;
                user.current_type = user.wuYeInfo.get(0).type;
                user.current_intellect_flag = user.wuYeInfo.get(0).intellect_flag;
                user.project_type = user.wuYeInfo.get(0).project_type;
            } else {
                // With several properties, the entry flagged 1 wins, and the last one wins if
                // several are flagged. With none flagged, the current fields keep what the
                // response carried. For example, entries flagged 0, 0, 1 select the third.
                for(int i = 0 ; i<user.wuYeInfo.size(); i++){
                    if(user.wuYeInfo.get(i).is_selected_project.equals("1")){
                        user.current_project_id = user.wuYeInfo.get(i).project_id;
                        user.current_project_name = user.wuYeInfo.get(i).project_name;
                        user.current_room_id = user.wuYeInfo.get(i).room_id;
                        user.current_room_name_full = user.wuYeInfo.get(i).room_name_full;
                        user.current_customer_name = user.wuYeInfo.get(i).customer_name;
                        user.current_row_id = user.wuYeInfo.get(i).row_id;
                        user.current_build_id = user.wuYeInfo.get(i).build_id;
                        user.current_type = user.wuYeInfo.get(i).type;
                        user.current_intellect_flag = user.wuYeInfo.get(i).intellect_flag;
                        user.project_type = user.wuYeInfo.get(i).project_type;
                    }
                }
            }
        } else {
            user.current_project_id = "";
            user.current_project_name = "";
            user.current_room_id = "";
            user.current_room_name_full = "";
            user.current_customer_name = "";
            user.current_row_id = "";
            user.current_build_id = "";
            user.current_type = "";
            user.current_intellect_flag = "";
            user.project_type = "";
        }


        // Reads the list kept under key wy_info in the wy_info preferences file, defaulting to an
        // empty array, and appends this login's entries. The result is written under key wyInfo.
        Type listType = new TypeToken<List<WuYeInfo>>() {
        }.getType();
        Gson gson = new Gson();
        SharedPreferences sp = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE);
        String wyInfoStr = sp.getString("wy_info", "[]");
        List<WuYeInfo> wuYeInfos = gson.fromJson(wyInfoStr, listType);
        // wy_info is parsed a second time, so these objects are separate from those in
        // user.wuYeInfo.
        List<WuYeInfo> wuys = JSON.parseArray(user.wy_info, WuYeInfo.class);
        if (wuys != null) {
            wuYeInfos.addAll(wuys);
        }
        SharedPreferences.Editor editor = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE).edit();
        editor.putString("wyInfo", gson.toJson(wuYeInfos));
        editor.apply();

        // The user is saved before the shared User instance is reloaded.
        user.save();
        User.getInstance().load();
        return true;
    }
}
