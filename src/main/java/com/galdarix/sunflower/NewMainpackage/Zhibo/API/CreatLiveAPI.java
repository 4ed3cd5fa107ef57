/*
 * Submits a new live session to the creatZhibo operation of wy_knowledge. The caller fills the
 * eight public string fields, and getParams copies each one under a key of the same name. Any
 * reply is accepted without being parsed.
 */
package com.galdarix.sunflower.NewMainpackage.Zhibo.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CreatLiveAPI extends SunflowerAPI {

        /**
         * Every field goes out as given, with no checks; any field left unset is sent to the map
         * as null.
         */
        public String member_id;
        public String zhibo_type;
        public String zhibo_passwd;
        public String is_default;
        public String zhibo_title;
        public String steward_avatar;
        public String start_time;
        public String description;

        @Override
        protected void getParams(HashMap<String, Object> params) {
        // The base parameters go in first, so if the base also uses one of these keys, the put
        // below replaces its value.
        super.getParams(params);
        params.put("member_id", member_id);
        params.put("zhibo_type", zhibo_type);
        params.put("zhibo_passwd", zhibo_passwd);
        params.put("is_default", is_default);
        params.put("zhibo_title", zhibo_title);
        params.put("steward_avatar", steward_avatar);
        params.put("start_time", start_time);
        params.put("description", description);

        }

        public CreatLiveAPI(Context context) {
        super(context);
        }

        @Override
        protected String getURL() {
        return "/mobile/index.php?act=wy_knowledge&op=creatZhibo";
        }

        @Override
        protected boolean analysisOutput(String result) throws Exception {
        // Success is reported for every body, and nothing from it is kept.
        return true;
        }

        }
