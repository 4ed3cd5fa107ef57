/*
 * Fetches one page of evaluations for a project and turns the JSON reply into XiangMuPingJiaBean
 * objects. preHandle unwraps the envelope: it records hasmore, fills xiangMuPingJiaBeans on code
 * 200, and otherwise reports the server message through sendMessage. The caller reads hasmore and
 * the list after the request completes.
 */
package com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.SheQuFuWuPingJia.Bean.XiangMuPingJiaBean;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XiangMuPingJiaListApi extends SunflowerAPI {
    public String project_id;
    public String page;
    public String curpage;
    /**
     * Stays true until a response is parsed. After that it holds the server flag.
     */
    public boolean hasmore = true;

    /**
     * Holds only the latest page, because preHandle clears it before each successful parse.
     */
    public List<XiangMuPingJiaBean> xiangMuPingJiaBeans = new ArrayList<>();


    public XiangMuPingJiaListApi(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> maps) {
        super.getParams(maps);
        maps.put("project_id",project_id);
        maps.put("page",page);
        maps.put("curpage",curpage);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_evaluate&op=getProjectEvaList";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        return true;
    }

    @Override
    protected String preHandle(String output) throws JSONException {
        // A null return marks a failed or rejected reply. A non-null return is the raw datas
        // string.
        String result = null;
        try {
            JSONObject json = JSON.parseObject(output);
            // The flag is read before the code check, so it updates even on error replies.
            // getBooleanValue gives false when the key is absent.
            hasmore = json.getBooleanValue("hasmore");
            // A missing code makes getInteger return null, and unboxing it throws. The catch below
            // turns that into the parse-failure message.
            if (json.getInteger("code") == 200) {
                result = json.getString("datas");
                if (result == null) {
                    result = "";
                }
                xiangMuPingJiaBeans.clear();
                List<XiangMuPingJiaBean> xiangMuPingJiaBeanList = JSON.parseArray(result,XiangMuPingJiaBean.class);
                if (xiangMuPingJiaBeanList != null) {
                    // When datas is an empty array, the list is simply left empty.
                    xiangMuPingJiaBeans.addAll(xiangMuPingJiaBeanList);
                }
            }else {
                // A non-200 reply without a message reports nothing, and the method returns null.
                String message = json.getString("message");
                if (message != null) {
                    sendMessage(-1, message);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            sendMessage(-1, "数据解析失败");
            result = null;
        }
        return result;
    }
}
