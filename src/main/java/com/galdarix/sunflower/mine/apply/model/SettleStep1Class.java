package com.galdarix.sunflower.mine.apply.model;

public class SettleStep1Class {
    public String company_name="";//商家名称
    public String company_url="";//商家网址
    public String company_address = "";//商家地址
    public String company_address_detail = "";//商家详细地址
    /**
     * These location fields have no default and stay null until set, unlike the fields initialised
     * to "".
     */
    public String company_location_lat;//商家所在地纬度
    public String company_location_long;//商家所在地经度
    public String company_location;//商家所在地地址
    public String business_licence_number = "";//营业执照号
    public String business_licence_address;//营业执照所在地地址
    public String business_licence_address_code = "";//营业执照所在地编码
    /**
     * Defaults to "1" (individual) until changed; only "1" and "2" are listed as valid types.
     */
    public String is_person="1";//商家类型  1个人 2公司
    //    id	区县id
    public String district_code;
    //    name	区县名字
    public String district_name;
    //需要填写
    //法人姓名
    public String legalperson_name="";
    //法人证件号码
    public String legalperson_code="";
    //法人证件类型0=身份证
    public String legalperson_code_type="";

    //商家联系人（必填）
    public String contacts_name="";
    //商家联系电话（必填
    public String contacts_phone="";
    //商家联系邮箱（非必填
    public String contacts_email="";

}
