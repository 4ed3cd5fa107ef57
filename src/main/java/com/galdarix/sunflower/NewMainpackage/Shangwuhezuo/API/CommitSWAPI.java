/*
 * Sends one cooperation submission to a fixed endpoint through the shared SunflowerAPI request
 * flow. The caller fills the public fields, then starts the request. getParams copies every field
 * into the request map under its own key. analysisOutput accepts any response body, so the base
 * class sees every reply as a success.
 */
package com.galdarix.sunflower.NewMainpackage.Shangwuhezuo.API;

import android.content.Context;

import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class CommitSWAPI extends SunflowerAPI {
    public String company_id;//  是	Int	id

    public String contact_name;//  是	String	姓名

    public String contact_mobile;//  是	String	电话

    public String contact_email;//  否	String	邮箱

    public String contact_position;//  否	String	职务

    public String title;//  是	String	标题

    public String desc;//  否	String	描述

    public String image_url;//  否	String	图片链接（逗号分格）

    public String banner;


    public CommitSWAPI(Context mContext) {
        super(mContext);
    }

    @Override
    protected void getParams(HashMap<String, Object> maps) {
        // The base parameters go in first. A key put below with the same name replaces the base
        // value.
        super.getParams(maps);
        // Fields left unset are still put, as keys with null values.
        maps.put("company_id", company_id);
        maps.put("contact_name", contact_name);
        maps.put("contact_mobile", contact_mobile);
        maps.put("contact_email", contact_email);
        maps.put("contact_position", contact_position);
        maps.put("title", title);
        maps.put("desc", desc);
        maps.put("image_url", image_url);
        maps.put("banner", banner);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=wy_cooperation&op=wySendCooperationInfo";
    }

    @Override
    protected boolean analysisOutput(String output) throws Exception {
        // The body is never inspected, so even an error payload counts as a success.
        return true;
    }

}
