/*
 * Retrieves the bank list and keeps the reply's bank_list array as BankClass objects in list; it
 * adds no request parameters of its own beyond those of the base class.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.BankClass;

import java.util.ArrayList;
import java.util.List;

public class Bank extends SunflowerAPI {

    public Bank(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=bank";
    }

    public List<BankClass> list = new ArrayList<>();

    @Override
    protected boolean analysisOutput(String obj) throws JSONException {
        JSONObject objs = JSON.parseObject(obj);
        // list is emptied before adding, so running the request twice on one instance does not
        // duplicate banks.
        list.clear();
        list.addAll(JSON.parseArray(objs.getString("bank_list"), BankClass.class));
        return true;
    }
}
