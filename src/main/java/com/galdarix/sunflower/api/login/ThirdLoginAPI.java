/*
 * Logs in with a third-party account. The caller sets umengUser, and the response decides whether
 * the account is already tied to a phone. When it is, the nested member record is handled as in a
 * password login: store info and the property list are parsed, the current project fields are
 * chosen, the list is merged into preferences, and the user is saved and reloaded. Otherwise only
 * boundPhone is cleared, and the caller reads that flag to choose the next step.
 */
package com.galdarix.sunflower.api.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.telvifen.umeng.UmengUser;
import com.hz.lib.utils.StringUtils;
import com.netease.nim.uikit.business.session.api.StoreInfo;
import com.netease.nim.uikit.business.session.api.User;
import com.netease.nim.uikit.business.session.api.WuYeInfo;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.xutils.x;

public class ThirdLoginAPI extends SunflowerAPI {

    public UmengUser umengUser;// 友盟用户信息
    /**
     * This flag only means something after a response has been parsed. Until then it stays false.
     */
    public boolean boundPhone = false;// 是否已经绑定手机号

    public ThirdLoginAPI(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("client", "android");
        // umengUser must be set before the request, because its from value chooses both kind and
        // the profile layout.
        params.put("kind", umengUser.from);
        params.put("user_info", getUserInfoJSON(umengUser));
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=connect_app&op=third_login";
    }

    @Override
    protected boolean analysisOutput(String jsonString) throws com.alibaba.fastjson.JSONException {

        JSONObject result = JSON.parseObject(jsonString);
        // Only an explicit state of 0 means no phone is bound. For example, {"state":0} clears
        // boundPhone, while {"state":1} or a response without state sets boundPhone and parses
        // member_info.
        if (result.getInteger("state") == null || result.getIntValue("state") != 0) {
            boundPhone = true;
            // The member record arrives as a string under member_info, so it is parsed separately
            // from the outer object.
            User user = JSON.parseObject(result.getString("member_info"), User.class);


            // store_info is parsed only when it begins with {. Other values leave storeInfo as it
            // came out of member_info.
            if (!StringUtils.isEmpty(user.store_info) && user.store_info.startsWith("{"))
                user.storeInfo = JSON.parseObject(user.store_info, StoreInfo.class);

            // A missing wy_info parses to null and takes the else branch. An empty list is cleared
            // by the first check, and then the loop finds nothing. Either way every current field
            // ends up empty.
            user.wuYeInfo = JSON.parseArray(user.wy_info, WuYeInfo.class);
            if (user.wuYeInfo != null) {
                if (user.wuYeInfo.size() == 0) {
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
                // A single property becomes current whatever its is_selected_project flag says.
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
                    // With several properties, the entry flagged 1 is chosen, and if more than one
                    // is flagged, the last wins. If none is flagged, the current fields keep what
                    // member_info carried. For example, entries flagged 0, 1, 0 select the second.
                    for (int i = 0; i < user.wuYeInfo.size(); i++) {
                        if (user.wuYeInfo.get(i).is_selected_project.equals("1")) {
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


            // Reads the list stored under key wy_info in the wy_info preferences file, defaulting
            // to an empty array, and appends this login's entries. The combined list is written
            // back as JSON under key wyInfo.
            Type listType = new TypeToken<List<WuYeInfo>>() {
            }.getType();
            Gson gson = new Gson();
            SharedPreferences sp = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE);
            String wyInfoStr = sp.getString("wy_info", "[]");
            List<WuYeInfo> wuYeInfos = gson.fromJson(wyInfoStr, listType);
            List<WuYeInfo> wuys = JSON.parseArray(user.wy_info, WuYeInfo.class);
            if (wuys != null) {
                wuYeInfos.addAll(wuys);
            }
            SharedPreferences.Editor editor = x.app().getSharedPreferences("wy_info", Context.MODE_PRIVATE).edit();
            editor.putString("wyInfo", gson.toJson(wuYeInfos));
            editor.apply();

            user.save();
            User.getInstance().load();
        } else {
            // No member data is processed in this branch, so any previously saved user is left
            // untouched.
            boundPhone = false;
        }
        return true;
    }

    /**
     * Builds the profile JSON that both third-party login and phone binding send as user_info. The
     * layout depends on from. For qq it holds openid, nickname, headimgurl, gender, province and
     * city. For weixin it also adds unionid and country, turns gender into sex (1 for 男, 0 for
     * anything else), and sends an empty privilege array. Any other from value, including null,
     * yields {}.
     */
    public static String getUserInfoJSON(UmengUser umengUser) {
        JSONObject userInfo = new JSONObject();
        if ("qq".equals(umengUser.from)) {
            userInfo.put("openid", umengUser.openid);
            userInfo.put("nickname", umengUser.nickname);
            userInfo.put("headimgurl", umengUser.avatar);
            userInfo.put("gender", umengUser.gender);
            userInfo.put("province", umengUser.province);
            userInfo.put("city", umengUser.city);
        } else if ("weixin".equals(umengUser.from)) {
            userInfo.put("openid", umengUser.openid);
            userInfo.put("unionid", umengUser.unionid);
            userInfo.put("nickname", umengUser.nickname);
            userInfo.put("headimgurl", umengUser.avatar);
            userInfo.put("sex", "男".equals(umengUser.gender) ? 1 : 0);
            userInfo.put("country", umengUser.country);
            userInfo.put("province", umengUser.province);
            userInfo.put("city", umengUser.city);
            userInfo.put("privilege", new JSONArray());
        }
        return userInfo.toString();
    }
}
