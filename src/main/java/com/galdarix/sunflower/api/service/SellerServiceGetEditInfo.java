/*
 * Loads an existing seller service for editing, chosen by commonid, and spreads the response
 * object over public fields: text details, image, unit, seller, visibility flag, area, project
 * ids, the available specs in list and the chosen specs in editList. Most text fields are copied
 * through string concatenation. The seller fields and choose are set only when the response
 * carries a real value, so otherwise they keep their earlier content.
 */
package com.galdarix.sunflower.api.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.publish.entity.SellerServiceSpecEntity;
import com.galdarix.sunflower.mine.publish.entity.SpecSelectedSelectedEditEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SellerServiceGetEditInfo extends SunflowerAPI
{

    
    /**
     * Must be set before the request; it is the only parameter added to the base ones.
     */
    public String commonid;

    /**
     * 规格集合
     */
    public List<SellerServiceSpecEntity> list = new ArrayList<SellerServiceSpecEntity>();
    /**
     * Spec entries already chosen for this service, parsed from the goods_spec array.
     */
    public List<SpecSelectedSelectedEditEntity> editList = new ArrayList<>();

    
    /**
     * 服務项目标题
     */
    public String gc_tag_name;

    
    /**
     * 产品名称
     */
    public String goods_name;
    
    
    /**
     * 产品单价
     */
    public String goods_price;
    
    /**
     * 产品简介
     */
    public String goods_jingle;
    
    /**
     * 分类id
     */
    public String gc_id;

    /**
     * 类型id
     */
    public String type_id;

    /**
     * 产品图片
     */
    public String goods_image;
    
    /**
     * 产品图片
     */

    public String goods_image_url;

    /**
     * 产品普通件还是大件
     */
    public String goods_unit;
    /**
     * 门店id
     */

    public String seller_id;

    /**
     * 门店名称
     */

    public String seller_name;

    /**
     * 是否显示
     */

    public String choose;

    /**
     * Copied from the response's area_id member.
     */
    public String areaId;
    /**
     * Raw project_ids text from the response, copied as a string.
     */
    public String project_ids;

    public SellerServiceGetEditInfo(Context context)
    {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params)
    {
        super.getParams(params);
        params.put("commonid", commonid);
    }

    @Override
    protected String getURL()
    {
        return "/mobile/index.php?act=seller_service&op=service_info";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException
    {
    	// Both lists are cleared first so a reload does not keep entries from an earlier response.
    	list.clear();
    	editList.clear();
    	JSONObject jsonObject = JSON.parseObject(result);
    	// Prefixing with "" turns a missing key into the text "null" instead of a null reference,
    	// so these fields are not null after a successful parse.
    	gc_tag_name = ""+jsonObject.getString("gc_tag_name");
    	goods_name = ""+jsonObject.getString("goods_name");
    	goods_price= ""+jsonObject.getString("goods_price");
    	goods_jingle = ""+jsonObject.getString("goods_jingle");
    	gc_id = ""+jsonObject.getString("gc_id");
        type_id=""+jsonObject.getString("type_id");
        goods_image = ""+jsonObject.getString("goods_image");
    	goods_image_url = ""+jsonObject.getString("goods_image_url");
        goods_unit = ""+jsonObject.getString("goods_unit");
        // Unlike the fields above, seller_id is assigned only when the key is present and not the
        // text "null"; otherwise the value from a previous load stays.
        if(jsonObject.getString("seller_id")!=null && !"null".equals(jsonObject.getString("seller_id"))){
            seller_id=jsonObject.getString("seller_id");
        }
        // seller_name is chosen by precedence: member_name, then seller_name, then
        // member_truename, each later present value overwriting the earlier one; e.g. with
        // member_name "A" and member_truename "C" it ends as "C".
        if(jsonObject.getString("member_name")!=null && !"null".equals(jsonObject.getString("member_name"))){
            seller_name=jsonObject.getString("member_name");
        }
        if(jsonObject.getString("seller_name")!=null && !"null".equals(jsonObject.getString("seller_name"))){
            seller_name = jsonObject.getString("seller_name");
        }
        if(jsonObject.getString("member_truename")!=null && !"null".equals(jsonObject.getString("member_truename"))){
            seller_name = jsonObject.getString("member_truename");
        }
        if(jsonObject.getString("choose")!=null && !"null".equals(jsonObject.getString("choose"))){
            choose = jsonObject.getString("choose");
        }
        areaId = ""+jsonObject.getString("area_id");
        project_ids = ""+jsonObject.getString("project_ids");
        // spec_list holds every available spec, while goods_spec holds the ones chosen for this
        // service.
        list.addAll(JSON.parseArray(jsonObject.getString("spec_list"), SellerServiceSpecEntity.class));
        editList.addAll(JSON.parseArray(jsonObject.getString("goods_spec"), SpecSelectedSelectedEditEntity.class));
        return true;
    }

}
