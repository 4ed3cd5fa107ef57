/*
 * Fetches the data for the second step of a store join application and maps the JSON reply onto
 * settleStep2Class. The company_apply_book and other_book fields are then read again from the raw
 * object. When either one holds a JSON array, its items are appended as strings to
 * company_apply_book1 or other_book1. A null reply, or one that does not start with "{", sets
 * nothing and still returns true.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galdarix.sunflower.api.SunflowerAPI;
import com.galdarix.sunflower.mine.apply.model.SettleStep2Class;

public class StoreJoininGetstep2 extends SunflowerAPI {

    public SettleStep2Class settleStep2Class;

    public StoreJoininGetstep2(Context context) {
        super(context);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=getstep2";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        if(result != null && result.startsWith("{")){
            JSONObject object = JSON.parseObject(result);
            settleStep2Class =  JSON.parseObject(result , SettleStep2Class.class);
            // getString gives the field's JSON text, so the startsWith("[") test passes only for
            // array values, and a plain string value skips the copy. Items are appended to the
            // list, not written over what it already holds.
            if (object.getString("company_apply_book") != null && object.getString("company_apply_book").startsWith("[") ) {
                JSONArray apply_book_array = object.getJSONArray("company_apply_book");
                if (apply_book_array != null && apply_book_array.size() > 0){
                    for(int i  = 0; i < apply_book_array.size(); i++){
                        String value = apply_book_array.getString(i);
                        settleStep2Class.company_apply_book1.add(value);
                    }
                }
            }
            if (object.getString("other_book") != null && object.getString("other_book").startsWith("[") ) {
                JSONArray other_array = object.getJSONArray("other_book");
                if (other_array != null && other_array.size() > 0){
                    for(int i  = 0; i < other_array.size(); i++){
                        String value = other_array.getString(i);
                        settleStep2Class.other_book1.add(value);
                    }
                }
            }
        }
        return true;
    }
}
