/*
 * Submits a new order and parses the server's reply into a CreateOrder held in order. Goods,
 * voucher and prop are packed into one request with the filled-in form fields. Each entry of
 * booksParams becomes a param[field_name] entry. Fixed param[...] entries are added for the
 * session key, gc_id and the default city's area.
 */
package com.galdarix.sunflower.api.corder;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.common.Constants;
import com.galdarix.sunflower.common.model.CreateOrder;
import com.galdarix.sunflower.service.order.model.OrderFormItem;
import com.netease.nim.uikit.business.session.api.User;

import java.util.HashMap;
import java.util.List;

/**
 * 新版订单提交
 */

public class ServiceMemberOrderCreateOrder extends SunflowerAPI {

    public String voucher;
    public String goods_data;
    public String prop;
    public String gc_id;
    public String order_amount;
    public String rcb_pay_id;
    public String is_virtual;
    public List<OrderFormItem> booksParams; // 订单提交需要填写的表单内容
    public CreateOrder order;


    public ServiceMemberOrderCreateOrder(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        super.getParams(params);
        params.put("goods_data[]", goods_data);
        params.put("voucher", voucher);
        params.put("prop", prop);
        // Items without a field_name are skipped. Two items with the same field_name keep only the
        // later value, because they share one map key.
        if (booksParams != null) { // 表单信息
            for (OrderFormItem bookParam : booksParams) {
                if (bookParam.field_name != null) {
                    params.put("param[" + bookParam.field_name + "]", bookParam.value);
                }
            }
        }
        // These fixed entries are put after the form loop. They therefore replace any form item
        // whose field_name is key, gc_id or city_id_from.
        params.put("param[key]", User.getInstance().key);
        params.put("param[gc_id]", gc_id);
        params.put("param[city_id_from]", Constants.getDefaultCity().area_id);
        params.put("area_id", Constants.getDefaultCity().area_id);
        // order_amount is sent only when prop is exactly "1". For any other value, including null,
        // it is left out of the request.
        if ("1".equals(prop))
            params.put("order_amount", order_amount);
        params.put("rcb_pay_id", rcb_pay_id);
        params.put("is_virtual",is_virtual);

    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=service_member_order&op=create_new_order20171009"; // 新版订单提交
    }

    @Override
    protected boolean analysisOutput(String datas) throws JSONException {
        // order stays null until a successful reply has been parsed.
        order = JSON.parseObject(datas, CreateOrder.class);
        return true;
    }
}
