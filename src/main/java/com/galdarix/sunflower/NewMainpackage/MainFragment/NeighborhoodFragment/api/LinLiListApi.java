/*
 * Fetches a page of the note list and parses the response in preHandle. The hasmore flag is stored
 * on the instance, and when the code is 200 the datas object is parsed into neightborListBean. Any
 * other code, and any parse error, posts a message through sendMessage and returns null.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.MainFragment.NeighborhoodFragment.bean.NeightborListBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class LinLiListApi extends SunflowerAPI {
    public String project_id;
    public String type;
    public String page;
    public String curpage;
    /**
     * This starts as true; preHandle overwrites it from each response and reads false when the key
     * is absent.
     */
    public boolean hasmore = true;
    public String room_id;

    public NeightborListBean neightborListBean;

    public LinLiListApi(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("project_id", project_id);
        params.put("type", type);
        params.put("page", page);
        params.put("curpage", curpage);
        params.put("room_id", room_id);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_topic&op=note_list";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }


    @Override
    protected String preHandle(String s) throws JSONException {
        String datas = null;
        try {
            JSONObject jsonNbject = JSON.parseObject(s);
            hasmore = jsonNbject.getBooleanValue("hasmore");
            // getInteger returns a boxed value, so a missing code unboxes null, throws, and lands
            // in the catch below.
            int code = jsonNbject.getInteger("code");
            if (code == 200) {
                datas = jsonNbject.getString("datas");
                // A null datas becomes an empty string, so the success path never returns null.
                if (datas == null) datas = "";
                neightborListBean = null;
                neightborListBean = JSON.parseObject(datas, NeightborListBean.class);
            } else {
                String message = jsonNbject.getString("message");
                if (message != null)
                    sendMessage(-1, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(-1, "数据解析失败");
            datas = null;
        }
        return datas;
    }
}
