/*
 * Submits the first step of a store join application. The caller sets the public string fields,
 * and getParams then copies them into the request under keys of the same names, after the base
 * parameters. analysisOutput returns true without reading the reply, so no response data is kept.
 * is_person is sent along with the company, legal person, contact, licence, location, class and
 * commission fields.
 */
package com.galdarix.sunflower.api.server;

import android.content.Context;

import com.alibaba.fastjson.JSONException;
import com.galdarix.sunflower.api.SunflowerAPI;

import java.util.HashMap;

public class StoreJoininStep1 extends SunflowerAPI {
    /**
     * A field left unset is put into the map as a null value. HashMap accepts null values, so no
     * key is skipped at this point.
     */
    public String is_person;
    public String company_name;
    public String company_address;
    public String legalperson_name;
    public String legalperson_code_type;
    public String legalperson_code;
    public String contacts_name;
    public String contacts_phone;
    public String contacts_email;
    public String company_address_detail;
    public String company_url;
    public String business_licence_number;
    public String business_licence_address;
    public String business_licence_address_code;
    public String company_location_long;
    public String company_location_lat;
    public String company_location;
    public String district_code;
    public String district_name;
    /**
     * Uses the same key and string form as the class_id that StoreJoininGetstep1 extracts from its
     * reply, so that value can be passed straight through.
     */
    public String class_id;
    public String commis_rate;

    public StoreJoininStep1(Context context) {
        super(context);
    }

    @Override
    protected void getParams(HashMap<String, Object> params) {
        // super.getParams runs first, so the puts below overwrite any key of the same name that it
        // set.
        super.getParams(params);
        params.put("is_person" , is_person);
        params.put("company_name" , company_name);
        params.put("company_address" , company_address);
        params.put("legalperson_name" , legalperson_name);
        params.put("legalperson_code_type" , legalperson_code_type);
        params.put("legalperson_code" , legalperson_code);
        params.put("contacts_name" , contacts_name);
        params.put("contacts_phone" , contacts_phone);
        params.put("contacts_email" , contacts_email);
        params.put("company_address_detail" , company_address_detail);
        params.put("business_licence_number" , business_licence_number);
        params.put("business_licence_address" , business_licence_address);
        params.put("class_id" , class_id);
        params.put("company_url" , company_url);
        params.put("commis_rate" , commis_rate);
        params.put("business_licence_address_code" , business_licence_address_code);
        params.put("district_code" , district_code);
        params.put("district_name" , district_name);
        params.put("company_location_long" , company_location_long);
        params.put("company_location_lat" , company_location_lat);
        params.put("company_location" , company_location);
    }

    @Override
    protected String getURL() {
        return "/mobile/index.php?act=store_joinin&op=step1";
    }

    @Override
    protected boolean analysisOutput(String result) throws JSONException {
        return true;
    }
}
