/*
 * Requests one page of a store's orders and parses the reply before the base paging class sees it.
 * preHandle reads hasmore, checks the code, and on 200 replaces HuDingDanlist with the parsed
 * ShangHuListBean entries. Errors are reported through sendMessage(-1, ...). Callers fill in
 * store_id, mobile, page and curpage before the request, because getParams copies them as they
 * stand at that moment.
 */
package com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.Api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.NewMainpackage.MainFragment.MineFragment_ShangHu.bean.ShangHuListBean;
import com.galdarix.sunflower.api.SunflowerPagingAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShangHuDingDanApi extends SunflowerPagingAPI {
     public String store_id;
     public String mobile;
     public String page;
     public String curpage;
    /**
     * Holds only the most recent successful page, because preHandle clears it before each fill; a
     * caller that shows several pages must keep its own list.
     */
    public List<ShangHuListBean> HuDingDanlist =  new ArrayList<>();
    public ShangHuDingDanApi(Context context) {
        super(context);
    }
    @Override
    protected String preHandle(String obj) throws JSONException {
        String datas = null;
        try {
            JSONObject result = JSON.parseObject(obj);
            // hasmore is read before the code check, so it is updated even when the reply reports
            // an error.
            hasmore = result.getBooleanValue("hasmore");
            //解析头部
            int code = result.getInteger("code");
            if (code == 200) {
                datas = result.getString("datas");
                // A missing datas becomes an empty string before parsing, and the null check on
                // MemList covers a parse that yields no list, leaving HuDingDanlist empty.
                if (datas == null) {
                    datas = "";
                }
                HuDingDanlist.clear();
                 List<ShangHuListBean>MemList = JSON.parseArray(datas,ShangHuListBean.class);
                if (MemList != null) {
                    HuDingDanlist.addAll(MemList);
                }
                 return datas;
            } else {
                // message first, then the backend's datas.error, as SunflowerAPI.preHandle reads it
                String error = result.getString("message");
                // The fallback to datas.error applies only when datas is a JSON object; a datas
                // string or array leaves error null and the generic message is sent.
                if (error == null && result.get("datas") instanceof JSONObject) {
                    error = result.getJSONObject("datas").getString("error");
                }
                sendMessage(-1, error != null ? error : "接口访问异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sendMessage(-1, "数据解析失败");

        }
        // Reached only on the error paths, where datas is still null unless an exception came
        // after datas was read.
        return datas;

    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("store_id",store_id);
        params.put("mobile",mobile);
        params.put("page",page);
        params.put("curpage",curpage);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_store_order&op=getStoreOrders";
    }

    @Override
    protected boolean analysisOutput(String result) throws Exception {
        return  true;
    }

}
