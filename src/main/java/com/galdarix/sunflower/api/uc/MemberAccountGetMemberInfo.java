/*
 * Reloads the member profile from the server and merges it with session state held in the User
 * singleton. The reply is parsed into a new User, and its store_info string is parsed into
 * storeInfo when it looks like a JSON object. Local-only fields are copied from the singleton, the
 * merged object is saved, and the singleton is then reloaded.
 */
package com.galdarix.sunflower.api.uc;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.hz.lib.utils.StringUtils;
import com.netease.nim.uikit.business.session.api.StoreInfo;
import com.netease.nim.uikit.business.session.api.User;

public class MemberAccountGetMemberInfo extends SunflowerAPI {

    public MemberAccountGetMemberInfo(Context ctx) {
        super(ctx);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=member_account&op=getMemberInfo";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        User user = JSON.parseObject(result, User.class);
        // Only a non-empty string starting with { is parsed; in any other case storeInfo keeps
        // whatever the first parse left in it.
        if (!StringUtils.isEmpty(user.store_info) && user.store_info.startsWith("{")) {
            user.storeInfo = JSON.parseObject(user.store_info, StoreInfo.class);
        }

        // 保留本地会话与当前项目信息，不被服务端数据覆盖
        user.key = User.getInstance().key;
        user.current_project_id = User.getInstance().current_project_id;
        user.current_project_name = User.getInstance().current_project_name;
        user.current_room_id = User.getInstance().current_room_id;
        user.current_room_name_full = User.getInstance().current_room_name_full;
        user.current_customer_name = User.getInstance().current_customer_name;
        user.current_row_id = User.getInstance().current_row_id;
        user.current_build_id = User.getInstance().current_build_id;
        user.current_type = User.getInstance().current_type;
        user.current_intellect_flag = User.getInstance().current_intellect_flag;
        user.project_type = User.getInstance().project_type;
        user.accid = User.getInstance().accid;
        user.token = User.getInstance().token;
        // The copies above must come before save; otherwise the saved record would take whatever
        // the reply held for key, token and the current project fields.
        user.save();
        // Runs after save so that the shared instance is reloaded from the merged record rather
        // than from the earlier one.
        User.getInstance().load();
        return true;
    }
}
